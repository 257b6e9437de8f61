/*
 * Holds the state of a payment form: counters, the party, one bank-sourced item and the device
 * list, which starts null and is filled once on an IO thread at creation.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.SourceType
import treasurymodel.TreasuryItem
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository

class PosPaymentActivityViewModel(
    val treasuryRepo: TreasuryRepository,
) : ViewModel() {
    val paidCount = MutableLiveData(0)
    val totalCount = MutableLiveData(0)
    val posDevices = MutableLiveData<List<BANK>>()
    /**
     * A plain field rather than LiveData, so changes made to this item notify no observer.
     */
    val posPayment = TreasuryItem(SourceType.Bank)
    val party = MutableLiveData(TarafH())

    init {
        // postValue because this runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            posDevices.postValue(treasuryRepo.getPosDevices())
        }
    }
}
