/*
 * Shows BottomSheetModel items inside a BottomSheetDialog, using either a circle or a linear row
 * layout chosen at construction. Tapping a row hides the sheet and then passes the item to the
 * optional listener. onCreateViewHolder stores the parent's context, and onBindViewHolder uses it
 * when tinting icon backgrounds.
 */
package app.shop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.sheet.OnSheetItemClickListener;
import app.util.ViewUtils;
import online.draberex.BaseActivity;
import online.cyvevan.general.BottomSheetModel;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetViewHolder>
{
    private List<BottomSheetModel> items;
    private boolean circleLayout;
    private OnSheetItemClickListener listener;
    private BottomSheetDialog sheet;
    private Context context;
    private BaseActivity activity;

    public BottomSheetAdapter(List<BottomSheetModel> items, boolean circleLayout, OnSheetItemClickListener listener, BottomSheetDialog sheet)
    {
        this.items = items;
        this.circleLayout = circleLayout;
        this.listener = listener;
        this.sheet = sheet;
    }

    @Override
    public void onBindViewHolder(BottomSheetViewHolder holder, int position)
    {
        final BottomSheetModel item = items.get(position);

        // Padding is set again on every bind because holders are recycled between items.
        ViewUtils.getInstance().setUniformPadding(holder.iconImage, false);

        holder.iconImage.setImageDrawable(item.getDrawable());

        // A back color of 0 keeps the layout's existing background. Since nothing resets the
        // background in that case, a recycled row keeps whatever background it already had.
        if ((item.getBackColor() != 0))
        {
            Drawable mutable = ViewUtils.getInstance().applyColorFilter(context, holder.iconLayout.getBackground(), item.getBackColor());

            holder.iconLayout.setBackground(mutable);
        }

        holder.textView.setText(item.getBody());

        holder.itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    private void onItemClick(BottomSheetModel item, View view)
    {
        // The sheet is hidden whether or not a listener was given.
        sheet.hide();

        if (listener != null)
        {
            listener.onSheetItemSelected(item);
        }
    }

    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        context = parent.getContext();
        // The cast requires the parent's context to be a BaseActivity; any other context throws
        // ClassCastException.
        activity = (BaseActivity) parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(circleLayout ? R.layout.online_bottom_sheet_circle_item : R.layout.online_bottom_sheet_linear_item, parent, false);

        BottomSheetViewHolder vh = new BottomSheetViewHolder(view);

        return vh;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }
}
