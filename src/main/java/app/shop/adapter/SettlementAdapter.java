/*
 * Lists settlement bank details, showing amount, tracking code and bank name, and lets the user
 * delete a row with a Snackbar offering undo. A deletion removes the item, refreshes the whole
 * list and asks the host activity to update its POS section and totals. Undo puts the item back at
 * the same index and repeats those updates. The context given to the constructor must be a
 * ShopSettlementTabletActivity.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import app.util.ConvertUtils;
import online.cyvevan.shop.SettlementBankDetailsModel;
import online.prirarel.shop.ShopSettlementTabletActivity;

public class SettlementAdapter extends RecyclerView.Adapter<SettlementPosHolder>
{
    Context context;
    List<SettlementBankDetailsModel> items;
    /**
     * Holds only the most recently deleted item; each delete replaces it.
     */
    SettlementBankDetailsModel deletedItem = new SettlementBankDetailsModel();

    public SettlementAdapter(Context context, List<SettlementBankDetailsModel> items)
    {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(SettlementPosHolder holder, int position)
    {
        final SettlementBankDetailsModel model = items.get(position);

        holder.priceView.setText(ConvertUtils.getInstance().formatNumber(model.getAmount()));

        // A null tracking code is shown as empty text, so the slash check below treats it as
        // missing.
        if (model.getTrackingCode() != null)
            holder.trackingView.setText(model.getTrackingCode());
        else
            holder.trackingView.setText("");

        holder.dateNameView.setText(model.getBankName());

        // The slash separator is hidden when either the tracking text or the bank name is empty.
        if (holder.trackingView.getText().toString().equals("") || holder.dateNameView.getText().toString().equals(""))
            holder.slashView.setVisibility(View.GONE);

        // The position is captured at bind time. notifyDataSetChanged after each delete or undo
        // rebinds every row, so the captured positions are renewed.
        holder.deleteImage.setOnClickListener(view -> deleteWithUndo(holder, position, view));
    }

    private void deleteWithUndo(final SettlementPosHolder holder, final int position, View view)
    {
        // The Snackbar stays for 10000 ms and is laid out right to left.
        final Snackbar snackbar = Snackbar.make(holder.deleteImage, context.getString(R.string.all_products_delete), 10000);

        ViewCompat.setLayoutDirection(snackbar.getView(), View.LAYOUT_DIRECTION_RTL);

        deletedItem = items.get(position);
        items.remove(position);
        notifyDataSetChanged();

        // Removing the last item tells the activity to hide its POS section.
        if (items.size() == 0)
            ((ShopSettlementTabletActivity) context).updatePosSection(false);

        ((ShopSettlementTabletActivity) context).updateTotals();

        snackbar.setAction(context.getString(R.string.undo), viewUndo -> undoDelete(position, viewUndo));
        snackbar.setActionTextColor(context.getResources().getColor(R.color.snack_action));
        snackbar.show();
    }

    private void undoDelete(int position, View view)
    {
        // Reinserts the item at its former index and shows the POS section again, since the list
        // is no longer empty.
        items.add(position, deletedItem);
        ((ShopSettlementTabletActivity) context).updatePosSection(true);
        ((ShopSettlementTabletActivity) context).updateTotals();
        notifyDataSetChanged();
    }

    @Override
    public SettlementPosHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_settlement_tablet_pos_item, parent, false);

        SettlementPosHolder vh = new SettlementPosHolder(view);

        return vh;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }
}
