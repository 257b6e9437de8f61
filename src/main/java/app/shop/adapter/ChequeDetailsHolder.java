/*
 * Holds the views of one cheque row for BankChequeAdapter. It looks up the logo image and four
 * text fields once, when the row is created, so binding can set them without repeated findViewById
 * calls. The fields are package-private and the adapter writes to them directly.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class ChequeDetailsHolder extends RecyclerView.ViewHolder {
	ImageView logoImage;
	MaterialTextView numberText, amountText, factorCodeText, userNameText;

	ChequeDetailsHolder(View view) {
		super(view);
		logoImage = view.findViewById(R.id.item_shop_cash_desk_close_details_recycler_logo_img);
		numberText = view.findViewById(R.id.item_shop_close_details_cheque_number_txt);
		amountText = view.findViewById(R.id.item_shop_close_details_cheque_amount_txt);
		factorCodeText = view.findViewById(R.id.item_shop_close_details_cheque_factor_code_txt);
		userNameText = view.findViewById(R.id.item_shop_close_details_cheque_user_name_txt);
	}
}
