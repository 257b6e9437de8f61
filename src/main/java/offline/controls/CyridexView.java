/*
 * Text view that, right after construction, reapplies its own text size through
 * AppHelper.applyFontSize as a whole sp value.
 */
package offline.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.shop.AppHelper;

public class CyridexView extends AppCompatTextView {

    public CyridexView(Context context) {
        super(context);

        updateTextScale(this.getTextSize());
    }

    private void updateTextScale(float textSize) {
        // Dividing the pixel size by scaledDensity gives sp, and the cast truncates, so 14.7 sp
        // becomes 14.
        float scaled = textSize / getResources().getDisplayMetrics().scaledDensity;
        AppHelper.applyFontSize(this, (int) scaled);
    }

    public CyridexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateTextScale(this.getTextSize());
    }
}
