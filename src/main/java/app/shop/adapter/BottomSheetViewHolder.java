/*
 * Looks up the icon, icon background layout and text of one bottom-sheet row once, so binding does
 * not repeat findViewById.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class BottomSheetViewHolder extends RecyclerView.ViewHolder
{
    AppCompatImageView iconImage;
    MaterialTextView textView;
    LinearLayout iconLayout;

    BottomSheetViewHolder(View v)
    {
        super(v);

        // The icon is searched inside the circle_view child, so both row layouts must contain
        // circle_view wrapping icon_img; otherwise the lookup throws a NullPointerException.
        iconImage = v.findViewById(R.id.circle_view).findViewById(R.id.icon_img);
        textView = v.findViewById(R.id.bottom_sheet_txt);
        iconLayout = v.findViewById(R.id.icon_img_lay);
    }
}
