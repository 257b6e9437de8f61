package com.cyridex.gheyasintegrated.presentation.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers
import com.cyridex.shop.R
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class UserEditActivityViewModel(private val bll: BllDataAccess):ViewModel() {
    /**
     * Loads the same UserCode 0 row as the detail screen.
     */
    val currentUser= MutableLiveData(bll.select(LUsers::class.java, null, "UserCode = 0", null).firstOrNull())

    /**
     * Fields start out not editable.
     */
    val isEnabled = MutableLiveData(false)

    /**
     * Writes the edited user over the stored one (UserCode 0), then calls onSaved. A user without
     * a name is not saved: a message asks for it.
     */
    fun saveUpdatecUser(context: Context, onSaved: () -> Unit) {
        val user = named(context) ?: return
        bll.update(user, "UserCode = 0")
        onSaved()
    }

    /**
     * Stores the edited user as the program's user (UserCode 0), as a new row when none is stored
     * yet, then calls onSaved. A user without a name is not saved: a message asks for it.
     */
    fun saveNewUser(context: Context, onSaved: () -> Unit) {
        val user = named(context) ?: return
        user.userCode = 0
        if (bll.select(LUsers::class.java, null, "UserCode = 0", null).isEmpty()) {
            bll.insert(user)
        } else {
            bll.update(user, "UserCode = 0")
        }
        onSaved()
    }

    private fun named(context: Context): LUsers? {
        val user = currentUser.value
        if (user == null || user.userName.isNullOrBlank()) {
            Toast.makeText(context, R.string.user_name_needed, Toast.LENGTH_SHORT).show()
            return null
        }
        return user
    }
}
