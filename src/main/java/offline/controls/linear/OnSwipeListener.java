/*
 * Callback through which a swipe container reports Next or Previous swipes.
 */
package offline.controls.linear;

public interface OnSwipeListener {
    public enum SwipeDirection {
        Next,
        Previous
    }

    void onSwipe(SwipeDirection direction);
}
