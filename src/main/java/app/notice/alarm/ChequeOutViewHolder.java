/*
 * Caches the five text views of one outgoing cheque alarm row, found by id in the inflated
 * item_cheque_alarm layout, so binding does not search the view tree again.
 */
package app.notice.alarm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class ChequeOutViewHolder extends RecyclerView.ViewHolder
{
    MaterialTextView chequeDateText;
    MaterialTextView chequeNumberText;
    MaterialTextView customerNameText;
    MaterialTextView priceText;
    MaterialTextView alarmDateText;

    /**
     * Takes the row inflated by ChequeOutAdapter; any id missing from it leaves its field null.
     */
    public ChequeOutViewHolder(View view)
    {
        super(view);
        chequeDateText = view.findViewById(R.id.txt_cheque_date);
        chequeNumberText = view.findViewById(R.id.txt_cheque_number);
        customerNameText = view.findViewById(R.id.txt_customer_name);
        priceText = view.findViewById(R.id.txt_price);
        alarmDateText = view.findViewById(R.id.txt_alarm_date);
    }
}
