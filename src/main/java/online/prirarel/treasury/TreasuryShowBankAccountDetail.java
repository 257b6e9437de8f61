/*
 * Shows one bank account read-only, with edit, delete and close actions. onCreate binds the views
 * and listeners, sets the model tags, then displays the BankModel passed under "BankCode". Edit
 * opens TreasuryBankAccountDetailActivity with that model. On RESULT_OK for request 14563, the
 * account is fetched again by the long returned under "BankCode" and displayed. Delete sends the
 * account code to TreasuryApi and, only when the result is true, reports RESULT_OK and closes.
 */
package online.prirarel.treasury;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

import app.api.ApiCallback;
import app.api.TreasuryApi;
import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import online.cyvevan.BankModel;
import online.cyvevan.ItemModel;
import online.cyvevan.general.ResultModel;
import retrofit2.Call;
import retrofit2.Response;

public class TreasuryShowBankAccountDetail extends TreasuryShowBankAccountDetailBase {

    private AppCompatImageView closeImg;
    private AppCompatImageView deleteImg;
    private AppCompatImageView editImg;
    private MaterialTextView currencyTxt;
    private MaterialTextView nameTxt;
    private MaterialTextView addressTxt;
    private MaterialTextView summeryTxt;
    /**
     * Set from the intent and replaced by each fetch; delete and edit both read it.
     */
    private BankModel bank;
    TreasuryApi bankApi;

    private void deleteBank(){
        ItemModel item = new ItemModel() ;
        item.setCode(bank.getCode());
        bankApi.deleteBankAccount(item).enqueue(new ApiCallback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                ResultModel result = response.body();
                // A false result keeps the screen open without any message, and an error does
                // nothing either.
                if (result.isResult()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Call<ResultModel> call, Throwable error) {

            }
        });
    }

    private void loadBank(long code) {

        ItemModel item = new ItemModel();
        item.setCode(code);
        bankApi.getBankAccount(item).enqueue(new ApiCallback<BankModel>() {
            @Override
            public void onResponse(Call<BankModel> call, Response<BankModel> response) {
                // The fetched account replaces bank, so a later edit or delete uses the new data.
                bank = response.body();
                setModelToView(bank);
            }

            @Override
            public void onError(Call<BankModel> call, Throwable error) {

            }
        });
    }

    private void setListeners() {
        editImg.setOnClickListener(this::onEditClick);
        deleteImg.setOnClickListener(this::onDeleteClick);
        closeImg.setOnClickListener(this::onCloseClick);
    }

    private void bindViews() {
        nameTxt = findViewById(R.id.activity_show_bank_account_detail_name_txt);
        addressTxt = findViewById(R.id.activity_show_bank_account_detail_address_txt);
        currencyTxt = findViewById(R.id.activity_show_bank_account_detail_currency_type_txt);
        summeryTxt = findViewById(R.id.activity_show_bank_account_detail_summery_txt);
        closeImg = findViewById(R.id.activity_show_bank_account_detail_close_img);
        deleteImg = findViewById(R.id.activity_show_bank_account_detail_delete_img);
        editImg = findViewById(R.id.activity_show_bank_account_detail_edit_img);

    }

    private void onEditClick(View v) {
        Intent intent = new Intent(this, TreasuryBankAccountDetailActivity.class);
        // The whole BankModel goes under "BankCode", which is the same key that readIntent reads.
        intent.putExtra("BankCode", bank);
        // onActivityResult checks for 14563 to recognise the reply from this edit.
        startActivityForResult(intent,14563);
    }

    private void onDeleteClick(View v){
        deleteBank();
    }

    private void onCloseClick(View v){
        onBackPressed();
    }

    private void readIntent(){
        Intent intent = getIntent();
        bank = (BankModel) intent.getSerializableExtra("BankCode");
        // Without the extra, bank stays null and the views are left unfilled.
        if (bank != null)
            setModelToView(bank);
    }

    @Keep
    private void initTag() {
        super.setViewModelText(nameTxt, "Name");
        super.setViewModelText(currencyTxt, "TafsilCurrencyName");
        super.setViewModelText(addressTxt, "Address");
        super.setViewModelText(summeryTxt, "Summery");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       if (resultCode == RESULT_OK && requestCode == 14563) {
           if (data != null)
               loadBank(data.getLongExtra("BankCode",0));
       }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_treasury_show_bank_account_detail);
        bindViews();
        setListeners();
        initTag();
        // readIntent comes last because it fills views that are bound and tagged above.
        readIntent();
    }
}
