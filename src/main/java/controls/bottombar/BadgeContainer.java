/*
 * A FrameLayout with only a Context constructor and no added behaviour.
 */
package controls.bottombar;

import android.content.Context;
import androidx.annotation.NonNull;
import android.widget.FrameLayout;

public class BadgeContainer extends FrameLayout {
    public BadgeContainer(@NonNull Context context) {
        super(context);
    }
}
