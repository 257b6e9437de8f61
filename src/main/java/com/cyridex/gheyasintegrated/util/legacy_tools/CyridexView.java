/*
 * Text view that converts its pixel text size to scaled-pixel units, truncated, and passes it to
 * TextSizeHelper.applyTextSize; for example 42 px at scaledDensity 3 becomes 14.
 */
package com.cyridex.gheyasintegrated.util.legacy_tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import c7.TextSizeHelper;

public class CyridexView extends AppCompatTextView {

    public CyridexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (getTextSize() / getResources().getDisplayMetrics().scaledDensity);
        TextSizeHelper.applyTextSize(this, size, context);
    }
}
