/*
 * Shows the products of a local product group, each row with its name, id, a position-based
 * background tint and a remotely loaded image. Tapping a row's delete icon toggles a
 * marked-for-removal look. The listener is told first, and then the row is redrawn from the first
 * entry of the item's info list, where "1" means marked. The redraw therefore shows whatever flag
 * the listener leaves behind. The context used for drawables and colors is captured in
 * onCreateViewHolder, so it exists before any bind.
 */
package app.shop.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import com.squareup.picasso.Callback;
import app.data.image.ImageUrlHelper;
import listener.ItemListener;
import online.cyvevan.ItemModel;
import transform.ImageTransform;
import app.util.BitmapUtils;
import app.util.ViewUtils;

public class LocalProductGroupAdapter extends RecyclerView.Adapter<LocalProductGroupViewHolder> {

    /**
     * Set from the parent each time a holder is created, and null until the first one is made.
     */
    private Context context;
    private ItemListener listener;
    private List<ItemModel> items;

    public LocalProductGroupAdapter(List<ItemModel> items, ItemListener listener) {
        this.listener = listener;
        this.items = items;
    }

    /**
     * true shows a grey-tinted close icon on a light red row, and false restores the delete icon
     * on a transparent background. Both branches set both the icon and the background, so a
     * recycled row never keeps its earlier look.
     */
    private void updateDeleteState(LocalProductGroupViewHolder holder, boolean status) {
        if (status) {
            Drawable drawable = ViewUtils
                    .getInstance()
                    .getTintedDrawable(context, R.drawable.close, R.color.md_grey_700);
            holder.deleteImage.setImageDrawable(drawable);
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.md_red_100));
        } else {
            holder.deleteImage.setImageResource(R.drawable.delete_forever);
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void onItemDeleteClick(ItemModel model, LocalProductGroupViewHolder holder, View view) {
        listener.onItemSelected(model);
        // The info list is read again after the listener call, so any flag the listener wrote
        // decides the new look.
        updateDeleteState(holder, model.getInfo().get(0).equals("1"));
    }

    @Override
    public void onBindViewHolder(@NonNull LocalProductGroupViewHolder holder, int position) {
        ItemModel item = items.get(position);
        holder.nameView.setText(item.getName());
        holder.codeView.setText(item.getId());
        // The color index is position plus one, so the first row asks for color 1.
        holder.layout.setBackgroundTintList(ColorStateList.valueOf(BitmapUtils.getInstance().getColor(position + 1)));

        String url = ImageUrlHelper.getInstance().getProductImageUrl(item.getId(), true);
        Picasso
                .get()
                .load(url)
                .transform(new ImageTransform())
                .placeholder(R.drawable.product)
                .into(holder.circleImage, new Callback() {
                    @Override
                    public void onError(Exception e) {
                        // On a failed load, padding goes back around the placeholder.
                        ViewUtils
                                .getInstance()
                                .setUniformPadding(holder.circleImage, false);
                    }

                    @Override
                    public void onSuccess() {
                        // On success, the padding is cleared so that the loaded image fills the
                        // circle.
                        ViewUtils.getInstance().clearPadding(holder.circleImage);
                    }
                });

        List<String> info = item.getInfo();
        // A null or empty info list counts as not marked.
        updateDeleteState(holder, info != null && !info.isEmpty() && "1".equals(info.get(0)));
        holder.deleteImage.setOnClickListener(v -> onItemDeleteClick(item, holder, v));
    }

    @NonNull
    @Override
    public LocalProductGroupViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        this.context = parent.getContext();
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.local_product_group_product_list_item, parent, false);
        return new LocalProductGroupViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
