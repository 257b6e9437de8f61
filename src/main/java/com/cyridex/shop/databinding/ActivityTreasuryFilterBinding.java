/*
 * Binds the treasury filter form to the view model's filter value. The constructor adds callbacks
 * that copy the three edited dates into that filter. executeBindings registers filterLiveData and
 * writes the dates, the operation and both amounts back into the fields. The party and
 * counterparty fields are neither filled nor read here, and typed amounts are not copied back.
 * Every access goes through the LiveData's current value, so replacing the filter object redirects
 * later edits to the new one.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.TreasuryFilterActivityViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import filter.TreasuryState;
import com.cyridex.shop.R;

/**
 * Data binding of activity_treasury_filter: the treasury filter's fields; the dates flow back into the view model's filter (filterLiveData), the parties, operation and amounts are handled by the screen.
 */
public class ActivityTreasuryFilterBinding extends ShopDataBinding {

    public final TextInputEditText partyInput;
    public final TextInputEditText counterpartyInput;
    public final MaterialAutoCompleteTextView operationInput;
    public final TextInputEditText amountFromInput;
    public final TextInputEditText amountToInput;
    public final TextInputEditText fromDate;
    public final TextInputEditText toDate;
    public final TextInputEditText dueDate;
    public final MaterialButton dateRangeButton;
    public final MaterialButton applyButton;
    public final MaterialButton clearButton;

    protected TreasuryFilterActivityViewModel mViewModel;

    public ActivityTreasuryFilterBinding(View root) {
        // 1 matches the single observed source, filterLiveData under id 0.
        super(root, 1);
        partyInput = root.findViewById(R.id.party_input);
        counterpartyInput = root.findViewById(R.id.counterparty_input);
        operationInput = root.findViewById(R.id.operation_input);
        amountFromInput = root.findViewById(R.id.amount_from_input);
        amountToInput = root.findViewById(R.id.amount_to_input);
        fromDate = root.findViewById(R.id.from_date);
        toDate = root.findViewById(R.id.to_date);
        dueDate = root.findViewById(R.id.due_date);
        dateRangeButton = root.findViewById(R.id.date_range_button);
        applyButton = root.findViewById(R.id.apply_button);
        clearButton = root.findViewById(R.id.clear_button);
        // filter() is looked up on every edit, so the change lands in the current filter object.
        // With no model, or a null filter, the edit is not kept.
        TreasuryBindings.onEdit(fromDate, text -> { if (filter() != null) filter().setFromDate(text); });
        TreasuryBindings.onEdit(toDate, text -> { if (filter() != null) filter().setToDate(text); });
        TreasuryBindings.onEdit(dueDate, text -> { if (filter() != null) filter().setDueDate(text); });
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(TreasuryFilterActivityViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public TreasuryFilterActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // The filter is read before the source is registered, but both come from the same getter,
        // so the values written below come from the value that was just registered.
        TreasuryState filter = mViewModel == null ? null : mViewModel.getFilterLiveData().getValue();
        // Re-registering under id 0 on each pass keeps observation on the current model's LiveData
        // after setViewModel replaces the model.
        if (mViewModel != null) updateLiveDataRegistration(0, mViewModel.getFilterLiveData());
        // A null filter leaves every field as it is instead of clearing it.
        if (filter != null) {
            TreasuryBindings.text(fromDate, filter.getFromDate());
            TreasuryBindings.text(toDate, filter.getToDate());
            TreasuryBindings.text(dueDate, filter.getDueDate());
            // Passing false sets the text without filtering, so no dropdown of suggestions opens.
            // A null operation leaves the current text.
            if (filter.getOperation() != null) operationInput.setText(filter.getOperation(), false);
            // The amounts are only written to the fields; no edit callback copies typed amounts
            // into the filter.
            TreasuryBindings.text(amountFromInput, filter.getAmountFrom());
            TreasuryBindings.text(amountToInput, filter.getAmountTo());
        }
    }

    /**
     * Gives the edit callbacks the current filter, or null when either the model or its value is
     * missing.
     */
    private TreasuryState filter() {
        return mViewModel == null ? null : mViewModel.getFilterLiveData().getValue();
    }

}
