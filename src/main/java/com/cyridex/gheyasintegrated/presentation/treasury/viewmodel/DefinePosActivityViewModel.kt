package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class DefinePosActivityViewModel(val bll: BllDataAccess) : ViewModel() {

    /**
     * Queried once at construction; only top-level banks with ParentCode null or 0 are listed.
     */
    val posList = MutableLiveData(bll.select(BANK::class.java, null, "ParentCode IS NULL OR ParentCode=0", null))

    val pos = MutableLiveData<BANK>(BANK())

    var enabled = false
}
