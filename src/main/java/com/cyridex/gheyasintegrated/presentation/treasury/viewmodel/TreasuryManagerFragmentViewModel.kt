/*
 * Feeds the treasury manager list through Paging, with pages of 100 and a starting key of 1. The
 * Pager's factory reuses one TreasuryManagerDataSource until that source is invalidated.
 * updateData invalidates it, so the Pager asks for a new source, built from treasuryLiveData's
 * value at that moment.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import s5.TreasuryManagerDataSource
import filter.TreasuryState
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository

class TreasuryManagerFragmentViewModel(val treasuryRepo: TreasuryRepository) : ViewModel() {
    private var treasuryDataSource: TreasuryManagerDataSource? = null

    val treasuryLiveData = MutableLiveData(TreasuryState())

    val treasuryPagingFlow = Pager(PagingConfig(100), 1) { getTreasuryDataSource() }.flow.asLiveData().cachedIn(viewModelScope)

    init {
        updateData()
    }


    /**
     * treasuryLiveData must hold a value here. A filter change reaches the list only after
     * updateData, because each source keeps the state it was built with.
     */
    private fun getTreasuryDataSource(): TreasuryManagerDataSource {
        val currentDataSource = treasuryDataSource

        // An invalidated source can't be reused, so a new one is built from the current filter
        return if (currentDataSource == null || currentDataSource.invalid) {
            val newDataSource = TreasuryManagerDataSource(treasuryRepo, treasuryLiveData.value!!)
            treasuryDataSource = newDataSource
            newDataSource
        } else {
            currentDataSource
        }
    }

    fun updateData() {
        viewModelScope.launch(Dispatchers.IO) {
            getTreasuryDataSource().invalidate()
        }
    }
}
