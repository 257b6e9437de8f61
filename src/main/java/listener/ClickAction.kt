package listener

import android.app.Activity
import android.view.View

/** Back button of the bank payment screen (kind 0): leaves it, handing nothing back. */
class ClickAction(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
