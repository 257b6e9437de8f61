/*
 * Text input layout subclass that adds no behavior of its own to Material's TextInputLayout.
 */
package online.ellalix.cyridex;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class CyridexTextInputLayout extends TextInputLayout {

    // CONSTRUCTOR
    public CyridexTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }


    private void initialize() {

    }
}
