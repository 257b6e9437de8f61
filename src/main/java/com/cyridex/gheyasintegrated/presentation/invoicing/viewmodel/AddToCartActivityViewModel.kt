package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import callbacks.SanadChangeCallback
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Category
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import factor.FactorEventBus
import factor.FactorUtils
import invoice.InvoiceType
import observers.ViewModelChangeListener

class AddToCartActivityViewModel(
    bll: BllDataAccess,
    val factorUtils: FactorUtils
) : ViewModel() {
    val factorLiveData = MutableLiveData<InvoiceType>()

    /**
     * Loaded synchronously at construction with an empty filter string.
     */
    val productListLiveData =
        MutableLiveData<List<ProductModel>>(factorUtils.getProductList("").toMutableList())

    val cartItems = ArrayList<ProductModel>()

    val totalPriceLiveData = MutableLiveData<Double>(0.0)
    val count = MutableLiveData<Int>(0)

    val productListObserver = ViewModelChangeListener(this, 1)

    val categories = bll.getList(Kala_Category::class.java, null, "", null)
    /**
     * The initial category is a fresh instance with code 0.
     */
    val categoryLiveData = MutableLiveData<Kala_Category>(Kala_Category().apply {
        this.code = 0
    })
    val categoryObserver = SanadChangeCallback(this, 0)

    /**
     * Copies each value from the shared FactorEventBus into this ViewModel's own LiveData.
     */
    val factorObserver = Observer<InvoiceType> { factorLiveData.value = it }

    /**
     * observeForever has no lifecycle owner, so every observer must be removed in onCleared. The
     * FactorEventBus one matters most because the bus outlives this ViewModel.
     */
    init {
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
