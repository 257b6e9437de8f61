/*
 * Holds the units list, which starts empty. At construction every unit is read on the IO
 * dispatcher and posted, so observers first see an empty list and then the loaded one.
 */
package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductUnitsActivityViewModel(private val bll: BllDataAccess) : ViewModel() {

    val units = MutableLiveData(listOf<Kala_Unit>())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            units.postValue(bll.select(Kala_Unit::class.java, null, "", null))
        }
    }
}
