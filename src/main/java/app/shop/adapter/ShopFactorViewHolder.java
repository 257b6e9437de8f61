/*
 * Holds the title, amount, date and description text views of one shop invoice row. They are
 * looked up once when the holder is created, and an adapter in this package sets their text
 * directly.
 */
package app.shop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class ShopFactorViewHolder extends RecyclerView.ViewHolder {

    MaterialTextView
            titleView,
            amountView,
            dateView,
            descView;

    public ShopFactorViewHolder(@NonNull View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.shop_factor_title_view);
        amountView = itemView.findViewById(R.id.shop_factor_amount_view);
        dateView = itemView.findViewById(R.id.shop_factor_date_view);
        descView = itemView.findViewById(R.id.shop_factor_desc_view);
    }

}
