/*
 * Shows ProductModel rows with name, code and picture, plus a toggle icon that marks a product as
 * deleted or restores it. A click notifies onToggleDeleted, flips the model's deleted flag,
 * repaints the row and updates the deletedProducts list. Because the look is rebuilt from the
 * model flag on every bind, a recycled row shows the right state. The context is cast to
 * BaseActivity2, so the host must be one.
 */
package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import app.util.BitmapUtils;
import app.util.ViewUtils;

import callbacks.ItemActionListener;

import offline.controls.BaseActivity2;
import offline.model.ProductModel;

import androidx.core.content.ContextCompat;

public class ProductListAdapter extends RecyclerView.Adapter<ProductViewHolder> {

    /**
     * This empty list is replaced by the constructor argument.
     */
    private List<ProductModel> products = new ArrayList<>();
    /**
     * Starts empty whatever flags the input products carry; it grows and shrinks only through
     * clicks handled by this adapter.
     */
    private List<ProductModel> deletedProducts = new ArrayList<>();

    private Context context;
    private final ItemActionListener onToggleDeleted;

    public ProductListAdapter(List<ProductModel> items, ItemActionListener onToggleDeleted) {
        this.products = items;
        this.onToggleDeleted = onToggleDeleted;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_category_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder viewHolder, int position) {
        var product = products.get(position);
        byte[] picture = product.getPicture();
        viewHolder.name.setText(product.getName());
        viewHolder.code.setText(product.getCode().toString());

        // With a picture, padding is cleared and the bitmap is rounded by the host activity;
        // otherwise a padded placeholder is shown. Both branches reset padding for recycled
        // holders.
        if (picture != null) {
            ViewUtils.getInstance().clearPadding(viewHolder.image);
            Bitmap bitmap = BitmapUtils.getInstance().decodeSampledBitmap(picture);
            viewHolder.image.setImageDrawable(((BaseActivity2) context).getRoundedBitmap(bitmap));
        } else {
            ViewUtils.getInstance().setUniformPadding(viewHolder.image, false);
            viewHolder.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.product));
        }

        // The deleted look is rebuilt from the model on every bind.
        showDeletedState(product, viewHolder);
        viewHolder.deleteImage.setOnClickListener(v -> onToggleClick(product, viewHolder, v));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * The flag is flipped on the model object itself, so the caller sees the change through the
     * same objects in its list.
     */
    private void onToggleClick(ProductModel product, ProductViewHolder viewHolder, View view) {
        onToggleDeleted.onAction(product);
        product.setDeleted(!product.isDeleted());
        updateDeletedState(product, viewHolder);
    }

    private void updateDeletedState(ProductModel product, ProductViewHolder viewHolder) {
        showDeletedState(product, viewHolder);
        // A product marked deleted is added to the list. One that is restored is removed, and the
        // listener is notified when that leaves the list empty.
        if (product.isDeleted()) {
            deletedProducts.add(product);
            if (deletedProducts.size() >= 0) {
                onToggleDeleted.onAction(product);
            }
        } else {
            deletedProducts.remove(product);
            if (deletedProducts.size() == 0) {
                onToggleDeleted.onAction(product);
            }
        }
    }

    /**
     * A deleted product's row is light red with a grey close icon; any other shows delete_forever
     * on background 0.
     */
    private void showDeletedState(ProductModel product, ProductViewHolder viewHolder) {
        if (product.isDeleted()) {
            var drawable = ((BaseActivity2) context).getTintedDrawable(R.drawable.close, R.color.md_grey_700);
            viewHolder.deleteImage.setImageDrawable(drawable);
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.md_red_100));
        } else {
            viewHolder.deleteImage.setImageResource(R.drawable.delete_forever);
            // A transparent background clears the red marking.
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
