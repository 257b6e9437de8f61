/*
 * Caches the views of one POS close-details row: a logo image and five text views for POS number,
 * tracking code, amount, factor code and user name. Each is resolved once by id in the constructor
 * and kept in a package-private field. An adapter in this package then fills the fields on each
 * bind without searching the layout again.
 */
package app.shop.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class PosCloseDetailsViewHolder extends RecyclerView.ViewHolder {

    AppCompatImageView logoImage;
    MaterialTextView posNumberText;
    MaterialTextView trackingCodeText;
    MaterialTextView amountText;
    MaterialTextView factorCodeText;
    MaterialTextView userNameText;

    PosCloseDetailsViewHolder(View itemView) {
        super(itemView);

        this.logoImage = itemView.findViewById(R.id.item_shop_cash_desk_close_pos_details_recycler_logo_img);
        this.posNumberText = itemView.findViewById(R.id.item_shop_close_details_pos_number_txt);
        this.trackingCodeText = itemView.findViewById(R.id.item_shop_close_details_pos_tracking_code);
        this.amountText = itemView.findViewById(R.id.item_shop_close_details_pos_amount_txt);
        this.factorCodeText = itemView.findViewById(R.id.item_shop_close_details_pos_factor_code_txt);
        this.userNameText = itemView.findViewById(R.id.item_shop_close_details_pos_user_name_txt);
    }
}
