/*
 * Keeps a product list and a chosen category, and refills cartItems with the matching products
 * whenever either one changes. Category code 0 matches every product. It also copies each invoice
 * from FactorEventBus into factorLiveData. The observers are attached with observeForever because
 * there is no lifecycle owner, so onCleared must remove them.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import offline.model.Kala_Category
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import factor.FactorEventBus
import invoice.InvoiceType
import utils.FactorUtils

class AddToCartActivityViewModel(
    bll: BllDataAccess,
    val factorUtils: FactorUtils
) : ViewModel() {
    val factorLiveData = MutableLiveData<InvoiceType>()

    val productListLiveData =
        MutableLiveData<List<ProductModel>>(factorUtils.getProductList("").toMutableList())

    /**
     * This is a plain list, not LiveData, so views are not told when it is refilled.
     */
    val cartItems = ArrayList<ProductModel>()

    val totalPriceLiveData = MutableLiveData<Double>(0.0)
    val count = MutableLiveData<Int>(0)

    /** The products shown (cartItems) are those of the chosen category, all for code 0. */
    val productListObserver = Observer<List<ProductModel>> { showCategory() }

    /**
     * Categories are read once, at construction; a null result becomes an empty list.
     */
    val categories = bll.select(Kala_Category::class.java, null, "", null).orEmpty()
    val categoryLiveData = MutableLiveData<Kala_Category>(Kala_Category().apply {
        this.code = 0
    })
    val categoryObserver = Observer<Kala_Category> { showCategory() }

    private fun showCategory() {
        val code = categoryLiveData.value?.code ?: 0
        cartItems.clear()
        // With code 5, products with codeCategory 5 and 7 leave only the first; with code 0, both
        // stay.
        cartItems.addAll(productListLiveData.value.orEmpty().filter { code == 0 || it.codeCategory == code })
    }

    val factorObserver = Observer<InvoiceType> { factorLiveData.value = it }

    init {
        // Both LiveData already hold values, so observeForever calls showCategory at once and
        // cartItems is filled during construction.
        productListLiveData.observeForever(productListObserver)
        categoryLiveData.observeForever(categoryObserver)
        FactorEventBus.factorLiveData.observeForever(factorObserver)
    }

    override fun onCleared() {
        productListLiveData.removeObserver(productListObserver)
        categoryLiveData.removeObserver(categoryObserver)
        FactorEventBus.factorLiveData.removeObserver(factorObserver)
    }
}
