/*
 * Fills two read-only lines on the bank payment screen from BankPaymentActivityViewModel:
 * pageCount goes into remainedFromInvoice and the party's name into remainedFromPerson. Both
 * LiveData are registered on each pass, in slots 0 and 1. The dropdown, amount field and buttons
 * are left to the screen.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH;
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.BankPaymentActivityViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.cyridex.shop.R;

/**
 * Data binding of activity_bank_payment: a bank row of an article; the bank is picked in bankDropdown and the amount typed (both handled by the screen); what remains of the invoice or the party is shown.
 */
public class ActivityBankPaymentBinding extends ShopDataBinding {

    public final MaterialTextView remainedFromInvoice;
    public final MaterialTextView remainedFromPerson;
    public final MaterialAutoCompleteTextView bankDropdown;
    public final TextInputEditText amountInput;
    public final MaterialButton infoButton;
    public final MaterialButton submitButton;
    public final MaterialButton backButton;

    /**
     * Set by setViewModel, which invalidates everything. Until then executeBindings does nothing.
     */
    protected BankPaymentActivityViewModel mViewModel;

    public ActivityBankPaymentBinding(View root) {
        // Two slots, matching the two registrations in executeBindings.
        super(root, 2);
        remainedFromInvoice = root.findViewById(R.id.remained_from_invoice);
        remainedFromPerson = root.findViewById(R.id.remained_from_person);
        bankDropdown = root.findViewById(R.id.bank_dropdown);
        amountInput = root.findViewById(R.id.amount_input);
        infoButton = root.findViewById(R.id.info_button);
        submitButton = root.findViewById(R.id.submit_button);
        backButton = root.findViewById(R.id.back_button);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(BankPaymentActivityViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public BankPaymentActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // Without a view model nothing is registered or shown, so the views keep their inflated
        // contents.
        if (mViewModel == null) return;
        updateLiveDataRegistration(0, mViewModel.getPageCount());
        updateLiveDataRegistration(1, mViewModel.getTarafState());
        // pageCount's value is passed straight to TreasuryBindings.text, including null before it
        // is first set.
        TreasuryBindings.text(remainedFromInvoice, mViewModel.getPageCount().getValue());
        TarafH taraf = mViewModel.getTarafState().getValue();
        // When there is no party, null is passed as the text, and the same happens for a party
        // without a name.
        TreasuryBindings.text(remainedFromPerson, taraf == null ? null : taraf.getName());
    }

}
