package com.cyridex.gheyasintegrated.component.lineartouch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.cyridex.gheyasintegrated.component.weekView.CalendarView;
import com.cyridex.gheyasintegrated.component.lineartouch.SwipeListener.SwipeDirection;
import calendarlistener.CalendarSwipeListener;

/**
 * Custom linearLayout to extend features like to navigate calendar on swipe
 */
public class LinearTouch extends LinearLayout {

    /**
     * initial X axis that swipe starting from it
     */
    public float downX;
    /**
     * current X axis of swap
     */
    public float currentX;
    public SwipeListener swipeListener;

    public LinearTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Intercepts only on ACTION_UP after a horizontal move of more than 50 pixels, so taps and
     * short moves still reach the children.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {

        boolean isDraggable = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //find out initialX of swiping
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                //now we have currentX
                currentX = ev.getX();
                //make sure swiping diff is big enough to fired a swap actions
                if (Math.abs(currentX - downX) > 50) {
                    isDraggable = true;

                    // Moving right goes to the next month, moving left to the previous one. The
                    // listener must be a CalendarSwipeListener whose target is a CalendarView, or
                    // the casts throw.
                    if (currentX > downX) {
                        if (this.swipeListener != null)
                            CalendarView.navigateMonth((CalendarView) ((CalendarSwipeListener) this.swipeListener).target, SwipeDirection.Next);
                    } else {
                        if (this.swipeListener != null)
                            CalendarView.navigateMonth((CalendarView) ((CalendarSwipeListener) this.swipeListener).target, SwipeDirection.Previous);
                    }
                }
        }

        return isDraggable;
    }

    public void setOnSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }
}
