package factor

import android.app.Activity
import android.view.View

/** 12 (the product discount): the back button, closing the screen with no discount handed back. */
class BackButtonClickListener(private val index: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
