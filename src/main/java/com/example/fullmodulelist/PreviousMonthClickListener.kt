package com.example.fullmodulelist

import android.app.Activity
import android.view.View

/** 13 (product categories), 8 (a category's definition): the back button, closing the screen. */
class PreviousMonthClickListener(private val index: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            8, 13 -> activity.finish()
        }
    }
}
