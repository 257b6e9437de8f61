package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.repository.saveRow

class DefineCashDeskActivityViewModel(val bll: BllDataAccess) : ViewModel() {
    val sandogh = MutableLiveData(Khz_Sandogh())

    init {
        // The local name shadows the property; the value is never null here because the property
        // starts with a new Khz_Sandogh.
        val sandogh = sandogh.value!!
        // Next code is the current maximum plus one, or 1 for an empty table
        val codeStr = bll.Max("Khz_Sandogh", "Code", null, String::class.java) as? String
        // For example, a stored maximum of "41" gives 42.
        sandogh.code = codeStr?.toInt()?.plus(1) ?: 1
        sandogh.hesabNo = "0"
    }

    /** Stores the desk of the form under its code (a desk being edited is replaced). */
    fun saveSandogh(): Boolean = sandogh.value!!.let { bll.saveRow(it, it.code) }
}
