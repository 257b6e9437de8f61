/*
 * Holds the lists for the treasury definitions screen: BANK rows split by ParentCode, plus
 * Khz_Sandogh and DASTACHAK rows. Each list is read through BllDataAccess once, on first access,
 * and wrapped in LiveData.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class TreasuryDefinitionsFragmentViewModel(val bll: BllDataAccess) : ViewModel() {
    /**
     * The two conditions are complementary. A null or 0 ParentCode makes a group and any other
     * value makes a bank, so each BANK row lands in exactly one list.
     */
    val bankGroupList by lazy { MutableLiveData(bll.select(BANK::class.java, null, "ParentCode IS NULL OR ParentCode = 0", null)) }
    val bankList by lazy { MutableLiveData(bll.select(BANK::class.java, null, "ParentCode IS NOT NULL AND NOT ParentCode = 0", null)) }
    val sandoghList by lazy { MutableLiveData(bll.select(Khz_Sandogh::class.java, null, "", null)) }
    val dastachakList by lazy { MutableLiveData(bll.select(DASTACHAK::class.java, null, "", null)) }

}
