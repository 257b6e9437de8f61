/*
 * Looks up the views of one row once, when the holder is created: texts for name, lock serial,
 * credit date, detail and company, plus a radio button. Nothing in this class sets their content.
 */
package app.shop.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class LockViewHolder extends RecyclerView.ViewHolder
{
    MaterialTextView nameText;
    MaterialTextView lockSerialText;
    MaterialTextView creditDateText;
    AppCompatRadioButton radioButton;
    MaterialTextView lockDetailText;
    MaterialTextView lockCompanyText;

    public LockViewHolder(View itemView)
    {
        super(itemView);

        // The explicit casts throw ClassCastException if a layout places a different view type
        // under one of these ids.
        nameText = (MaterialTextView) itemView.findViewById(R.id.txt_name);
        lockSerialText = (MaterialTextView) itemView.findViewById(R.id.txt_lock_serial);
        creditDateText = (MaterialTextView) itemView.findViewById(R.id.txt_credit_date);
        radioButton = (AppCompatRadioButton) itemView.findViewById(R.id.radio_button);
        lockDetailText = (MaterialTextView) itemView.findViewById(R.id.txt_lock_detail);
        lockCompanyText = (MaterialTextView) itemView.findViewById(R.id.txt_lock_company_name);
    }
}
