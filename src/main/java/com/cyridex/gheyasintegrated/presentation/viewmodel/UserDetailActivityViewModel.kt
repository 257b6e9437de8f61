package com.cyridex.gheyasintegrated.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers
import dataaccess.BllDataAccess

class UserDetailActivityViewModel (private val bll: BllDataAccess):ViewModel() {
    /**
     * Loads the user with UserCode 0, or null when no such row exists.
     */
    val currentUser= MutableLiveData(bll.select(LUsers::class.java, null, "UserCode = 0", null).firstOrNull())
}
