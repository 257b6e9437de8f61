/*
 * Looks up the name, code, picture and delete-toggle views of one product_category_item row once,
 * so ProductListAdapter can bind them through these package-visible fields.
 */
package adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class ProductViewHolder extends RecyclerView.ViewHolder {
    MaterialTextView name, code;
    AppCompatImageView image, deleteImage;

    public ProductViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.txt_product_name);
        code = view.findViewById(R.id.txt_product_code);
        image = view.findViewById(R.id.img_product);
        deleteImage = view.findViewById(R.id.img_delete);
    }
}
