/*
 * Caches the views of one store-inventory row so that binding does not search the layout again,
 * and AddStoreAdapter reads these fields directly from this package.
 */
package app.shop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class AddStoreViewHolder extends RecyclerView.ViewHolder {

    /**
     * deleteImage carries the row's click handler and is also passed to the listener on a tap.
     * dividerImage is hidden on the last row.
     */
    AppCompatImageView deleteImage, dividerImage;
    MaterialTextView
            storeNameView,
            countView,
            priceView,
            unitNameView;

    public AddStoreViewHolder(@NonNull View itemView) {
        super(itemView);

        deleteImage = itemView.findViewById(R.id.add_store_item_delete_img);
        dividerImage = itemView.findViewById(R.id.add_store_item_divider_img);
        storeNameView = itemView.findViewById(R.id.add_store_item_store_name_txt);
        countView = itemView.findViewById(R.id.add_store_item_product_count_txt);
        priceView = itemView.findViewById(R.id.add_store_item_product_price_txt);
        unitNameView = itemView.findViewById(R.id.add_store_item_product_unit_name);
    }

}
