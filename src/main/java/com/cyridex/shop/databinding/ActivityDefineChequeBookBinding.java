/*
 * Binds the cheque book form by showing the current DASTACHAK from the view model's chequeBook and
 * writing the typed name, first and last serial and page count back into that same object. The
 * count is the one numeric field and passes through TreasuryBindings.number on the way in.
 * bankInput is looked up for the screen but neither filled nor read here.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK;
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.DefineChequeBookActivityViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.cyridex.shop.R;

/**
 * Data binding of activity_define_cheque_book: the form of a cheque book (the view model's chequeBook, followed while a lifecycle owner is set); its bank account is picked in bankInput, the other fields flow back into the book.
 */
public class ActivityDefineChequeBookBinding extends ShopDataBinding {

    public final MaterialTextView codeText;
    public final TextInputEditText nameInput;
    public final MaterialAutoCompleteTextView bankInput;
    public final TextInputEditText firstSerialInput;
    public final TextInputEditText lastSerialInput;
    public final TextInputEditText countInput;
    public final MaterialButton saveButton;
    public final MaterialButton cancelButton;

    protected DefineChequeBookActivityViewModel mViewModel;

    public ActivityDefineChequeBookBinding(View root) {
        // One LiveData slot: chequeBook, registered as slot 0 below.
        super(root, 1);
        codeText = root.findViewById(R.id.code_text);
        nameInput = root.findViewById(R.id.name_input);
        bankInput = root.findViewById(R.id.bank_input);
        firstSerialInput = root.findViewById(R.id.first_serial_input);
        lastSerialInput = root.findViewById(R.id.last_serial_input);
        countInput = root.findViewById(R.id.count_input);
        saveButton = root.findViewById(R.id.save_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        // Each callback re-reads the book through book(), mutates it in place and never sets
        // chequeBook, so typing causes no rebind. Text typed while no book exists is dropped.
        TreasuryBindings.onEdit(nameInput, text -> { if (book() != null) book().setName(text); });
        TreasuryBindings.onEdit(firstSerialInput, text -> { if (book() != null) book().setSerialAz(text); });
        TreasuryBindings.onEdit(lastSerialInput, text -> { if (book() != null) book().setSerialTa(text); });
        // The count goes through TreasuryBindings.number before setTedadBarg, unlike the other
        // fields; the serials stay text.
        TreasuryBindings.onEdit(countInput, text -> { if (book() != null) book().setTedadBarg(TreasuryBindings.number(text)); });
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(DefineChequeBookActivityViewModel viewModel) {
        mViewModel = viewModel;
        // Rebinds so the new view model's chequeBook is registered and shown.
        invalidateAll();
    }

    public DefineChequeBookActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        LiveData<DASTACHAK> state = mViewModel == null ? null : mViewModel.getChequeBook();
        updateLiveDataRegistration(0, state);
        DASTACHAK book = state == null ? null : state.getValue();
        // Without a book, the fields keep their old text rather than being cleared.
        if (book != null) {
            TreasuryBindings.text(codeText, book.getCode());
            TreasuryBindings.text(nameInput, book.getName());
            TreasuryBindings.text(firstSerialInput, book.getSerialAz());
            TreasuryBindings.text(lastSerialInput, book.getSerialTa());
            // The value of getTedadBarg is handed to TreasuryBindings.text directly, the reverse
            // of the conversion done on input.
            TreasuryBindings.text(countInput, book.getTedadBarg());
        }
    }

    private DASTACHAK book() {
        return mViewModel == null ? null : mViewModel.getChequeBook().getValue();
    }

}
