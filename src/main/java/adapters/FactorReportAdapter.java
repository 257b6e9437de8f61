/*
 * Shows one read-only card for each FactorReportModel. The card colour and icon come from
 * FactorEnums by state, the title is the formatted price with the money symbol from
 * AppState.money, and the description is the type title followed by the count in parentheses. The
 * context used for resources is captured in onCreateViewHolder.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.factor.FactorEnums;
import app.shop.AppState;
import app.util.ConvertUtils;

import offline.model.FactorReportModel;

public class FactorReportAdapter extends RecyclerView.Adapter<FactorReportAdapter.ReportViewHolder> {

    private Context context;
    private List<FactorReportModel> reports;

    public FactorReportAdapter(List<FactorReportModel> reports) {
        super();
        this.reports = reports;
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public void onBindViewHolder(ReportViewHolder viewHolder, int position) {
        var report = reports.get(position);
        @ColorRes int color;
        @DrawableRes int icon;


        var factorType = FactorEnums.findFactorType(report.getState());
        color = factorType.getPrimaryColor();
        icon = factorType.getIconRes();
        // The colour resource id from the factor type is resolved through the context's resources
        // before it is applied to the card.
        viewHolder.card.setCardBackgroundColor(context.getResources().getColor(color));
        viewHolder.icon.setImageResource(icon);
        // The symbol comes from the global AppState, not from the report, so every row shows the
        // same currency.
        var price = new StringBuilder().append(ConvertUtils.getInstance().formatNumber(report.getPrice())).append(" ").append(AppState.money.getSymbol()).toString();
        viewHolder.title.setText(price);
        // For a type title "T" and count 5 this gives "T (5" followed by the item string and ")";
        // any space between the count and the item text has to come from the string resource.
        var description = new StringBuilder().append(context.getString(factorType.getTitleRes())).append(" (").append(report.getCount()).append(context.getString(R.string.item)).append(")").toString();
        viewHolder.description.setText(description);
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main_transact_report_item, parent, false);
        return new ReportViewHolder(view);
    }

    class ReportViewHolder extends RecyclerView.ViewHolder {

        private MaterialTextView title, description;
        private AppCompatImageView icon;
        private CardView card;

        ReportViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.activity_main_transact_item_title);
            description = view.findViewById(R.id.activity_main_transact_item_description);
            icon = view.findViewById(R.id.activity_main_transact_item_icon);
            card = view.findViewById(R.id.activity_main_transact_item_card);
        }
    }
}
