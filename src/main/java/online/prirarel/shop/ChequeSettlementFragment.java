/*
 * Tablet fragment that collects one cheque payment (amount, bank, cheque number, due date,
 * details) and hands it to the hosting ShopSettlementTabletActivity as a string map. onCreateView
 * inflates the layout. onActivityCreated then looks up the views and wires the OK button, a
 * thousands watcher on the amount and a date picker on the due-date field. Pressing OK checks the
 * amount only. When it passes, submitCheque sends the map and clearFields empties most of the form
 * for the next cheque.
 */
package online.prirarel.shop;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;
import java.util.Map;

import app.settings.model.AppSettings;
import app.shop.ThousandsTextWatcher;
import app.util2.DatePickerHelper;
import online.ellalix.cyridex.CyridexTextNoClear;

public class ChequeSettlementFragment extends ChequeSettlementFragmentBase {

    /**
     * Package-visible so ChequeFragmentSetters can assign it directly.
     */
    AppSettings appSettings;
    private String bankCode;
    private int requestCode = 34562;
    private TextInputEditText amountEdit;
    private MaterialTextView amountError;
    private TextInputEditText bankEdit;
    private MaterialTextView bankError;
    private TextInputEditText chequeNumberEdit;
    private MaterialTextView chequeNumberError;
    private TextInputEditText douDateEdit;
    private MaterialTextView douDateError;
    private MaterialTextView okView;
    private CyridexTextNoClear detailsEdit;


    /**
     * Rejects an empty amount or the exact text "0", then strips commas and parses the rest as a
     * long, e.g. "12,500" becomes 12500. Text that still fails to parse shows the price error and
     * returns at once. A negative value shows its own error. Otherwise the error is hidden, the
     * cheque is submitted and the form is cleared.
     */
    private void validateAndSubmit() {
        boolean validate = true;
        if (amountEdit.getText().toString().equals("") ||
                amountEdit.getText().toString().equals("0")) {
            amountError.setText(getString(R.string.input_correct_price));
            amountError.setVisibility(View.VISIBLE);
            validate = false;
        } else {
            long amount;
            try {
                amount = Long.valueOf(amountEdit.getText().toString().replace(",", ""));
            } catch (NumberFormatException e) {
                amountError.setText(getString(R.string.input_correct_price));
                amountError.setVisibility(View.VISIBLE);
                return;
            }
            if (amount < 0) {
                amountError.setText(getString(R.string.negative_number_error));
                amountError.setVisibility(View.VISIBLE);
                validate = false;
            } else {
                amountError.setVisibility(View.GONE);
                validate = true;
            }
        }

        // Submitting runs before clearFields because submitCheque reads the field texts.
        if (validate) {
            submitCheque();
            clearFields();
        }
    }

    private void bindListeners() {
        okView.setOnClickListener(v -> onOkClicked(v));
        amountEdit.addTextChangedListener(new ThousandsTextWatcher(amountEdit));
        //choose due date
        FragmentManager fragmentManager = this.getActivity().getFragmentManager();
        // The picker is bound to the due-date field through the host activity's platform
        // FragmentManager, fetched above; getActivity() is non-null because this runs from
        // onActivityCreated.
        DatePickerHelper.getInstance().bindDatePicker(fragmentManager, douDateEdit, null, false);
    }

    /**
     * getView() is non-null only after onCreateView has returned, so this must not run earlier;
     * every later handler relies on the fields set here.
     */
    private void findViews() {
        amountEdit = getView().findViewById(R.id.fragment_shop_tablet_cheque_amount_txt);
        amountError = getView().findViewById(R.id.fragment_shop_tablet_cheque_amount_error_txt);
        bankEdit = getView().findViewById(R.id.fragment_shop_tablet_cheque_bank_txt);
        bankError = getView().findViewById(R.id.fragment_shop_tablet_cheque_bank_error_drop);
        chequeNumberEdit = getView().findViewById(R.id.fragment_shop_tablet_cheque_number_view);
        chequeNumberError = getView().findViewById(R.id.fragment_shop_tablet_cheque_number_error_view);
        douDateEdit = getView().findViewById(R.id.fragment_shop_tablet_cheque_dou_date_edt);
        douDateError = getView().findViewById(R.id.fragment_shop_tablet_cheque_dou_date_error_view);
        okView = getView().findViewById(R.id.shop_settlement_tablet_cheque_ok_view);
        detailsEdit = getView().findViewById(R.id.fragment_shop_tablet_cheque_detail_txt);
    }

    private void onOkClicked(View view) {
        validateAndSubmit();
    }

    /**
     * Collects the form into string pairs for the host. The amount is sent without commas. The
     * cast below throws ClassCastException unless getContext() returns a ShopSettlementTabletActivity.
     */
    private void submitCheque() {
        Map<String, String> chequeMap = new HashMap<>();
        chequeMap.put("chequeAmount", amountEdit.getText().toString().replace(",", ""));
        chequeMap.put("bankName", bankEdit.getText().toString());
        chequeMap.put("bankCode", bankCode);
        chequeMap.put("chequeNumber", chequeNumberEdit.getText().toString());
        chequeMap.put("chequeDouDate", douDateEdit.getText().toString());
        chequeMap.put("ChequeDetails", detailsEdit.getText().toString());

        ((ShopSettlementTabletActivity) getContext()).addCheque(chequeMap);
    }

    /**
     * Resets amount, bank, cheque number and due date; the details text is kept.
     */
    private void clearFields() {
        amountEdit.setText("");
        bankEdit.setText("");
        chequeNumberEdit.setText("");
        douDateEdit.setText("");
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // findViews must come before bindListeners, which uses the fields it sets.
        this.findViews();
        this.bindListeners();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return layoutInflater.inflate(R.layout.online_fragment_shop_settlement_tablet_cheque, viewGroup, false);
    }
}
