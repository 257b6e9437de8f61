/*
 * Binds TrsChequeModel entries to two-line rows. The title joins the name with the branch name
 * when there is one, and the subtitle shows the serial range. A single click listener, set after
 * construction, serves every row and receives the clicked view, whose tag holds that row's model.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import online.cyvevan.treasury.TrsChequeModel;

/**
 * Lists cheque books: name and branch, then the serial range "from - to". Each row carries its
 * TrsChequeModel as tag, for the click listener.
 */
public class TrsChequeAdapter extends RecyclerView.Adapter<TrsChequeAdapter.ChequeHolder> {
    private final List<TrsChequeModel> cheques;
    private final Context context;
    /**
     * The listener is optional and can be replaced. Rows read it only when clicked, so a listener
     * set after binding still receives clicks.
     */
    private View.OnClickListener itemClickListener;

    public TrsChequeAdapter(List<TrsChequeModel> cheques, Context context) {
        this.cheques = cheques;
        this.context = context;
    }

    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ChequeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_two_line_row, parent, false);
        return new ChequeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChequeHolder holder, int position) {
        TrsChequeModel cheque = cheques.get(position);
        String name = cheque.getName();
        // A null or empty branch name is skipped, so no trailing " - " appears.
        if (cheque.getNameShobeh() != null && !cheque.getNameShobeh().isEmpty())
            name = name + " - " + cheque.getNameShobeh();
        holder.title.setText(name);
        // For example, getAzNo 100 and getTaNo 150 give the subtitle "100 - 150".
        holder.subtitle.setText(cheque.getAzNo() + " - " + cheque.getTaNo());
        // The tag lets the shared listener get the model from the view alone.
        holder.itemView.setTag(cheque);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null)
                itemClickListener.onClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return cheques == null ? 0 : cheques.size();
    }

    static class ChequeHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        ChequeHolder(View view) {
            super(view);
            title = view.findViewById(R.id.row_title);
            subtitle = view.findViewById(R.id.row_subtitle);
        }
    }
}
