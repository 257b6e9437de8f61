/*
 * Binds the cash desk form by showing the current Khz_Sandogh from the view model's sandogh and
 * writing the typed name, account number and description back into that same object. The code text
 * is display only, and datePicker is looked up for the screen but neither filled nor read here.
 * Edits and display share one Khz_Sandogh instance, which desk() reaches afresh on every
 * keystroke.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh;
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.DefineCashDeskActivityViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.cyridex.shop.R;

/**
 * Data binding of activity_define_cashdesk: the form of a cash desk (the view model's sandogh, followed while a lifecycle owner is set); name, account number and description flow back into the desk.
 */
public class ActivityDefineCashdeskBinding extends ShopDataBinding {

    public final MaterialTextView codeText;
    public final TextInputEditText nameInput;
    public final TextInputEditText accountInput;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText datePicker;
    public final MaterialButton saveButton;
    public final MaterialButton backButton;

    protected DefineCashDeskActivityViewModel mViewModel;

    public ActivityDefineCashdeskBinding(View root) {
        // One LiveData slot: sandogh, registered as slot 0 below.
        super(root, 1);
        codeText = root.findViewById(R.id.code_text);
        nameInput = root.findViewById(R.id.name_input);
        accountInput = root.findViewById(R.id.account_input);
        descriptionInput = root.findViewById(R.id.description_input);
        datePicker = root.findViewById(R.id.date_picker);
        saveButton = root.findViewById(R.id.save_button);
        backButton = root.findViewById(R.id.back_button);
        // Each edit mutates the desk in place without setting sandogh, so typing never triggers a
        // rebind. It is dropped while no view model or desk exists.
        TreasuryBindings.onEdit(nameInput, text -> { if (desk() != null) desk().setName(text); });
        TreasuryBindings.onEdit(accountInput, text -> { if (desk() != null) desk().setHesabNo(text); });
        TreasuryBindings.onEdit(descriptionInput, text -> { if (desk() != null) desk().setTozihat(text); });
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(DefineCashDeskActivityViewModel viewModel) {
        mViewModel = viewModel;
        // Rebinds so the new view model's sandogh is registered and shown.
        invalidateAll();
    }

    public DefineCashDeskActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        LiveData<Khz_Sandogh> state = mViewModel == null ? null : mViewModel.getSandogh();
        updateLiveDataRegistration(0, state);
        Khz_Sandogh desk = state == null ? null : state.getValue();
        // Without a desk, the fields keep their old text rather than being cleared.
        if (desk != null) {
            TreasuryBindings.text(codeText, desk.getCode());
            TreasuryBindings.text(nameInput, desk.getName());
            TreasuryBindings.text(accountInput, desk.getHesabNo());
            TreasuryBindings.text(descriptionInput, desk.getTozihat());
        }
    }

    private Khz_Sandogh desk() {
        // Returns null when no view model is set or when sandogh holds no value.
        return mViewModel == null ? null : mViewModel.getSandogh().getValue();
    }

}
