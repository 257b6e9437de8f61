package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import h6.SanadChangeCallback
import r1.d1_2
import r1.l0_2
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import u6.TreasurySummary
import v6.TreasuryRepository
import w6.TreasuryRow

class TreasuryMainFragmentViewModel(val bll: BllDataAccess, val repository: TreasuryRepository) : d1_2() {
    val sanadListLiveData = l0_2<List<Trs_SanadS>>(emptyList())
    val itemsLiveData = l0_2(ArrayList<TreasuryRow>())

    /**
     * All twelve summary holders start from the same TreasurySummary.TreasurySummaryType value.
     */
    val sumLiveData1 = l0_2<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData2 = l0_2<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData3 = l0_2<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData4 = l0_2<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData5 = l0_2<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData6 = l0_2<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData7 = l0_2<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData8 = l0_2<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData9 = l0_2<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData10 = l0_2<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData11 = l0_2<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData12 = l0_2<TreasurySummary>(TreasurySummary.TreasurySummaryType)

    /**
     * The same instance is passed to sanadListLiveData in init and in c(). Keeping it in a field
     * makes both calls see one object, which a new instance per call would not.
     */
    private val sanadObserver = SanadChangeCallback(this, 3)

    init {
        sanadListLiveData.f(sanadObserver)
    }

    override fun c() {
        sanadListLiveData.j(sanadObserver)
    }
}
