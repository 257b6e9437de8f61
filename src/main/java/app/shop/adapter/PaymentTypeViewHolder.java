/*
 * Holds the views of one factor_payment_type_item row, looked up by id once when the holder is
 * created. PaymentTypeAdapter then fills these package-private fields directly on each bind.
 */
package app.shop.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class PaymentTypeViewHolder extends RecyclerView.ViewHolder {

    LinearLayoutCompat backLayout;
    AppCompatImageView dividerImage, typeImage, deleteImage;
    MaterialTextView titleText, priceText;

    public PaymentTypeViewHolder(View itemView) {
        super(itemView);

        backLayout = itemView.findViewById(R.id.payment_type_back_lin);

        typeImage = itemView.findViewById(R.id.payment_type_img);
        deleteImage = itemView.findViewById(R.id.payment_type_delete_img);

        titleText = itemView.findViewById(R.id.payment_type_txt_title);
        priceText = itemView.findViewById(R.id.payment_type_price);

        // PaymentTypeAdapter hides this divider on the last transaction-document row.
        dividerImage = itemView.findViewById(R.id.factor_payment_type_item_img_divider);
    }
}
