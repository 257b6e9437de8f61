package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import online.cyvevan.TrsChequeOperationModel;

/**
 * The operations a cheque went through, one row each: the document type, its date, and the party,
 * bank account or cash desk it went to.
 */
public class ChequeOperationAdapter extends RecyclerView.Adapter<ChequeOperationAdapter.ChequeOperationViewHolder> {

    private final List<TrsChequeOperationModel> operations;

    public ChequeOperationAdapter(List<TrsChequeOperationModel> operations) {
        this.operations = operations;
    }

    @NonNull
    @Override
    public ChequeOperationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cheque_operation, parent, false);
        return new ChequeOperationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChequeOperationViewHolder holder, int position) {
        TrsChequeOperationModel operation = operations.get(position);
        holder.typeText.setText(operation.getName_SanadType());
        holder.dateText.setText(operation.getRegDateM());
        holder.partyText.setText(firstNonEmpty(operation.getTh_Name(), operation.getNameHesab(),
                operation.getNameBank(), operation.getNameSandog()));
    }

    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return operations == null ? 0 : operations.size();
    }

    static class ChequeOperationViewHolder extends RecyclerView.ViewHolder {
        final MaterialTextView typeText;
        final MaterialTextView dateText;
        final MaterialTextView partyText;

        ChequeOperationViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.item_cheque_operation_type_txt);
            dateText = itemView.findViewById(R.id.item_cheque_operation_date_txt);
            partyText = itemView.findViewById(R.id.item_cheque_operation_party_txt);
        }
    }
}
