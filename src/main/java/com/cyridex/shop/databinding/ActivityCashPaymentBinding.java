/*
 * Links the cash payment screen to CashPaymentActivityViewModel in both directions.
 * executeBindings registers remained, pageCount, paydate and tarafState in slots 0 to 3, shows
 * their values, and builds the desk dropdown once. Listeners set in the constructor write the
 * typed amount, the description and the picked desk into the pending row returned by row().
 * Because they read mViewModel only when they fire, they take effect only after setViewModel.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import android.widget.ArrayAdapter;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh;
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad;
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.CashPaymentActivityViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.cyridex.shop.R;

/**
 * Data binding of activity_cash_payment: a cash row of an article. The cash desk is picked among the view model's desks; amount and description flow back into the row (rizsanadState); what remains of the invoice or the party is shown.
 */
public class ActivityCashPaymentBinding extends ShopDataBinding {

    public final MaterialTextView remainderFromInvoice;
    public final MaterialTextView remainderFromPerson;
    public final MaterialAutoCompleteTextView cashDeskInput;
    public final TextInputEditText amountInput;
    public final TextInputEditText descriptionInput;
    public final MaterialTextView dateText;
    public final MaterialButton todayButton;
    public final MaterialButton cashButton;
    public final MaterialButton confirmButton;

    /**
     * Null until setViewModel runs. desks() and row() turn that into an empty list and null.
     */
    protected CashPaymentActivityViewModel mViewModel;

    public ActivityCashPaymentBinding(View root) {
        // Four slots, matching the four registrations in executeBindings.
        super(root, 4);
        remainderFromInvoice = root.findViewById(R.id.remainder_from_invoice);
        remainderFromPerson = root.findViewById(R.id.remainder_from_person);
        cashDeskInput = root.findViewById(R.id.cash_desk_input);
        amountInput = root.findViewById(R.id.amount_input);
        descriptionInput = root.findViewById(R.id.description_input);
        dateText = root.findViewById(R.id.date_text);
        todayButton = root.findViewById(R.id.today_button);
        cashButton = root.findViewById(R.id.cash_button);
        confirmButton = root.findViewById(R.id.confirm_button);
        // The amount is parsed by TreasuryBindings.number. A null result stores 0 in the row's
        // mablagh rather than null.
        TreasuryBindings.onEdit(amountInput, text -> { Trs_Rizsanad row = row(); if (row != null) { Integer amount = TreasuryBindings.number(text); row.setMablagh(amount == null ? 0 : amount); } });
        // The description is written to two places, descriptionState and the row's sumery, each
        // only when its owner exists.
        TreasuryBindings.onEdit(descriptionInput, text -> { if (mViewModel != null) mViewModel.getDescriptionState().setValue(text); if (row() != null) row().setSumery(text); });
        cashDeskInput.setOnItemClickListener((parent, view, position, id) -> {
            // The dropdown holds plain names, so the picked item is matched back to a desk by
            // name. If two desks share a name, the first one in the list wins.
            Object picked = parent.getItemAtPosition(position);
            Khz_Sandogh desk = null;
            for (Khz_Sandogh candidate : desks()) if (Objects.equals(candidate.getName(), picked)) { desk = candidate; break; }
            // When nothing matches, state and row stay unchanged. This is always the case without
            // a view model, because desks() is then empty, which is why mViewModel is not checked
            // below.
            if (desk == null) return;
            mViewModel.getCashSourceState().setValue(desk);
            if (row() != null) row().setCodeSandog(desk.getCode());
        });
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(CashPaymentActivityViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public CashPaymentActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        if (mViewModel == null) return;
        updateLiveDataRegistration(0, mViewModel.getRemained());
        updateLiveDataRegistration(1, mViewModel.getPageCount());
        updateLiveDataRegistration(2, mViewModel.getPaydate());
        updateLiveDataRegistration(3, mViewModel.getTarafState());
        TreasuryBindings.text(remainderFromInvoice, mViewModel.getRemained().getValue());
        TarafH taraf = mViewModel.getTarafState().getValue();
        // Puts the party's name and a colon in front of pageCount when a name is known. For
        // example, a party named X with pageCount 1200 shows "X: 1200". With no party it shows
        // "1200", or "null" if pageCount is unset.
        TreasuryBindings.text(remainderFromPerson, (taraf == null || taraf.getName() == null ? "" : taraf.getName() + ": ") + mViewModel.getPageCount().getValue());
        TreasuryBindings.text(dateText, mViewModel.getPaydate().getValue());
        // The adapter is built only on the first pass that has a view model. Desks that arrive
        // later do not reach it, because _paymentModeLiveData is never registered.
        if (cashDeskInput.getAdapter() == null) {
            List<String> names = new ArrayList<>();
            for (Khz_Sandogh desk : desks()) names.add(desk.getName());
            cashDeskInput.setAdapter(new ArrayAdapter<>(getRoot().getContext(), R.layout.simple_item, names));
        }
    }

    private List<Khz_Sandogh> desks() {
        // Returns a new empty list when there is no view model or no desks yet, so callers can
        // loop without null checks.
        List<Khz_Sandogh> desks = mViewModel == null ? null : mViewModel.get_paymentModeLiveData().getValue();
        return desks == null ? new ArrayList<>() : desks;
    }

    private Trs_Rizsanad row() {
        // The pending row may be null, and every caller checks before writing.
        return mViewModel == null ? null : mViewModel.getRizsanadState().getValue();
    }

}
