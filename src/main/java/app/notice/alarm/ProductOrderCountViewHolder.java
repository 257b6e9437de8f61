/*
 * Holds the views of one product order-count row: five text views for product details plus the
 * more button and the product image, each located once by id in the inflated layout.
 */
package app.notice.alarm;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class ProductOrderCountViewHolder extends RecyclerView.ViewHolder
{
    MaterialTextView nameText;
    MaterialTextView idGroupText;
    MaterialTextView unitText;
    MaterialTextView storeStockText;
    MaterialTextView orderCountText;
    AppCompatImageView moreButton;
    /**
     * Target of the Picasso loads and of the padding changes made by ProductOrderCountAdapter.
     */
    AppCompatImageView productImage;

    public ProductOrderCountViewHolder(View view)
    {
        super(view);
        this.nameText = view.findViewById(R.id.txt_name);
        this.idGroupText = view.findViewById(R.id.txt_id_group);
        this.unitText = view.findViewById(R.id.txt_unit);
        this.storeStockText = view.findViewById(R.id.txt_store_stock);
        this.orderCountText = view.findViewById(R.id.txt_order_count);
        this.moreButton = view.findViewById(R.id.img_more);
        this.productImage = view.findViewById(R.id.img_product);
    }
}
