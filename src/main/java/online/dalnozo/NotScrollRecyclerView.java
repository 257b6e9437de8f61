/*
 * Wraps its items up to a fixed number of rows instead of taking the parent's full height.
 * onMeasure swaps the parent's height spec for an AT_MOST bound built from the per-item height in
 * DeviceUtils.
 */
package online.dalnozo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DeviceUtils;

public class NotScrollRecyclerView extends RecyclerView
{
    private Context context;
    int heightMultiplier = 2;

    public NotScrollRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec)
    {
        // Height is capped at heightMultiplier items
        int viewHeight = DeviceUtils.getInstance().getItemHeight(context);
        // With heightMultiplier 2 and an item height of 120 px, the spec becomes AT_MOST 240,
        // whatever height the parent offered; shorter content still measures smaller.
        int newHeightSpec = MeasureSpec.makeMeasureSpec(viewHeight * heightMultiplier, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, newHeightSpec);
    }
}
