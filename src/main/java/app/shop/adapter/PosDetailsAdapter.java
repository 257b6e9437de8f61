/*
 * Shows POS payment records, one PaymentRizSanadModel per PosCloseDetailsViewHolder row. Each row
 * shows a POS number, tracking code, amount, document code and party name. Every value is shown
 * through String.valueOf, so the amount is not formatted.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import online.cyvevan.shop.PaymentRizSanadModel;

public class PosDetailsAdapter extends RecyclerView.Adapter<PosCloseDetailsViewHolder> {

    private Context context;
    private List<PaymentRizSanadModel> cheques;

    public PosDetailsAdapter(Context context, List<PaymentRizSanadModel> cheques) {
        this.context = context;
        this.cheques = cheques;
    }


    @Override
    public PosCloseDetailsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_shop_cash_desk_close_pos_details_recycler, viewGroup, false);
        return new PosCloseDetailsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PosCloseDetailsViewHolder holder, int position) {
        // The bank name from the model is what fills the POS number field.
        holder.posNumberText.setText(String.valueOf(cheques.get(position).getNameBank()));
        holder.trackingCodeText.setText(String.valueOf(cheques.get(position).getCodePeigiri()));
        holder.amountText.setText(String.valueOf(cheques.get(position).getMablagh()));
        holder.factorCodeText.setText(String.valueOf(cheques.get(position).getCodeSanad()));
        // An empty party name shows the other_customer string instead of a blank field.
        holder.userNameText.setText(cheques.get(position).getNameTarafH().equals("") ?
                context.getResources().getString(R.string.other_customer) : String.valueOf(cheques.get(position).getNameTarafH()));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it directly.
        return cheques.size();
    }
}
