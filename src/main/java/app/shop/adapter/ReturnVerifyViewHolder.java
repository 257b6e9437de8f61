/*
 * Looks up the views of one row in a return-verification list once: product icon and name, the
 * quantity, unit and price texts, a total, a delete icon and a divider.
 */
package app.shop.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class ReturnVerifyViewHolder extends RecyclerView.ViewHolder
{
    AppCompatImageView iconImage;
    MaterialTextView nameText;
    MaterialTextView countText;
    MaterialTextView unitText;
    MaterialTextView multiplyText;
    MaterialTextView priceText;
    AppCompatImageView deleteImage;
    MaterialTextView upText;
    MaterialTextView totalPriceText;
    View divider;

    public ReturnVerifyViewHolder(View itemView)
    {
        super(itemView);

        // The icon is searched inside the shop_return_verify_icon_view child, so the layout must
        // nest icon_img there.
        iconImage = itemView.findViewById(R.id.shop_return_verify_icon_view).findViewById(R.id.icon_img);
        nameText = itemView.findViewById(R.id.shop_return_verify_name_txt);
        countText = itemView.findViewById(R.id.shop_return_verify_count_txt);
        unitText = itemView.findViewById(R.id.shop_return_verify_unit_txt);
        multiplyText = itemView.findViewById(R.id.shop_return_verify_x_txt);
        priceText = itemView.findViewById(R.id.shop_return_verify_price_txt);
        deleteImage = itemView.findViewById(R.id.shop_return_verify_delete_img);
        upText = itemView.findViewById(R.id.shop_return_verify_up_txt);
        totalPriceText = itemView.findViewById(R.id.shop_return_verify_total_price_txt);
        // Typed as a plain View, so any widget can serve as the divider.
        divider = itemView.findViewById(R.id.shop_return_verify_divider_view);
    }
}
