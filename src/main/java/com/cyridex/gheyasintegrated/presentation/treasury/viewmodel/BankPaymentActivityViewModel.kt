/*
 * Holds the state of a bank payment form as LiveData fields. Construction starts an IO coroutine
 * that reads the counterpart (TarafH) and bank lists from the repository. Three callbacks, each
 * given this view model and a number, watch filter, tarafState and bankState. They are registered
 * in init and removed in onCleared, so the view model must be created on the main thread, where
 * observeForever must be called.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import com.cyridex.gheyasintegrated.presentation.treasury.callback.BankChangeCallback
import com.cyridex.gheyasintegrated.presentation.treasury.callback.SanadChangeCallback
import com.cyridex.gheyasintegrated.presentation.treasury.callback.StateChangeCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BankPaymentActivityViewModel(val repository: TreasuryRepository): ViewModel(){
    val pageNumber = MutableLiveData(0)
    val pageCount = MutableLiveData(0)
    val filter = MutableLiveData<OperationType>()
    /**
     * The observers are declared above init because property initializers run in order. They are
     * therefore built before init registers them.
     */
    private val filterObserver = SanadChangeCallback(this, 2)
    // State
    val tarafList = MutableLiveData<List<TarafH>>()
    val bankList = MutableLiveData<List<BANK>>()
    val rizsanadState = MutableLiveData(Trs_Rizsanad())
    val tarafState = MutableLiveData(TarafH())
    val bankState = MutableLiveData(BANK())
    private val bankObserver = BankChangeCallback(3, this)
    private val tarafObserver = StateChangeCallback(viewModel = this, index = 2)

    init {
        // postValue is used because setValue throws off the main thread. The two lists arrive one
        // after the other, in separate dispatches.
        viewModelScope.launch(Dispatchers.IO) {
            tarafList.postValue(repository.getTarafList())
            bankList.postValue(repository.getBankList())
        }
        // observeForever has no lifecycle owner, so each registration is paired with a
        // removeObserver in onCleared. tarafState and bankState already hold values, so their
        // callbacks fire at once here. filter has no value, so its callback waits until filter is
        // first set.
        filter.observeForever(filterObserver)
        tarafState.observeForever(tarafObserver)
        bankState.observeForever(bankObserver)
    }

    override fun onCleared() {
        filter.removeObserver(filterObserver)
        tarafState.removeObserver(tarafObserver)
        bankState.removeObserver(bankObserver)
    }
}
