/*
 * Lists waiting factors from the given list, each titled with a fixed label and its 1-based
 * position and showing its description, amount and time. Tapping a row opens the Confirm activity
 * with a title, a message and the tapped position under SELECTED_NUMBER. The answer comes back to
 * the hosting activity's result handler under requestCode.
 */
package app.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.ArrayList;

import online.cyvevan.shop.WaitingFactorModel;
import online.prirarel.general.Confirm;

import app.util.ConvertUtils;

public class WaitingListAdapter extends RecyclerView.Adapter<ShopFactorViewHolder> {

    private int requestCode = 45879;
    private ArrayList<WaitingFactorModel> waitingFactors;
    /**
     * Cast to Activity when a row is tapped, so the adapter must be built with an activity
     * context.
     */
    private Context context;

    public WaitingListAdapter(Context context, ArrayList<WaitingFactorModel> waitingFactors) {
        this.context = context;
        this.waitingFactors = waitingFactors;
    }

    private void confirmReplace(int position, View view) {
        Intent intent = new Intent(context, Confirm.class);
        intent.putExtra("title", context.getString(R.string.replace_waiting_list_title));
        intent.putExtra("message", context.getString(R.string.replace_waiting_list));
        // Only the row position, not the model, is passed to the confirm screen.
        intent.putExtra("SELECTED_NUMBER", position);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public ShopFactorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shop_waiting_item_tablet, viewGroup, false);
        return new ShopFactorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopFactorViewHolder holder, int position) {
        WaitingFactorModel waitingFactor = waitingFactors.get(position);

        // Position 0 is shown as number 1, so the numbers follow list order and not any id stored
        // in the factor.
        holder.titleView.setText("فاکتور شماره " + (position + 1));
        holder.descView.setText(waitingFactor.getFactorDesc());
        holder.amountView.setText(ConvertUtils.getInstance().formatNumber(String.valueOf(waitingFactor.getFactorAmount())));
        holder.dateView.setText(waitingFactor.getFactorTime());

        holder.itemView.setOnClickListener(v -> confirmReplace(position, v));

    }

    @Override
    public int getItemCount() {
        return waitingFactors.size();
    }
}
