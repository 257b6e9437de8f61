/*
 * Handles the scanner's result. The scanned text is matched to a product code through
 * ProductStore. That code's cart line gains one, or the product is fetched from the activity's
 * factorUtils and added with a count of 1. The cart is then set back on ProductBasket.items.
 */
package results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity
import com.google.zxing.client.android.Intents
import common.ProductStore
import utils.ProductBasket

/**
 * A barcode read by the barcode scanner for the invoice screen: the product of that barcode (No_Fany)
 * joins the cart, or its line counts one more. A barcode of no product changes nothing.
 */
class PickerResultCallback(
    private val which: Int,
    private val activity: FactorRegisterActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // A cancelled scan, missing data or missing extra all return. Trimming lets a barcode with
        // stray whitespace still match.
        val barcode = result.data?.getStringExtra(Intents.Scan.RESULT)?.trim() ?: return
        val code = ProductStore.instance.allProducts().find { it.barcode == barcode }?.code ?: return
        val cart = ProductBasket.items.value ?: arrayListOf()
        val line = cart.find { it.code == code }
        if (line != null) {
            line.count = line.count + 1
        } else {
            // The added product comes from the activity's unfiltered product list. If the code is
            // not in that list, the cart is left unchanged.
            val product = activity.factorUtils.getProductList("").find { it.code == code } ?: return
            product.count = 1.0
            cart.add(product)
        }
        // The cart is set even when only a count changed, so anything observing items is notified.
        ProductBasket.items.value = cart
    }
}
