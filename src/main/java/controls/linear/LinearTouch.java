/*
 * Detects horizontal swipes across this layout by watching touch events before its children get
 * them, and reports each one as Next or Previous to the listener, if one is set. The down position
 * is kept in a field until the up event arrives.
 */
package controls.linear;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class LinearTouch extends LinearLayout {

    private float x1;
    private float x2;
    /**
     * A horizontal travel of 50 pixels or less, measured by MotionEvent.getX, is not a swipe.
     */
    private final int MIN_DISTANCE = 50;

    private OnSwipeListener SwipeListener;

    public LinearTouch(Context context) {
        super(context);
    }

    public LinearTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSwipeListener(@NonNull OnSwipeListener listener) {

        this.SwipeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                float deltaX = x2 - x1;
                // True steals the gesture from the children only past the threshold; e.g. down at
                // 100 and up at 180 gives 80, reported as Next.
                if (Math.abs(deltaX) > MIN_DISTANCE) {
                    // Left to Right
                    if (x2 > x1) {
                        if (SwipeListener != null)
                            SwipeListener.OnSwipe(OnSwipeListener.SwipeType.Next);
                        return true;
                    }
                    // Right to left
                    else {
                        if (SwipeListener != null)
                            SwipeListener.OnSwipe(OnSwipeListener.SwipeType.Previous);
                        return true;
                    }
                } else {
                    return false;
                }
        }
        return false;
    }
}
