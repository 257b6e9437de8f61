package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK

/**
 * The bank list starts as an empty list, not null, so observers first receive an empty list.
 */
class BanksActivityViewModel(private val repo: TreasuryRepository) : ViewModel() {
    // State
    val banks = MutableLiveData<List<BANK>>(emptyList())
}
