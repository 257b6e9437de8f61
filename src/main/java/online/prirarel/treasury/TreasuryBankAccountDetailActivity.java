/*
 * Edits an existing bank account or creates a new one. onCreate inflates the binding, wires the
 * click handlers, registers view-to-property names, then loads any BankModel passed under the
 * "BankCode" extra, which turns on edit mode. Saving checks the name and currency fields, builds a
 * BankModel from the views, and sends it to updateBankAccount when editing or to insertBankAccount
 * otherwise; the response path returns through finishWithBank. The currency field is filled from a
 * searchable picker fed by getCurrencies.
 */
package online.prirarel.treasury;

import retrofit2.Call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.example.fullmodulelist.FullModuleListFragment;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.TreasuryApi;
import app.binding.BankAccountDetailBinding;
import app.util.ReflectionUtils;

import online.cyvevan.BankModel;
import online.cyvevan.general.CurrencyModel;
import online.cyvevan.general.CurrencyReqModel;
import online.cyvevan.general.ResultModel;
import network.ApiCall;
import network.ApiResponse;

public class TreasuryBankAccountDetailActivity extends BankAccountDetailActivityBase {


    /**
     * True only when the launching intent carried a BankModel; saveBank uses it to choose update
     * or insert.
     */
    private boolean editMode = false;


    private BankAccountDetailBinding binding;
    GeneralApi currencyApi;

    TreasuryApi bankApi;

    /**
     * Returns the bank's code under "BankCode" and closes; with a null bank, only RESULT_OK is
     * returned, with no extras.
     */
    private void finishWithBank(BankModel bank) {
        if (bank != null) {
            Intent intent = new Intent();
            intent.putExtra("BankCode", bank.getCode());
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Only the bank name and currency fields are checked, and the base's checkField result decides
     * whether onSaveClicked saves.
     */
    private boolean validateFields() {
        List<EditText> viewList = new ArrayList<>();
        viewList.add(binding.bankNameEdit);
        viewList.add(binding.currencyTypeEdit);
        return checkField(viewList,null);
    }

    /**
     * The result is set as soon as the request is enqueued and set again by finishWithBank when
     * the response arrives. In edit mode the extra holds the whole BankModel and in create mode
     * only its code, so what a caller finds under "BankCode" depends on the mode.
     */
    private void saveBank() {
        BankModel bank = (BankModel) setViewToModel(BankModel.class);
        if (editMode) {
            insertBank(bank);
            Intent intent = new Intent();
            intent.putExtra("BankCode", bank);
            setResult(RESULT_OK, intent);
        } else {
            saveNewBank(bank);
            Intent intent = new Intent();
            intent.putExtra("BankCode", bank.getCode());
            setResult(RESULT_OK, intent);
        }
    }

    private void showCurrencyPicker() {
        // Sends an empty filter, page number -1 and a sort on "Name"; narrowing the results is
        // left to the fragment's own search.
        CurrencyReqModel currencyReqModel = new CurrencyReqModel();
        currencyReqModel.setFilter("");
        currencyReqModel.setPageNo(-1);
        currencyReqModel.setSort("Name");
        currencyApi.getCurrencies(currencyReqModel).enqueue(new ApiCallback<List<CurrencyModel>>() {

            @Override
            public void onResponse(ApiCall<List<CurrencyModel>> call, ApiResponse<List<CurrencyModel>> response) {
                List<CurrencyModel> body = response.body();
                FullModuleListFragment<CurrencyModel> listDialog = new FullModuleListFragment<>(body);
                listDialog.setSubtitle(getString(R.string.currency_types));
                listDialog.setTitle(getString(R.string.search));
                listDialog.setShowSearch(true);
                listDialog.setSearchEnabled(true);
                listDialog.setMenuListener(item -> onCurrencySelected(item))
                        .show(getSupportFragmentManager(), "TreasuryBankAccountDetailActivity");
            }

            @Override
            public void onError(Call<List<CurrencyModel>> call, Throwable t) {

            }

            // The picked item is converted to a CurrencyModel; its name becomes the field text and
            // its code the tag, matching the TafsilCurrencyName/TafsilCurrencyCode pair registered
            // in initTag.
            private void onCurrencySelected(Object item) {
                CurrencyModel model = ReflectionUtils.getInstance().convertObject(item, CurrencyModel.class);
                binding.currencyTypeEdit.setText(model.getName());
                binding.currencyTypeEdit.setTag(model.getCode());
            }
        });
    }

    private void bindClickListeners() {
        binding.helpImage.setOnClickListener(this::openHelp);
        binding.backImage.setOnClickListener(this::cancelEdit);
        binding.registerText.setOnClickListener(this::onSaveClicked);
        binding.currencyTypeEdit.setOnClickListener(this::onCurrencyClicked);
    }

    /**
     * Closes without calling setResult, so the caller gets Android's default cancelled result.
     */
    private void cancelEdit(View view) {
        finish();
    }

    private void openHelp(View view) {
        getHelpList();
    }

    private void onSaveClicked(View view) {
        if (validateFields()) {
            saveBank();
        }
    }
    private void onCurrencyClicked(View view) {
        showCurrencyPicker();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BankAccountDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindClickListeners();

        // initTag runs before loadBankFromIntent, so the property names are registered before
        // setModelToView fills the views.
        initTag();

        loadBankFromIntent();
    }

    /**
     * A missing or null "BankCode" extra leaves editMode false and the form empty.
     */
    private void loadBankFromIntent() {
        BankModel bank = (BankModel) getIntent().getSerializableExtra("BankCode");
        if (bank != null) {
            editMode = true;
            setModelToView(bank);
        }
    }

    /**
     * Finishes on any response without reading its body.
     */
    private void saveNewBank(BankModel bank) {
        bankApi.insertBankAccount(bank).enqueue(new ApiCallback<ResultModel>(this) {

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                finishWithBank(bank);
            }

            @Override
            public void onError(Call<ResultModel> call, Throwable t) {
            }
        });
    }

    /**
     * Sends updateBankAccount; finishWithBank runs only when the response body's isResult() is
     * true, and otherwise the screen stays open.
     */
    private void insertBank(BankModel bank) {
        bankApi.updateBankAccount(bank).enqueue(new ApiCallback<ResultModel>(this) {

            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                if (response.body().isResult())
                    finishWithBank(bank);
            }

            @Override
            public void onError(Call<ResultModel> call, Throwable t) {
            }
        });
    }

    /**
     * The property names registered here are the ones setModelToView and setViewToModel rely on,
     * and the currency pair matches what onCurrencySelected writes.
     */
    private void initTag(){
        setViewModelText(binding.bankNameEdit,"Name");
        setViewModelTag(binding.bankNameEdit, "Code");

        setViewModelText(binding.addressEdit,"Address");

        setViewModelText(binding.currencyTypeEdit,"TafsilCurrencyName");
        setViewModelTag(binding.currencyTypeEdit,"TafsilCurrencyCode");

        setViewModelText(binding.summaryEdit,"Summery");
    }
}
