/*
 * Holds the views of one shop_tablet_shopping_list row: texts for the count, product name, unit
 * price, discount, tax and line total, and plus, minus, delete and edit images. Each view is
 * resolved by id once in the constructor and kept in a package-private field. ShopListAdapter
 * reads these fields directly, filling the texts and wiring the delete and edit images.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class ShopItemViewHolder extends RecyclerView.ViewHolder {

    ImageView plusImage;
    ImageView minusImage;
    ImageView deleteImage;
    ImageView editImage;

    MaterialTextView nameText;
    MaterialTextView countText;
    MaterialTextView priceText;
    MaterialTextView discountText;
    MaterialTextView taxText;
    MaterialTextView totalPriceText;

    public ShopItemViewHolder(View itemView) {
        super(itemView);

        countText = itemView.findViewById(R.id.shop_shopping_item_count_view);
        plusImage = itemView.findViewById(R.id.shop_shopping_item_plus_image);
        minusImage = itemView.findViewById(R.id.shop_shopping_item_minos_image);
        deleteImage = itemView.findViewById(R.id.shop_shopping_item_delete_view);
        editImage = itemView.findViewById(R.id.shop_shopping_item_edit_image);
        priceText = itemView.findViewById(R.id.shop_shopping_item_product_price_view);
        discountText = itemView.findViewById(R.id.shop_shopping_item_discount_view);
        taxText = itemView.findViewById(R.id.shop_shopping_item_tax_view);
        totalPriceText = itemView.findViewById(R.id.shop_shopping_item_total_price_view);
        nameText = itemView.findViewById(R.id.shop_shopping_item_name_view);
    }
}
