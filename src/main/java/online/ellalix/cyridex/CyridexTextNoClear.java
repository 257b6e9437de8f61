package online.ellalix.cyridex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class CyridexTextNoClear extends CyridexText {

    // CONSTRUCTOR
    public CyridexTextNoClear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores every call, so the clear and deactivate icons from CyridexText never appear.
     */
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
    }
}
