/*
 * Holds the views of one sale document row, each found once by id in the constructor, for the
 * adapter to fill on every bind.
 */
package app.shop.adapter2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class SaleFactorViewHolder extends RecyclerView.ViewHolder {


    MaterialTextView currencyText;
    /**
     * On each bind its background is replaced with the colour-filtered drawable for the row's
     * factor type.
     */
    LinearLayout container;
    AppCompatImageView factorIcon;
    MaterialTextView priceText;
    MaterialTextView customerNameText;
    /**
     * Shown only when the row has a customer name or a nonzero price.
     */
    MaterialTextView slashText;
    MaterialTextView timeText;
    MaterialTextView factorNumberText;
    AppCompatImageView coinIcon;
    /**
     * Opens the popup menu built for this row.
     */
    AppCompatImageView moreIcon;

    public SaleFactorViewHolder(View itemView) {
        super(itemView);

        currencyText = itemView.findViewById(R.id.txt_price_currency);
        container = itemView.findViewById(R.id.lin_img_background);
        factorIcon = itemView.findViewById(R.id.img_factor);
        priceText = itemView.findViewById(R.id.txt_price);
        customerNameText = itemView.findViewById(R.id.txt_customer_name);
        slashText = itemView.findViewById(R.id.txt_slash);
        timeText = itemView.findViewById(R.id.txt_time);
        factorNumberText = itemView.findViewById(R.id.txt_factor_number);
        coinIcon = itemView.findViewById(R.id.img_coin);
        moreIcon = itemView.findViewById(R.id.img_more);


    }
}
