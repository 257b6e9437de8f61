/*
 * Loads the single stored user, the one with UserCode 0, and deletes it on request.
 */
package com.cyridex.gheyasintegrated.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class UserDetailActivityViewModel (private val bll: BllDataAccess):ViewModel() {
    val currentUser= MutableLiveData(bll.select(LUsers::class.java, null, "UserCode = 0", null).firstOrNull())

    /** Deletes the stored user (UserCode 0), then calls onDeleted. */
    fun deleteCurrentUser(context: Context, onDeleted: () -> Unit) {
        // Clears the LiveData after deleting the row, so observers see no user, and then runs the
        // callback.
        bll.delete(LUsers.tablename, "UserCode = 0")
        currentUser.value = null
        onDeleted()
    }
}
