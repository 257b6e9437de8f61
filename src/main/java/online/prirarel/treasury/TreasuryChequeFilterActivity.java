/*
 * Edits a cheque filter and hands it back to the caller. The filter arrives as a ChequeFilterModel
 * under its class name in the intent extras, or starts empty, and is copied into the fields when
 * present. Text watchers on the two dates and focus listeners on the cheque-number and price
 * fields keep the model in step while the user types. The action button re-reads some fields,
 * rejects a minimum price above the maximum, and returns the model under "CHEQUE_FILTER_MODEL"
 * with RESULT_OK. The pay switch shows the stored value but is disabled.
 */
package online.prirarel.treasury;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.settings.model.MessageUtils;
import app.treasury.OperationTypeHelper;
import app.util.ConvertUtils;
import app.util2.DatePickerHelper;
import widget.AppToolbar;
import online.draberex.BaseActivity;
import online.ellalix.cyridex.CyridexBarNoSearch;
import online.cyvevan.ChequeFilterModel;

public class TreasuryChequeFilterActivity extends BaseActivity implements View.OnClickListener {
    private TextInputEditText dateFromInput;
    private TextInputEditText chequeNumberInput;
    private TextInputEditText dateToInput;
    private TextInputEditText customerInput;
    private TextInputEditText minPriceInput;
    private TextInputEditText maxPriceInput;
    private SwitchCompat isPaySwitch;
    private TextInputLayout customerLayout;
    /**
     * The single model that the listeners, fillFields and applyFilter all read and write; it is
     * what the caller receives.
     */
    private ChequeFilterModel filterModel;
    private final static String TAG = "TreasuryChequeFilterActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.online_activity_cheque_filter);
        super.onCreate(savedInstanceState);

        //Initial views
        AppToolbar cyridexBar = (CyridexBarNoSearch) findViewById(R.id.cyridex_bar);
        dateFromInput = findViewById(R.id.cheque_define_dateAz_title);
        dateToInput = findViewById(R.id.cheque_define_dateTa_title);
        chequeNumberInput = findViewById(R.id.cheque_filter_chequeNo_title);
        customerInput = findViewById(R.id.cheque_filter_customer_title_txt);
        minPriceInput = findViewById(R.id.cheque_filter_minimum_price_txt);
        maxPriceInput = findViewById(R.id.cheque_filter_max_price_txt);
        isPaySwitch = findViewById(R.id.cheque_filter_is_pay_switch);
        customerLayout = findViewById(R.id.cheque_filter_customer_name_layout);

        changeFont(isPaySwitch);
        //get the filter model from the intent
        filterModel = (ChequeFilterModel) this.getIntent().getSerializableExtra(ChequeFilterModel.class.getName());
        // fillFields runs before any watcher or focus listener is attached, so filling the fields
        // does not rewrite the model with the values it already holds.
        if (filterModel == null) {
            filterModel = new ChequeFilterModel();
        } else fillFields();

        String operationType = getIntent().getStringExtra("TRS_OPERATION_TYPE");
        // If OperationTypeHelper.getTitle throws, the error is logged and the bar keeps its layout
        // text.
        try {
            String operationName = OperationTypeHelper.getTitle(this.getBaseContext(), operationType);
            cyridexBar.setText(getString(R.string.cheque_filter) + operationName);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        cyridexBar.setActionText(getString(R.string.show));
        cyridexBar.setOnActionClickListener(this::applyFilter);
        DatePickerHelper.getInstance().bindDatePicker(getFragmentManager(), dateFromInput, null, false);
        DatePickerHelper.getInstance().bindDatePicker(getFragmentManager(), dateToInput, null, false);
        dateFromInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty date is stored as null rather than "", so the filter can tell "no
                // bound" from a value.
                if (editable == null || editable.length() == 0)
                    filterModel.setDateAz(null);
                else
                    filterModel.setDateAz(editable.toString());
            }
        });
        dateToInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null || editable.length() == 0)
                    filterModel.setDateTa(null);
                else
                    filterModel.setDateTa(editable.toString());
            }
        });

        chequeNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus listeners run on both gaining and losing focus, so the model is updated
                // whenever the user enters or leaves the field. Blank text maps to null.
                String number = ((TextInputEditText) v).getText().toString();
                if (number == null || number.length() == 0) {
                    filterModel.setChequeNumber(null);
                } else {
                    Long chequeNo = ConvertUtils.getInstance().parseLong(number);
                    filterModel.setChequeNumber(chequeNo);
                }
            }
        });

        minPriceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String number = ((TextInputEditText) v).getText().toString();
                if (number == null || number.length() == 0) {
                    filterModel.setPriceMin(null);
                } else {
                    Long minPrice = ConvertUtils.getInstance().parseLong(number);
                    filterModel.setPriceMin(minPrice);
                }
            }
        });

        // Shares its logic with applyFilter, which calls the same method directly.
        maxPriceInput.setOnFocusChangeListener((v, hasFocus) -> onMaxPriceFocusChange(v, hasFocus));
        isPaySwitch.setEnabled(false);
    }


    private boolean isPriceRangeInvalid() {
        // Checks only when both bounds are set; equal bounds pass. For example, min 500 with max
        // 100 shows the dialog and returns true, so applyFilter stops without a result.
        if (filterModel.getPriceMax() != null && filterModel.getPriceMin() != null && filterModel.getPriceMin() > filterModel.getPriceMax()) {
            MessageUtils.showDialog(this, getString(R.string.error), getString(R.string.error_minimum_maximum));
            return true;
        }
        return false;
    }

    /**
     * Customer and dates are re-read here, trimmed, with blank stored as null. The max price is
     * re-read too; the min price and the cheque number come only from the focus listeners.
     */
    private void applyFilter(View view) {
        // Re-reads the max price first, so a value typed while that field still has focus is
        // stored before validation.
        onMaxPriceFocusChange(maxPriceInput, false);
        // Validate price range
        if (isPriceRangeInvalid()) return;

        // Set fields
        filterModel.setCustomerName(!customerInput.getText().toString().trim().isEmpty() ? customerInput.getText().toString().trim() : null);
        filterModel.setDateAz(!dateFromInput.getText().toString().trim().isEmpty() ? dateFromInput.getText().toString().trim() : null);
        filterModel.setDateTa(!dateToInput.getText().toString().trim().isEmpty() ? dateToInput.getText().toString().trim() : null);
        // Set the result in the intent and go back
        Intent result = getIntent();
        result.putExtra("CHEQUE_FILTER_MODEL", filterModel);
        setResult(RESULT_OK, result);
        this.onBackPressed();
    }

    private void onMaxPriceFocusChange(View v, boolean hasFocus) {
        String number = ((TextInputEditText) v).getText().toString();
        if (number.length() == 0) {
            filterModel.setPriceMax(null);
        } else {
            Long maxPrice = ConvertUtils.getInstance().parseLong(number);
            filterModel.setPriceMax(maxPrice);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Only the customer text field's id is handled; it shows a "not active yet" toast.
        if (v.getId() == R.id.cheque_filter_customer_title_txt) {
            showNotActiveMessage();
        }

    }

    private void showNotActiveMessage() {
        MessageUtils.showToast(getBaseContext(), getString(R.string.still_not_active));
    }

    private void fillFields() {
        dateFromInput.setText(filterModel.getDateAz());
        dateToInput.setText(filterModel.getDateTa());
        // Null numbers become empty text, which the focus listeners turn back into null.
        chequeNumberInput.setText(filterModel.getChequeNumber() != null ? "" + filterModel.getChequeNumber() : "");
        minPriceInput.setText(filterModel.getPriceMin() != null ? "" + filterModel.getPriceMin() : "");
        maxPriceInput.setText(filterModel.getPriceMax() != null ? "" + filterModel.getPriceMax() : "");
        customerInput.setText(filterModel.getCustomerName());
        isPaySwitch.setChecked(filterModel.isPay());
    }
}
