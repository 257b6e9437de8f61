/*
 * Holds the five text views of one cheque alarm row, each looked up once by id when the row is
 * created so that binding can set them directly.
 */
package app.notice.alarm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class ChequeInViewHolder extends RecyclerView.ViewHolder
{
    MaterialTextView customerNameText;
    MaterialTextView chequeDateText;
    MaterialTextView priceText;
    MaterialTextView chequeNumberText;
    MaterialTextView alarmDateText;

    /**
     * The view must come from a layout containing all five ids, or the matching field stays null.
     */
    public ChequeInViewHolder(View view)
    {
        super(view);

        this.customerNameText = view.findViewById(R.id.txt_customer_name);
        this.chequeDateText = view.findViewById(R.id.txt_cheque_date);
        this.priceText = view.findViewById(R.id.txt_price);
        this.chequeNumberText = view.findViewById(R.id.txt_cheque_number);
        this.alarmDateText = view.findViewById(R.id.txt_alarm_date);
    }
}
