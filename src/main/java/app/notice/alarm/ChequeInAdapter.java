/*
 * Binds a list of incoming cheque alarm models to rows of the item_cheque_alarm layout in a
 * RecyclerView. onCreateViewHolder inflates a row, wraps it in a ChequeInViewHolder and stores the
 * parent's context. onBindViewHolder then uses that context to build each labelled text from
 * string resources.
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

import online.cyvevan.notice.ChequeInAlarmModel;
import app.util.ConvertUtils;

public class ChequeInAdapter extends RecyclerView.Adapter<ChequeInViewHolder>
{
    private List<ChequeInAlarmModel> cheques;
    /**
     * Set only in onCreateViewHolder, so binding relies on this adapter having created a holder
     * first.
     */
    private Context context;

    /**
     * Keeps a reference to the given list, so the row count and contents follow it, and changes to
     * it need the usual notify calls before they show.
     */
    public ChequeInAdapter(List<ChequeInAlarmModel> cheques)
    {
        this.cheques = cheques;
    }

    @Override
    public int getItemCount()
    {
        return cheques.size();
    }

    /**
     * Each label is built as resource text, a space, the two_points string, a space, then the
     * value. A null cheque number falls back to the fill_empty_four string, and the amount goes
     * through ConvertUtils formatting.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ChequeInViewHolder holder, int position)
    {
        ChequeInAlarmModel model = cheques.get(position);
        holder.chequeDateText.setText(context.getString(R.string.due_date) + context.getString(R.string.space) + context.getString(R.string.two_points) + context.getString(R.string.space) + model.getChequeDateLocal());
        String chequeNo = (model.getChequeNo() != null) ? model.getChequeNo() : context.getString(R.string.fill_empty_four);
        holder.chequeNumberText.setText(context.getString(R.string.cheque_number) + context.getString(R.string.space) + context.getString(R.string.two_points) + context.getString(R.string.space) + chequeNo);
        holder.customerNameText.setText(context.getString(R.string.customer_name_two_points) + context.getString(R.string.space) + model.getCustomerName());
        holder.priceText.setText(context.getString(R.string.amount) + context.getString(R.string.space) + context.getString(R.string.two_points) + context.getString(R.string.space) + ConvertUtils.getInstance().formatNumber(model.getAmount()));
        holder.alarmDateText.setText(context.getString(R.string.alarm_date_title) + model.getRegDateLocal());
    }

    @Override
    public ChequeInViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cheque_alarm, parent, false);
        return new ChequeInViewHolder(view);
    }
}
