/*
 * Callback for LinearTouch swipes, with Next and Previous as directions.
 */
package online.ellalix.lineartouch;

public interface SwipeListener {
    @SuppressWarnings("unused")
    enum SwipeDirection {
        Next, Previous
    }

    void onSwipe(SwipeDirection direction);
}
