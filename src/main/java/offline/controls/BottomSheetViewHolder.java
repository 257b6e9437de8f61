/*
 * Caches a bottom sheet row's title, icon and icon container views for BottomSheetAdapter.
 */
package offline.controls;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class BottomSheetViewHolder extends RecyclerView.ViewHolder {
    MaterialTextView titleView;
    AppCompatImageView iconImage;
    LinearLayout iconContainer;

    BottomSheetViewHolder(View itemView) {
        super(itemView);
        // The icon is looked up inside the circle_view child, so both item layouts must contain
        // that view or this line throws NullPointerException.
        this.iconImage = itemView.findViewById(R.id.circle_view).findViewById(R.id.icon_img);
        this.titleView = itemView.findViewById(R.id.bottom_sheet_txt);
        this.iconContainer = itemView.findViewById(R.id.icon_img_lay);
    }
}
