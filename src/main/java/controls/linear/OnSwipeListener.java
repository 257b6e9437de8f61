/*
 * Callback that receives a detected swipe's direction, Next or Previous.
 */
package controls.linear;

public interface OnSwipeListener {

    public enum SwipeType {
        Next(),
        Previous()
    }

    void OnSwipe(SwipeType swipeType);
}
