package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.repository.saveRow

class DefineBankAccountActivityViewModel(val bll: BllDataAccess):ViewModel(){
    /**
     * ObservableField lets bound layouts refresh when the dates change, while bankState uses
     * LiveData.
     */
    val calendarDates = ObservableField("")

    // State
    val bankState = MutableLiveData(BANK())

    /** Stores the account of the form under its code (an account being edited is replaced). */
    fun saveBank(): Boolean = bankState.value?.let {
        // An account is a top-level BANK row: ParentCode 0, as the treasury's lists read it.
        if (it.parentCode == null) it.parentCode = 0
        bll.saveRow(it, it.code)
    } ?: false

}
