package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import d.h0_2
import di.p0_2
import h9.z_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import s5.TreasuryManagerDataSource
import filter.TreasuryState
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import z1.r1_2
import z1.t0_2

class TreasuryManagerFragmentViewModel(val treasuryRepo: TreasuryRepository) : d1_2() {
    /**
     * This is cached so the paging factory and updateData share one source until a new one is
     * built.
     */
    private var treasuryDataSource: TreasuryManagerDataSource? = null

    val treasuryLiveData = l0_2(TreasuryState())

    val treasuryPagingFlow = h0_2.g(z_2.c(t0_2(r1_2(100), 1) { getTreasuryDataSource() }.f), h0_2.A(this))

    init {
        // The first load runs at construction, against the default TreasuryState filter.
        updateData()
    }


    private fun getTreasuryDataSource(): TreasuryManagerDataSource {
        val currentDataSource = treasuryDataSource

        // An invalidated source can't be reused, so a new one is built from the current filter
        return if (currentDataSource == null || currentDataSource.a.e) {
            // The filter value must be non-null here or the !! throws.
            val newDataSource = TreasuryManagerDataSource(treasuryRepo, treasuryLiveData.d()!!)
            treasuryDataSource = newDataSource
            newDataSource
        } else {
            currentDataSource
        }
    }

    fun updateData() {
        h0_2.D(h0_2.A(this), p0_2.b) {
            getTreasuryDataSource().b()
        }
    }
}
