/*
 * Binds module list models into RecyclerView rows, each showing a name, an id text, an optional
 * image and an optional options button. The constructor keeps the caller's list as sourceItems and
 * binds Gson copies of it, so a row click hands back the original object found by matching Code.
 * onCreateViewHolder records the parent's context, which showPopupMenu and resource-id images need
 * later, so both work only after a row has been created. Option taps open a popup whose item ids
 * are label indexes, passed to optionListener together with the tapped model.
 */
package com.example.fullmodulelist;

import static com.example.fullmodulelist.FullModuleListTools.inst;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import com.squareup.picasso.Callback;
import transform.ImageTransform;

class FullModuleListAdapter extends RecyclerView.Adapter<FullModuleViewHolder> {
    private List<FullModuleItemListModel> items;
    private List<FullModuleItemListModel> sourceItems;
    private OptionClickListener optionListener;
    private List<String> optionLabels;
    private Context context;
    private Drawable placeholderImage;
    private boolean clickable;
    private boolean showLastItemPadding;
    private ModelSelectListener selectListener;
    private Boolean rtl;

    public FullModuleListAdapter(List<FullModuleItemListModel> source,
                                 List<String> optionLabels,
                                 Drawable placeholderImage,
                                 boolean clickableItems,
                                 boolean addPadding,
                                 Boolean rtl,
                                 OptionClickListener optionListener,
                                 ModelSelectListener selectListener) {
        // Rows are bound from copies, while source stays untouched and is searched again on each
        // click.
        items = inst().listModelMapper(source, FullModuleItemListModel.class);
        this.sourceItems = source;
        this.selectListener = selectListener;
        this.optionLabels = optionLabels;
        this.placeholderImage = placeholderImage;
        this.clickable = clickableItems;
        this.optionListener = optionListener;
        this.showLastItemPadding = addPadding;
        this.rtl = rtl;
    }

    private void onOptionsClick(FullModuleItemListModel item, View view) {
        // The popup reports the menu item id, which is the label's index, so the cast yields 0 for
        // the first label and 1 for the second.
        showPopupMenu(view, optionLabels, option -> optionListener.onOptionClick((Integer) option, item));
    }

    private void onItemClick(FullModuleItemListModel item, View view) {
        ModelSelectListener listener = selectListener;
        if (listener != null) {
            // Finds the first source item with an equal Code: with duplicate codes the earliest
            // wins, and with no match the listener is not called.
            for (FullModuleItemListModel i : sourceItems) {
                if (Objects.equals(i.getCode(), item.getCode())) {
                    listener.onModelSelected(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(FullModuleViewHolder holder, int position) {
        // A null rtl leaves the row's direction as inflated; because views are recycled, a
        // direction set here stays until a later bind changes it.
        if (rtl != null) if (rtl) {
            holder.itemView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            holder.itemView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        } else if (!rtl) {
            holder.itemView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            holder.itemView.setTextDirection(View.TEXT_DIRECTION_LTR);
        }

        FullModuleItemListModel item = items.get(position);
        // Falls back to Code when Id is null or empty, e.g. Id "" and Code "42" shows "42".
        String id = item.getId() == null || item.getId().isEmpty() ? String.valueOf(item.getCode()) : item.getId();


        holder.nameText.setText(item.getName());
        holder.idText.setText(id);

        if (optionLabels == null || optionLabels.size() == 0) {
            holder.optionsButton.setVisibility(View.GONE);
        } else {
            holder.optionsButton.setVisibility(View.VISIBLE);
            holder.optionsButton.setOnClickListener(v -> onOptionsClick(item, v));
        }

        holder.itemView.setClickable(clickable);
        holder.itemView.setFocusable(clickable);
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));

        if (placeholderImage != null) {
            // Cancels any pending Picasso load for this recycled ImageView so an earlier item's
            // image cannot land on this row.
            com.squareup.picasso.Picasso.get().cancelRequest(holder.imageView);
            if (item.getImgAddress() == null) {
                holder.imageView.setPadding(8, 8, 8, 8);
                holder.imageView.setImageDrawable(placeholderImage);
            } else {
                // Any address starting with http in any letter case, including https, is loaded
                // over the network; other addresses are tried as resource ids.
                if (item.getImgAddress().toLowerCase().startsWith("http")) {

                    com.squareup.picasso.Picasso.get()
                            .load(item.getImgAddress())
                            .transform(new ImageTransform())
                            .placeholder(placeholderImage)
                            .into(holder.imageView, new Callback() {
                                @Override
                                public void onError(Exception e) {
                                    // On a failed load, only the 8 px padding used for local
                                    // images is added.
                                    holder.imageView.setPadding(8, 8, 8, 8);
                                }

                                @Override
                                public void onSuccess() {

                                }
                            });

                } else {
                    // A non-URL address is treated as a drawable resource id.
                    int pos = -1;
                    try {
                        // An unparsable address leaves pos at -1, and then no drawable is set.
                        pos = Integer.parseInt(item.getImgAddress());
                    } catch (Exception ignored) {
                    }
                    if (pos != -1) {
                        holder.imageView.setPadding(8, 8, 8, 8);
                        // Uses the context saved in onCreateViewHolder.
                        holder.imageView.setImageDrawable(context.getDrawable(pos));
                    }
                }

            }
        } else holder.imageContainer.setVisibility(View.GONE);


        // With images shown, the divider becomes 1 px high with a 72 px start margin.
        if (placeholderImage != null) {
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1);
            params.setMarginStart(72);
            holder.divider.setLayoutParams(params);
        }
        // Only the last row gets 72 px of bottom padding and no divider; other rows are reset
        // because a recycled view may have been the last row before.
        if (showLastItemPadding && position == items.size() - 1) {
            holder.itemView.setPadding(0, 0, 0, 72);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public FullModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(FullModuleLayoutRes.layoutItem, parent,
                false);
        return new FullModuleViewHolder(view);
    }

    private static boolean onMenuItemSelected(MenuItemCallback menuItemCallback, MenuItem item) {
        // Returns true to mark the click handled after passing the item id on.
        menuItemCallback.onResult(item.getItemId());
        return true;
    }

    public void showPopupMenu(View view,
                              List<String> optionLabels,
                              MenuItemCallback menuItemCallback) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.setOnMenuItemClickListener(item -> onMenuItemSelected(menuItemCallback, item));
        // Each label becomes a menu item whose id and order are its index j and whose title is
        // styled by getCustomTitle.
        for (int j = 0; j < optionLabels.size(); j++) {
            popup.getMenu().add(1, j, j,
                    inst().getCustomTitle(optionLabels.get(j)));
        }
        popup.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
