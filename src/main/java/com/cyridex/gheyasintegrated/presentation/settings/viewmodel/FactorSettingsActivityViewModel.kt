/*
 * Holds LiveData for a footer text, footer and logo switches, and a company info row, loaded from
 * preferences and the database. Each new value is written back. The savers registered in init also
 * fire once right away with the loaded values. onCleared must remove them, because forever
 * observers have no lifecycle to detach them.
 */
package com.cyridex.gheyasintegrated.presentation.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import offline.model.Gn_CompanyInfo
import prefs.PrefsHolder

class FactorSettingsActivityViewModel(private val bll: BllDataAccess, private val pref: PrefsHolder) : ViewModel() {
    val footerText = MutableLiveData(pref.preferences.getString("FactorFooter", ""))
    val showFooter = MutableLiveData(pref.preferences.getBoolean("ShouldShowFooter", true))
    val showLogo = MutableLiveData(pref.preferences.getBoolean("ShouldShowLogo", true))
    /**
     * Takes the first row the select returns, so the table needs at least one row or construction
     * throws.
     */
    val companyInfo = MutableLiveData(bll.select(Gn_CompanyInfo::class.java, null, "", null)[0])

    // Each change is kept under the key it is read from; the company row keeps its logo.
    private val footerSaver = Observer<String?> { pref.editor.putString("FactorFooter", it).apply() }
    private val showFooterSaver = Observer<Boolean> { pref.editor.putBoolean("ShouldShowFooter", it).apply() }
    private val showLogoSaver = Observer<Boolean> { pref.editor.putBoolean("ShouldShowLogo", it).apply() }
    private val companySaver = Observer<Gn_CompanyInfo> {
        bll.update(it, "rowid = (SELECT min(rowid) FROM Gn_CompanyInfo)")
    }

    init {
        footerText.observeForever(footerSaver)
        showFooter.observeForever(showFooterSaver)
        showLogo.observeForever(showLogoSaver)
        companyInfo.observeForever(companySaver)
    }

    /**
     * Without this removal, the savers would keep this view model reachable and keep writing after
     * it is cleared.
     */
    override fun onCleared() {
        footerText.removeObserver(footerSaver)
        showFooter.removeObserver(showFooterSaver)
        showLogo.removeObserver(showLogoSaver)
        companyInfo.removeObserver(companySaver)
    }
}
