package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK

/**
 * Holds one chequebook, starting from a default DASTACHAK() so observers never receive null.
 */
class ChequeBookDetailActivityViewModel(private val repo: TreasuryRepository) : ViewModel() {
    // State
    val chequeBookState = MutableLiveData(DASTACHAK())
}
