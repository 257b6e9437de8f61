/*
 * Shows a list of arbitrary objects as two-line rows. Each object is converted to ItemModel for
 * display, and the original objects are kept so a click reports the raw object back to the
 * ItemListener. Binding fills the name, an id line, an optional more icon that opens a popup, a
 * circular image taken from a URL, a drawable resource id or the placeholder, and a divider that
 * is hidden on the last row. RecyclerView creates a holder before binding it, so the Context that
 * onCreateViewHolder stores is set by the time binding reads it.
 */
package app.shop.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import listener.ItemListener;
import listeners.RecyclerClickListener;

import com.cyridex.shop.R;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import online.cyvevan.ItemModel;
import online.renmeto.Common;

import com.squareup.picasso.Callback;
import transform.ImageTransform;
import app.util.ReflectionUtils;
import app.util.ViewUtils;
import app.util.BitmapUtils;

/**
 * It is a generic adapter that is used to show simple lists
 * The list appears like:
 * --Item Name 1
 * --Item Id 1
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ItemListAdapter extends RecyclerView.Adapter<TwoLineViewHolder> {

    // Converted copies of rawItems used for display; the size of this list is the row count.
    private List<ItemModel> items;
    // The caller's own objects; a click hands one of these to the listener, not an ItemModel.
    private List rawItems;
    private ItemListener listener;
    private List<String> popupOptions;
    // Taken from the parent in onCreateViewHolder; binding reads it for dimensions and drawable
    // resource ids.
    private Context context;
    private Drawable placeholder;
    private boolean clickable;
    private boolean showDividers;
    private boolean focusable;

    /**
     * @param rawItems      the list that will be shown (its objects are converted to ItemModel)
     * @param popUpOptions  if it's a not null, non-empty list, a more icon will be shown that if clicked, the popup menu with these options will be shown
     * @param placeholder   the default image shown for the item. If it's null, the icon will be collapsed
     * @param onItemClick   the callback that is invoked when an item is clicked
     * @param clickListener not used
     */
    public ItemListAdapter(List rawItems, List<String> popUpOptions, Drawable placeholder, boolean clickable, boolean showDividers, boolean focusable, RecyclerClickListener clickListener, ItemListener onItemClick) {

        // Rows are drawn from this converted list, while clicks look up the raw list again by code
        // instead of by index.
        this.items = ReflectionUtils.getInstance().convertList(rawItems, ItemModel.class);
        this.rawItems = rawItems;
        this.listener = onItemClick;
        this.popupOptions = popUpOptions;
        this.placeholder = placeholder;
        this.clickable = clickable;
        this.showDividers = showDividers;
        this.focusable = focusable;
    }

    private void onPopupItemSelected(ItemModel item, Object position) {

        // Always fails: no popup option is handled
        int nextPosition = (Integer) position;
        throw new NullPointerException();
    }

    private void onMoreClicked(ItemModel currentItem, View v) {

        // The popup lists popupOptions, and the chosen option is passed along with this row's item
        // to onPopupItemSelected.
        Common.get().popUpItemCreate(v, popupOptions, (o) -> onPopupItemSelected(currentItem, o));
    }

    private void onItemClicked(ItemModel currentItem, View v) {

        // Without a listener a click does nothing.
        if (listener == null) return;

        // Finds the raw object by converting each one in turn and comparing codes, so the cost
        // grows with the list length. With duplicate codes the first match wins, and with no match
        // nothing is reported.
        for (Object rawItem : rawItems) {
            ItemModel item = ReflectionUtils.getInstance().convertObject(rawItem, ItemModel.class);
            if (Objects.equals(item.getCode(), currentItem.getCode())) {

                listener.onItemSelected(rawItem);
                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(TwoLineViewHolder holder, int position) {

        ItemModel currentItem = items.get(position);

        // The second line shows the id and falls back to the code when the id is null or empty: an
        // id of "" with code 42 shows "42".
        String id;
        if (currentItem.getId() != null && !currentItem.getId().isEmpty()) {

            id = currentItem.getId();
        } else {

            id = String.valueOf(currentItem.getCode());
        }

        holder.lineOneText.setText(currentItem.getName());
        holder.lineTwoText.setText(id);

        // The more icon appears only when there is at least one popup option.
        if (popupOptions != null && popupOptions.size() != 0) {

            holder.moreIcon.setVisibility(View.VISIBLE);
            holder.moreIcon.setOnClickListener((View v) -> onMoreClicked(currentItem, v));
        } else {

            holder.moreIcon.setVisibility(View.GONE);
        }
        holder.itemView.setClickable(clickable);
        holder.itemView.setFocusable(clickable);
        holder.itemView.setOnClickListener((v) -> onItemClicked(currentItem, v));


        // A null placeholder hides the whole image circle on every row.
        if (placeholder != null) {

            // Cancels any pending load into this recycled ImageView, so an image requested for an
            // earlier row cannot land on this one.
            Picasso.get().cancelRequest(holder.circleImage);
            if (currentItem.getImgAddress() == null) {

                ViewUtils.getInstance().setUniformPadding(holder.circleImage, false);
                holder.circleImage.setImageDrawable(placeholder);
                // The tint is picked by position + 1, so row 0 asks for colour 1 and row 1 asks
                // for colour 2.
                holder.circleLayout.setBackgroundTintList(ColorStateList.valueOf(BitmapUtils.getInstance().getColor(position + 1)));
            } else {

                if (currentItem.getImgAddress().toLowerCase().startsWith("http")) {

                    holder.circleLayout.setBackgroundTintList(ColorStateList.valueOf(BitmapUtils.getInstance().getColor(position + 1)));
                    // The placeholder shows while the image loads; if the load fails, only the
                    // uniform padding is applied.
                    Picasso.get().load(currentItem.getImgAddress()).transform(new ImageTransform()).placeholder(placeholder).into(holder.circleImage, new Callback() {

                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {

                            ViewUtils.getInstance().setUniformPadding(holder.circleImage, false);
                        }
                    });
                } else {

                    // Any other address is read as a drawable resource id. Text that is not a
                    // number leaves imgID at -1, and the image is left untouched.
                    int imgID = -1;
                    try {

                        imgID = Integer.parseInt(currentItem.getImgAddress());
                    } catch (Exception ignored) {

                    }

                    if (imgID != -1) {

                        ViewUtils.getInstance().setUniformPadding(holder.circleImage, false);
                        holder.circleImage.setImageDrawable(context.getDrawable(imgID));
                    }
                }
            }
        } else {

            holder.circleLayout.setVisibility(View.GONE);
        }

        // When there is an image circle, the divider gets the elevation_card height and is inset
        // at its start by divider_picture_margin.
        if (this.placeholder != null) {

            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.elevation_card));
            params.setMarginStart((int) context.getResources().getDimension(R.dimen.divider_picture_margin));
            holder.dividerImage.setLayoutParams(params);
        }
        // The last row has no divider; every other row shows it and has its padding cleared to
        // zero.
        if (position == this.items.size() - 1) {

            holder.dividerImage.setVisibility(View.GONE);
        } else {

            holder.itemView.setPadding(0, 0, 0, 0);
            holder.dividerImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public TwoLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Saved for binding, which needs it for resources and drawables.
        context = parent.getContext();
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_two_line_online, parent, false);
        return new TwoLineViewHolder(rootView);
    }

    @Override
    public int getItemCount() {

        // Counts the converted items, not the raw ones.
        return items.size();
    }
}
