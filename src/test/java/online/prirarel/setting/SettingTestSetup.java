/*
 * Helpers for settings screen tests run without a device: layout forces a full measure and layout
 * pass of an activity's window at 1080 pixels wide and the given height, so lists create and bind
 * their rows, and find returns the first TextView, searched depth-first, that shows the given
 * text.
 */
package online.prirarel.setting;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Setup lines the cloud settings screen tests share. */
final class SettingTestSetup {

    private SettingTestSetup() {
    }

    /** Lays the screen out on a phone of the given height, so its lists bind their rows. */
    static void layout(Activity screen, int height) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
    }

    /** The text view under the view that shows exactly the text, or null. */
    static TextView find(View view, String text) {
        // contentEquals compares characters, so styled text such as a Spanned still matches, while
        // a partial match never does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
