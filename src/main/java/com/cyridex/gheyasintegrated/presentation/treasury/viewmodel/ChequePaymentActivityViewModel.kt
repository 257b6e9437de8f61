/*
 * Holds the state of a cheque payment form. The payment mode starts as OperationType.Pay, and
 * chequeItems starts as ChequeItems(0). Cheque book rows are read through bll only when
 * tarafLazy.value is first read. A StateChangeCallback, given this view model and 3, watches
 * cashDeskState from init until onCleared.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import com.cyridex.gheyasintegrated.presentation.treasury.callback.StateChangeCallback

class ChequePaymentActivityViewModel(val bll: BllDataAccess) : ViewModel() {
    val pageNumber = MutableLiveData(0)
    val pageCount = MutableLiveData(0)
    val paymentMode = MutableLiveData(OperationType.Pay)

    private val tarafList by lazy { bll.select(TarafH::class.java, "", "Code") }
    private val cashDeskList by lazy { bll.select(Khz_Sandogh::class.java, "", "Code") }
    /**
     * This is the Lazy object itself, not a delegate, so readers call .value. A null from select
     * becomes an empty list.
     */
    val tarafLazy = lazy { bll.select(DASTACHAK::class.java, "", "Code") ?: emptyList() }
    val chequeItems = MutableLiveData(ChequeItems(0))

    // State
    val rizsanadState = MutableLiveData(Trs_Rizsanad())

    val cashDeskState = MutableLiveData(Khz_Sandogh())
    val tarafState = MutableLiveData(TarafH())

    private val cashDeskObserver = StateChangeCallback(this, 3)

    init {
        // cashDeskState already holds an empty Khz_Sandogh, so the callback fires once here, while
        // the view model is still being constructed.
        cashDeskState.observeForever(cashDeskObserver)
    }

    override fun onCleared() {
        cashDeskState.removeObserver(cashDeskObserver)
    }
}
