/*
 * Shows Kala_Unit rows with the unit name and, when its type is known, a counting or non-counting
 * label. Tapping a row calls the item listener. The more icon's popup calls the edit or delete
 * listener with the unit held in the icon's tag. The Context from onCreateViewHolder is needed for
 * the label strings and the popup.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import app.binding.ItemTwoLinesBinding;
import app.shop.AppHelper;

import callbacks.ItemActionListener;

import offline.model.Kala_Unit;

/**
 * The UnitAdapter class is a RecyclerView adapter that manages and displays a list of
 * units.
 */
public class UnitAdapter extends RecyclerView.Adapter<UnitAdapter.UnitViewHolder> {

    private final AppHelper localizer = AppHelper.getInstance();
    private List<Kala_Unit> units;
    private final ItemActionListener itemListener;
    private final ItemActionListener editListener;
    private final ItemActionListener deleteListener;
    private ItemTwoLinesBinding binding;
    private Context context;

    /**
     * Parameter order is item listener, then delete, then edit.
     */
    public UnitAdapter(List<Kala_Unit> data, ItemActionListener itemListener,
                       ItemActionListener deleteLstener, ItemActionListener editListener)
    {
        this.units = data;
        this.itemListener = itemListener;
        this.deleteListener = deleteLstener;
        this.editListener = editListener;
    }

    /**
     * Ids other than edit and delete are ignored, and true marks every click as handled.
     */
    private boolean onMoreMenuClick(View view, MenuItem item)
    {
        if(item.getItemId() == R.id.more_edit) {
            editListener.onAction(view.getTag());
        }
        else if(item.getItemId() == R.id.more_delete) {
            deleteListener.onAction(view.getTag());
        }
        return true;
    }
    private void onItemClick(Kala_Unit unit, View view)
    {
        itemListener.onAction(unit);
    }
    private void showMoreMenu(View view) {

        PopupMenu popupMenu = new PopupMenu(context, view);
        // The lambda captures the clicked icon, so the handler can read its tag once the user
        // picks an entry.
        popupMenu.setOnMenuItemClickListener(menuItem -> onMoreMenuClick(view, menuItem));

        popupMenu.getMenuInflater().inflate(R.menu.two_more_offline, popupMenu.getMenu());

        for(int i=0; i<popupMenu.getMenu().size();i++) {
            MenuItem items = popupMenu.getMenu().getItem(i);
            CharSequence title = localizer.createFontSpannable(items.getTitle().toString());
            items.setTitle(title);
        }
        popupMenu.show();
    }
    @Override
    public void onBindViewHolder(UnitViewHolder holder, int position) {

        Kala_Unit unit = units.get(position);
        ItemTwoLinesBinding binding = holder.binding;
        String title = unit.getName();

        binding.imgMore.setTag(unit);
        binding.container.setTag(unit);
        binding.txtName.setText(title);
        // Type 1 maps to the counting label and any other non-null value to the non-counting one.
        // A null type leaves txtCode's current text unchanged.
        if(unit.getType() != null)
            binding.txtCode.setText(unit.getType() == 1 ? context.getString(R.string.counting_measurement) : context.getString(R.string.non_counting));
        binding.linIcon.setVisibility(View.GONE);

        binding.container.setOnClickListener(view -> onItemClick(unit, view));
        binding.imgMore.setOnClickListener(view -> showMoreMenu(view));
    }
	
    @Override
    public UnitViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        context = parent.getContext();

        // Each holder keeps its own binding, which onBindViewHolder reads through holder.binding.
        // This field holds only the latest inflation.
        binding = ItemTwoLinesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UnitViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    public class UnitViewHolder extends RecyclerView.ViewHolder
    {
        final ItemTwoLinesBinding binding;

        public UnitViewHolder(ItemTwoLinesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
