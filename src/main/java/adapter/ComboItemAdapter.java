package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import online.cyvevan.ComboItem;

/**
 * Shows a list of combo items (name, and the mobile number when there is one).
 */
public class ComboItemAdapter extends RecyclerView.Adapter<ComboItemAdapter.ComboHolder> {
    private final List<ComboItem> items;

    public ComboItemAdapter(List<ComboItem> items) {
        this.items = items;
    }

    public List<ComboItem> getItems() {
        return items;
    }

    @NonNull
    @Override
    public ComboHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_two_line_row, parent, false);
        return new ComboHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ComboHolder holder, int position) {
        ComboItem item = items.get(position);
        holder.title.setText(item.getName());
        holder.subtitle.setText(item.getMobileNo());
        holder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ComboHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        ComboHolder(View view) {
            super(view);
            title = view.findViewById(R.id.row_title);
            subtitle = view.findViewById(R.id.row_subtitle);
        }
    }
}
