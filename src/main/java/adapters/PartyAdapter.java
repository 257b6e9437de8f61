/*
 * Shows TarafH parties as two-line rows with a name and a mobile number, falling back to a
 * no-phone string when the number is null. Tapping a row calls the click listener. The more icon
 * opens a popup whose delete and edit entries pass the party stored in the icon's tag to the
 * matching listener. The Context captured in onCreateViewHolder supplies strings, colors,
 * drawables and popups, and is cast to BaseActivity2 when a thumbnail is drawn.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.shop.AppHelper;
import app.shop.AppSettings;
import app.shop.AppUtils;
import app.util.BitmapUtils;
import app.util.ViewUtils;

import callbacks.ItemActionListener;

import offline.controls.BaseActivity2;
import offline.model.TarafH;

/**
 * The PartyAdapter class is a RecyclerView adapter that manages and displays a list of
 * parties.
 */
public class PartyAdapter extends RecyclerView.Adapter<PartyAdapter.PartyViewHolder> {

    private final List<TarafH> parties;
    private final ItemActionListener clickListener;
    private final ItemActionListener editListener;
    private final ItemActionListener deleteListener;
    private final AppHelper localizer = AppHelper.getInstance();
    private Context context;

    /**
     * Note the parameter order: the delete listener comes before the edit listener.
     */
    public PartyAdapter(List<TarafH> data, ItemActionListener clickListener, ItemActionListener deleteListener, ItemActionListener editListener)
    {
        this.parties = data;
        this.clickListener = clickListener;
        this.deleteListener = deleteListener;
        this.editListener = editListener;
    }

    /**
     * view is the more icon, and its tag is the party set during binding. Other menu ids are
     * ignored, and true is always returned so the click counts as handled.
     */
    private boolean onMoreMenuClick(View view, MenuItem item)
    {
        if(item.getItemId() == R.id.more_delete) {
            deleteListener.onAction(view.getTag());
        }
        else if(item.getItemId() == R.id.more_edit) {
            editListener.onAction(view.getTag());
        }

        return true;
    }
    private void onItemClick(TarafH data, View v)
    {
        clickListener.onAction(data);
    }
    /**
     * Reached only from the code 3 branch in binding, and it calls the same click listener as
     * onItemClick.
     */
    private void onAvatarClick(TarafH data, View view)
    {
        clickListener.onAction(data);
    }
    private void showMoreMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(context, view);

        popupMenu.setOnMenuItemClickListener(menuItem -> onMoreMenuClick(view, menuItem));
        popupMenu.getMenuInflater().inflate(R.menu.two_more_offline, popupMenu.getMenu());
        for(int i=0; i<popupMenu.getMenu().size();i++) {
            MenuItem items = popupMenu.getMenu().getItem(i);
            CharSequence title = localizer.createFontSpannable(items.getTitle().toString());
            items.setTitle(title);
        }
        popupMenu.show();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PartyViewHolder holder, int position) {

        TarafH data = parties.get(position);
        Integer code = data.getCode();
        String name = data.getName();
        String mobileNo = data.getMobileNo() != null ? data.getMobileNo() : context.getString(R.string.customer_no_phone);

        holder.imgMore.setTag(data);

        holder.txtName.setText(name);
        holder.txtCode.setText(mobileNo);

        // For the code 3 party this listener is replaced further down, and the later assignment is
        // the one that takes effect.
        holder.itemView.setOnClickListener(view -> onItemClick(data, view));

        holder.imgMore.setOnClickListener(view -> showMoreMenu(view));

        // The party with code 3 is shown without a more menu and with its code instead of a phone number
        if(AppSettings.fontEnabled && code.equals(3)) {
            holder.imageIcon.setImageDrawable(ViewUtils.getInstance().getTintedDrawable(context,R.drawable.customer, R.color.md_white_1000));
            holder.imgMore.setVisibility(View.GONE);
            holder.txtCode.setText(String.valueOf(code));
            holder.layoutIcon.setVisibility(View.VISIBLE);
            holder.txtName.setTextColor(context.getResources().getColor(R.color.color_primary));
            holder.itemView.setOnClickListener(view -> onAvatarClick(data, view));
        }
        else {
            // Visibility is reset here because a recycled holder may last have shown the code 3
            // party, whose branch hides the more icon.
            holder.imgMore.setVisibility(View.VISIBLE);
            holder.txtCode.setVisibility(View.VISIBLE);
            holder.txtName.setVisibility(View.VISIBLE);

            // Without a thumbnail, a white customer icon sits on a background tinted by
            // AppUtils.getColor(position + 1). With one, the decoded bitmap is rounded by the
            // hosting BaseActivity2 and gets the same tint behind it.
            if(data.getPicThumb() == null) {
                holder.imageIcon.setVisibility(View.VISIBLE);
                holder.txtName.setTextColor(context.getResources().getColor(R.color.md_black_1000));
                holder.layoutIcon.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getInstance().getColor(position + 1)));
                holder.imageIcon.setImageDrawable(ViewUtils.getInstance().getTintedDrawable(context,R.drawable.customer, R.color.md_white_1000));
            }
            else {
                holder.layoutIcon.setVisibility(View.VISIBLE);
                Bitmap bitmap = BitmapUtils.getInstance().decodeSampledBitmap(data.getPicThumb());
                holder.imageIcon.setImageDrawable(((BaseActivity2) context).getRoundedBitmap(bitmap));
                holder.layoutIcon.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getInstance().getColor(position + 1)));
            }
        }
    }
	
    @Override
    public PartyViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // Set before any binding, because RecyclerView creates a holder before it binds one. The
        // string, color and cast calls in onBindViewHolder depend on it.
        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.define_item_two_lines, parent, false);
        return new PartyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are created and onBindViewHolder is not
        // reached.
        return parties == null ? 0 : parties.size();
    }

    /**
     * Only calls the superclass and adds no behavior.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    static class PartyViewHolder extends RecyclerView.ViewHolder
    {
        AppCompatImageView imageIcon;
        MaterialTextView txtName;
        MaterialTextView txtCode;
        AppCompatImageView imgMore;
        LinearLayoutCompat layoutIcon;

        public PartyViewHolder(View view) {
            super(view);

            layoutIcon = view.findViewById(R.id.lin_icon);
            imageIcon = view.findViewById(R.id.img_icon);
            txtName = view.findViewById(R.id.txt_name);
            txtCode = view.findViewById(R.id.txt_code);
            imgMore = view.findViewById(R.id.img_more);
        }
    }
}
