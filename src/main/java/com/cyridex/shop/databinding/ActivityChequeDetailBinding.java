/*
 * Links a cheque book form to ChequeBookDetailActivityViewModel in both directions.
 * executeBindings registers chequeBookState in slot 0 and copies the code, name and both serials
 * into the fields. Edit listeners write the name and serials back into the same DASTACHAK. Serial
 * edits also record in the view model's basic state whether the text gives a number.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK;
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.ChequeBookDetailActivityViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.cyridex.shop.R;

/**
 * Data binding of activity_cheque_detail: one cheque book (the view model's chequeBookState); its name and first and last serials flow back into it, the serials also telling the view model whether they hold a number.
 */
public class ActivityChequeDetailBinding extends ShopDataBinding {

    public final MaterialTextView codeText;
    public final TextInputEditText nameInput;
    public final TextInputEditText firstSerialInput;
    public final TextInputEditText lastSerialInput;
    public final MaterialButton printButton;
    public final MaterialButton defineChequeButton;
    public final MaterialButton exitButton;

    /**
     * Read through book() when an edit happens, so listeners set in the constructor take effect
     * only once setViewModel has run.
     */
    protected ChequeBookDetailActivityViewModel mViewModel;

    public ActivityChequeDetailBinding(View root) {
        super(root, 1);
        codeText = root.findViewById(R.id.code_text);
        nameInput = root.findViewById(R.id.name_input);
        firstSerialInput = root.findViewById(R.id.first_serial_input);
        lastSerialInput = root.findViewById(R.id.last_serial_input);
        printButton = root.findViewById(R.id.print_button);
        defineChequeButton = root.findViewById(R.id.define_cheque_button);
        exitButton = root.findViewById(R.id.exit_button);
        TreasuryBindings.onEdit(nameInput, text -> { if (book() != null) book().setName(text); });
        // Stores the raw serial text, then marks the first serial as edited only when
        // TreasuryBindings.number returns a value. Text it cannot turn into a number is still
        // stored, but the flag becomes false.
        TreasuryBindings.onEdit(firstSerialInput, text -> { if (book() != null) { book().setSerialAz(text); mViewModel.getBasicState().getValue().isFirstChequeEdited().setValue(TreasuryBindings.number(text) != null); } });
        // The same steps apply to the last serial, with isLastChequeEdited as the flag.
        TreasuryBindings.onEdit(lastSerialInput, text -> { if (book() != null) { book().setSerialTa(text); mViewModel.getBasicState().getValue().isLastChequeEdited().setValue(TreasuryBindings.number(text) != null); } });
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(ChequeBookDetailActivityViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public ChequeBookDetailActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        LiveData<DASTACHAK> state = mViewModel == null ? null : mViewModel.getChequeBookState();
        // Registration is repeated on each pass, so slot 0 follows the current view model's
        // chequeBookState, or null without a view model.
        updateLiveDataRegistration(0, state);
        DASTACHAK book = state == null ? null : state.getValue();
        // With no book, the fields keep their contents.
        if (book != null) {
            TreasuryBindings.text(codeText, book.getCode());
            TreasuryBindings.text(nameInput, book.getName());
            TreasuryBindings.text(firstSerialInput, book.getSerialAz());
            TreasuryBindings.text(lastSerialInput, book.getSerialTa());
        }
    }

    private DASTACHAK book() {
        // Reads the book fresh on every call, so edits always go into the current value of
        // chequeBookState, even after it is replaced.
        return mViewModel == null ? null : mViewModel.getChequeBookState().getValue();
    }

}
