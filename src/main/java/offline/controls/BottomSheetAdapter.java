/*
 * Binds a list of BottomSheetItem entries into the rows of a Material bottom sheet dialog, using
 * either a circle or a linear item layout. Each row shows the item's icon and text and tints the
 * icon background when a colour is set. A click hides the sheet and reports the item to the
 * listener.
 */
package offline.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import callbacks.BottomSheetItemListener;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetViewHolder> {
    private List<BottomSheetItem> items;

    private BaseActivity2 host;
    private Context context;
    private BottomSheetItemListener listener;
    private boolean circleLayout;
    private com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    public BottomSheetAdapter(List<BottomSheetItem> items, boolean circleLayout,
                              BottomSheetItemListener listener, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        this.items = items;
        this.circleLayout = circleLayout;
        this.listener = listener;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The host is taken from the parent's context, so the adapter must be shown inside a
        // BaseActivity2 or this cast throws ClassCastException.
        this.context = parent.getContext();
        this.host = (BaseActivity2) context;
        View v = LayoutInflater.from(context)
                .inflate(circleLayout ? R.layout.bottom_sheet_circle_item : R.layout.bottom_sheet_linear_item,
                        parent, false);
        return new BottomSheetViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BottomSheetViewHolder holder, int position) {
        final BottomSheetItem item = items.get(position);

        host.setCompactPadding(holder.iconImage, true);
        holder.iconImage.setImageDrawable(item.getIcon());

        // A background colour of 0 means none was set, so the layout's own background is kept
        // untinted.
        if (item.getBackgroundColor() != 0) {
            Drawable drawable = holder.iconContainer.getBackground();
            drawable = host.tintDrawable(drawable, item.getBackgroundColor());
            holder.iconContainer.setBackground(drawable);
        }

        holder.titleView.setText(item.getText());
        holder.itemView.setOnClickListener((view) -> onItemClicked(item, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClicked(BottomSheetItem item, View view) {
        // The sheet is hidden before the listener runs, and a null listener just closes the sheet.
        bottomSheet.hide();

        if (listener != null) {
            listener.onItemSelected(item);
        }
    }
}
