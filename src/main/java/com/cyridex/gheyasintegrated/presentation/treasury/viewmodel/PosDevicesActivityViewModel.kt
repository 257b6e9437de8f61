/*
 * Holds the device list for a screen: it starts empty, and the repository's list is fetched once,
 * when the view model is created.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository

class PosDevicesActivityViewModel(val treasuryRepo: TreasuryRepository) : ViewModel() {
    val posDevices = MutableLiveData<List<BANK>>(emptyList())

    init {
        // Runs on an IO thread, so the result goes out with postValue; the job ends with the view
        // model's scope.
        viewModelScope.launch(Dispatchers.IO) {
            posDevices.postValue(treasuryRepo.getPosDevices())
        }
    }

}
