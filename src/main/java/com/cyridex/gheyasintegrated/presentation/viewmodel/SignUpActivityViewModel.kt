package com.cyridex.gheyasintegrated.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import calendar.PersianDate
import com.cyridex.gheyasintegrated.data.source.local.db.model.Gn_CompanyInfo
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import prefs.PrefsHolder

class SignUpActivityViewModel(private val bll: BllDataAccess, private val prefManager: PrefsHolder) :
    ViewModel() {

    /**
     * New users get code 0, the code the detail and edit screens look up.
     */
    val newUser = MutableLiveData(LUsers().apply {
        userCode = 0
        reg_Date = PersianDate().today()
        state = 1
    })

    val companyInfo = MutableLiveData(Gn_CompanyInfo().apply {
        name = ""
    })
}
