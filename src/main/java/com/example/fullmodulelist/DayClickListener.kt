package com.example.fullmodulelist

import android.app.Activity
import android.view.View

/** 9 (categorizing products): the back button, closing the screen with nothing chosen. */
class DayClickListener(private val index: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            9 -> activity.finish()
        }
    }
}
