/*
 * Holds the views of one user row, each looked up once by id when the holder is created. The
 * adapter in the same package reads the fields directly to set the name, the info line, the photo,
 * the more icon's click and the divider's visibility.
 */
package online.meldeto;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class UserViewHolder extends RecyclerView.ViewHolder {

    MaterialTextView nameText, infoText;
    AppCompatImageView moreImage, userImage;
    LinearLayout circleLayout;
    View dividerView;

    public UserViewHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.txt_user_name);
        infoText = itemView.findViewById(R.id.txt_user_info);
        moreImage = itemView.findViewById(R.id.img_more);
        userImage = itemView.findViewById(R.id.img_user);
        circleLayout = itemView.findViewById(R.id.lin_circle);
        dividerView = itemView.findViewById(R.id.view_divider);
    }
}
