/*
 * Binds outgoing cheque alarm models to rows of the same item_cheque_alarm layout the
 * incoming-cheque list uses, with the same label format. onCreateViewHolder inflates the row and
 * captures the parent's context. onBindViewHolder reads that context to fetch the string resources
 * for each field.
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

import online.cyvevan.notice.ChequeOutAlarmModel;
import app.util.ConvertUtils;

public class ChequeOutAdapter extends RecyclerView.Adapter<ChequeOutViewHolder>
{
    private List<ChequeOutAlarmModel> chequeModels;
    /**
     * Assigned in onCreateViewHolder and read during binding, so no row can be bound before this
     * adapter has created a holder.
     */
    private Context context;

    public ChequeOutAdapter(List<ChequeOutAlarmModel> chequeModels)
    {
        this.chequeModels = chequeModels;
    }

    @Override
    public int getItemCount()
    {
        return chequeModels.size();
    }

    /**
     * Labels take the form resource text, space, two_points string, space, value; for example, the
     * due-date row ends with the model's local cheque date.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ChequeOutViewHolder holder, int position)
    {
        ChequeOutAlarmModel model = this.chequeModels.get(position);

        holder.chequeDateText.setText(context.getString(R.string.due_date) +
                context.getString(R.string.space) +
                context.getString(R.string.two_points) +
                context.getString(R.string.space) + model.getChequeDateLocal());

        // A cheque without a number shows the fill_empty_four string rather than the text null.
        String chequeNo = (model.getChequeNo() != null) ? model.getChequeNo() : context.getString(R.string.fill_empty_four);

        holder.customerNameText.setText(context.getString(R.string.customer_name_two_points) + context.getString(R.string.space) + model.getCustomerName());
        holder.chequeNumberText.setText(context.getString(R.string.cheque_number) + context.getString(R.string.space) + context.getString(R.string.two_points) + context.getString(R.string.space) + chequeNo);
        holder.priceText.setText(context.getString(R.string.amount) + context.getString(R.string.space) + context.getString(R.string.two_points) + context.getString(R.string.space) + ConvertUtils.getInstance().formatNumber(model.getAmount()));
        holder.alarmDateText.setText(context.getString(R.string.alarm_date_title) + model.getRegDateLocal());
    }

    @Override
    public ChequeOutViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cheque_alarm, parent, false);
        return new ChequeOutViewHolder(view);
    }
}
