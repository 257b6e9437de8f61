/*
 * Holds one app-wide LiveData of the cart's products, which starts as an empty list; changing the
 * held ArrayList in place notifies no observer.
 */
package utils

import androidx.lifecycle.MutableLiveData
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel

/**
 * The cart of the invoice being written, shared by the invoicing screens: the product list adds to
 * it, the invoice screen shows it and saves its lines. Setting its value again tells the observers.
 */
object ProductBasket {
    val items = MutableLiveData<ArrayList<ProductModel>>(arrayListOf())
}
