/*
 * Looks up the views of one POS settlement row once: price, tracking or cheque text, POS name,
 * date text and icon, and the delete icon.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class SettlementPosViewHolder extends RecyclerView.ViewHolder
{
    MaterialTextView posPriceText, trackingText, posNameText, dateText;
    ImageView deleteImage, dateImage;

    SettlementPosViewHolder(View v)
    {
        super(v);

        posPriceText = v.findViewById(R.id.shop_settlement_tablet_pos_price_view);
        trackingText = v.findViewById(R.id.shop_settlement_tablet_pos_tracking_and_chequ_view);
        posNameText = v.findViewById(R.id.shop_settlement_tablet_pos_and_date_name_view);
        deleteImage = v.findViewById(R.id.shop_settlement_tablet_pos_delete_image);
        dateText = v.findViewById(R.id.shop_settlement_tablet_date_view);
        dateImage = v.findViewById(R.id.shop_settlement_tablet_date_img);
    }
}
