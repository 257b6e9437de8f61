package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import invoice.InvoiceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repositories.InvoiceRepository

/**
 * ViewModel مربوط به صفحه بازگشت فاکتور فروشگاهی.
 */
class ShopReturnFactorViewModel( private val repository: InvoiceRepository ) : ViewModel() {

    /**
     * نوع فاکتور جاری انتخاب شده.
     */
    val invoiceTypeLiveData = MutableLiveData<InvoiceType?>(null)

    /**
     * ناظر تغییرات نوع فاکتور برای بارگذاری فاکتورها پس از انتخاب نوع.
     */
    val invoiceTypeObserver = Observer<InvoiceType?> {
        // Runs on every change of invoiceTypeLiveData and posts the result from the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            factorsLiveData.postValue(repository.getFactorsByType(null))
        }
    }

    /**
     * لیست فاکتورهای بارگذاری‌شده.
     */
    val factorsLiveData = MutableLiveData<List<Factor>>()

    /**
     * Keep this block after factorsLiveData: initializers run in order, and the observer writes to
     * that property.
     */
    init {
        invoiceTypeLiveData.observeForever(invoiceTypeObserver)
    }

    override fun onCleared() {

        // observeForever is not lifecycle-bound, so the observer must be removed here.
        invoiceTypeLiveData.removeObserver(invoiceTypeObserver)
    }
}
