/*
 * Lets the user apply one price change from a source price list to a destination price list,
 * either a percent or a fixed amount, as a reduction or an increase. The two lists are picked from
 * customer prices fetched on each tap. The change type comes from four radio buttons whose tags
 * carry the type codes, and the amount is typed. Every change to these inputs rebuilds a readable
 * summary sentence. Saving validates all inputs, sends a copy request and returns RESULT_OK to the
 * caller.
 */
package online.prirarel.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;
import app.settings.model.EnumLookup;

import dialog.ListPickerDialog;

import retrofit2.Call;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.CopyPriceReqModel;
import online.cyvevan.shop.CustomerPriceListReqModel;
import online.cyvevan.shop.CustomerPriceModel;
import network.ApiCall;
import network.ApiResponse;

public class ShopPriceEdtGrpActivity extends ShopPriceEdtGrpBaseActivity {
    ShopApi priceService;
    GeneralApi customerPriceService;
    private AppCompatImageView closeImage;
    private RadioGroup changeTypeGroup;
    private MaterialRadioButton percentReductionRadio;
    private MaterialRadioButton priceReductionRadio;
    private MaterialRadioButton percentIncreaseRadio;
    private MaterialRadioButton priceIncreaseRadio;
    private TextInputEditText sourcePriceInput;
    private TextInputEditText destPriceInput;
    private TextInputEditText amountInput;
    private MaterialTextView summaryText;
    private MaterialTextView saveText;
    private ScrollView scrollView;

    private void savePriceCopy() {
        CopyPriceReqModel model = new CopyPriceReqModel();
        // The source and destination inputs hold their list ids in their tags, which must parse as
        // int. The change type comes from the checked radio button's tag, set in setRadioLabels.
        model.setPriceListA(Integer.parseInt(sourcePriceInput.getTag().toString()));
        model.setPriceListB(Integer.parseInt(destPriceInput.getTag().toString()));
        model.setChangeType(Integer.parseInt(findViewById(changeTypeGroup.getCheckedRadioButtonId())
                .getTag().toString()));
        // The amount must be a whole number within int range. Text such as 2.5, or a number with
        // separators, makes parseInt throw.
        model.setValue(Integer.parseInt(amountInput.getText().toString()));

        priceService.copyPriceList(model).enqueue(new ApiCallback<ResultModel>(this) {
            @Override
            public void onError(Call<ResultModel> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                // The body is not inspected. Any response shows the saved message and returns
                // RESULT_OK, which the price list screen uses to reload its data.
                Toast.makeText(ShopPriceEdtGrpActivity.this,
                        getString(R.string.success_save), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }


        });
    }

    // Update summary text when any input changes
    private void updateSummary() {
        // Each empty input is replaced by the fill_empty_four placeholder, so the sentence keeps
        // its shape while the form is incomplete.
        String amount = amountInput.getText().toString().isEmpty() ? getString(R.string.fill_empty_four) : amountInput.getText().toString();
        String sourcePrice = sourcePriceInput.getText().toString().isEmpty() ? getString(R.string.fill_empty_four) : sourcePriceInput.getText().toString();
        String destPrice = destPriceInput.getText().toString().isEmpty() ? getString(R.string.fill_empty_four) : destPriceInput.getText().toString();
        String currencySymbol;

        // Set unit and hint based on selected change type
        if (percentReductionRadio.isChecked() || percentIncreaseRadio.isChecked()) {
            currencySymbol = getString(R.string.percent_symbol) + getString(R.string.space);
            amountInput.setHint(getString(R.string.percent));
        } else if (priceReductionRadio.isChecked() || priceIncreaseRadio.isChecked()) {
            currencySymbol = getString(R.string.space) + StaticManagerCloud.loginInfoModel.getBaseCurrencyName() + getString(R.string.space);
            amountInput.setHint(getString(R.string.amount));
        } else {
            currencySymbol = getString(R.string.space) + getString(R.string.fill_empty_four) + getString(R.string.space);
        }

        // Example: amount 10 with percent increase and lists A and B gives on_amount, a space, 10,
        // the percent symbol and a space. Then come from_product_Price A, to_product_Price B and
        // the closing be text, each piece separated by the space string.
        String summaryFormat =
                getString(R.string.on_amount) + getString(R.string.space) + amount + currencySymbol +
                        getString(R.string.from_product_Price) + getString(R.string.space) + sourcePrice + getString(R.string.space) +
                        getString(R.string.to_product_Price) + getString(R.string.space) + destPrice + getString(R.string.space) +
                        getString(R.string.be);

        summaryText.setText(summaryFormat);
    }

    private void showPriceListPicker(View anchorView) {
        CustomerPriceListReqModel req = new CustomerPriceListReqModel();
        // The list is fetched again on every tap, and the same handler serves both the source and
        // the destination input.
        customerPriceService.getCustomerPrices(req).enqueue(new ApiCallback<List<CustomerPriceModel>>(this) {
            @Override
            public void onError(Call<List<CustomerPriceModel>> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<List<CustomerPriceModel>> call, ApiResponse<List<CustomerPriceModel>> response) {
                List<CustomerPriceModel> list = response.body();
                ListPickerDialog.getInstance().show(ShopPriceEdtGrpActivity.this,
                        list, (TextInputEditText) anchorView,
                        ((TextInputLayout) anchorView.getParent().getParent()).getHint().toString(),
                        selected -> updateSummary());
            }
        });
    }

    // Set up listeners for all UI interactions
    private void setListeners() {
        sourcePriceInput.setOnClickListener(this::showPriceListPicker);
        destPriceInput.setOnClickListener(this::showPriceListPicker);

        // Only afterTextChanged acts, so the summary is rebuilt once per finished edit of the
        // amount.
        amountInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                updateSummary();
            }
        });
        closeImage.setOnClickListener(this::onCloseClick);
        // Switching the change type also rebuilds the summary, which updates the unit and the
        // amount hint.
        changeTypeGroup.setOnCheckedChangeListener(this::onChangeTypeChanged);
        saveText.setOnClickListener(this::onSaveClick);
    }

    private void bindViews() {
        closeImage = findViewById(R.id.edt_price_list_grp_close_img);
        changeTypeGroup = findViewById(R.id.edt_product_price_grp_rgroup);
        percentReductionRadio = findViewById(R.id.edt_product_price_grp_first_rbtn);
        priceReductionRadio = findViewById(R.id.edt_product_price_grp_second_rbtn);
        percentIncreaseRadio = findViewById(R.id.edt_product_price_grp_third_rbtn);
        priceIncreaseRadio = findViewById(R.id.edt_product_price_grp_fourth_rbtn);
        sourcePriceInput = findViewById(R.id.edt_price_grp_src_edt);
        destPriceInput = findViewById(R.id.edt_price_grp_dest_edt);
        amountInput = findViewById(R.id.edt_price_grp_amount_edt);
        summaryText = findViewById(R.id.edt_price_grp_amount_txt);
        saveText = findViewById(R.id.edt_price_grp_save_txt);
        scrollView = findViewById(R.id.edt_product_price_grp_scroll);
    }


    // Validate user input before saving
    private boolean validateInputs() {
        List<EditText> fields = new ArrayList<>(Arrays.asList(
                sourcePriceInput,
                destPriceInput,
                amountInput
        ));

        // checkField decides the text fields. The radio check follows because savePriceCopy looks
        // up the checked button's tag, and -1 means none is checked.
        boolean isValid = checkField(fields, scrollView);
        if (!isValid) {
            return false;
        }

        int selectedId = changeTypeGroup.getCheckedRadioButtonId();
        if (selectedId == -1) {
            return false;
        }

        return true;
    }

    // Event handlers


    private void onCloseClick(View v) {
        closeActivity(); // Close current activity
    }

    private void onChangeTypeChanged(RadioGroup group, int checkedId) {
        updateSummary(); // Refresh summary when selection changes
    }

    private void onSaveClick(View v) {
        if (validateInputs()) {
            savePriceCopy();
        }
    }


    private void setRadioLabels() {
        // Titles label the buttons and codes go into the tags. savePriceCopy turns the checked tag
        // back into an int through toString, so each code must read as an integer.
        percentReductionRadio.setText(EnumLookup.PriceChangeType.percent_reduction.getTitle());
        priceReductionRadio.setText(EnumLookup.PriceChangeType.price_reduction.getTitle());
        percentIncreaseRadio.setText(EnumLookup.PriceChangeType.percent_increase.getTitle());
        priceIncreaseRadio.setText(EnumLookup.PriceChangeType.price_increase.getTitle());

        percentReductionRadio.setTag(EnumLookup.PriceChangeType.percent_reduction.getCode());
        priceReductionRadio.setTag(EnumLookup.PriceChangeType.price_reduction.getCode());
        percentIncreaseRadio.setTag(EnumLookup.PriceChangeType.percent_increase.getCode());
        priceIncreaseRadio.setTag(EnumLookup.PriceChangeType.price_increase.getCode());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run first, since setListeners and setRadioLabels use the bound fields.
        setContentView(R.layout.online_activity_shop_price_list_edt_grp);
        // initialize views and listeners
        bindViews();

        setListeners();

        setRadioLabels();
    }
}
