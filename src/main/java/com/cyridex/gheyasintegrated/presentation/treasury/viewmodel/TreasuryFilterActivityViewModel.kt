package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import r1.d1_2
import r1.l0_2
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import t6.TreasuryState

class TreasuryFilterActivityViewModel(val bll: BllDataAccess) : d1_2() {
    val filterLiveData = l0_2(TreasuryState())

    val tarafList by lazy { bll.getList(TarafH::class.java, null, "", null) }
    /**
     * Unlike the definitions screen, this takes only ParentCode = 0, so banks with a NULL
     * ParentCode are left out. Each lazy list is read once and not refreshed.
     */
    val bankList by lazy { bll.getList(BANK::class.java, null, "ParentCode = 0", null) }
    val sandoghList by lazy { bll.getList(Khz_Sandogh::class.java, null, "", null) }
}
