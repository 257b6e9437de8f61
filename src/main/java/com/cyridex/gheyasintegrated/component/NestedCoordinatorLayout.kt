/*
 * Every nested-scroll callback this layout gets as a parent is handled by the CoordinatorLayout
 * behaviors first. The same event is then re-sent upward through a NestedScrollingChildHelper,
 * which records whether forwarding is enabled and which ancestor accepted the scroll. On
 * pre-scroll, the distances consumed by the behaviors and by the outer parent are added together
 * into the caller's array. The start callback opens the outward scroll and the stop callback
 * closes it, so dispatches in between reach the recorded ancestor. The untyped legacy overloads
 * map to the touch type.
 */
package com.cyridex.gheyasintegrated.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

// A CoordinatorLayout that, besides handling nested scrolls for its own behaviors,
// also forwards them as a nested scrolling child to its own parent.
class NestedCoordinatorLayout(context: Context , attributeSet: AttributeSet?) : CoordinatorLayout(context, attributeSet, 0) , NestedScrollingChild {
    /**
     * Holds the outward state: the enabled flag and the accepting ancestor. The dispatch methods
     * below delegate to it.
     */
    val nestedScrollingHelper = NestedScrollingChildHelper(this)

    init {
        // Enabled at construction, so forwarding works without any XML setting.
        setNestedScrollingEnabled(true)
    }

    override  fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.isNestedScrollingEnabled = enabled
    }

    override  fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.isNestedScrollingEnabled
    }

    override  fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes)
    }

    override  fun stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll()
    }

    override  fun hasNestedScrollingParent(): Boolean {
        return nestedScrollingHelper.hasNestedScrollingParent()
    }

    override  fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override  fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override  fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override  fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // The child's original consumed and unconsumed numbers are passed upward unchanged, with
        // no window offset tracking.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val superResult = super.onStartNestedScroll(child, target, axes, type)
        // Both sides have already run before the OR. The scroll is accepted if either the
        // behaviors or an outer parent want it, so events keep arriving even when only the outer
        // parent takes part.
        return startNestedScroll(axes) || superResult
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        stopNestedScroll()
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Two fresh zeroed arrays. Both the behaviors and the outer parent are offered the same dx
        // and dy. For example, dy = 30 with 10 taken by behaviors and 15 by the parent reports
        // consumed[1] = 25.
        val (superConsumed, thisConsumed) = Array(2) { IntArray(2) }
        super.onNestedPreScroll(target, dx, dy, superConsumed, type)
        dispatchNestedPreScroll(dx, dy, thisConsumed, null)
        consumed[0] = superConsumed[0] + thisConsumed[0]
        consumed[1] = superConsumed[1] + thisConsumed[1]
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // The behaviors' fling result is ignored, and only the outer parent's answer is returned.
        super.onNestedFling(target, velocityX, velocityY, consumed)
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // Calling super first means the behaviors always see the pre-fling, even when the outer
        // parent consumes it.
        val superResult = super.onNestedPreFling(target, velocityX, velocityY)
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY) || superResult
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        val (superConsumed, thisConsumed) = Array(2) { IntArray(2) }
        super.onNestedPreScroll(target, dx, dy, superConsumed, ViewCompat.TYPE_TOUCH)
        dispatchNestedPreScroll(dx, dy, thisConsumed, null)
        consumed[0] = superConsumed[0] + thisConsumed[0]
        consumed[1] = superConsumed[1] + thisConsumed[1]
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Goes through the typed overload above, which already starts the outward scroll. The
        // helper's second start returns true at once because a parent is already recorded.
        val superResult = onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH)
        return startNestedScroll(axes) || superResult
    }

    override fun onStopNestedScroll(target: View) {
        // The typed overload has already stopped the outward scroll, so this second stop finds no
        // parent and does nothing.
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH)
        stopNestedScroll()
    }


}
