/*
 * Holds the icon, title and description views of one factor type row, each found once by id when
 * the holder is built, so binding never searches the layout again.
 */
package app.shop.adapter2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class FactorTypeViewHolder extends RecyclerView.ViewHolder {

    MaterialTextView titleText;
    MaterialTextView descText;
    AppCompatImageView icon;

    public FactorTypeViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.item_factor_type_icon_img);
        titleText = itemView.findViewById(R.id.item_factor_type_title_txt);
        descText = itemView.findViewById(R.id.item_factor_type_desc_txt);
    }
}
