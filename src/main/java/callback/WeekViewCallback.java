/*
 * A single-method callback that receives the view of the day picked on the week calendar.
 */
package callback;

import android.view.View;

/** Told when the user picks a day on the week calendar; gets the day's view. */
public interface WeekViewCallback {
    void onDaySelected(View view);
}
