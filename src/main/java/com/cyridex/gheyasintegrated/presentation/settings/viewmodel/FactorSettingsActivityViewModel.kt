package com.cyridex.gheyasintegrated.presentation.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.Gn_CompanyInfo
import prefs.PrefsHolder

class FactorSettingsActivityViewModel(private val bll: BllDataAccess, private val pref: PrefsHolder) : ViewModel() {
    /**
     * Absent keys give an empty footer text, with footer and logo both shown.
     */
    val footerText = MutableLiveData(pref.preferences.getString("FactorFooter", ""))
    val showFooter = MutableLiveData(pref.preferences.getBoolean("ShouldShowFooter", true))
    val showLogo = MutableLiveData(pref.preferences.getBoolean("ShouldShowLogo", true))
    /**
     * Only the first company row is used, and construction fails when there is none.
     */
    val companyInfo = MutableLiveData(bll.select(Gn_CompanyInfo::class.java, null, "", null)[0])
}
