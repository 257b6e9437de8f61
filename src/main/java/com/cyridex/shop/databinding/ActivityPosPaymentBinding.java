/*
 * Shows the party and the paid-over-total count of a POS payment from three LiveData values of the
 * view model, registered in slots 0 to 2. The dropdown, amount field and buttons are only found
 * here, for the screen to fill and read. setViewModel invalidates all, so the next pass reads the
 * new model and registers its LiveData.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH;
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.PosPaymentActivityViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.cyridex.shop.R;

/**
 * Data binding of activity_pos_payment: a row of an article paid through a POS device, with the party it is paid to or by and the invoice's paid and total amounts.
 */
public class ActivityPosPaymentBinding extends ShopDataBinding {

    public final MaterialTextView partyText;
    public final MaterialTextView paidText;
    public final MaterialAutoCompleteTextView posDropdown;
    public final TextInputEditText amountInput;
    public final MaterialButton submitButton;
    public final MaterialButton backButton;

    protected PosPaymentActivityViewModel mViewModel;

    public ActivityPosPaymentBinding(View root) {
        // Three observed slots match the registrations 0, 1 and 2 in executeBindings.
        super(root, 3);
        partyText = root.findViewById(R.id.party_text);
        paidText = root.findViewById(R.id.paid_text);
        posDropdown = root.findViewById(R.id.pos_dropdown);
        amountInput = root.findViewById(R.id.amount_input);
        submitButton = root.findViewById(R.id.submit_button);
        backButton = root.findViewById(R.id.back_button);
        root.setTag(null);
        setRootTag(root);
        // The first pass can run before a model is set; it then returns early and writes nothing.
        invalidateAll();
    }

    public void setViewModel(PosPaymentActivityViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public PosPaymentActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // Without a view model, nothing is registered or written, so the texts keep their old
        // content.
        if (mViewModel == null) return;
        updateLiveDataRegistration(0, mViewModel.getParty());
        updateLiveDataRegistration(1, mViewModel.getPaidCount());
        updateLiveDataRegistration(2, mViewModel.getTotalCount());
        // A null party gives null text.
        TarafH party = mViewModel.getParty().getValue();
        TreasuryBindings.text(partyText, party == null ? null : party.getName());
        // String concatenation prints a missing count as null. Paid 2 and total 5 give "2 / 5"; an
        // unset paid count with total 5 gives "null / 5".
        TreasuryBindings.text(paidText, mViewModel.getPaidCount().getValue() + " / " + mViewModel.getTotalCount().getValue());
    }

}
