/*
 * Shows a list of ItemModel entries in a RecyclerView, one two-line row per item with its name and
 * code. Tapping a row sends the item to the edit listener. The row's more icon opens a popup
 * offering edit and delete, which send the item to the edit or delete listener. onCreateViewHolder
 * must run before any popup opens, because it stores the Context used to read the menu labels.
 */
package app.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.ItemListener;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemTwoLineSimpleBinding;

import online.cyvevan.ItemModel;
import online.renmeto.Common;

public class ItemListAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private final List<ItemModel> items;
    private final ItemListener editListener;
    private final ItemListener deleteListener;
    private ItemTwoLineSimpleBinding binding;
    private Context context;

    public ItemListAdapter(List<ItemModel> items, ItemListener editListener, ItemListener deleteListener) {
        this.items = items;
        this.editListener = editListener;
        this.deleteListener = deleteListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ItemModel currentData = items.get(position);
        holder.binding.headerText.setText(currentData.getName());
        // getCode() must not return null, since toString() is called on its result directly.
        holder.binding.lineTwoText.setText(currentData.getCode().toString());

        // The lambdas capture the item bound at this moment, so a recycled holder gets new
        // listeners for its new item on every bind.
        holder.binding.mainLayout.setOnClickListener((view) -> onEditClicked(currentData, view));
        holder.binding.moreImage.setOnClickListener((view) -> showPopupMenu(currentData, view));
    }

    private void onEditClicked(final ItemModel currentData, final View view) {
        editListener.onItemClick(currentData);
    }

    private void showPopupMenu(final ItemModel currentData, final View view) {
        List<String> menuItems = new ArrayList<>();
        menuItems.add(context.getString(R.string.edit));
        menuItems.add(context.getString(R.string.delete));

        Common.get().popUpItemCreate(view, menuItems, (object -> onPopupItemSelected(currentData, object)));
    }

    private void onPopupItemSelected(ItemModel data, Object i) {
        // The value is cast to Integer and read as a position in menuItems: 0 is edit, 1 is
        // delete, and any other value does nothing.
        int index = (Integer) i;
        switch (index) {
            case 0:
                editListener.onItemClick(data);
                break;
            case 1:
                deleteListener.onItemClick(data);
                break;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        binding = ItemTwoLineSimpleBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
