package com.cyridex.gheyasintegrated.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import c7.FactorUtils
import r5.BllDataAccess
import x6.InvoiceType

class SelectProductsViaBarcodeScannerViewModel(

    bll: BllDataAccess,
    factorUtils: FactorUtils

) : ViewModel() {

    val scanState = MutableLiveData<InvoiceType>()

    val products : MutableLiveData<List<ProductModel>>

    init {
        val _products = factorUtils.getProductList("")
        // Loaded once at construction; toMutableList copies the result, so later edits leave the
        // source list untouched.
        products = MutableLiveData(_products.toMutableList())

    }

}
