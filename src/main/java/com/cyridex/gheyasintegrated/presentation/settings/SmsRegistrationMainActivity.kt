/*
 * Fills the mobile field from the local user row whose UserCode is 0 and checks on the button that
 * the number is not blank. It then sends a save-web-user request through SyncManager, in the
 * activity's lifecycle scope. When the answer's result is true, its message is stored in
 * preferences as the web user id and the screen finishes. Any other outcome, including a thrown
 * exception, leaves the screen open and shows a toast.
 */
package com.cyridex.gheyasintegrated.presentation.settings

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers
import com.cyridex.gheyasintegrated.data.source.remote.obj.SaveWebUserRequest
import com.cyridex.gheyasintegrated.di.ShopComponent
import com.cyridex.gheyasintegrated.component.RequiredTextInputLayout
import com.cyridex.shop.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import offline.model.WebUser
import prefs.PrefsHolder
import t5.SyncManager

/**
 * Registers the user's mobile number with the server as a web user (the landing screen opens it
 * while none is registered). The number of the stored user is offered; the id the server answers
 * is kept as the current web user, and the screen closes.
 */
class SmsRegistrationMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sms_registration_main)
        // Takes the first matching row, or null when there is none. With no user, the name and
        // number stay null, so the field starts empty.
        val user = BllDataAccess.getInstance(this).select(LUsers::class.java, null, "UserCode = 0", null)?.firstOrNull()
        val mobile = findViewById<TextInputEditText>(R.id.registration_mobile_edit)
        mobile.setText(user?.userTelNo)
        findViewById<MaterialButton>(R.id.registration_button).setOnClickListener {
            val number = mobile.text?.toString().orEmpty()
            val layout = findViewById<RequiredTextInputLayout>(R.id.registration_mobile_layout)
            // A non-blank number clears the error, so a corrected field loses its earlier message.
            layout.error = if (number.isBlank()) getString(R.string.kotlin_required) else null
            if (number.isNotBlank()) register(WebUser(user?.userName, null, null, number))
        }
    }

    private fun register(webUser: WebUser) {
        lifecycleScope.launch {
            // Any exception from the request, such as a network failure, becomes a null answer and
            // so ends in the toast branch.
            val answer = try {
                ShopComponent.of(this@SmsRegistrationMainActivity).get(SyncManager::class.java)
                    .saveWebUser(SaveWebUserRequest("", webUser)).body()
            } catch (e: Exception) {
                null
            }
            if (answer?.result == true) {
                // On success the answer's message field carries the id that is kept as the web
                // user id.
                PrefsHolder(this@SmsRegistrationMainActivity).editor
                    .putString(PrefsHolder.KEY_WEB_USER_ID, answer.message).commit()
                finish()
            } else {
                // Shows the server's own message when there was an answer that has one, and the
                // generic not-sent text otherwise.
                Toast.makeText(this@SmsRegistrationMainActivity, answer?.message ?: getString(R.string.not_sent), Toast.LENGTH_LONG).show()
            }
        }
    }
}
