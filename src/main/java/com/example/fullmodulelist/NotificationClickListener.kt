/*
 * A tap parses url and starts an ACTION_VIEW intent from the activity, so the system chooses the
 * app that opens the link.
 */
package com.example.fullmodulelist

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

/** Opens the link of a notice the server sent (5: the landing screen's popup). */
class NotificationClickListener(private val index: Int, private val activity: Activity, private val url: String) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
