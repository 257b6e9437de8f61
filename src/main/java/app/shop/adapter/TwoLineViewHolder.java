/*
 * Caches the views of one two-line row for ItemListAdapter: the name and id texts, the more icon,
 * the divider, and the image with its circular background layout. All of them are looked up by id
 * once, in the constructor.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * It is a ViewHolder for the ItemListAdapter
 */
@SuppressWarnings("WeakerAccess")
class TwoLineViewHolder extends RecyclerView.ViewHolder {

    MaterialTextView lineOneText;
    MaterialTextView lineTwoText;
    AppCompatImageView moreIcon;
    AppCompatImageView dividerImage;
    ImageView circleImage;
    LinearLayout circleLayout;

    TwoLineViewHolder(View itemView) {
        super(itemView);

        this.lineOneText = itemView.findViewById(R.id.txt_line_one_view);
        this.lineTwoText = itemView.findViewById(R.id.txt_line_two_view);
        this.moreIcon = itemView.findViewById(R.id.img_more);
        this.dividerImage = itemView.findViewById(R.id.item_two_line_divider_img);
        // circleImage holds the picture and circleLayout is the tinted circle behind it; the
        // adapter hides the layout when it has no placeholder.
        this.circleImage = itemView.findViewById(R.id.txt_line_circle_img);
        this.circleLayout = itemView.findViewById(R.id.txt_line_circle_lin);
    }
}
