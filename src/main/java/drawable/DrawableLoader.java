package drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads a drawable resource with the given context's theme.
 */
public class DrawableLoader {

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static Drawable load(Context context, int drawableRes) {
        return getDrawable(context, drawableRes);
    }
}
