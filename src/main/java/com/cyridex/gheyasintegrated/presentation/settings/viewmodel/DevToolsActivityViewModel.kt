/*
 * Exposes the preference value, read once at creation, as mutable LiveData.
 */
package com.cyridex.gheyasintegrated.presentation.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import prefs.PrefsHolder

class DevToolsActivityViewModel(private val pref: PrefsHolder) : ViewModel() {
	val prefValue = MutableLiveData(pref.value())
}
