/*
 * Holds the views of one cash-desk document row: an image and its container, the desk number and
 * phone, the amount with its currency name, and the open and close dates. All lookups run once
 * when the holder is created, and the fields are package-private so an adapter in this package can
 * fill them directly.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class CashDeskViewHolder extends RecyclerView.ViewHolder {

    ImageView image;
    LinearLayout imageLayout;
    MaterialTextView deskNumberView, deskPhoneView, amountView, currencyNameView, openDateView, closeDateView;

    CashDeskViewHolder(View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.cash_desc_doc_image);
        imageLayout = itemView.findViewById(R.id.cash_desc_doc_image_lin);
        deskNumberView = itemView.findViewById(R.id.cash_desk_doc_desk_number_view);
        deskPhoneView = itemView.findViewById(R.id.cash_desk_doc_desk_phone_view);
        amountView = itemView.findViewById(R.id.cash_desk_doc_amount_view);
        currencyNameView = itemView.findViewById(R.id.cash_desk_doc_currency_name_view);
        openDateView = itemView.findViewById(R.id.cash_desk_doc_open_date_view);
        closeDateView = itemView.findViewById(R.id.cash_desk_doc_close_date_view);
    }

}
