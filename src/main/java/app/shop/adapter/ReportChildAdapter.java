/*
 * Binds a group's child reports into rows that share one icon. A tap reports the row's position
 * rather than the report itself.
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import listener.ItemListener;
import online.cyvevan.report.ReportChildModel;

/**
 * The reports of one report group, one row each (title and icon). A tap hands the row's position
 * to the listener, as an Integer.
 */
public class ReportChildAdapter extends RecyclerView.Adapter<ReportHolder> {
    /**
     * Read straight from the caller's list.
     */
    private final List<ReportChildModel> children;
    private final ItemListener listener;

    public ReportChildAdapter(List<ReportChildModel> children, ItemListener listener) {
        this.children = children;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ReportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_child, parent, false);
        return new ReportHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportHolder holder, int position) {
        holder.titleText.setText(children.get(position).getName());
        // Every row gets the same drawable; only the title differs.
        holder.iconImage.setImageResource(R.drawable.report_child_icon);
        // getAdapterPosition is read at tap time, so the listener gets the row's current index
        // even if rows moved after binding; it is RecyclerView.NO_POSITION (-1) while the row is
        // being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return children.size();
    }
}
