/*
 * Keeps the divider image and the store name, product count and unit name text views of one
 * store-stock row, each looked up once. StoreStockAdapter fills the texts and hides the divider on
 * the last row.
 */
package app.shop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class StoreStockViewHolder extends RecyclerView.ViewHolder {

    AppCompatImageView dividerImage;
    MaterialTextView
            storeNameView,
            productCountView,
            unitNameView;

    public StoreStockViewHolder(@NonNull View itemView) {
        super(itemView);

        dividerImage = itemView.findViewById(R.id.store_stock_property_item_divider_img);
        storeNameView = itemView.findViewById(R.id.store_stock_property_item_store_name_txt);
        productCountView = itemView.findViewById(R.id.store_stock_property_item_product_count_txt);
        unitNameView = itemView.findViewById(R.id.store_stock_property_item_product_unit_name_txt);
    }
}
