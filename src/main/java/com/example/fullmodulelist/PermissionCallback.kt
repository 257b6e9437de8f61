/*
 * Receives, through the activity result API, whether the user granted the requested permission:
 * true for granted, false for refused.
 */
package com.example.fullmodulelist

import android.app.Activity
import androidx.activity.result.ActivityResultCallback

/**
 * The answer to a permission request (6: the landing screen's notification permission). A refusal
 * only means no notices are shown; nothing else depends on it.
 */
class PermissionCallback(private val index: Int, private val activity: Activity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
    }
}
