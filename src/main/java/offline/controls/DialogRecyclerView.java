/*
 * RecyclerView that always replaces the incoming height spec with an at-most cap of 252 dp in
 * pixels. For example, density 2.0 gives 504.5, which truncates to 504 px.
 */
package offline.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class DialogRecyclerView extends RecyclerView {

    public DialogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec,
                MeasureSpec.makeMeasureSpec((int) ((getResources().getDisplayMetrics().density * 252.0) + 0.5),
                        MeasureSpec.AT_MOST));
    }
}
