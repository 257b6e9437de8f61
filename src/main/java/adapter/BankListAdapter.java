package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import listener.BankItemListener;
import online.cyvevan.BankModel;

/**
 * Lists bank accounts or POS devices: name and, below it, the POS type or the account's tafsil
 * name. Each row and its action icons carry the row's BankModel as their tag.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankHolder> {
    private final List<BankModel> banks;
    private final Context context;
    private final boolean selectMode;
    private final boolean showActions;
    private BankItemListener actionListener;
    private View.OnClickListener itemClickListener;

    public BankListAdapter(List<BankModel> banks, Context context, boolean selectMode, boolean showActions) {
        this.banks = banks;
        this.context = context;
        this.selectMode = selectMode;
        this.showActions = showActions;
    }

    public void setActionListener(BankItemListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public BankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_two_line_row, parent, false);
        return new BankHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankHolder holder, int position) {
        BankModel bank = banks.get(position);
        holder.title.setText(bank.getName());
        holder.subtitle.setText(bank.getPosTypeName() != null ? bank.getPosTypeName() : bank.getTafsilName());
        holder.itemView.setTag(bank);
        holder.edit.setTag(bank);
        holder.delete.setTag(bank);
        int actionsVisibility = showActions && !selectMode ? View.VISIBLE : View.GONE;
        holder.edit.setVisibility(actionsVisibility);
        holder.delete.setVisibility(actionsVisibility);
        holder.edit.setOnClickListener(v -> {
            if (actionListener != null)
                actionListener.onEditClick(v);
        });
        holder.delete.setOnClickListener(v -> {
            if (actionListener != null)
                actionListener.onDeleteClick(v);
        });
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null)
                itemClickListener.onClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return banks == null ? 0 : banks.size();
    }

    static class BankHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;
        final ImageView edit;
        final ImageView delete;

        BankHolder(View view) {
            super(view);
            title = view.findViewById(R.id.row_title);
            subtitle = view.findViewById(R.id.row_subtitle);
            edit = view.findViewById(R.id.row_edit);
            delete = view.findViewById(R.id.row_delete);
        }
    }
}
