package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK

/**
 * The chequebook list starts as an empty list, not null, so observers first receive an empty list.
 */
class ChequebookActivityViewModel(private val bll: BllDataAccess) : ViewModel() {
    // State
    val chequebooks =
        MutableLiveData<List<DASTACHAK>>(emptyList())
}
