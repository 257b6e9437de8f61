/*
 * Holds the views of one product row in the factor product list, each found once by id in the
 * constructor.
 */
package app.shop.adapter2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class ShopFactorProductViewHolder extends RecyclerView.ViewHolder {

    ImageView image;
    /**
     * Its text colour shows the stock level relative to the product's order alarm.
     */
    MaterialTextView stockText;
    /**
     * countText, unitText and xText are shown together when the product has an edited entry and
     * hidden together otherwise.
     */
    MaterialTextView countText;
    MaterialTextView unitText;
    MaterialTextView priceText;
    MaterialTextView nameText;
    /**
     * Clicks here go to the dialpad listener, not the row listener.
     */
    AppCompatImageView dialpadIcon;
    /**
     * Receives a tint based on the row position on every bind.
     */
    LinearLayoutCompat itemLayout;
    LinearLayoutCompat stockLayout;
    MaterialTextView xText;
    View dividerView;
    MaterialTextView currencyText;

    ShopFactorProductViewHolder(View itemView) {

        super(itemView);

        image = itemView.findViewById(R.id.products_item_image);

        stockText = itemView.findViewById(R.id.txt_product_stock);
        stockLayout = itemView.findViewById(R.id.lin_product_stock);

        itemLayout = itemView.findViewById(R.id.products_item_lin);

        // The adapter marks this view selected once, when the row's view is created.
        nameText = itemView.findViewById(R.id.products_item_name_title_view);

        unitText = itemView.findViewById(R.id.products_item_unit_txt);

        xText = itemView.findViewById(R.id.product_item_x);

        dialpadIcon = itemView.findViewById(R.id.products_item_list_dialpad);

        dividerView = itemView.findViewById(R.id.shop_factor_item_divider_line);

        countText = itemView.findViewById(R.id.product_item_count_view);

        priceText = itemView.findViewById(R.id.products_item_price_view);

        currencyText = itemView.findViewById(R.id.products_item_currency_view);


    }
}
