/*
 * Shows the view model's remaining balance in txtRemaining, observing the LiveData directly rather
 * than through registered slots. It also exposes the pickers, invoice lists and buttons for the
 * screen. The observation is tied to the text view being attached to a window: it starts when the
 * view is attached and stops when it is detached. setViewModel undoes the previous model's hookup
 * before making a new one, so switching models never leaves two observers writing the same text.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cyridex.shop.R;

import formatting.PriceFormatter;

/**
 * Data binding of layout activity_multiple_type_balance: its views by id and its variable
 * viewModel, whose remaining balance it shows; the screen sets the lists, filters and buttons itself.
 */
public class ActivityMultipleTypeBalanceBinding extends ShopDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    public final android.widget.TextView txtRemaining;
    public final com.google.android.material.button.MaterialButton btnPickTaraf;
    public final com.google.android.material.button.MaterialButton btnPickSum;
    public final com.google.android.material.button.MaterialButton btnFilterByItem;
    public final com.google.android.material.button.MaterialButton btnPickBank;
    public final com.google.android.material.button.MaterialButton btnPrevious;
    public final androidx.recyclerview.widget.RecyclerView rvOldestInvoices;
    public final androidx.recyclerview.widget.RecyclerView rvOldInvoices;
    public final androidx.recyclerview.widget.RecyclerView rvCurrentInvoices;
    public final androidx.recyclerview.widget.RecyclerView rvFutureInvoices;
    public final com.google.android.material.button.MaterialButton btnRefundFactor;
    public final com.google.android.material.button.MaterialButton btnConfirm;
    private com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.MultipleTypeBalanceActivityViewModel mViewModel;
    /**
     * Undoes the current hookup by removing the attach listener and the observer. It is null until
     * the first setViewModel call.
     */
    private Runnable mRemainingUnbind;

    public ActivityMultipleTypeBalanceBinding(View root) {
        super(root, 0);
        btnBack = root.findViewById(R.id.btn_back);
        txtRemaining = root.findViewById(R.id.txt_remaining);
        btnPickTaraf = root.findViewById(R.id.btn_pick_taraf);
        btnPickSum = root.findViewById(R.id.btn_pick_sum);
        btnFilterByItem = root.findViewById(R.id.btn_filter_by_item);
        btnPickBank = root.findViewById(R.id.btn_pick_bank);
        btnPrevious = root.findViewById(R.id.btn_previous);
        rvOldestInvoices = root.findViewById(R.id.rv_oldest_invoices);
        rvOldInvoices = root.findViewById(R.id.rv_old_invoices);
        rvCurrentInvoices = root.findViewById(R.id.rv_current_invoices);
        rvFutureInvoices = root.findViewById(R.id.rv_future_invoices);
        btnRefundFactor = root.findViewById(R.id.btn_refund_factor);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        root.setTag(null);
        setRootTag(root);
    }

    /** The remaining balance of the view model is shown as it changes. */
    public void setViewModel(com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.MultipleTypeBalanceActivityViewModel viewModel) {
        mViewModel = viewModel;
        // Dropping the old model's listener and observer first keeps the old model's updates from
        // overwriting the new model's balance.
        if (mRemainingUnbind != null) {
            mRemainingUnbind.run();
        }
        // viewModel must not be null, since its getRemainingBalance is called. The text is the
        // remaining_amount_text string, then a colon and a space, then the amount as
        // PriceFormatter formats it with true passed.
        mRemainingUnbind = observeWhileAttached(viewModel.getRemainingBalance(), remaining -> txtRemaining.setText(
                txtRemaining.getResources().getString(R.string.remaining_amount_text) + ": "
                        + PriceFormatter.getInstance().format(remaining, true)));
    }

    /**
     * Keeps observer on data for as long as txtRemaining is attached to a window. The returned
     * Runnable ends that link for good.
     */
    private <T> Runnable observeWhileAttached(LiveData<T> data, Observer<T> observer) {
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // observeForever delivers the current value at once when one is set, so the text
                // is filled as soon as the view attaches.
                data.observeForever(observer);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                data.removeObserver(observer);
            }
        };
        txtRemaining.addOnAttachStateChangeListener(listener);
        // The listener reacts only to later attach and detach events, so an already attached view
        // is hooked up here at once; otherwise the first attach does it.
        if (txtRemaining.isAttachedToWindow()) {
            data.observeForever(observer);
        }
        // Removing an observer that is not registered does nothing, so this Runnable works whether
        // or not the view is attached when it runs.
        return () -> {
            txtRemaining.removeOnAttachStateChangeListener(listener);
            data.removeObserver(observer);
        };
    }

    public com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.MultipleTypeBalanceActivityViewModel getViewModel() {
        return mViewModel;
    }
}
