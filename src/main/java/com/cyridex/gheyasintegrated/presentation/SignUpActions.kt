/*
 * Validates the sign-up form's two required fields, then writes user 0 and the company row. Only
 * when every write succeeds does it move on to the landing screen.
 */
package com.cyridex.gheyasintegrated.presentation

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.cyridex.gheyasintegrated.component.RequiredTextInputLayout
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import offline.model.Gn_CompanyInfo
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers
import com.cyridex.gheyasintegrated.presentation.main.LandingActivity
import com.cyridex.gheyasintegrated.presentation.viewmodel.SignUpActivityViewModel
import com.cyridex.shop.R

/**
 * The sign-up screen's button: signs the new user in and goes on to the landing screen. Name and
 * mobile number are required: an empty one is marked on its field and nothing is saved. The user
 * is stored as user 0 (the code the landing, detail and edit screens read) and the business name in
 * the company row; the landing screen then takes the place of this one.
 */
fun SignUpActivity.signInRedirect() {
    // ViewModelProvider(this) uses the activity's own store, so this returns the view model the
    // form has been filling.
    val viewModel = ViewModelProvider(this)[SignUpActivityViewModel::class.java]
    val user = viewModel.newUser.value ?: return
    val company = viewModel.companyInfo.value ?: return
    var complete = true
    // Both fields are checked before returning, so an empty name and an empty mobile number are
    // marked together.
    for ((layout, value) in listOf(R.id.user_name_layout to user.userName, R.id.mobile_layout to user.userTelNo)) {
        val empty = value.isNullOrBlank()
        findViewById<RequiredTextInputLayout>(layout).error = if (empty) getString(R.string.kotlin_required) else null
        complete = complete && !empty
    }
    if (!complete) return
    val bll = BllDataAccess.getInstance(this)
    // The writes are chained with &&, so the first one that fails stops the rest. If no company
    // row exists, one is inserted; otherwise "1 = 1" rewrites every company row.
    val saved = bll.delete(LUsers.tablename, "UserCode = 0") && bll.insert(user) &&
        if (bll.getCount(Gn_CompanyInfo.tablename, "") == 0) bll.insert(company) else bll.update(company, "1 = 1")
    if (!saved) {
        // `bll.Error` holds the message of the write that failed.
        Toast.makeText(this, bll.Error, Toast.LENGTH_LONG).show()
        return
    }
    startActivity(Intent(this, LandingActivity::class.java))
    // Finishing this screen means the back button from the landing screen does not return to
    // sign-up.
    finish()
}
