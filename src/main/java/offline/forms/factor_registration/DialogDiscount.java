/*
 * Dialog-style screen that lets the user enter an invoice discount either as a percentage or as an
 * amount, checked against the total passed in as priceAll. Every text change and every mode switch
 * recompute the discount. The discount is shown under the input, and resultDiscount holds the
 * value to return. Apply returns resultDiscount as "discount" with RESULT_OK, but only while the
 * field shows no error; tapping the background closes without a result.
 */
package offline.forms.factor_registration;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.cyridex.shop.R;

import app.binding.DialogDiscountBinding;
import app.shop.AppSettings;
import app.shop.AppState;
import app.shop.AppUtils;
import app.util.ConvertUtils;

import androidx.core.content.ContextCompat;

import offline.controls.BaseActivity2;

public class DialogDiscount extends BaseActivity2 {

    private Context context;
    /**
     * Existing discount from the "priceDiscount" extra, 0.0 when absent; used to prefill the
     * input.
     */
    private Double discountAmount;
    /**
     * Raw total text, kept only for the display label; priceAll holds its parsed value for the
     * arithmetic.
     */
    private String priceAllText;
    private double priceAll;
    private boolean percentMode = false;
    private Double discountValue = 0.0;
    private DialogDiscountBinding binding;
    /**
     * The value returned on apply. It changes only when an input passes its check, so an invalid
     * entry leaves the last valid result in place.
     */
    private Double resultDiscount = discountValue;

    /**
     * Updates the discount display based on input and current mode (% or amount).
     */
    @SuppressLint("SetTextI18n")
    private void updateDiscountFromInput(String input) {
        // In percent mode the entry is a share of the total: with 1000 and 10 the discount is 100,
        // rounded by AppUtils.roundMoney for the current money code. Above 100 it shows "-" and
        // turns the error on.
        double total = priceAll;
        if (percentMode) {
            long percentValue = Long.parseLong(ConvertUtils.getInstance().parseToLong(input).toString());
            if (percentValue <= 100 && !input.isEmpty()) {
                binding.layPrice.setErrorEnabled(false);
                discountValue = AppUtils.roundMoney(Double.parseDouble(input) / 100.0 * total, "" + AppState.money.getCode());
                binding.txtDiscountPrice.setText(
                        getString(R.string.discount_amount) + " : " +
                                ConvertUtils.getInstance().formatNumber(Double.parseDouble(discountValue + "")));
                resultDiscount = discountValue;
            } else {
                binding.txtDiscountPrice.setText(getString(R.string.discount_amount) + " : -");
                binding.layPrice.setErrorEnabled(true);
                binding.layPrice.setError(getString(R.string.discount_limit));
            }
        } else {
            // In amount mode discountValue temporarily holds what remains after the discount. With
            // total 1000 and entry 150 it is 850, and the result becomes 1000 - 850 = 150. An
            // entry above the total makes it negative and shows the limit error.
            discountValue = total - Double.parseDouble(ConvertUtils.getInstance().parseToLong(input).toString());
            if (discountValue < 0) {
                binding.layPrice.setError(getString(R.string.discount_limit));
                binding.txtDiscountPrice.setText(getString(R.string.discount_amount) + " : -");
            } else {
                binding.layPrice.setErrorEnabled(false);
                binding.txtDiscountPrice.setText(
                        getString(R.string.discount_amount) + " : " +
                                ConvertUtils.getInstance().formatNumber(ConvertUtils.getInstance().formatDouble(total - discountValue)));
                resultDiscount = Double.parseDouble(total - discountValue + "");
            }
        }
    }

    /**
     * Initializes the input field based on the selected discount mode.
     */
    private void fillInitialValues() {
        // When this runs from onCreate, percentMode is still false, so the input is filled with
        // the amount itself.
        if (percentMode) {
            setPercentMode(true);
            Double toPercent = (discountAmount * 100) / priceAll;
            binding.discountInput.setText(ConvertUtils.getInstance().formatNumber(toPercent));
        } else {
            setPercentMode(false);
            binding.discountInput.setText(ConvertUtils.getInstance().formatNumber(discountAmount));
        }
        // Drops a trailing ".0" from the formatted number, e.g. "150.0" becomes "150".
        String currentText = getText(binding.discountInput);
        if (currentText.endsWith(".0")) {
            binding.discountInput.setText(currentText.substring(0, (currentText.length() - 2)));
        }
    }

    /**
     * Configures initial view state and attaches appropriate event listeners.
     */
    @SuppressLint("SetTextI18n")
    private void setupViews() {
        // The field is cleared before the watcher is attached. The later setText in
        // fillInitialValues is the first change the watcher sees, and it sets resultDiscount from
        // the prefilled value.
        binding.discountInput.getText().clear();
        toggleSoftInput(binding.discountInput, true);
        showKeyboard(true);

        binding.txtAmount.setOnClickListener(this::onAmountClick);

        binding.txtPercent.setOnClickListener(this::onPercentClick);

        binding.txtTotalPrice.setText(getString(R.string.total_amount) + " : " + ConvertUtils.getInstance().formatNumber(priceAllText));

        binding.txtDiscountPrice.setText(getString(R.string.discount_amount) + " : " + discountAmount);

        binding.discountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so deleting everything keeps the previous result and
                // error state.
                if (!s.toString().isEmpty()) updateDiscountFromInput(s.toString());
            }
        });

        binding.imgClose.setOnClickListener(this::onApplyClick);

        binding.container.setOnClickListener(this::onCancelClick);
    }

    /**
     * Sets percent or amount discount mode and updates UI styling accordingly.
     */
    private void setPercentMode(boolean mode) {
        // When fontEnabled is set, left and right shapes are swapped, so the active style follows
        // the buttons' on-screen order.
        Drawable leftActive = AppSettings.fontEnabled ? (ContextCompat.getDrawable(context, R.drawable.shape_button_clicked_left))
                : (ContextCompat.getDrawable(context, R.drawable.shape_button_clicked_right));

        Drawable rightActive = AppSettings.fontEnabled ? (ContextCompat.getDrawable(context, R.drawable.shape_button_clicked_right))
                : (ContextCompat.getDrawable(context, R.drawable.shape_button_clicked_left));

        Drawable leftInactive = AppSettings.fontEnabled ? (ContextCompat.getDrawable(context, R.drawable.shape_button_not_clicked_left))
                : (ContextCompat.getDrawable(context, R.drawable.shape_button_not_clicked_right));

        Drawable rightInactive = AppSettings.fontEnabled ? (ContextCompat.getDrawable(context, R.drawable.shape_button_not_clicked_right))
                : (ContextCompat.getDrawable(context, R.drawable.shape_button_not_clicked_left));

        if (mode) {
            binding.txtPercent.setBackground(leftActive);
            binding.txtAmount.setBackgroundDrawable(rightInactive);

            binding.txtPercent.setTextColor(getResources().getColor(R.color.md_white_1000));
            binding.txtAmount.setTextColor(getResources().getColor(R.color.md_black_1000));

            binding.layPrice.setPrefixText("%");
            binding.discountInput.setInputType(InputType.TYPE_CLASS_NUMBER);

            percentMode = true;
        } else {
            binding.txtPercent.setBackgroundDrawable(leftInactive);
            binding.txtAmount.setBackgroundDrawable(rightActive);

            binding.txtPercent.setTextColor(getResources().getColor(R.color.md_black_1000));
            binding.txtAmount.setTextColor(getResources().getColor(R.color.md_white_1000));

            binding.layPrice.setPrefixText("");

            percentMode = false;
        }

        // Recomputes with the current text so switching modes reinterprets the same number right
        // away, e.g. 10 as 10 percent instead of an amount of 10.
        if (binding.discountInput.getText() != null) updateDiscountFromInput(binding.discountInput.getText().toString());
    }

    private void onAmountClick(View view) {
        setPercentMode(false);
    }

    private void onPercentClick(View view) {
        setPercentMode(true);
    }

    private void onApplyClick(View view) {
        // Apply is ignored while the layout's error is enabled, so an invalid entry cannot be
        // returned.
        if (!binding.layPrice.isErrorEnabled()) {
            Intent intent = new Intent();
            intent.putExtra("discount", resultDiscount);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private void onCancelClick(View view) {
        onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDiscountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        priceAllText = getIntent().getStringExtra("priceAll");
        // The same extra is parsed once for calculations, while priceAllText keeps the original
        // string for display.
        priceAll = ConvertUtils.getInstance().parseDouble(getIntent().getStringExtra("priceAll"));
        discountAmount = getIntent().getDoubleExtra("priceDiscount", 0.0);
        getIntent().getStringExtra("moneyCode");

        // setupViews must run first, because it attaches the watcher that fillInitialValues then
        // triggers through setText.
        setupViews();
        fillInitialValues();
    }
}
