package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import g6.FactorRepository
import prefs.PrefsHolder

class FactorInsertedActivityViewModel(
    val repo: FactorRepository,
    pref: PrefsHolder
) : ViewModel() {
    /**
     * Starts with an empty Factor rather than holding no value.
     */
    val factor  = MutableLiveData(Factor())
}
