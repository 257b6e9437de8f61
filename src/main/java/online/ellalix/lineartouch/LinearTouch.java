/*
 * Linear layout that detects a horizontal swipe across its children and reports its direction to
 * an optional listener, comparing the x of the down and up touches.
 */
package online.ellalix.lineartouch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class LinearTouch extends LinearLayout {

    private float downX, currentX;
    private final int threshold = 50;  //Minimum distance for 'Swipe'
    private SwipeListener swipeListener;

    public LinearTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean response = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;

            case MotionEvent.ACTION_UP:
                currentX = ev.getX();
                // Only more than 50 pixels counts: down at 100 and up at 170 is a swipe, up at 130
                // is not. Intercepting on up sends the child a cancel instead, so a swipe never
                // clicks it; the swipe is intercepted even with no listener set.
                if (Math.abs(currentX - downX) > threshold) {
                    // Left-to-right reports Next, right-to-left reports Previous
                    if (currentX > downX) {
                        if (swipeListener != null)
                            swipeListener.onSwipe(SwipeListener.SwipeDirection.Next);
                    } else {
                        if (swipeListener != null)
                            swipeListener.onSwipe(SwipeListener.SwipeDirection.Previous);
                    }
                    response = true;
                }
                break;
        }
        return response;
    }

    public void setOnSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }
}
