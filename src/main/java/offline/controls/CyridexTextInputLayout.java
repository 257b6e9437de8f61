/*
 * TextInputLayout that applies the app's default font through AppHelper as soon as it is
 * constructed.
 */
package offline.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

import app.shop.AppHelper;

public class CyridexTextInputLayout extends TextInputLayout {

    public CyridexTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppHelper.applyDefaultFont(this);
    }
}
