package com.cyridex.gheyasintegrated.presentation.characters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH

class CharacterDetailActivityViewModel(
    val bll: BllDataAccess
) : ViewModel() {

    val character=MutableLiveData<TarafH>(TarafH())
    fun loadCharacter(charCode:Int){
        // Takes the first row whose Code matches. If none matches, indexing the empty list throws.
        character.value=bll.getList(TarafH::class.java,null,"Code = $charCode",null)[0]
    }
}
