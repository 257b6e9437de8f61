/*
 * Binds the bank account form by showing the current BANK from the view model's bankState and
 * writing the typed name, account number, branch and description back into that same object.
 * Display and editing meet on one BANK instance, which each edit callback reads afresh through
 * bank(). The code field is display only, and bankNameInput is looked up but neither filled nor
 * read here.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK;
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.DefineBankAccountActivityViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.cyridex.shop.R;

/**
 * Data binding of activity_define_bank_account: the form of a bank account (the view model's bankState, followed while a lifecycle owner is set); the bank is picked in bankNameInput, the other fields flow back into the account.
 */
public class ActivityDefineBankAccountBinding extends ShopDataBinding {

    public final MaterialTextView codeText;
    public final MaterialAutoCompleteTextView bankNameInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText accountNumberInput;
    public final TextInputEditText branchInput;
    public final TextInputEditText descriptionInput;
    public final MaterialButton saveButton;
    public final MaterialButton closeButton;

    protected DefineBankAccountActivityViewModel mViewModel;

    public ActivityDefineBankAccountBinding(View root) {
        // One LiveData slot: bankState, registered as slot 0 in executeBindings.
        super(root, 1);
        codeText = root.findViewById(R.id.code_text);
        bankNameInput = root.findViewById(R.id.bank_name_input);
        nameInput = root.findViewById(R.id.name_input);
        accountNumberInput = root.findViewById(R.id.account_number_input);
        branchInput = root.findViewById(R.id.branch_input);
        descriptionInput = root.findViewById(R.id.description_input);
        saveButton = root.findViewById(R.id.save_button);
        closeButton = root.findViewById(R.id.close_button);
        // Edits mutate the BANK in place and never set bankState, so they trigger no rebind. With
        // no view model or no value, they are dropped.
        TreasuryBindings.onEdit(nameInput, text -> { if (bank() != null) bank().setName(text); });
        TreasuryBindings.onEdit(accountNumberInput, text -> { if (bank() != null) bank().setHesab_DarJaryan(text); });
        TreasuryBindings.onEdit(branchInput, text -> { if (bank() != null) bank().setName_Shobe(text); });
        TreasuryBindings.onEdit(descriptionInput, text -> { if (bank() != null) bank().setTozihat(text); });
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(DefineBankAccountActivityViewModel viewModel) {
        mViewModel = viewModel;
        // Rebinds so the new view model's bankState is registered and shown.
        invalidateAll();
    }

    public DefineBankAccountActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        LiveData<BANK> state = mViewModel == null ? null : mViewModel.getBankState();
        updateLiveDataRegistration(0, state);
        BANK bank = state == null ? null : state.getValue();
        // With no BANK, the fields keep whatever they showed before rather than being cleared.
        if (bank != null) {
            // codeText is filled from the model only; it has no edit callback.
            TreasuryBindings.text(codeText, bank.getCode());
            TreasuryBindings.text(nameInput, bank.getName());
            TreasuryBindings.text(accountNumberInput, bank.getHesab_DarJaryan());
            TreasuryBindings.text(branchInput, bank.getName_Shobe());
            TreasuryBindings.text(descriptionInput, bank.getTozihat());
        }
    }

    private BANK bank() {
        // Reads bankState on every call, so edits follow whichever BANK the view model currently
        // holds.
        return mViewModel == null ? null : mViewModel.getBankState().getValue();
    }

}
