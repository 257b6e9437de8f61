/*
 * Shows one checkbox per CheckedModel and writes every toggle straight back into that model. As a
 * result, getItems reflects the user's choices without any extra step.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import online.cyvevan.CheckedModel;

public class CheckBoxAdapter extends RecyclerView.Adapter<CheckBoxViewHolder>
{
    protected List<CheckedModel> items;
    private Context context;

    public CheckBoxAdapter(List<CheckedModel> items)
    {

        this.items = items;
    }

    @Override
    public void onBindViewHolder(CheckBoxViewHolder holder, int position) {
        final CheckedModel model = items.get(position);

        holder.checkBox.setText(model.getName());
        // The listener is cleared before setChecked. Otherwise the listener left by the previous
        // item on this recycled holder would write this item's state into the old model.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(model.isChecked());

        holder.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> setModelChecked(model, compoundButton, isChecked));
    }

    /**
     * Only the new checked state is used; the button argument is ignored.
     */
    private static void setModelChecked(CheckedModel model, CompoundButton compoundButton, boolean isChecked) {
        model.setChecked(isChecked);
    }

    @Override
    public CheckBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_box, parent, false);

        CheckBoxViewHolder vh = new CheckBoxViewHolder(view);

        return vh;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the adapter's own list, whose models carry the current checked states.
     */
    public List<CheckedModel> getItems() {
        return items;
    }
}
