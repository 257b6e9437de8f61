/*
 * Lists products that raised an order-count alarm, one item_order_count_alarm row per model.
 * onCreateViewHolder inflates the row and keeps the parent's context. onBindViewHolder loads the
 * product picture with Picasso and fills in the name, the id and group, the unit, the store stock
 * and the order count. Image padding is switched through ViewUtils depending on whether a real
 * picture or the fallback drawable ends up shown.
 */
package app.notice.alarm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

import com.squareup.picasso.Callback;
import app.data.image.ImageUrlHelper;
import online.cyvevan.notice.ProductOrderCountAlarmModel;
import transform.ImageTransform;
import app.util.ViewUtils;

public class ProductOrderCountAdapter extends RecyclerView.Adapter<ProductOrderCountViewHolder>
{
    private final List<ProductOrderCountAlarmModel> products;
    /**
     * Captured when a holder is created and used during binding for string resources and the
     * tinted fallback drawable.
     */
    private Context context;

    public ProductOrderCountAdapter(List<ProductOrderCountAlarmModel> products)
    {
        this.products = products;
    }

    @Override
    public int getItemCount()
    {
        return products.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ProductOrderCountViewHolder holder, int position)
    {
        final ProductOrderCountAlarmModel product = products.get(position);
        // A null URL means there is no picture to load, which selects the fallback branch below.
        final String imageUrl = ImageUrlHelper.getInstance().getProductImageUrl(product.getProductId(), true);
        if (imageUrl != null)
        {
            // Both memory and network caching are disabled, so each bind fetches the image again;
            // the product drawable shows while it loads.
            Picasso.get()
                    .load(imageUrl)
                    .transform(new ImageTransform())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                    .placeholder(R.drawable.product)
                    .into(holder.productImage, new Callback()
                    {
                        @Override
                        public void onSuccess()
                        {
                            // A loaded photo fills the view edge to edge, so any padding left from
                            // a fallback is removed.
                            ViewUtils.getInstance().clearPadding(holder.productImage);
                        }

                        @Override
                        public void onError(Exception e)
                        {
                            ViewUtils.getInstance().setUniformPadding(holder.productImage, false);
                        }
                    });
        }
        else
        {
            // Rows are recycled, so a request still pending from an earlier binding of this view
            // is cancelled before it could replace the fallback image.
            Picasso.get().cancelRequest(holder.productImage);
            holder.productImage.setImageDrawable(ViewUtils.getInstance().getTintedDrawable(context, R.drawable.product, R.color.md_white_1000));
            ViewUtils.getInstance().setUniformPadding(holder.productImage, false);
        }
        holder.nameText.setText(product.getProductName());
        // For example, product 12 in group Tools gives 12/Tools.
        holder.idGroupText.setText(product.getProductId() + "/" + product.getProductGroupName());
        holder.unitText.setText(context.getString(R.string.product_unit) + context.getString(R.string.space) + context.getString(R.string.two_points) + context.getString(R.string.space) + product.getUnitName());
        // The remain count and the order count must be non-null, since toString is called on them
        // directly.
        holder.storeStockText.setText(context.getString(R.string.store_stock) + context.getString(R.string.space) + context.getString(R.string.two_points) + context.getString(R.string.space) + product.getRemainCount().toString());
        holder.orderCountText.setText(context.getString(R.string.order_count) + context.getString(R.string.space) + context.getString(R.string.two_points) + context.getString(R.string.space) + product.getOrderCountAlarm().toString());
    }

    @Override
    public ProductOrderCountViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        context=parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_count_alarm, parent, false);
        return new ProductOrderCountViewHolder(itemView);
    }
}
