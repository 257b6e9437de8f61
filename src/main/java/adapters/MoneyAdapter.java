/*
 * Shows Money currencies as rows with a symbol, a name and a colored icon background, and passes
 * the tapped currency to the single click listener. Each holder keeps its own CurrencyItemBinding,
 * and onBindViewHolder reads that one rather than the shared binding field.
 */
package adapters;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.CurrencyItemBinding;
import app.database.ShopDbHelper;
import app.shop.AppUtils;

import callbacks.ItemActionListener;

import offline.model.Money;

public class MoneyAdapter extends RecyclerView.Adapter<MoneyAdapter.MoneyViewHolder> {

    private final List<Money> items;
    private ItemActionListener clickListener;
    ShopDbHelper database = ShopDbHelper.getInstance();
	private CurrencyItemBinding binding;

    public MoneyAdapter(List<Money> data, ItemActionListener clickListener)
    {
        this.items = data;
        this.clickListener = clickListener;
    }

    private void onItemClick(Money data, View v)
    {
    	clickListener.onAction(data);
    }

    @Override
    public void onBindViewHolder(MoneyViewHolder holder, int position) {

        Money item = items.get(position);
        CurrencyItemBinding binding = holder.binding;
        String currencySymbol = item.getSymbol();

        // The tint comes from AppUtils.getColor with position + 1, so the color follows the row's
        // place in the list rather than the currency itself.
        binding.iconLayout.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getInstance().getColor(position + 1)));
        binding.currencySymbolText.setText(currencySymbol);
        binding.currencyNameText.setText(item.getName());
        binding.currencyItem.setTag(item);

        // The lambda captures this position's item. The listener is replaced at every bind, so a
        // recycled holder reports its new currency.
        binding.currencyItem.setOnClickListener(view -> onItemClick(item, view));
    }
	
    @Override
    public MoneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding = CurrencyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MoneyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MoneyViewHolder extends RecyclerView.ViewHolder {
    	final CurrencyItemBinding binding;

    	public MoneyViewHolder(CurrencyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
