/*
 * Shows the settlement screen's cheques from a list it shares with the screen, and changes that
 * list in place on delete and undo. Each delete makes the host activity recompute its totals, and
 * hide the cheque section once the list is empty. An undo puts the item back, shows the section
 * again and recomputes the totals. The context must be a ShopSettlementTabletActivity, since both
 * paths cast it.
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

/**
 * The cheques of the tablet settlement screen, one row each: amount, cheque number, bank and due
 * date. A row can be deleted; the last delete can be undone while its snackbar shows.
 */
public class ChequeAdapter extends RecyclerView.Adapter<SettlementPosViewHolder> {
    private final Context context;
    private final List<SettlementBankDetailsModel> items;
    /**
     * Holds only the most recently removed cheque; a second delete replaces it, so only the last
     * one can be restored.
     */
    private SettlementBankDetailsModel deletedItem = new SettlementBankDetailsModel();

    public ChequeAdapter(Context context, List<SettlementBankDetailsModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public SettlementPosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_settlement_tablet_cheque, parent, false);
        return new SettlementPosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettlementPosViewHolder holder, int position) {
        SettlementBankDetailsModel model = items.get(position);
        holder.posPriceText.setText(ConvertUtils.getInstance().formatNumber(model.getAmount()));
        // A null cheque number, bank or due date shows as empty text.
        holder.trackingText.setText(model.getChequeNumber() == null ? "" : model.getChequeNumber());
        holder.posNameText.setText(model.getBankName() == null ? "" : model.getBankName());
        holder.dateText.setText(model.getDueDate() == null ? "" : model.getDueDate());
        // The position bound here is the one that both the delete and its undo use.
        holder.deleteImage.setOnClickListener(view -> deleteWithUndo(holder, position));
    }

    private void deleteWithUndo(SettlementPosViewHolder holder, int position) {
        // The snackbar stays up for 10000 ms, the time in which undo is offered.
        Snackbar snackbar = Snackbar.make(holder.deleteImage, context.getString(R.string.all_products_delete), 10000);
        // Forces a right-to-left layout for the message and the action, whatever the device's
        // direction.
        ViewCompat.setLayoutDirection(snackbar.getView(), View.LAYOUT_DIRECTION_RTL);
        // Kept before removal so that undo can reinsert it.
        deletedItem = items.get(position);
        items.remove(position);
        // notifyDataSetChanged rebinds every row, so the remaining rows get click listeners with
        // their new positions.
        notifyDataSetChanged();
        // Removing the last cheque hides the section; the totals are then recomputed without the
        // removed cheque.
        if (items.size() == 0) {
            ((ShopSettlementTabletActivity) context).updateChequeSection(false);
        }
        ((ShopSettlementTabletActivity) context).updateTotals();
        snackbar.setAction(context.getString(R.string.undo), v -> undoDelete(position));
        snackbar.setActionTextColor(context.getResources().getColor(R.color.snack_action));
        snackbar.show();
    }

    private void undoDelete(int position) {
        // Reinserted at the index it was removed from; the section is then shown and the totals
        // include it again.
        items.add(position, deletedItem);
        ((ShopSettlementTabletActivity) context).updateChequeSection(true);
        ((ShopSettlementTabletActivity) context).updateTotals();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
