/*
 * Holds the views of one product cell in a tablet grid: the whole cell layout, the product image
 * and the name text. They are looked up by id once, when the holder is created, so binding code
 * can set them directly.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import online.ellalix.cyridex.CyridexText;

class ProductTabletViewHolder extends RecyclerView.ViewHolder {

    ImageView productImage;
    LinearLayout gridLayout;
    CyridexText productNameText;

    public ProductTabletViewHolder(@NonNull View itemView) {
        super(itemView);

        gridLayout = itemView.findViewById(R.id.shop_factor_register_product_tablet_grid_full_linear);
        productImage = itemView.findViewById(R.id.shop_factor_register_tablet_grid_product_img);
        productNameText = itemView.findViewById(R.id.shop_factor_register_tablet_grid_product_name_text);
    }
}
