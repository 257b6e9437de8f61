/*
 * Shows one bank account held in an ObservableField. executeBindings registers the field in slot
 * 0, reads the BANK, and writes its name, Iran bank name, account number, branch and description
 * through TreasuryBindings.text. The copy, payment and delete buttons are only exposed here; their
 * actions belong to the screen.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import banks.IranBank;
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cyridex.shop.R;

/**
 * Data binding of activity_bank_detail: one bank account (an observable field of the view model) and its copy, payment and delete buttons.
 */
public class ActivityBankDetailBinding extends ShopDataBinding {

    public final MaterialTextView nameText;
    public final MaterialTextView bankNameText;
    public final MaterialTextView accountNumberText;
    public final MaterialTextView branchText;
    public final MaterialTextView descriptionText;
    public final MaterialButton copyButton;
    public final MaterialButton paymentButton;
    public final MaterialButton deleteButton;

    /**
     * Replaced by setBankState, which invalidates everything so that the next pass reads the new
     * field.
     */
    protected ObservableField<BANK> mBankState;

    public ActivityBankDetailBinding(View root) {
        super(root, 1);
        nameText = root.findViewById(R.id.name_text);
        bankNameText = root.findViewById(R.id.bank_name_text);
        accountNumberText = root.findViewById(R.id.account_number_text);
        branchText = root.findViewById(R.id.branch_text);
        descriptionText = root.findViewById(R.id.description_text);
        copyButton = root.findViewById(R.id.copy_button);
        paymentButton = root.findViewById(R.id.payment_button);
        deleteButton = root.findViewById(R.id.delete_button);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setBankState(ObservableField<BANK> bankState) {
        mBankState = bankState;
        invalidateAll();
    }

    public ObservableField<BANK> getBankState() {
        return mBankState;
    }

    @Override
    protected void executeBindings() {
        // Registration is repeated on each pass, so slot 0 follows whichever field setBankState
        // last supplied.
        updateRegistration(0, mBankState);
        BANK bank = mBankState == null ? null : mBankState.get();
        // With no bank, the texts keep their previous values instead of being cleared.
        if (bank != null) {
            TreasuryBindings.text(nameText, bank.getName());
            IranBank irBank = null;
            // A linear scan over every IranBank entry, in which the last entry whose code equals
            // irBankCode wins. A null irBankCode matches nothing. For example, irBankCode 17
            // selects the entry whose code is 17; a code that no entry has leaves irBank null, and
            // null is passed as the bank name.
            for (IranBank each : IranBank.getEntries()) if (bank.getIrBankCode() != null && each.getCode() == bank.getIrBankCode()) irBank = each;
            TreasuryBindings.text(bankNameText, irBank == null ? null : irBank.getDisplayName());
            TreasuryBindings.text(accountNumberText, bank.getHesab_DarJaryan());
            TreasuryBindings.text(branchText, bank.getName_Shobe());
            TreasuryBindings.text(descriptionText, bank.getTozihat());
        }
    }

}
