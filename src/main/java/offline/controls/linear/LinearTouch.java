/*
 * Watches touches on their way to the children of this LinearLayout and reports a horizontal drag
 * between down and up as Next or Previous to the listener given to setOnSwipeListener. downX is
 * held between the two events.
 */
package offline.controls.linear;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import app.shop.AppSettings;

public class LinearTouch extends LinearLayout {

    private final int swipeThreshold = 50;
    private float downX, upX;
    private OnSwipeListener listener;

    public LinearTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean hasSwiped = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;

            case MotionEvent.ACTION_UP:
                upX = ev.getX();
                float deltaX = upX - downX;

                // Only drags over 50 pixels count: down at 100 and up at 180 gives 80, which is a
                // swipe, while exactly 50 is ignored.
                if (Math.abs(deltaX) > swipeThreshold) {
                    if (upX > downX) {
                        if (listener != null) {
                            // A rightward drag means Next when AppSettings.fontEnabled is set and
                            // Previous otherwise; a leftward drag is the reverse.
                            listener.onSwipe(AppSettings.fontEnabled ? OnSwipeListener.SwipeDirection.Next : OnSwipeListener.SwipeDirection.Previous);
                        }
                    } else {
                        if (listener != null) {
                            listener.onSwipe(AppSettings.fontEnabled ? OnSwipeListener.SwipeDirection.Previous : OnSwipeListener.SwipeDirection.Next);
                        }
                    }

                    hasSwiped = true;
                }
                break;
        }
        return hasSwiped;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }
}
