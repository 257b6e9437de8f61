/*
 * Prepares a new TarafH whose code is one above the highest stored Code, and tracks whether the
 * entry is a real person.
 */
package com.cyridex.gheyasintegrated.presentation.characters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import prefs.PrefsHolder

class DefineCharacterActivityViewModel(
    val bll: BllDataAccess,
    val preferences: PrefsHolder
) : ViewModel() {
    var isRealPerson=true
    val character=MutableLiveData<TarafH>(TarafH())
    init {
        // Example: a stored maximum of "41" gives code 42; when Max returns no String, the code
        // starts at 1.
        character.value?.code=
            (bll.Max("TarafH","Code",null,null) as? String)?.toInt()?.plus(1)
                ?:1
    }
}
