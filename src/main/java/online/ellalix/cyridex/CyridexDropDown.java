/*
 * Text field used as a drop-down: it cannot take focus, so tapping it opens no keyboard or cursor,
 * and it shows an arrow rather than nothing when empty or disabled.
 */
package online.ellalix.cyridex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.cyridex.shop.R;

public class CyridexDropDown extends CyridexText{

    // CONSTRUCTOR
    public CyridexDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableFocus();
    }


    private void disableFocus() {
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    @Override
    public Drawable getDeactivateDrawable() {
        Drawable drawable = getResources().getDrawable(R.drawable.arrow_drop_down);
        // A square of the normal_icon dimension, truncated to whole pixels.
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.normal_icon), (int) getResources().getDimension(R.dimen.normal_icon));
        return drawable;
    }
}
