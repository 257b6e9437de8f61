/*
 * Keeps the ticket code, message and date text views plus the divider view of one message alarm
 * row, each found once by id from the item_alarm_main layout.
 */
package app.notice.alarm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class MessageAlarmViewHolder extends RecyclerView.ViewHolder
{
    MaterialTextView ticketCodeText;
    MaterialTextView messageText;
    MaterialTextView dateText;
    View divider;

    /**
     * Package-private, so only classes in this package can build it.
     */
    MessageAlarmViewHolder(View view)
    {
        super(view);
        this.ticketCodeText = view.findViewById(R.id.txt_ticket_code);
        this.messageText = view.findViewById(R.id.txt_message);
        this.dateText = view.findViewById(R.id.txt_date);
        this.divider = view.findViewById(R.id.view_divider);
    }
}
