/*
 * Shows or hides a view at once by switching its visibility, with no animation.
 */
package animation

import android.view.View

/** Opens and closes a panel of the invoice screen (FactorRegisterActivity's "more details"). */
object ExpandCollapseAnimator {
    fun expand(view: View) {
        view.visibility = View.VISIBLE
    }

    fun collapse(view: View) {
        // GONE also frees the space the view took in the layout.
        view.visibility = View.GONE
    }
}
