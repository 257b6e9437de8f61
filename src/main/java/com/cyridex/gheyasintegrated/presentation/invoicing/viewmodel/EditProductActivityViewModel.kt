/*
 * Holds the state for editing a product: a loading flag that starts false, and an invoice and a
 * product that stay empty until a value is set.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import invoice.InvoiceType

class EditProductActivityViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData(false)
    val factorLiveData =
        MutableLiveData<InvoiceType>()
    val productLiveData = MutableLiveData<ProductModel>()
}
