/*
 * Fills the POS detail screen from a BANK record held in an ObservableField. executeBindings
 * registers that field in slot 0 and writes the record's name, parent name, port name and
 * description through TreasuryBindings.text. The edit, delete and back buttons are only found here
 * and are left for the screen to wire. setViewModel replaces the field and invalidates all, so the
 * next pass reads the new one.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cyridex.shop.R;

/**
 * Data binding of activity_pos_detail: one POS device (an observable field), its bank account, kind and terminal, and its edit, delete and back buttons.
 */
public class ActivityPosDetailBinding extends ShopDataBinding {

    public final MaterialTextView nameText;
    public final MaterialTextView parentBankText;
    public final MaterialTextView posTypeText;
    public final MaterialTextView terminalText;
    public final MaterialTextView descriptionText;
    public final MaterialButton editButton;
    public final MaterialButton deleteButton;
    public final MaterialButton backButton;

    /**
     * Null until setViewModel is called; the record itself is read from it on each pass.
     */
    protected ObservableField<BANK> mViewModel;

    public ActivityPosDetailBinding(View root) {
        // One observed slot, 0, is used for the ObservableField.
        super(root, 1);
        nameText = root.findViewById(R.id.name_text);
        parentBankText = root.findViewById(R.id.parent_bank_text);
        posTypeText = root.findViewById(R.id.pos_type_text);
        terminalText = root.findViewById(R.id.terminal_text);
        descriptionText = root.findViewById(R.id.description_text);
        editButton = root.findViewById(R.id.edit_button);
        deleteButton = root.findViewById(R.id.delete_button);
        backButton = root.findViewById(R.id.back_button);
        root.setTag(null);
        setRootTag(root);
        // Invalidating right away lets a first pass run before any field is set; with none, that
        // pass makes only the registration.
        invalidateAll();
    }

    public void setViewModel(ObservableField<BANK> viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public ObservableField<BANK> getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        updateRegistration(0, mViewModel);
        BANK pos = mViewModel == null ? null : mViewModel.get();
        // With no field, or an empty one, the texts keep what they showed before; they are not
        // cleared.
        if (pos != null) {
            TreasuryBindings.text(nameText, pos.getName());
            TreasuryBindings.text(parentBankText, pos.getV_ParentName());
            TreasuryBindings.text(terminalText, pos.getPortName());
            TreasuryBindings.text(descriptionText, pos.getTozihat());
        }
    }

}
