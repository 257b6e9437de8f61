package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.repository.saveRow
import com.cyridex.gheyasintegrated.presentation.treasury.NO_POS_ID
import model.PosType

class DefinePosActivityViewModel(val bll: BllDataAccess) : ViewModel() {

    /**
     * Queried once at construction; only top-level banks with ParentCode null or 0 are listed.
     */
    val posList = MutableLiveData(bll.select(BANK::class.java, null, "ParentCode IS NULL OR ParentCode=0", null))

    val pos = MutableLiveData<BANK>(BANK())

    var enabled = false

    /** The bank account the device belongs to (called off the main thread). */
    fun setPos(bank: BANK) {
        val device = pos.value ?: BANK()
        device.parentCode = bank.code
        device.v_ParentName = bank.name
        pos.postValue(device)
    }

    fun setPosType(type: PosType) {
        val device = pos.value ?: BANK()
        device.posType = type.type
        pos.value = device
    }

    /**
     * Stores the device under its code (a new one under the code after the highest stored) and
     * returns that code; a device with no bank account is not saved ([NO_POS_ID]).
     */
    fun savePos(): Int {
        val device = pos.value ?: return NO_POS_ID
        if (device.parentCode == null || device.parentCode == 0) return NO_POS_ID
        if (device.code == null)
            device.code = (bll.Max("BANK", "Code", null, String::class.java) as? String)?.toInt()?.plus(1) ?: 1
        return if (bll.saveRow(device, device.code)) device.code else NO_POS_ID
    }
}
