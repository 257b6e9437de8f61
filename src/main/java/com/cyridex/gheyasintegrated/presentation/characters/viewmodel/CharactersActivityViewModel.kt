package com.cyridex.gheyasintegrated.presentation.characters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH

class CharactersActivityViewModel(
    private val bll: BllDataAccess
) : ViewModel() {

    val characters=MutableLiveData<MutableList<TarafH>>(mutableListOf())
    init {
        // Loaded once at construction and ordered by Name. Later inserts reach this list only
        // through a new ViewModel.
        characters.value=bll.getList(TarafH::class.java,null,null,"Name")
    }
}
