/*
 * Caches the views of one local-group product row: the round image, the delete icon, the code and
 * name text, and the layout that carries the tint. Both the adapter's bind and its delete-state
 * toggle can then reach them without searching the row again.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class LocalProductGroupViewHolder extends RecyclerView.ViewHolder {

    AppCompatImageView circleImage, deleteImage;
    MaterialTextView codeView, nameView;
    LinearLayout layout;

    LocalProductGroupViewHolder(@NonNull View itemView) {
        super(itemView);

        circleImage = itemView.findViewById(R.id.local_product_group_item_circle_img);
        codeView = itemView.findViewById(R.id.local_product_group_item_code_txt);
        nameView = itemView.findViewById(R.id.local_product_group_item_name_txt);
        deleteImage = itemView.findViewById(R.id.local_product_group_item_delete_img);
        layout = itemView.findViewById(R.id.local_product_group_item_lin);
    }

}
