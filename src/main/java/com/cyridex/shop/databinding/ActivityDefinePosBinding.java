/*
 * Binds the POS device form, whose model is a BANK held in the view model's pos LiveData. It shows
 * the name, parent bank name, terminal and description, and writes the typed name, terminal and
 * description back into that BANK. The terminal input maps to the BANK's port name. posTypeInput
 * is looked up for the screen but never filled or read here.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK;
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.DefinePosActivityViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.cyridex.shop.R;

/**
 * Data binding of activity_define_pos: the form of a POS device (the view model's pos, followed while a lifecycle owner is set); its bank account and kind are picked in drop-downs, name, terminal and description flow back into the device.
 */
public class ActivityDefinePosBinding extends ShopDataBinding {

    public final TextInputEditText nameInput;
    public final MaterialAutoCompleteTextView parentBankInput;
    public final MaterialAutoCompleteTextView posTypeInput;
    public final TextInputEditText terminalInput;
    public final TextInputEditText descriptionInput;
    public final MaterialButton saveButton;
    public final MaterialButton cancelButton;

    protected DefinePosActivityViewModel mViewModel;

    public ActivityDefinePosBinding(View root) {
        super(root, 1);
        nameInput = root.findViewById(R.id.name_input);
        parentBankInput = root.findViewById(R.id.parent_bank_input);
        posTypeInput = root.findViewById(R.id.pos_type_input);
        terminalInput = root.findViewById(R.id.terminal_input);
        descriptionInput = root.findViewById(R.id.description_input);
        saveButton = root.findViewById(R.id.save_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        // Edits mutate the current BANK in place without setting pos, so no rebind follows. With
        // no device, they are dropped.
        TreasuryBindings.onEdit(nameInput, text -> { if (pos() != null) pos().setName(text); });
        TreasuryBindings.onEdit(terminalInput, text -> { if (pos() != null) pos().setPortName(text); });
        TreasuryBindings.onEdit(descriptionInput, text -> { if (pos() != null) pos().setTozihat(text); });
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(DefinePosActivityViewModel viewModel) {
        mViewModel = viewModel;
        // Rebinds so the new view model's pos is registered and shown.
        invalidateAll();
    }

    public DefinePosActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        LiveData<BANK> state = mViewModel == null ? null : mViewModel.getPos();
        updateLiveDataRegistration(0, state);
        BANK pos = state == null ? null : state.getValue();
        // Without a device, the fields keep their old text.
        if (pos != null) {
            TreasuryBindings.text(nameInput, pos.getName());
            // setText with filter false fills the drop-down's text without filtering its list. A
            // null parent name leaves whatever is already shown, and nothing writes a choice back
            // from here.
            if (pos.getV_ParentName() != null) parentBankInput.setText(pos.getV_ParentName(), false);
            TreasuryBindings.text(terminalInput, pos.getPortName());
            TreasuryBindings.text(descriptionInput, pos.getTozihat());
        }
    }

    private BANK pos() {
        // Returns null when no view model is set or when pos holds no value.
        return mViewModel == null ? null : mViewModel.getPos().getValue();
    }

}
