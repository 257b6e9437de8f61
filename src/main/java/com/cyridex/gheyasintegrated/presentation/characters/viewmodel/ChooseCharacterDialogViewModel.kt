package com.cyridex.gheyasintegrated.presentation.characters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChooseCharacterDialogViewModel(
    private val bll: BllDataAccess
) : ViewModel() {

    val characters=MutableLiveData<MutableList<TarafH>>(mutableListOf())
    val searchText=MutableLiveData<String>("")
    val searchObserver=Observer<String>{ text ->
        viewModelScope.launch(Dispatchers.IO){
            // Quotes are doubled so the search text stays inside the SQL literal
            val query="Name Like '%${text?.replace("'", "''")}%'"
            // postValue is used because this runs on an IO thread, where setValue is not allowed.
            characters.postValue(
                bll.getList(
                    TarafH::class.java,null,query,null))
        }
    }
    init {
        // Registering fires the observer at once with the initial empty text, so the full list
        // loads before any typing.
        searchText.observeForever(searchObserver)
    }

    override fun onCleared() {
        searchText.removeObserver(searchObserver)
    }
}
