package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK

class DefineBankAccountActivityViewModel(private val bll: BllDataAccess):ViewModel(){
    /**
     * ObservableField lets bound layouts refresh when the dates change, while bankState uses
     * LiveData.
     */
    val calendarDates = ObservableField("")

    // State
    val bankState = MutableLiveData(BANK())

}
