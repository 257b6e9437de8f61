/*
 * Fills and saves a POS account, sent through TreasuryApi as a BankModel whose parent is a bank
 * account. onCreate reads "ID" into posId, binds the views, wires the save action and the two
 * pickers, and loads the record when posId is set. The bank picker sets selectedBank. The provider
 * picker posts to selectedProvider, whose observer shows the terminal field only for provider code
 * 8. The save action runs validateInputs and then savePos, which returns the saved code to the
 * caller and finishes the activity.
 */
package online.prirarel.treasury;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiCallback;
import app.api.TreasuryApi;
import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import dialog.ListPickerDialog;

import java.util.List;

import online.ellalix.cyridex.CyridexBarNoSearch;
import online.cyvevan.BankModel;
import online.cyvevan.ComboItem;
import online.cyvevan.ItemModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.treasury.BankReq;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Creates a POS account under a picked bank. With an "ID" extra, that record is loaded into the
 * views first and saved over.
 */
public class TreasuryPosSaveActivity extends TreasuryPosSaveActivityBase {

    private TextInputEditText accountNameEdt;
    private TextInputEditText providerEdt;
    private TextInputEditText posNameEdt;
    private TextInputEditText descEdt;
    private TextInputEditText terminalIdEdt ;
    private ScrollView scrollView;
    private TextInputLayout accountNameLayout;
    private TextInputLayout posNameLayout;
    private TextInputLayout terminalIdLayout ;
    /**
     * posId is -1 when no "ID" extra was given, and that value switches savePos from update to
     * insert.
     */
    private long posId;
    /**
     * This request code is compared in onActivityResult for an item that comes back under "ITEM".
     */
    private final int requestCode = 823;
    TreasuryApi posApi ;
    private CyridexBarNoSearch toolbar ;
    /**
     * Set by the bank picker or, when editing, from the loaded record. savePos copies its code and
     * its three tafsil codes into the model it sends.
     */
    private BankModel selectedBank ;
    /**
     * A LiveData, so that the observer added in setupViews can toggle the terminal field each time
     * a provider is picked.
     */
    private final MutableLiveData<ItemModel> selectedProvider = new MutableLiveData<>() ;

    /**
     * Builds the model from the form and inserts it, or updates the record loaded by "ID". It
     * reads selectedBank, which pickBank sets, or loadPos from the loaded record.
     */
    private void savePos(){
        BankModel posModel = new BankModel();
        // A new record is sent with code 0, and an existing record keeps posId, for example 42
        // stays 42.
        posModel.setCode(posId == -1 ? 0L : posId);
        posModel.setName(posNameEdt.getText().toString());
        // If the description text is null, the model gets null rather than an empty string.
        posModel.setSummery(descEdt.getText() != null ? descEdt.getText().toString() : null);
        posModel.setParentCode(selectedBank.getCode());
        posModel.setTafsilCode(selectedBank.getTafsilCode());
        posModel.setTafsilCurrencyCode(selectedBank.getTafsilCurrencyCode());
        posModel.setTafsilGroupCode(selectedBank.getTafsilGroupCode());

        // When no provider has been picked, neither posType nor terminalId is set on the model.
        if (selectedProvider.getValue() != null){
            posModel.setPosType(selectedProvider.getValue().getCode().intValue());
            String terminalId = terminalIdEdt.getText() != null ? terminalIdEdt.getText().toString() : null ;
            posModel.setTerminalId(terminalId);
        }

        (posId == -1 ? posApi.insertBankAccount(posModel) : posApi.updateBankAccount(posModel)).enqueue(new ApiCallback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                Toast.makeText(TreasuryPosSaveActivity.this,getString(R.string.success_save),Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                // The caller reads the saved record's code under "insertedPosCode".
                intent.putExtra("insertedPosCode",Long.valueOf(response.body().getReturnValue()));
                // The result is set before finish so that the caller receives it together with the
                // code.
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onError(Call<ResultModel> call, Throwable error) {
                Toast.makeText(TreasuryPosSaveActivity.this,error.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Checks every rule instead of stopping at the first failure, so each empty required field
     * shows its error at once, and returns false if any rule failed. The account name counts as
     * filled once the bank picker has written into it. The terminal id is required only when the
     * picked provider's code is 8; with any other provider, or none, it is not checked.
     */
    private boolean validateInputs(){
        boolean result = true ;
        if (accountNameEdt.getText() == null || accountNameEdt.getText().toString().equals("")) {
            accountNameLayout.setError(getString(R.string.field_required));
            result = false ;
        } else {
            // setErrorEnabled(false) clears an error left over from an earlier save attempt.
            accountNameLayout.setErrorEnabled(false);
        }
        if (posNameEdt.getText() == null || posNameEdt.getText().toString().equals("")) {
            posNameLayout.setError(getString(R.string.field_required));
            result = false ;
        } else {
            posNameLayout.setErrorEnabled(false);
        }

        if (selectedProvider.getValue() != null && selectedProvider.getValue().getCode() == 8 ){
            if (!(terminalIdEdt.getText() == null || terminalIdEdt.getText().toString().equals(""))){
                terminalIdLayout.setErrorEnabled(false);
            } else {
                terminalIdLayout.setError(getString(R.string.field_required));
                result = false ;
            }
        }
        return result ;
    }

    /**
     * Makes the toolbar's first image action the save button and turns the provider and account
     * name fields into picker triggers.
     */
    private void setupViews(){
        toolbar.setText(getString(R.string.register_pos_account));
        toolbar.imageAction1.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.save));
        toolbar.setOnImageAction1ClickListener(this::onSaveClick);

        providerEdt.setOnClickListener(this::pickProvider);
        // Tapping the account name field opens the bank picker instead of letting the user type.
        accountNameEdt.setOnClickListener(this::pickBank);

        // The observer is bound to this activity's lifecycle, so it only receives values while the
        // activity is at least started.
        selectedProvider.observe(this,this::updateTerminalVisibility);
    }

    /**
     * This must run before setupViews and initTag, because both of them use these fields.
     */
    private void bindViews(){
        accountNameEdt = findViewById(R.id.activity_pos_save_accountName_edt);
        posNameEdt = findViewById(R.id.activity_pos_save_pos_name_edt);
        toolbar = findViewById(R.id.cyridex_bar) ;
        descEdt = findViewById(R.id.activity_pos_save_desc_edt);
        scrollView = findViewById(R.id.activity_pos_save_main_scroll);
        providerEdt = findViewById(R.id.pos_provider);
        terminalIdEdt = findViewById(R.id.terminal_id);
        terminalIdLayout =  findViewById(R.id.terminal_id_layout);
        accountNameLayout = findViewById(R.id.activity_pos_save_account_name_lay);
        posNameLayout = findViewById(R.id.activity_save_pos_name_lay);
    }

    private void onSaveClick(View view ){
        if (validateInputs()){
            savePos();
        }
    }

    /**
     * Provider code 8 shows the terminal field and any other code hides it. GONE is used rather
     * than INVISIBLE, so the hidden field takes up no space.
     */
    private void updateTerminalVisibility(ItemModel itemModel){
        if (itemModel.getCode()==8){
            terminalIdLayout.setVisibility(View.VISIBLE) ;
        } else {
            terminalIdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the record with code posId and fills the form with setModelToViews. onError leaves
     * the form empty.
     */
    private void loadPos(){
        ItemModel item = new ItemModel();
        item.setCode(posId);
        posApi.getBankAccount(item).enqueue(new ApiCallback<BankModel>(this) {
            @Override
            public void onResponse(Call<BankModel> call, Response<BankModel> response) {
                BankModel bankModel = response.body();
                setModelToViews(bankModel);
                // Until another bank is picked, savePos uses the loaded record's parent bank and
                // the tafsil codes the record copied from it.
                if (selectedBank == null) {
                    // The null check keeps a bank that was picked before this response arrived.
                    selectedBank = bankModel;
                    // This changes the loaded BankModel itself. posId, not this object, still
                    // holds the record's own code for the update.
                    selectedBank.setCode(bankModel.getParentCode());
                }
            }

            @Override
            public void onError(Call<BankModel> call, Throwable error) { }
        });
    }

    /**
     * Requests the bank list on every tap and shows it in ListPickerDialog with the tapped field
     * as its target. The chosen item is stored through setSelectedBank. onError shows nothing.
     */
    private void pickBank(View view){
        posApi.getBankAccountList(new BankReq(true)).enqueue(new ApiCallback<List<BankModel>>(this) {
            @Override
            public void onResponse(Call<List<BankModel>> call, Response<List<BankModel>> response) {
                List<BankModel> models = response.body();
                ListPickerDialog.getInstance()
                        .show(TreasuryPosSaveActivity.this,
                                models,
                                (TextInputEditText) view,
                                TreasuryPosSaveActivity.this.getResources().getString(R.string.bank_list),
                                this::setSelectedBank);
            }

            private void setSelectedBank(Object bank){
                // The cast matches the BankModel list that was given to the picker above.
                selectedBank = (BankModel) bank ;
            }

            @Override
            public void onError(Call<List<BankModel>> call, Throwable error) {
            }
        });
    }

    /**
     * Shows the wait indicator while the provider list is requested, and hides it on both a
     * response and an error.
     */
    private void pickProvider(View view){
        showWait(true);
        posApi.getPosTypeList().enqueue(new ApiCallback<List<ItemModel>>() {
            @Override
            public void onResponse(Call<List<ItemModel>> call, Response<List<ItemModel>> response) {
                List<ItemModel> models = response.body();
                ListPickerDialog.getInstance()
                        .show(TreasuryPosSaveActivity.this,
                                models,
                                view,
                                TreasuryPosSaveActivity.this.getResources().getString(R.string.pos_provider),
                                this::setSelectedProvider);
                showWait(false);

            }

            private void setSelectedProvider(Object pr){
                // setValue notifies the observer added in setupViews, which shows or hides the
                // terminal field.
                selectedProvider.setValue((ItemModel) pr) ;
            }

            @Override
            public void onError(Call<List<ItemModel>> call, Throwable error) {
                showWait(false);
            }
        });
    }

    /**
     * On RESULT_OK with request 823, takes the ComboItem returned under "ITEM", stores its code as
     * the account name field's tag and shows its name as the field's text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ComboItem comboItem = null;
            if (data != null) {
                comboItem = (ComboItem) data.getExtras().get("ITEM");
            }
            // this.requestCode refers to the field, because the parameter with the same name hides
            // it.
            if (requestCode == this.requestCode) {
                accountNameEdt.setTag(Long.valueOf(comboItem.getCode()));
                accountNameEdt.setText(comboItem.getName());
            }
        }
    }

    @Keep
    private void initTag() {
        setViewModelText(accountNameEdt,"Name");
        setViewModelTag(accountNameEdt,"Code");
        setViewModelText(descEdt,"Summery");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.online_activity_pos_save);
        super.onCreate(savedInstanceState);

        Intent i = getIntent() ;
        // -1 marks a new record, and any other value is loaded now and updated later.
        posId =  i.getLongExtra("ID",-1);

        bindViews();
        setupViews() ;
        // initTag runs after bindViews because it uses the bound fields.
        initTag();

        if (posId != -1 ){
            // The load is asynchronous. Until the response arrives, selectedBank stays null unless
            // the user picks a bank.
            loadPos();
        }
    }
}
