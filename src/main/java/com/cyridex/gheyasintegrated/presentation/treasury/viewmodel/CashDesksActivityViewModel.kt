/*
 * Holds the cash desk list, which is read once at construction and again after each deletion,
 * always on an IO thread with postValue. A deletion runs in the caller's lifecycleScope rather
 * than viewModelScope. It is therefore cancelled when that owner is destroyed, even if this view
 * model lives on.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CashDesksActivityViewModel(val repo: TreasuryRepository) : ViewModel() {
    // State
    val cashDeskList = MutableLiveData<List<Khz_Sandogh>>(emptyList())

    init {
        getCashDesks()
    }

    fun getCashDesks() {
        viewModelScope.launch(Dispatchers.IO) {
            cashDeskList.postValue(repo.getCashDesks())
        }
    }

    /** Removes the desk, then reads the list again; [done] runs on the main thread after. */
    fun deleteCashDesk(cashDesk: Khz_Sandogh, done: (() -> Unit)?, owner: LifecycleOwner) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            repo.delete(cashDesk, cashDesk.code)
            // The list is read again after the delete, so observers see the desk disappear without
            // the caller reloading.
            cashDeskList.postValue(repo.getCashDesks())
            // A null done is skipped. Otherwise done runs on the main thread after both the delete
            // and the reload.
            done?.let { launch(Dispatchers.Main) { it() } }
        }
    }
}
