/*
 * Holds the views of one basket product row, each found once by id in the constructor. The adapter
 * fills the texts and image on each bind and attaches its listeners to the delete and more icons.
 */
package app.shop.adapter2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class ProductRegisterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Plain ImageView so Picasso can load into it and ViewUtils can reset its padding when loading
     * fails.
     */
    ImageView image;
    MaterialTextView titleText;
    MaterialTextView totalPriceText;
    MaterialTextView priceText;
    MaterialTextView countText;
    MaterialTextView unitText;
    MaterialTextView dialpadIcon;
    MaterialTextView upPriceText;
    MaterialTextView downPriceText;
    View dividerView;
    /**
     * Opens the delete confirmation for the row's bound position.
     */
    AppCompatImageView deleteIcon;
    /**
     * Passes the row's product to the item click listener.
     */
    AppCompatImageView moreIcon;
    /**
     * Only rows bound in convert-factor mode get remaining-amount text.
     */
    MaterialTextView remainCountText;

    ProductRegisterViewHolder(View itemView) {

        super(itemView);

        image = itemView.findViewById(R.id.shop_item_product_image_imageview);


        titleText = itemView.findViewById(R.id.shop_item_title_txt);

        totalPriceText = itemView.findViewById(R.id.shop_item_total_price_txt);

        priceText = itemView.findViewById(R.id.shop_item_price_txt);

        countText = itemView.findViewById(R.id.shop_item_count_txt);

        unitText = itemView.findViewById(R.id.shop_item_unit_txt);

        dialpadIcon = itemView.findViewById(R.id.products_item_list_dialpad);

        upPriceText = itemView.findViewById(R.id.shop_item_up_price_txt);



        downPriceText = itemView.findViewById(R.id.shop_item_down_price_txt);

        dividerView = itemView.findViewById(R.id.shop_item_divider_view);
        deleteIcon = itemView.findViewById(R.id.shop_item_delete_img);

        moreIcon = itemView.findViewById(R.id.shop_item_more_img);

        remainCountText = itemView.findViewById(R.id.txt_remain_count);


    }
}
