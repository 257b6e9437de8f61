/*
 * Lists reports as coloured rows with a name and a description, and hands the tapped ReportModel
 * to the listener. Each bind also records the row's current position on the model.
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
import app.util.BitmapUtils;

import online.cyvevan.report.ReportModel;

public class ReportAdapter extends RecyclerView.Adapter<ReportViewHolder> {

    private List<ReportModel> reports;
    private ItemListener listener;
    private Context context;

    public ReportAdapter(List<ReportModel> reports, ItemListener listener) {

        this.reports = reports;
        this.listener = listener;
    }

    private void onItemClicked(ReportModel currentReport, View v) {

        // The listener is called without a null check, so one is required.
        listener.onItemSelected(currentReport);
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        context = parent.getContext();
        View rootView = LayoutInflater.from(context).inflate(R.layout.report_main_item, parent, false);
        return new ReportViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {

        ReportModel currentReport = reports.get(position);
        holder.nameText.setText(currentReport.getName());
        holder.descText.setText(currentReport.getDesc());
        // The background colour is picked by position + 1, so it follows the row's place in the
        // list, not the report itself.
        holder.mainLayout.setBackgroundColor(BitmapUtils.getInstance().getColor(position + 1));
        // The stored value is the adapter position at bind time, and it is written again each time
        // the row is rebound.
        currentReport.setPosition(position);

        holder.itemView.setOnClickListener((v) -> onItemClicked(currentReport, v));
    }

    @Override
    public int getItemCount() {

        return reports.size();
    }
}
