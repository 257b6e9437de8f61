/*
 * Shows the tablet cart rows straight from the shared static list
 * StaticManagerCloud.productPriceEditedModels, so the row count and every bind read whatever that
 * list holds at the time. Deleting a row sets its count to zero instead of removing it, redraws
 * the list and asks the hosting ShopFactorRegisterTabletActivity to recompute its totals. A
 * snackbar then offers an undo that writes the old count back the same way. The edit image opens
 * ShopProductEditActivity for the item's id, and the result returns to the host activity under
 * requestCode.
 */
package app.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.snackbar.Snackbar;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.ui_state_models.shop.ProductEditUiStateModel;
import online.prirarel.shop.ShopFactorRegisterTabletActivity;
import online.prirarel.shop.ShopProductEditActivity;

import app.util.ConvertUtils;

public class ShopListAdapter extends RecyclerView.Adapter<ShopItemViewHolder> {

    /**
     * Must be a ShopFactorRegisterTabletActivity: count changes cast it to that type to call
     * updateTotals, and the edit click casts it to Activity to start the edit screen.
     */
    private Context context;
    private int requestCode = 2847;

    public ShopListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Called by the undo action; notifyDataSetChanged redraws every row, since no single position
     * is tracked here.
     */
    private void updateCount(ProductPriceModel item, double itemCount, View view) {
        item.setCount(itemCount);

        notifyDataSetChanged();

        ((ShopFactorRegisterTabletActivity) context).updateTotals();
    }

    // Zeroes the item's count and offers an undo action that restores it
    private void removeProduct(ProductPriceModel item, View view) {
        // The snackbar stays up for 10000 ms, which is how long undo is offered.
        Snackbar snackbar = Snackbar.make(view, context.getString(R.string.products_deleted), 10000);

        // 1 is the right-to-left layout direction, so the snackbar's text and action are laid out
        // right to left.
        ViewCompat.setLayoutDirection(snackbar.getView(), 1);

        // Read before zeroing, so undo restores the exact earlier count; for example, 3.0 becomes
        // 0.0 and undo sets it back to 3.0.
        double itemCount = item.getCount();

        item.setCount(0D);

        notifyDataSetChanged();

        ((ShopFactorRegisterTabletActivity) context).updateTotals();

        snackbar.setAction(context.getString(R.string.undo), v -> updateCount(item, itemCount, v));
        snackbar.setActionTextColor(context.getResources().getColor(R.color.snack_action));
        snackbar.show();
    }

    @Override
    public ShopItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_tablet_shopping_list, parent, false);
        return new ShopItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopItemViewHolder holder, int position) {

        ProductPriceModel item = StaticManagerCloud.productPriceEditedModels.get(position);

        // The count is a floating-point value, so a count of 2 shows as 2.0.
        holder.countText.setText(String.valueOf(item.getCount()));
        holder.priceText.setText(ConvertUtils.getInstance().formatNumber(item.getSalePrice()));
        holder.discountText.setText(ConvertUtils.getInstance().formatNumber(item.getDiscount()));
        holder.taxText.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(item.getProductTaxToll())));
        holder.totalPriceText.setText(ConvertUtils.getInstance().formatNumber(Long.valueOf(item.getTotalPrice())));
        holder.nameText.setText(String.valueOf(item.getName()));

        holder.deleteImage.setOnClickListener(v -> removeProduct(item, v));

        holder.editImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(context, ShopProductEditActivity.class);
                myIntent.putExtra("SELECTED_MODEL_CODE", item.getId());
                // The edit screen reads its options from this; the tablet allows none beyond the count.
                myIntent.putExtra("FACTOR_PRODUCT_EDIT_UI", new ProductEditUiStateModel());

                ((Activity) context).startActivityForResult(myIntent, requestCode);
            }
        });
    }

    @Override
    public int getItemCount() {
        return StaticManagerCloud.productPriceEditedModels.size();
    }
}
