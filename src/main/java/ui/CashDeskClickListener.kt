package ui

import android.app.Activity
import android.view.View

/** Back button of the cash desk form (id 3): closes it without saving. */
class CashDeskClickListener(private val activity: Activity, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
