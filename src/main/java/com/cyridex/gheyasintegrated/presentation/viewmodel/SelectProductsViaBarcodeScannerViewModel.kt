/*
 * Holds the barcode-scanning screen's state: the invoice type, the last code read, the list of
 * codes read and the products available to match against. The product list is loaded once in the
 * init block from factorUtils.getProductList with an empty string.
 */
package com.cyridex.gheyasintegrated.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.presentation.ScanListItem
import invoice.InvoiceType
import utils.FactorUtils

class SelectProductsViaBarcodeScannerViewModel(

    bll: BllDataAccess,
    factorUtils: FactorUtils

) : ViewModel() {

    val invoiceType = MutableLiveData<InvoiceType>()

    /** The last code the camera read. */
    val barcode = MutableLiveData<String>()

    /** The codes read, in order. */
    val listItems = MutableLiveData<MutableList<ScanListItem>>()

    val products : MutableLiveData<List<ProductModel>>

    init {
        val _products = factorUtils.getProductList("")
        // The result is copied into a new mutable list before it is wrapped.
        products = MutableLiveData(_products.toMutableList())

    }

}
