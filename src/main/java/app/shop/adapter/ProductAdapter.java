/*
 * Lists products with their name, code, group name and a thumbnail, and reports the tapped product
 * to the listener. A product that has a thumbnail loads it through Picasso with memory and network
 * caching both turned off, so every bind fetches the image again. Other products show a
 * white-tinted placeholder instead. The context saved in onCreateViewHolder is used for drawables
 * and is cast to BaseActivity after a successful load, so the list must live inside such an
 * activity.
 */
package app.shop.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.util.List;

import com.squareup.picasso.Callback;
import app.data.image.ImageUrlHelper;
import listener.ItemListener;
import online.draberex.BaseActivity;
import online.cyvevan.shop.ProductModel;
import transform.ImageTransform;
import app.util.BitmapUtils;
import app.util.ViewUtils;

public class ProductAdapter extends RecyclerView.Adapter<ProductViewHolder> {

    private List<ProductModel> products;
    private Context context;
    private ItemListener listener;

    public ProductAdapter(List<ProductModel> products, ItemListener listener) {
        this.products = products;
        this.listener = listener;
    }

    private void onProductClick(ProductModel product, View view) {
        listener.onItemSelected(product);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        ProductModel product = products.get(position);

        holder.nameView.setText(product.getName());
        holder.codeView.setText(String.valueOf(product.getCode()));
        holder.groupNameView.setText(product.getNameGroup());

        // Both branches set the image and its padding, because a recycled holder may still show
        // the previous product's picture.
        if (product.isHasPicThumb()) {
            String url = ImageUrlHelper.getInstance().getProductImageUrl(product.getId(), true);
            Picasso
                    .get()
                    .load(url)
                    .transform(new ImageTransform())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                    .placeholder(R.drawable.product)
                    .into(holder.productImage, new Callback() {
                        @Override
                        public void onError(Exception e) {
                            // A failed load keeps the placeholder with padding around it.
                            ViewUtils.getInstance().setUniformPadding(holder.productImage, false);
                        }

                        @Override
                        public void onSuccess() {
                            ((BaseActivity) context).unPaddedView(holder.productImage);
                        }
                    });
        } else {
            // Cancelling first stops an earlier request for this recycled view from replacing the
            // placeholder when it finishes.
            Picasso.get().cancelRequest(holder.productImage);
            Drawable drawable = ViewUtils.getInstance().getTintedDrawable(context, R.drawable.product, R.color.md_white_1000);
            holder.productImage.setImageDrawable(drawable);
            ViewUtils.getInstance().setUniformPadding(holder.productImage, false);
        }

        // The tint index is position plus one, the same scheme LocalProductGroupAdapter uses.
        holder.backgroundLayout.setBackgroundTintList(ColorStateList.valueOf(BitmapUtils.getInstance().getColor(position + 1)));

        // The whole row is clickable and reports the product bound at this position.
        holder.itemView.setOnClickListener(v -> onProductClick(product, v));
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.product_lest_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

}
