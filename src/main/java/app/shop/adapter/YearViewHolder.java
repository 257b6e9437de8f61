/*
 * Looks up a year row's name, active, from-date and to-date texts and its current-year switch
 * once, when the holder is created.
 */
package app.shop.adapter;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class YearViewHolder extends RecyclerView.ViewHolder
{
    MaterialTextView nameText, activeText, fromDateText, toDateText;
    SwitchCompat activeSwitch;

    public YearViewHolder(View itemView)
    {
        super(itemView);

        nameText = itemView.findViewById(R.id.year_list_item_txt_name);
        activeText = itemView.findViewById(R.id.year_list_item_txt_active);
        fromDateText = itemView.findViewById(R.id.year_list_item_txt_from_date);
        toDateText = itemView.findViewById(R.id.year_list_item_txt_to_date);
        activeSwitch = itemView.findViewById(R.id.year_list_item_active_switch);
    }
}
