/*
 * Holds the bank list, which starts empty until loadBanks posts the rows read on an IO thread.
 * deleteBank removes a row by its code but does not reload banks. A caller that shows the list
 * should call loadBanks from done.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK

class BanksActivityViewModel(private val repo: TreasuryRepository) : ViewModel() {
    // State
    val banks = MutableLiveData<List<BANK>>(emptyList())

    fun loadBanks() {
        viewModelScope.launch(Dispatchers.IO) { banks.postValue(repo.getBankList()) }
    }

    /** Removes the account; [done] runs on the main thread after. */
    fun deleteBank(bank: BANK, owner: Any?, done: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.delete(bank, bank.code)
            // done runs only after repo.delete returns. If viewModelScope is cancelled when the
            // view model is cleared, done does not run.
            launch(Dispatchers.Main) { done() }
        }
    }
}
