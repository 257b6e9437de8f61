/*
 * Holds the icon, title and description views of one item_factor_type row, found once by id so
 * FactorTypeAdapter can set them on each bind.
 */
package ui.document;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class FactorTypeHolder extends RecyclerView.ViewHolder {
    MaterialTextView titleText, descriptionText;
    AppCompatImageView icon;

    public FactorTypeHolder(View itemView) {
        super(itemView);
        this.icon = itemView.findViewById(R.id.item_factor_type_icon_img);
        this.titleText = itemView.findViewById(R.id.item_factor_type_title_txt);
        this.descriptionText = itemView.findViewById(R.id.item_factor_type_desc_txt);
    }
}
