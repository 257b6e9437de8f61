package com.cyridex.gheyasintegrated.presentation.characters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.CharactersRepository

class NewCharacterFragmentViewModel(
    val bll: BllDataAccess,
    val repo:CharactersRepository
) : ViewModel() {

    val characters= MutableLiveData<List<TarafH>>(listOf())
    init {
        loadCharacters()
    }

    fun loadCharacters(){
        viewModelScope.launch(Dispatchers.IO){
            // This runs off the main thread, hence postValue. The order text carries the limit, so
            // only the ten highest codes load.
            characters.postValue(bll.getList(TarafH::class.java,null,"",
                "Code desc limit 10"))
        }
    }
}
