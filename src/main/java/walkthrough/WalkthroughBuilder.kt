/*
 * Callers fill viewPoints and then call start, which shows one TapTargetSequence target per view,
 * in list order, each titled with the view's content description or an empty string.
 */
package walkthrough

import android.app.Activity
import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence

/** A walkthrough over [viewPoints], one target each, in their order; none to show with none. */
class WalkthroughBuilder(private val activity: Activity) {

    val viewPoints: MutableList<View> = ArrayList()

    fun start() {
        // With no views nothing is built, so calling start on an empty list is harmless.
        if (viewPoints.isEmpty()) return
        TapTargetSequence(activity)
            .targets(viewPoints.map { TapTarget.forView(it, it.contentDescription?.toString() ?: "") })
            .start()
    }
}
