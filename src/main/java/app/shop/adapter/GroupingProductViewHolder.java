/*
 * Keeps the views of one row in a product-grouping list: a round image, the name and code text, a
 * switch and the row's layout. Each view is looked up once in the constructor. No listener or
 * state is set here, so whatever binds the holder must wire the switch and fill the text.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

class GroupingProductViewHolder extends RecyclerView.ViewHolder {

    AppCompatImageView circleImage;
    MaterialTextView nameView, codeView;
    SwitchMaterial addSwitch;
    LinearLayout layout;

    public GroupingProductViewHolder(@NonNull View itemView) {
        super(itemView);

        circleImage = itemView.findViewById(R.id.grouping_product_list_item_circle_img);
        nameView = itemView.findViewById(R.id.grouping_product_list_item_name_txt);
        codeView = itemView.findViewById(R.id.grouping_product_list_item_code_txt);
        addSwitch = itemView.findViewById(R.id.grouping_product_list_item_add_switch);
        layout = itemView.findViewById(R.id.grouping_product_list_item_lin);
    }

}
