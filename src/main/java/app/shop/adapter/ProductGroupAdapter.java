/*
 * Binds each ItemModel to a row showing its name, an on/off switch, a background tinted by
 * position and a product image loaded by Picasso. A click on the switch passes the item to the
 * listener. The context saved in onCreateViewHolder is used by the image callback, which casts it
 * to BaseActivity.
 */
package app.shop.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.data.image.ImageUrlHelper;
import com.squareup.picasso.Callback;
import transform.ImageTransform;
import listener.ItemListener;
import app.util.BitmapUtils;
import app.util.ViewUtils;
import online.draberex.BaseActivity;
import online.cyvevan.ItemModel;

public class ProductGroupAdapter extends RecyclerView.Adapter<GroupingProductViewHolder>
{
    private List<ItemModel> items;
    private ItemListener listener;
    private Context context;

    public ProductGroupAdapter(List<ItemModel> items, ItemListener listener)
    {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final GroupingProductViewHolder holder, final int position)
    {
        final ItemModel item = items.get(position);

        holder.nameView.setText(item.getName());

        // The first element of getInfo() must be a String; the switch is on only when it equals
        // "1". An empty info list or a non-String first element throws here.
        if(((String)item.getInfo().get(0)).equals("1"))
            holder.addSwitch.setChecked(true);
        else
            holder.addSwitch.setChecked(false);

        // The tint color comes from position + 1, so the first row uses color index 1.
        holder.layout.setBackgroundTintList(ColorStateList.valueOf(BitmapUtils.getInstance().getColor(position + 1)));

        String imagePath = ImageUrlHelper.getInstance().getProductImageUrl(item.getId(), true);
        // Shows the product placeholder until the image arrives, and transforms the loaded image
        // with ImageTransform.
        Picasso.get()
                .load(imagePath)
                .transform(new ImageTransform())
                .placeholder(R.drawable.product)
                .into(holder.circleImage, new Callback()
                {
                    // A loaded image is shown without padding through the activity's unPaddedView.
                    @Override
                    public void onSuccess()
                    {
                        ((BaseActivity) context).unPaddedView(holder.circleImage);
                    }

                    @Override
                    public void onError(Exception e)
                    {
                        // On a failed load, the view gets the same uniform padding that is applied
                        // to bottom-sheet icons.
                        ViewUtils.getInstance().setUniformPadding(holder.circleImage, false);
                    }
                });

        // Reacts to clicks rather than checked changes. The switch toggles itself, and the
        // listener receives only the item, not the new state; the listener is not checked for
        // null.
        holder.addSwitch.setOnClickListener(view -> onItemClick(item, view));
    }

    private void onItemClick(ItemModel item, View view) {
        listener.onItemSelected(item);
    }

    @Override
    public GroupingProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grouping_product_list_item, parent, false);

        GroupingProductViewHolder vh = new GroupingProductViewHolder(view);

        return vh;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }
}
