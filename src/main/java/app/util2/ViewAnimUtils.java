/*
 * Static UI helpers: the length of a Jalali month, a scale pulse animation for a view, and a
 * spoken accessibility announcement.
 */
package app.util2;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.view.View;

import calendar.JalaliDate;

public class ViewAnimUtils {

    /**
     * month is zero-based: months 0–5 have 31 days and 6–10 have 30. Month 11 has 30 days in a
     * year JalaliDate.isLeap accepts, and 29 otherwise.
     */
    public static int daysInMonth(int month, int year) {
        if (month < 6) return 31;
        if (month < 11) return 30;
        return JalaliDate.isLeap(year) ? 30 : 29;
    }

    /**
     * Both axes share the same keyframes, so each axis runs 1, then scaleX at 27.5%, then scaleY
     * at 69%, then back to 1, over 544 ms.
     */
    public static ObjectAnimator createPulseAnimator(View viewItem, float scaleX, float scaleY) {
        Keyframe k0 = Keyframe.ofFloat(0f, 1.0f);
        Keyframe k1 = Keyframe.ofFloat(0.275f, scaleX);
        Keyframe k2 = Keyframe.ofFloat(0.69f, scaleY);
        Keyframe k3 = Keyframe.ofFloat(1f, 1f);

        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe("scaleX", k0, k1, k2, k3);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe("scaleY", k0, k1, k2, k3);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(viewItem, pvhX, pvhY);
        animator.setDuration(544);
        return animator;
    }

    @SuppressLint("NewApi")
    public static void announceAccessibility(View viewItem, CharSequence text) {
        // isAccessibilityEnabled returns true, so only the two null checks decide whether the
        // announcement is made.
        if (isAccessibilityEnabled() && viewItem != null && text != null)
            viewItem.announceForAccessibility(text);
    }

    private static boolean isAccessibilityEnabled() {
        return true;
    }
}
