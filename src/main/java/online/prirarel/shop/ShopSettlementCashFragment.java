/*
 * Reads a cash amount on the tablet settlement screen, validates it and passes it to the host
 * ShopSettlementTabletActivity. onCreateView inflates the layout, then onActivityCreated looks up
 * the views and binds the listeners. Pressing OK runs validateAmount, which on success calls
 * addCash and then updateTotals on the host and clears the input.
 */
package online.prirarel.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.shop.ThousandsTextWatcher;

import online.draberex.BaseFragment;
import online.ellalix.cyridex.CyridexTextNoClear;

public class ShopSettlementCashFragment extends BaseFragment {

    private CyridexTextNoClear amountInput;
    private MaterialTextView okButton, errorView;

    /**
     * Assumes getContext() is a ShopSettlementTabletActivity, otherwise the cast throws; it passes
     * the text exactly as typed, commas included, and updates totals after adding.
     */
    private void submitAmount() {
       ((ShopSettlementTabletActivity)getContext()).addCash(amountInput.getText().toString());
       ((ShopSettlementTabletActivity)getContext()).updateTotals();
    }

    private void validateAmount() {
        String cash = amountInput.getText().toString();

        // Only the exact strings "" and "0" fail here; for example "1,250" passes, then parses to
        // 1250 once the comma is removed.
        if (!cash.equals("") && !cash.equals("0")) {
            long amount;
            try {
                // Commas are stripped before parsing; text that still is not a long, such as
                // letters or a value beyond Long.MAX_VALUE, shows the correct-price error and
                // stops.
                amount = Long.valueOf(amountInput.getText().toString().replace(",", ""));
            } catch (NumberFormatException e) {
                errorView.setText(R.string.input_correct_price);
                errorView.setVisibility(View.VISIBLE);
                return;
            }
            if (amount < 0) {
                errorView.setText(R.string.negative_number_error);
                errorView.setVisibility(View.VISIBLE);
            } else {
                // The error is hidden before submitting, and the input is cleared only after the
                // host has received the amount.
                errorView.setVisibility(View.GONE);

                submitAmount();
                clearAmount();
            }
        } else {
            errorView.setText(R.string.input_correct_price);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    private void bindListeners() {
        okButton.setOnClickListener(this::onOkClicked);
        // Attaches a ThousandsTextWatcher to the input; validateAmount strips commas before it
        // parses the text.
        amountInput.addTextChangedListener(new ThousandsTextWatcher(amountInput));
    }


    private void findViews() {
        amountInput = getView().findViewById(R.id.fragment_shop_tablet_settlement_cash_amount_cleartxt);
        okButton = getView().findViewById(R.id.shop_settlement_tablet_cash_ok);
        errorView = getView().findViewById(R.id.fragment_shop_tablet_cash_error_view);
    }

    private void onOkClicked(View view) {
        validateAmount();
    }

    private void clearAmount() {
        amountInput.setText("");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view exists only after onCreateView, so getView() is non-null here and the lookups
        // must come before the listeners are bound.
        findViews();
        bindListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.online_fragment_shop_settlement_tablet_cash, container, false);
    }
}
