/*
 * Shows report groups, each as a title over its own nested list of child reports. Every bind
 * builds a new child adapter and a single-column right-to-left grid layout manager for the
 * holder's inner RecyclerView. A tap in a child list comes back as a position. That position is
 * turned into the group's child model and sent on to this adapter's listener, so the outer
 * listener receives ReportChildModel objects.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import listener.ItemListener;
import online.ellalix.RtlGridLayoutManager;
import online.cyvevan.report.ReportChildModel;
import online.cyvevan.report.ReportGroupModel;

public class ReportGroupAdapter extends RecyclerView.Adapter<ReportGroupViewHolder> {

    private List<ReportGroupModel> groups;
    private ItemListener listener;
    private Context context;

    public ReportGroupAdapter(List<ReportGroupModel> groups, ItemListener listener) {
        this.groups = groups;
        this.listener = listener;
    }

    private void onChildSelected(List<ReportChildModel> models, Object object) {
        // The child adapter reports an Object, which is cast to int, so it must be an Integer
        // position within models.
        int position = (int) object;
        listener.onItemSelected(models.get(position));
    }

    private void setupChildList(RecyclerView recyclerView, List<ReportChildModel> models) {
        // The lambda captures this group's list, so a click resolves against the group bound now.
        ReportChildAdapter adapter = new ReportChildAdapter(models, object -> onChildSelected(models, object));
        recyclerView.setLayoutManager(new RtlGridLayoutManager(context, 1));
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportGroupViewHolder holder, int position) {
        ReportGroupModel models = groups.get(position);
        holder.titleView.setText(models.getName());

        setupChildList(holder.recyclerView, models.getReportChildren());
    }

    @NonNull
    @Override
    public ReportGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_list_recycler, parent, false);
        // Saved here for the layout manager that setupChildList creates.
        context = parent.getContext();
        return new ReportGroupViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

}
