/*
 * Holds the fields of a cash payment form as LiveData, most starting with no value (null) until
 * the screen sets them. The cash desk choices come from bll.select on Khz_Sandogh ordered by
 * "Code" and are read lazily. A CashSanadChangeCallback, given this view model and 2, watches
 * filter from init until onCleared.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import com.cyridex.gheyasintegrated.presentation.treasury.callback.CashSanadChangeCallback

class CashPaymentActivityViewModel(private val bll: BllDataAccess):ViewModel(){
    val pageNumber = MutableLiveData(0)
    val pageCount = MutableLiveData(0)
    val filter = MutableLiveData<OperationType>()
    /**
     * The select runs once, on whichever thread first reads this property. Later reads return the
     * same LiveData.
     */
    val _paymentModeLiveData by lazy {
        MutableLiveData<List<Khz_Sandogh>>(
            bll.select(Khz_Sandogh::class.java, "", "Code")
        )
    }
    /**
     * Declared before init, so it already exists when init registers it.
     */
    private val filterObserver = CashSanadChangeCallback(this, 2)
    // State
    val rizsanadState = MutableLiveData(Trs_Rizsanad())
    val tarafState = MutableLiveData(TarafH())
    /** What remains of the invoice (pageNumber, its sum) after the typed amount. */
    val remained = MutableLiveData(0)
    val paydate = MutableLiveData<String>()
    val authorizeTypeState = MutableLiveData<String>()
    /** The cash desk the money goes into or comes out of. */
    val cashSourceState = MutableLiveData<Khz_Sandogh>()
    val bidDebitState = MutableLiveData<String>()
    val vadisipazirftState = MutableLiveData<String>()
    val descriptionState = MutableLiveData<String>()
    init {
        // filter starts without a value, so the callback first fires when filter is set. It must
        // be removed in onCleared because observeForever has no owner.
        filter.observeForever(filterObserver)
    }
    override fun onCleared() {
        filter.removeObserver(filterObserver)
    }
}
