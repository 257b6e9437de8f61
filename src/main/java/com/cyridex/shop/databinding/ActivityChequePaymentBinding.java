/*
 * Binds the cheque payment screen by looking up its twelve views, showing the view model's page
 * count and the current party's name, and pushing the typed cheque number, bank name and due date
 * into the view model's current ChequeItems. Both directions go through the view model:
 * executeBindings reads pageCount and tarafState, and the edit callbacks read chequeItems afresh
 * on every change through cheque(). Until setViewModel supplies a view model nothing is shown, and
 * typed text is dropped.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import android.widget.ListView;
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH;
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.ChequeItems;
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.ChequePaymentActivityViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.cyridex.shop.R;

/**
 * Data binding of activity_cheque_payment: a cheque row of an article; its book and way of handing over are picked in lists, its number, bank and due date flow back into the cheque (chequeItems).
 */
public class ActivityChequePaymentBinding extends ShopDataBinding {

    public final MaterialTextView remainedFromInvoice;
    public final MaterialTextView remainedFromPerson;
    public final ListView chequeBookDropdown;
    public final ListView chequeOptionDropdown;
    public final TextInputEditText chequeNumberInput;
    public final TextInputEditText bankNameInput;
    public final TextInputEditText amountEditText;
    public final TextInputEditText dateEditText;
    public final MaterialButton actionButton;
    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;
    public final MaterialButton backButton;

    protected ChequePaymentActivityViewModel mViewModel;

    public ActivityChequePaymentBinding(View root) {
        // Two LiveData slots, 0 and 1, are registered in executeBindings, matching the count
        // passed up here.
        super(root, 2);
        remainedFromInvoice = root.findViewById(R.id.remained_from_invoice);
        remainedFromPerson = root.findViewById(R.id.remained_from_person);
        chequeBookDropdown = root.findViewById(R.id.cheque_book_dropdown);
        chequeOptionDropdown = root.findViewById(R.id.cheque_option_dropdown);
        chequeNumberInput = root.findViewById(R.id.cheque_number_input);
        bankNameInput = root.findViewById(R.id.bank_name_input);
        amountEditText = root.findViewById(R.id.amount_edit_text);
        dateEditText = root.findViewById(R.id.date_edit_text);
        actionButton = root.findViewById(R.id.action_button);
        submitButton = root.findViewById(R.id.submit_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        backButton = root.findViewById(R.id.back_button);
        // Each callback re-reads the current ChequeItems through cheque(), so a new cheque placed
        // in the view model receives later edits. With no view model or no cheque, the text is
        // dropped. Writing into the cheque causes no rebind, because chequeItems itself is never
        // registered.
        TreasuryBindings.onEdit(chequeNumberInput, text -> { if (cheque() != null) cheque().setNumber(text); });
        TreasuryBindings.onEdit(bankNameInput, text -> { if (cheque() != null) cheque().setBankName(text); });
        TreasuryBindings.onEdit(dateEditText, text -> { if (cheque() != null) cheque().setDueDate(text); });
        root.setTag(null);
        setRootTag(root);
        // Schedules a first bind; with no view model yet, executeBindings returns at once.
        invalidateAll();
    }

    public void setViewModel(ChequePaymentActivityViewModel viewModel) {
        mViewModel = viewModel;
        // Rebinds everything so the new view model's values and registrations take effect.
        invalidateAll();
    }

    public ChequePaymentActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        if (mViewModel == null) return;
        // Registering on every bind hands slots 0 and 1 to whichever view model is current.
        updateLiveDataRegistration(0, mViewModel.getPageCount());
        updateLiveDataRegistration(1, mViewModel.getTarafState());
        TreasuryBindings.text(remainedFromInvoice, mViewModel.getPageCount().getValue());
        TarafH taraf = mViewModel.getTarafState().getValue();
        // A missing TarafH passes null rather than skipping the call, so the field does not keep
        // the previous party's name.
        TreasuryBindings.text(remainedFromPerson, taraf == null ? null : taraf.getName());
    }

    private ChequeItems cheque() {
        // Returns null both when no view model is set and when chequeItems holds no value; callers
        // must check before writing.
        return mViewModel == null ? null : mViewModel.getChequeItems().getValue();
    }

}
