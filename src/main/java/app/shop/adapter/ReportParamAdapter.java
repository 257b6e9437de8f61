/*
 * Builds one input control per report parameter by asking the hosting BaseActivity to create a
 * dynamic view inside each row. Before that, a default item is filled according to control type:
 * the first combo value, the check box's default code, or the default text for dates and text
 * fields. The list of dynamic view entries is passed to the activity and replaced by what it
 * returns on every bind. Clicking a control opens the combo picker of ReportParameterActivity, so
 * the context must be that activity.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import online.draberex.BaseActivity;
import online.cyvevan.ComboValuesModel;
import online.cyvevan.ItemModel;
import online.cyvevan.general.DynamicViewId;
import online.cyvevan.report.ReportParamDetailModel;
import online.prirarel.report.ReportParameterActivity;

public class ReportParamAdapter extends RecyclerView.Adapter<DynamicItemViewHolder> {

    private List<ReportParamDetailModel> params;
    private Context context;
    /**
     * Public so that the host can read the collected DynamicViewId entries once rows are bound.
     */
    public List<DynamicViewId> dynamicViews = new ArrayList<>();

    public ReportParamAdapter(List<ReportParamDetailModel> params) {
        this.params = params;
    }

    private void onParamClick(ReportParamDetailModel detail, View view) {
        ((ReportParameterActivity) context).showComboPicker(detail, view);
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicItemViewHolder holder, int position) {
        ReportParamDetailModel detail = params.get(position);
        ItemModel defaultItem = new ItemModel();

        switch (detail.getCtrlType()) {
            case Combo:
            case ComboBox:
                // only the first combo value is used as the default
                for (ComboValuesModel vl : detail.getComboValues()) {
                    // An empty value list leaves the default item without a code or name. The code
                    // must be numeric text, or Long.valueOf throws.
                    defaultItem.setCode(Long.valueOf(vl.getCode()));
                    defaultItem.setName(vl.getName());
                    break;
                }
                break;
            case CheckBox:
                defaultItem.setName(detail.getName());
                // The same numeric rule applies to the default value, and the id holds the
                // parameter code as text.
                defaultItem.setCode(Long.valueOf(detail.getDefValue()));
                defaultItem.setId(String.valueOf(detail.getCode()));
                break;
            case Date:
            case DateM:
            case Text:
                defaultItem.setName(detail.getDefValue());
                break;
            // Any other control type gets an empty default item.
            default:
                break;
        }

        dynamicViews = ((BaseActivity) context).createDynamicView(dynamicViews,
                detail.getCtrlType(),
                holder.linearLayout,
                detail.getCaption(),
                defaultItem,
                detail.getName(),
                v -> onParamClick(detail, v));
    }

    @NonNull
    @Override
    public DynamicItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_dynamic_recycler, parent, false);
        return new DynamicItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return params.size();
    }

}
