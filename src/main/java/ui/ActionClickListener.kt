package ui

import android.app.Activity
import android.view.View

/** Close and cancel buttons of the treasury forms (bank account: 2, cheque book: 3): leave unsaved. */
class ActionClickListener(private val id: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
