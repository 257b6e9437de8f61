/*
 * Shows a product's stock per store, one row each with the store name, unit name and amount, and
 * handles no clicks. The given list is read by position, so changes to it need a notify call
 * before they appear.
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import online.cyvevan.shop.ProductStockGrpStore;

public class StoreStockAdapter extends RecyclerView.Adapter<StoreStockViewHolder> {

    private List<ProductStockGrpStore> stores;

    public StoreStockAdapter(List<ProductStockGrpStore> stores) {
        this.stores = stores;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StoreStockViewHolder holder, int position) {
        ProductStockGrpStore productStockGrpStore = stores.get(position);
        holder.storeNameView.setText(productStockGrpStore.getStoreName());
        holder.unitNameView.setText(productStockGrpStore.getUnitName());
        // The amount is shown as plain String.valueOf text, with no number formatting.
        holder.productCountView.setText(String.valueOf(productStockGrpStore.getAmount()));
        // Only the last row hides its divider, so no line trails the final store.
        if (position == stores.size() - 1) {
            holder.dividerImage.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public StoreStockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.store_stock_property_item, parent, false);
        return new StoreStockViewHolder(view);
    }

}
