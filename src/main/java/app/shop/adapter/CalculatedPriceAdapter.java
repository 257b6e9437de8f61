/*
 * Binds the server-priced return lines into the shared return-verify row layout, one row per list
 * entry. The three numbers are formatted through ConvertUtils. The adapter reads the caller's list
 * directly, so changes to that list appear only after a notify call on this adapter.
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import app.util.ConvertUtils;
import online.cyvevan.shop.CalculatedFactorPriceViewModel;

/**
 * Lists the lines of a return invoice as the server priced them (CalculateFactorPrice): name,
 * amount and unit, unit price, and the net price of the line. Rows are read-only, so the delete
 * icon of the row stays hidden.
 */
public class CalculatedPriceAdapter extends RecyclerView.Adapter<ReturnVerifyViewHolder> {

    /**
     * The caller's list itself, not a copy.
     */
    private final List<CalculatedFactorPriceViewModel> items;

    public CalculatedPriceAdapter(List<CalculatedFactorPriceViewModel> items) {
        this.items = items;
    }

    @Override
    public ReturnVerifyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_shop_return_verify, viewGroup, false);
        return new ReturnVerifyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ReturnVerifyViewHolder holder, int position) {
        CalculatedFactorPriceViewModel item = items.get(position);
        holder.nameText.setText(item.getProductName());
        // Amount, unit price and net price all go through the same number formatting.
        holder.countText.setText(ConvertUtils.getInstance().formatNumber(item.getAmount()));
        holder.unitText.setText(item.getUnitName());
        holder.priceText.setText(ConvertUtils.getInstance().formatNumber(item.getPrice()));
        holder.totalPriceText.setText(ConvertUtils.getInstance().formatNumber(item.getNetPrice()));
        // With three lines, only position 2 hides its divider, while positions 0 and 1 show one.
        holder.deleteImage.setVisibility(View.GONE);
        // The divider separates rows, so the last row has none.
        holder.divider.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
