/*
 * Collects one debt payment part for a sale document and hands it back to the calling screen.
 * onCreate reads the remaining and total prices from the launching intent, setupViews shows them
 * and prefills the amount with the remaining price, and both register buttons validate the form,
 * build a FactorPaymentModel in fillModel and return it through returnResult. The register-new
 * path also shows a recalculated remaining price and clears the inputs before the screen finishes.
 */
package online.prirarel.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.binding.DebtRegistrationBinding;
import app.settings.model.EnumLookup;
import app.shop.ThousandsTextWatcher;
import app.util.ConvertUtils;
import app.util.PersianText;
import app.util2.DatePickerHelper;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import online.draberex.BaseActivity;
import online.cyvevan.shop.FactorPaymentModel;
import online.cyvevan.shop.TrsDocumentArticleModel;

public class ActivityShopDebtRegistration extends BaseActivity {

    /**
     * Both come from the launching intent; remainPrice prefills the amount and totalPrice is the
     * base for recalculateRemain.
     */
    private long totalPrice, remainPrice;
    private DebtRegistrationBinding binding;
    private final List<TrsDocumentArticleModel> articles = new ArrayList<>();

    /**
     * Built by fillModel and read by returnResult, so fillModel must run first.
     */
    private FactorPaymentModel factorPayment;

    /**
     * An amount whose text is exactly "0" is rejected with an inline error before the general
     * required-field check; otherwise the result comes from checkField over the date and amount
     * fields, with the scroll view passed along.
     */
    private boolean validateForm() {
        if (getText(binding.amountEdit).equals("0")){
            binding.amountLayout.setErrorEnabled(true);
            binding.amountLayout.setError(
                    getString(R.string.fill_amount));
            return false;
        }else{
            List<EditText> editTextList = new ArrayList<>();
            editTextList.add(binding.settlementDateEdit);
            editTextList.add(binding.amountEdit);

            return checkField(editTextList, binding.mainScroll);

        }
    }

    /**
     * Views are read into the model before any reset, so clearing runs last; reversing the order
     * would put emptied fields into the model. The amount is parsed from the displayed text as a
     * double, and the payment type is always the Debit code.
     */
    private void fillModel(boolean clear) {
        factorPayment = (FactorPaymentModel) setViewToModel(FactorPaymentModel.class);
        factorPayment.setAmount(ConvertUtils.getInstance().parseDouble(
                PersianText.getInstance().getTextString(binding.amountEdit)));
        factorPayment.setDebitType(EnumLookup.PaymentType.Debit.getCode());

        if (clear) {
            resetView(binding.amountEdit);
            resetView(binding.settlementDateEdit);
            resetView(binding.phoneNumberEdit);
            resetView(binding.summaryEdit);
        }
    }

    private void setupViews() {
        binding.remainPriceText.setText(
                ConvertUtils.getInstance().formatNumber(remainPrice));
        binding.totalPriceText.setText(
                ConvertUtils.getInstance().formatNumber(totalPrice));

        binding.closeImage.setOnClickListener(this::onBackClick);
        DatePickerHelper.getInstance().bindDatePicker(getFragmentManager(),
                binding.settlementDateEdit, null, false);



        // Two watchers reformat the amount; they run in the order added after each edit.
        binding.amountEdit.addTextChangedListener(new ThousandsTextWatcher(binding.amountEdit));
        binding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ConvertUtils.getInstance().formatNumber(editable);
            }
        });
        binding.registerButton.setOnClickListener(this::onSaveClick);
        binding.amountEdit.setSelectAllOnFocus(true);
        binding.remainPriceText.setOnClickListener(this::onFillRemainClick);
        binding.registerNewButton.setOnClickListener(this::onRegisterNewClick);

        // Set after the watchers are attached, so the prefilled remaining price passes through the
        // same formatting.
        binding.amountEdit.setText(ConvertUtils.getInstance().formatNumber(remainPrice));
        binding.helpImage.setOnClickListener(this::onHelpClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSaveClick(View view) {
        if (validateForm()) {
            fillModel(false);
            returnResult();
        }
    }

    private void onFillRemainClick(View view) {
        binding.amountEdit.setText(ConvertUtils.getInstance().formatNumber(remainPrice));
    }

    /**
     * Same as saving, except the remaining price shown is recomputed and the inputs are cleared
     * before the result is returned.
     */
    private void onRegisterNewClick(View view) {
        if (!validateForm()) {
            return;
        }
        recalculateRemain();
        fillModel(true);

        returnResult();
    }

    private void onHelpClick(View view) {
        getHelpList();
    }

    /**
     * The payment travels under the key FACTOR_PAYMENT_PART with RESULT_OK, and the activity then
     * closes.
     */
    private void returnResult() {
        Intent i = new Intent();
        i.putExtra("FACTOR_PAYMENT_PART", factorPayment);
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Remaining is the total minus the entered amount; for example, a total of 250000 and an
     * amount of 100000 leave 150000 shown. The total is parsed back from its own string form.
     */
    private void recalculateRemain() {
        long currentRemain = ConvertUtils.getInstance().parseToLong(String.valueOf(totalPrice))
                - (ConvertUtils.getInstance().parseToLong(getText(binding.amountEdit)));

        binding.remainPriceText.setText(ConvertUtils.getInstance().formatNumber(currentRemain));
    }

    /**
     * Links the settlement date field to the name TrackingDateLocal via setViewModelText.
     */
    private void initTag() {
        setViewModelText(
                binding.settlementDateEdit, "TrackingDateLocal");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DebtRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getExtras() is null when the intent carries no extras, which throws here; a missing key
        // just yields 0.
        remainPrice = getIntent().getExtras().getLong("SETTLEMENT_REMAIN_PRICE");
        totalPrice = getIntent().getExtras().getLong("SETTLEMENT_TOTAL_PRICE");
        setupViews();
        initTag();
    }
}
