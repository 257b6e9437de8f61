/*
 * Grid layout manager whose isLayoutRTL always reports true, so spans are laid out right to left
 * whatever the locale; one constructor serves XML inflation, the other code with a span count.
 */
package online.ellalix;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RtlGridLayoutManager extends GridLayoutManager {

    public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean isLayoutRTL() {
        return true;
    }

    public RtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
