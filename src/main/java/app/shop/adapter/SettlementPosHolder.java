/*
 * Holds the views of one settlement POS row: price, tracking or cheque text, name and date text, a
 * slash view and a delete image. Each is looked up once by id, so an adapter can fill them during
 * binding without searching again.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class SettlementPosHolder extends RecyclerView.ViewHolder {
	MaterialTextView priceView, trackingView, dateNameView,slashView;
	ImageView deleteImage;

	SettlementPosHolder(@NonNull View itemView) {
		super(itemView);
		priceView = itemView.findViewById(R.id.shop_settlement_tablet_pos_price_view);
		trackingView = itemView.findViewById(R.id.shop_settlement_tablet_pos_tracking_and_chequ_view);
		dateNameView = itemView.findViewById(R.id.shop_settlement_tablet_pos_and_date_name_view);
		slashView = itemView.findViewById(R.id.shop_settlement_tablet_slash_view);
		deleteImage = itemView.findViewById(R.id.shop_settlement_tablet_pos_delete_image);
	}
}
