/*
 * Shows TaxModel rows, each titled with a financial-year label plus the year and carrying a
 * combined percentage line. Tapping a row, or choosing edit from its popup, passes the tax to the
 * single edit listener. The popup reuses the two-entry menu but hides its second entry.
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

import offline.model.TaxModel;

public class TaxAdapter extends RecyclerView.Adapter<TaxAdapter.TaxViewHolder> {

    private final AppHelper localizer = AppHelper.getInstance();
    private List<TaxModel> taxes;
    private final ItemActionListener editListener;
    private ItemTwoLinesBinding binding;
    private Context context;

    public TaxAdapter(List<TaxModel> data, ItemActionListener editListener)
    {
        this.taxes = data;
        this.editListener = editListener;
    }

    /**
     * Reads the tax from the more icon's tag. Only the edit id triggers a call, and true is
     * returned for every id.
     */
    private boolean onMoreMenuClick(View view, MenuItem menuItem)
    {
        if(menuItem.getItemId() == R.id.more_edit)
            editListener.onAction(view.getTag());
        return true;
    }
    private void onEditClick(TaxModel data, View view)
    {
        editListener.onAction(data);
    }
    private void onMoreClick(View view)
    {
        showMoreMenu(view);
    }
    private void showMoreMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(context, view);

        popupMenu.setOnMenuItemClickListener(menuItem -> onMoreMenuClick(view, menuItem));
        popupMenu.getMenuInflater().inflate(R.menu.two_more_offline, popupMenu.getMenu());
        for(int i=0; i<popupMenu.getMenu().size();i++) {
            MenuItem items = popupMenu.getMenu().getItem(i);
            CharSequence title = localizer.createFontSpannable(items.getTitle().toString());
            items.setTitle(title);
            // Only editing is handled for taxes, so the second entry is hidden
            if(i==1) items.setVisible(false);
        }
        popupMenu.show();
    }
    @Override
    public void onBindViewHolder(TaxViewHolder holder, int position) {

        TaxModel data = taxes.get(position);
        ItemTwoLinesBinding binding = holder.binding;

        // The string resource and the year are joined directly, with no separator added here.
        String tile = context.getString(R.string.financial_year)  + data.getSalMali();

        binding.imgMore.setTag(data);
        binding.container.setTag(data);
        binding.txtName.setText(tile);
        // Both percentages are truncated to int and summed before the percent sign is appended,
        // because the expression is evaluated left to right. For example, 9.0 and 3.0 give 12 and
        // then "12%", while 9.5 and 0.5 give 9 + 0, shown as "9%".
        binding.txtCode.setText(data.getPercentMaliat().intValue() + data.getPercentAvarez().intValue() + "%");

        binding.container.setOnClickListener(view -> onEditClick(data, view));

        // The icon area is hidden, so each row shows only its two text lines and the more icon.
        binding.linIcon.setVisibility(View.GONE);

        binding.imgMore.setOnClickListener(view -> onMoreClick(view));
    }
	
    @Override
    public TaxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Needed for getString during binding and for building the popup. It is set before any
        // holder is bound.
        context = parent.getContext();

        binding = ItemTwoLinesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TaxViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return taxes.size();
    }

    public class TaxViewHolder extends RecyclerView.ViewHolder
    {
        final ItemTwoLinesBinding binding;

        public TaxViewHolder(ItemTwoLinesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            
        }
    }
}
