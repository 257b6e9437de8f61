/*
 * Lists financial years with name, date range, active text and a switch marking the current year.
 * Tapping the switch opens a confirmation dialog. Only confirming passes the year to the listener
 * and leaves the switch checked. The context saved in onCreateViewHolder is used for colors,
 * strings and the dialog.
 */
package app.shop.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import dialog.AlertDialogBuilder;
import listener.ItemListener;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.general.YearModel;

public class YearListAdapter extends RecyclerView.Adapter<YearViewHolder>
{
    private Context context;
    /**
     * The empty list is replaced by the constructor argument.
     */
    private List<YearModel> years = new ArrayList<>();
    private ItemListener listener;

    public YearListAdapter(List<YearModel> years, ItemListener listener)
    {
        this.years = years;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(YearViewHolder holder, int position)
    {
        final YearModel year = years.get(position);

        holder.nameText.setText(year.getName());

        // The thumb tint is cleared for years that are not current, so a recycled row does not
        // keep the highlight color.
        if(year.isCurrent())
        {
            holder.activeSwitch.setChecked(true);
            holder.activeSwitch.setThumbTintList(ContextCompat.getColorStateList(context, R.color.blue_jelly_bean));
        }
        else
        {
            holder.activeSwitch.setChecked(false);
            holder.activeSwitch.setThumbTintList(null);
        }

        holder.fromDateText.setText(year.getFromDatePersian());
        holder.toDateText.setText(year.getToDatePersian());
        holder.activeText.setText(year.isActive() ? context.getString(R.string.active) : context.getString(R.string.de_active));

        // Switches of inactive years are disabled, so they cannot start a year change.
        if (!year.isActive())
            holder.activeSwitch.setEnabled(false);
        else
            holder.activeSwitch.setEnabled(true);

        holder.activeSwitch.setOnClickListener(view -> showChangeYearDialog(holder, year, view));
    }

    private void showChangeYearDialog(YearViewHolder holder, YearModel year, View view)
    {
        // The click has already toggled the switch; it is forced off at once and stays off unless
        // the dialog is confirmed.
        holder.activeSwitch.setChecked(false);

        new AlertDialogBuilder(context)
                .setTitle(context.getString(R.string.change_year))
                .setMessage(context.getString(R.string.current_finance_year) + " " + StaticManagerCloud.loginInfoModel.getCurrentYearName() + " " + context.getString(R.string.to) + " " + year.getName() + " " + context.getString(R.string.to_finance_year))
                .setPositiveButton(context.getString(R.string.confirm), (dialogInterface, i) -> confirmYearChange(year, holder, dialogInterface, i))
                .setNegativeButton(context.getString(R.string.cancel), (dialogInterface, i) -> doNothing(dialogInterface, i))
                .show();
    }

    /**
     * Cancel leaves the switch unchecked, as set before the dialog opened.
     */
    private static void doNothing(DialogInterface dialogInterface, int i) {
    }

    private void confirmYearChange(YearModel year, YearViewHolder holder, DialogInterface dialogInterface, int i)
    {
        // The listener is notified before the switch is checked again.
        listener.onItemSelected(year);

        holder.activeSwitch.setChecked(true);
    }

    @Override
    public YearViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_year_list_item, parent, false);

        YearViewHolder vh = new YearViewHolder(view);

        return vh;
    }

    @Override
    public int getItemCount()
    {
        return years.size();
    }
}
