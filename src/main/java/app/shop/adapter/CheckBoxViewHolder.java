/*
 * Looks up the single checkbox of a checklist row once, when the holder is created.
 */
package app.shop.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.checkbox.MaterialCheckBox;

class CheckBoxViewHolder extends RecyclerView.ViewHolder
{
    MaterialCheckBox checkBox;

    public CheckBoxViewHolder(View itemView) {
        super(itemView);

        checkBox = itemView.findViewById(R.id.item_checkbox);

    }
}
