package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.gheyasintegrated.data.source.local.db.model.RizFactor
import invoice.InvoiceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repositories.InvoiceRepository

/**
 * ViewModel مربوط به صفحه بازگشت فاکتور.
 */
class RefundAnInvoiceActivityViewModel(private val invoiceRepository: InvoiceRepository) : ViewModel() {

    /**
     * نوع فاکتور جاری.
     */
    val invoiceState = MutableLiveData<InvoiceType>()

    /**
     * فاکتور جاری.
     */
    val factorLiveData = MutableLiveData<Factor>()

    /**
     * لیست ریزفاکتورها (محصولات) مربوط به فاکتور جاری.
     */
    val rizFactorsLiveData = MutableLiveData<List<RizFactor>>()

    /**
     * ناظر تغییرات فاکتور جاری برای بارگذاری ریزفاکتورهای آن.
     */
    val factorObserver = Observer<Factor> { factor ->
        viewModelScope.launch(Dispatchers.IO) {
            // Each load is a separate coroutine, so with quick factor changes the load that
            // finishes last decides the list.
            rizFactorsLiveData.postValue(invoiceRepository.getRizFactors(factor))
        }
    }

    init {

        // Every factor set here triggers a reload of its detail rows, even when the same factor is
        // set again.
        factorLiveData.observeForever(factorObserver)
    }

    override fun onCleared() {

        // observeForever is not lifecycle-bound, so the observer must be removed here.
        factorLiveData.removeObserver(factorObserver)
    }
}
