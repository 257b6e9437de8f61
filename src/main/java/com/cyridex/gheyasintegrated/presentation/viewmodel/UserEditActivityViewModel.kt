package com.cyridex.gheyasintegrated.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers
import dataaccess.BllDataAccess

class UserEditActivityViewModel(private val bll: BllDataAccess):ViewModel() {
    /**
     * Loads the same UserCode 0 row as the detail screen.
     */
    val currentUser= MutableLiveData(bll.select(LUsers::class.java, null, "UserCode = 0", null).firstOrNull())

    /**
     * Fields start out not editable.
     */
    val isEnabled = MutableLiveData(false)
}
