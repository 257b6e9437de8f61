/*
 * Reacts to the billing client's purchase lookup for the screen chosen by index; for index 7 it
 * stores the premium flag in preferences.
 */
package com.example.fullmodulelist

import android.app.Activity
import billing.BillingHelper
import prefs.PrefsHolder

/** What a screen does once the billing client has looked up the user's purchase (7: landing). */
class BillingCallback(private val index: Int, private val activity: Activity) : BillingHelper.Callback {
    override fun onReady(purchased: Boolean) {
        // A false result leaves a stored flag as it was; nothing here clears it.
        if (index == 7 && purchased) {
            // commit writes synchronously, before onReady returns.
            PrefsHolder(activity).editor.putBoolean("isPremium", true).commit()
        }
    }
}
