/*
 * Caches the views of one product row: the image, the name, code and group-name text, a
 * remaining-price text, and the layout whose background tint is set per position. Each view is
 * looked up once when the holder is made, and ProductAdapter reads the fields directly from this
 * package.
 */
package app.shop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class ProductViewHolder extends RecyclerView.ViewHolder {

    AppCompatImageView productImage;
    MaterialTextView nameView, codeView, groupNameView, remainPriceView;
    LinearLayoutCompat backgroundLayout;

    public ProductViewHolder(@NonNull View itemView) {
        super(itemView);

        productImage = itemView.findViewById(R.id.product_list_item_img_product);
        nameView = itemView.findViewById(R.id.product_list_item_txt_name);
        codeView = itemView.findViewById(R.id.product_list_item_txt_code);
        groupNameView = itemView.findViewById(R.id.product_list_item_txt_group_name);
        remainPriceView = itemView.findViewById(R.id.product_list_item_txt_remain_price);
        backgroundLayout = itemView.findViewById(R.id.product_list_item_img_background_lin);
    }
}
