/*
 * Holds the filter being edited as a TreasuryState, starting from its default value. It also holds
 * the choices that can be picked: TarafH rows, top-level BANK rows and Khz_Sandogh rows, each read
 * once on first access.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import filter.TreasuryState

class TreasuryFilterActivityViewModel(val bll: BllDataAccess) : ViewModel() {
    val filterLiveData = MutableLiveData(TreasuryState())

    val tarafList by lazy { bll.select(TarafH::class.java, null, "", null) }
    /**
     * Only rows with ParentCode = 0 are selected, so a row with a null ParentCode is left out
     * here.
     */
    val bankList by lazy { bll.select(BANK::class.java, null, "ParentCode = 0", null) }
    val sandoghList by lazy { bll.select(Khz_Sandogh::class.java, null, "", null) }
}
