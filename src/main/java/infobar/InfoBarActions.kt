/*
 * Small callbacks for the info bar: a tap-hint toast, a no-op, a background colour updater and an
 * end-of-animation hook.
 */
package infobar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.Toast

/** A tap on the info bar: the developer tools are reached by holding it. */
class DevtoolsHintClickAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "Hold to reach the developer tools", Toast.LENGTH_SHORT).show()
    }
}

/** Does nothing. */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}

/** Paints [view] with each colour of the animation. */
class ColorUpdateListener(private val view: View, private val animator: ValueAnimator) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int colours, as ValueAnimator.ofArgb does; any other value
        // makes the cast throw.
        view.setBackgroundColor(animation.animatedValue as Int)
    }
}

/** Runs [onEnd] when the animation ends. */
class AnimatorEndListener(private val view: View, private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    /**
     * Also runs when the animation is cancelled, since cancelling ends it too.
     */
    override fun onAnimationEnd(animation: Animator) = onEnd()
}
