/*
 * Looks up the name, date, icon, more button and tinted background views of one item_two_line row
 * once, so CloudFileAdapter can bind them through these package-visible fields.
 */
package adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class CloudFileViewHolder extends RecyclerView.ViewHolder {
    MaterialTextView name, date;
    AppCompatImageView icon, moreButton;
    LinearLayout background;

    public CloudFileViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.txt_name);
        date = view.findViewById(R.id.txt_date);
        icon = view.findViewById(R.id.img_file);
        moreButton = view.findViewById(R.id.img_more);
        background = view.findViewById(R.id.lin_background);
    }
}
