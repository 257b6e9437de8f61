/*
 * A TimerTask that redraws the product list on each run and cancels itself once the activity is
 * destroyed.
 */
package screen

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.shop.R
import java.util.TimerTask

/**
 * Each run redraws the screen's product list (R.id.products_list) on its main thread; once the
 * screen is gone the task ends.
 */
class RefreshTimerTask(private val activity: Activity) : TimerTask() {
    /**
     * A Timer runs this off the main thread, so the view work is posted with runOnUiThread.
     */
    override fun run() {
        if (activity.isDestroyed) {
            // cancel() stops all later runs of this task.
            cancel()
            return
        }
        activity.runOnUiThread {
            // If the list or its adapter is missing, the safe calls skip the redraw.
            activity.findViewById<RecyclerView>(R.id.products_list)?.adapter?.notifyDataSetChanged()
        }
    }
}
