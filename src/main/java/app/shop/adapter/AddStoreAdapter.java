/*
 * Shows a list of per-store first-inventory entries, one row each with the store name, a formatted
 * price, the amount and the unit name. The adapter keeps the caller's list and reads it by
 * position, so changes to that list need a notify call before they appear. Tapping a row's delete
 * icon hands that row's model and the icon view to the listener given at construction. The adapter
 * itself never removes a row.
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import listeners.ItemImageSelectListener;
import online.cyvevan.shop.ProductFirstInventoryModel;
import app.util.ConvertUtils;

public class AddStoreAdapter extends RecyclerView.Adapter<AddStoreViewHolder> {

    private ItemImageSelectListener listener;
    /**
     * This is the list passed to the constructor, read directly, and its size is what getItemCount
     * returns.
     */
    private List<ProductFirstInventoryModel> stores;

    public AddStoreAdapter(List<ProductFirstInventoryModel> stores, ItemImageSelectListener listener) {
        this.stores = new ArrayList<>();
        this.stores = stores;
        this.listener = listener;
    }

    private void onStoreItemClick(ProductFirstInventoryModel store, AddStoreViewHolder viewHolder, View view) {
        listener.onImageSelected(store, viewHolder.deleteImage);
    }

    @Override
    public void onBindViewHolder(@NonNull AddStoreViewHolder holder, int position) {
        ProductFirstInventoryModel model = stores.get(position);
        holder.storeNameView.setText(model.getStoreName());
        // A null price shows "0". Otherwise the price's string form goes through the shared number
        // formatter.
        String price = model.getPrice() != null ? ConvertUtils
                .getInstance()
                .formatNumber(model.getPrice().toString()) : "0";
        holder.priceView.setText(price);
        holder.countView.setText(model.getAmount() != null ? model.getAmount().toString() : "0");
        holder.unitNameView.setText(model.getUnitName());
        // The last row hides its divider so that no line trails the final store.
        if (position == stores.size() - 1) {
            holder.dividerImage.setVisibility(View.GONE);
        }
        // The lambda captures the model bound here, so a click reports the row as it was last
        // bound.
        holder.deleteImage.setOnClickListener(view -> onStoreItemClick(model, holder, view));
    }

    @NonNull
    @Override
    public AddStoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.add_store_item, parent, false);
        return new AddStoreViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

}
