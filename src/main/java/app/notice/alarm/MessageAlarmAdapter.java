/*
 * Shows message alarms in a RecyclerView using the item_alarm_main row layout. Each row gets the
 * message key value, its summary and an alarm-date label. The context needed for the label's
 * string resource is taken from the parent when a holder is created.
 */
package app.notice.alarm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import online.cyvevan.notice.CyridexMessageAlarmModel;

public class MessageAlarmAdapter extends RecyclerView.Adapter<MessageAlarmViewHolder>
{
    /**
     * Final reference to the caller's list, which also decides getItemCount.
     */
    private final List<CyridexMessageAlarmModel> alarmModels;
    private Context context;

    public MessageAlarmAdapter(List<CyridexMessageAlarmModel> alarmModels)
    {
        this.alarmModels = alarmModels;
    }

    @Override
    public int getItemCount()
    {
        return alarmModels.size();
    }

    /**
     * The date line joins the alarm_date string directly to the local date, with no separator
     * added here.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MessageAlarmViewHolder holder, int position)
    {
        CyridexMessageAlarmModel alarmModel = alarmModels.get(position);
        holder.ticketCodeText.setText(alarmModel.getMessageKeyValue());
        holder.messageText.setText(alarmModel.getMessageSummary());
        holder.dateText.setText(context.getString(R.string.alarm_date) + alarmModel.getDateLocal());
    }

    @Override
    public MessageAlarmViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        context=parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_main, parent, false);
        return new MessageAlarmViewHolder(itemView);
    }
}
