/*
 * Runs one state change on a cheque: reads the cheque, an operation code and an operation type
 * from the intent, sets the screen up for that code, collects a target and details from the user,
 * and posts a DoChequeOperationModel to the treasury API. The target is one of three codes (bank,
 * cash desk or account), each starting at -1. It comes either from the cheque itself, in
 * configureByOperationType, or from a server-loaded picker opened by loadOptions. onSaveClick
 * checks only the code that matches the operation before calling saveCheque. A response body of
 * true sets RESULT_OK and finishes the activity.
 */
package online.prirarel.treasury;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import app.api.ApiCallback;
import app.api.TreasuryApi;
import network.ApiCall;
import network.ApiResponse;
import app.settings.model.AppUtils;
import app.settings.model.KeyGenerator2;
import app.settings.model.MessageUtils;
import app.util2.DatePickerHelper;
import online.ellalix.cyridex.CyridexBarNoSearch;
import online.ellalix.cyridex.CyridexDropDown;
import online.cyvevan.BankModel;
import online.cyvevan.TrsChequeManagerModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.treasury.BankReq;
import online.cyvevan.treasury.CashDeskModel;
import online.cyvevan.treasury.CustomerMoainModel;
import online.cyvevan.treasury.DoChequeOperationModel;

public class TreasuryChangeStateChequeActivity extends ChangeStateChequeActivityBase {
    private TextInputLayout otherLayout;
    private TextInputEditText summaryInput;
    private TextInputEditText dateInput;
    private CyridexDropDown otherDropDown;
    private CyridexDropDown summaryTypeDropDown;
    private CyridexBarNoSearch bar;
    private TrsChequeManagerModel cheque;
    /**
     * -1 means "not chosen". saveCheque sends all three codes every time, so the ones the
     * operation does not use go out as -1.
     */
    private long bankCode = -1;
    private long cashDeskCode = -1;
    private long accountCode = -1;
    /**
     * Drives the switches in loadOptions, onSaveClick and configureByOperationType, and saveCheque
     * parses it with Long.parseLong. It must therefore be non-null (a switch on a null String
     * throws NullPointerException) and a decimal number.
     */
    private String operationCode;
    private String operationType;
    private LinearLayout chequeLinear;
    private int requestCode;
    TreasuryApi treasuryService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initViews binds the views and reads the intent extras, and
        // configureByOperationType then uses both, so they cannot be swapped.
        setContentView(R.layout.online_activity_change_state_cheque);
        super.onCreate(savedInstanceState);
        //binding
        initViews();
        //adjusting views
        configureByOperationType();
        // Listeners are attached last, after configureByOperationType has locked the drop-down for
        // operations whose target comes from the cheque.
        bindListeners();
    }

    private void bindListeners() {
        // Set up click listeners
        otherDropDown.setOnClickListener(this::onOtherClick);
        summaryTypeDropDown.setOnClickListener(this::onSummaryTypeClick);
        // The picker writes into dateInput, which onSaveClick requires to be non-blank.
        DatePickerHelper.getInstance().bindDatePicker(this.getFragmentManager(), dateInput, null, false);
        bar.setOnActionClickListener(this::onSaveClick);
    }

    private void initViews() {
        // Initialize views
        bar = findViewById(R.id.cyridex_bar);
        otherLayout = findViewById(R.id.cheque_management_other_textinput);
        dateInput = findViewById(R.id.cheque_management_date);
        otherDropDown = findViewById(R.id.cheque_management_other);
        summaryTypeDropDown = findViewById(R.id.cheque_management_summary_type);
        summaryInput = findViewById(R.id.cheque_management_summary);
        chequeLinear = findViewById(R.id.cheque_management_linear);
        // Hidden by default; configureByOperationType shows it only for operation code 6.
        chequeLinear.setVisibility(View.GONE);
        // Pre-fills the date from KeyGenerator2, so a save passes the date check without the
        // picker being opened.
        dateInput.setText(new KeyGenerator2().getCurrentDate());
        // Get data from intent
        cheque = (TrsChequeManagerModel) getIntent().getSerializableExtra("CHEQUE_MODEL");
        operationCode = getIntent().getStringExtra("CODE_NOE_AMALIYAT");
        operationType = getIntent().getStringExtra("TYPE_AMALIAT_ITEMS");

    }

    private void onOtherClick(View view) {
        loadOptions();
    }

    private void loadOptions() {
        // Picks which list the target drop-down opens. Codes 5, 20 and 21 have no case here, so a
        // click does nothing for them; configureByOperationType already takes their target from
        // the cheque and disables the drop-down. Code 8 gets the same lock but still has a case.
        switch (operationCode) {
            case "10": // Receipt cheque chest
            case "6": // Release cheque to cash desk
                loadCashDesks();
                break;
            case "3": // Deposit to bank
            case "4": // Transfer cheque to bank
                loadBanks();
                break;
            case "7": // Spend cheque to account
            case "8": // Refund cheque
                loadCustomers();
                break;
        }
    }

    private void onSummaryTypeClick(View view) {
        showSummaryTypeMenu(view);
    }

    private void showSummaryTypeMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(getBaseContext(), view);
        popupMenu.setOnMenuItemClickListener(item -> onStampMenuItemSelected(view, item));
        // Item ids 1 and 2 are the values onStampMenuItemSelected checks, so the two places must
        // change together. The anchor view passed in is the summary-type drop-down, which that
        // handler casts.
        popupMenu.getMenu().add(1, 1, 1, AppUtils.createStyledText(getBaseContext(), getString(R.string.returned_stamp)));
        popupMenu.getMenu().add(1, 2, 2, AppUtils.createStyledText(getBaseContext(), getString(R.string.not_returned_stamp)));
        popupMenu.show();

    }

    /**
     * Returns true when the item was handled. view must be the CyridexDropDown the menu was
     * anchored to, because it is cast and its text replaced.
     */
    private static boolean onStampMenuItemSelected(View view, MenuItem menuItem) {
        if (menuItem.getItemId() == 1) {
            CyridexDropDown dropDown = ((CyridexDropDown) view);
            dropDown.setText(R.string.returned_stamp);
            return true;
        } else if (menuItem.getItemId() == 2) {
            CyridexDropDown dropDown = ((CyridexDropDown) view);
            dropDown.setText(R.string.not_returned_stamp);
            return true;
        } else
            return false;
    }

    private void onSaveClick(View view) {
        // Both a cheque and a non-blank trimmed date are needed, otherwise the error dialog shows.
        // Past this check, a save happens only when the code for this operation's target is set.
        // For example, code "7" with accountCode still -1 returns silently, and codes missing from
        // every case never save.
        if (cheque != null && !dateInput.getText().toString().trim().isEmpty()) {
            switch (operationCode) {
                case "3": //Deposit to bank
                case "4": //Transfer cheque to bank
                case "20": // Receipt payment check
                case "5": {
                    if (bankCode != -1) saveCheque();
                    break;
                }
                case "10": // Receipt cheque chest
                case "6": // Release cheque to cash desk
                {
                    if (cashDeskCode != -1) saveCheque();
                    break;
                }
                case "21": // Cancel cheque
                case "8": // Refund cheque
                case "7": // Spend cheque to account
                {
                    if (accountCode != -1) saveCheque();
                    break;
                }
            }
        } else
            MessageUtils.showErrorDialog(this, getString(R.string.error_saving_data));
    }

    private void saveCheque() {
        DoChequeOperationModel request = new DoChequeOperationModel();

        // The cheque's own identifiers come from the model received in the intent; the date is
        // sent as typed, without the trim used in the check.
        request.setCodeRiz(String.valueOf(cheque.getCodeRiz()));
        request.setCodeCheque(cheque.getCode_chek());
        request.setDate(dateInput.getText().toString());
        request.setCodeBank(bankCode);
        request.setCodeCashDesk(cashDeskCode);
        request.setCodeAccount(accountCode);
        // "3" becomes 3L here; a non-numeric code would throw NumberFormatException.
        request.setNoeOpr(Long.parseLong(operationCode));
        request.setType(operationType);
        // True only when the drop-down text equals the returned-stamp string set by
        // onStampMenuItemSelected; any other text sends false.
        request.setReturn(summaryTypeDropDown.getText().equals(getString(R.string.returned_stamp)));
        request.setDesc(summaryInput.getText().toString());


        treasuryService.doChequeOperation(request).enqueue(new ApiCallback<Boolean>(this) {
            @Override
            public void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response) {
                // Only a true body counts as success; the activity then returns RESULT_OK with its
                // launching intent and closes. A false body leaves the screen open with no
                // message.
                if (response.body()) {
                    //Set RESULT_OK
                    setResult(RESULT_OK, getIntent());
                    //Finish activity
                    TreasuryChangeStateChequeActivity.this.finish();
                    // The toast uses the base context rather than the finishing activity.
                    MessageUtils.showToast(getBaseContext(), getString(R.string.data_saved_successfully));
                }
            }

            @Override
            public void onError(ApiCall<Boolean> call, Throwable error) {

            }
        });

    }

    private void configureByOperationType() {
        // Sets the title and the target hint per code. Codes 5 and 20 take the bank from the
        // cheque, and codes 8 and 21 take the account from it, each disabling the drop-down and
        // dimming it to 0.4 alpha. For example, code "5" sets bankCode to cheque.getCodeMahal(),
        // so onSaveClick's bankCode != -1 check passes without a pick. These branches read cheque,
        // so it must be non-null for them.
        switch (operationCode) {
            case "4": // Transfer cheque to bank
                bar.setText(getString(R.string.transferring_checks_to_bank));
                otherLayout.setHint(getString(R.string.bank_name));
                break;
            case "10": // Receipt cheque chest
                bar.setText(getString(R.string.receipt_cheque_chest));
                otherLayout.setHint(getString(R.string.chest_name));
                break;
            case "6": // Release cheque to cash desk
                bar.setText(getString(R.string.check_back_to_box));
                otherLayout.setHint(getString(R.string.chest_name));
                chequeLinear.setVisibility(View.VISIBLE);
                break;
            case "3": // Deposit to bank
                bar.setText(getString(R.string.direct_check_in_to_bank));
                otherLayout.setHint(getString(R.string.bank_name));
                break;
            case "5": // Acknowledge receipt
                bar.setText(getString(R.string.acknowledge_receipt_check_in_proceeding));
                otherLayout.setHint(getString(R.string.bank_cheque_name));
                otherDropDown.setText(cheque.getNameBank());
                bankCode = cheque.getCodeMahal();
                otherDropDown.setEnabled(false);
                otherDropDown.setAlpha(0.4f);
                break;
            case "8": // Refund cheque
                bar.setText(getString(R.string.refund_cheque));
                otherDropDown.setText(cheque.getFullNameFamil());
                otherDropDown.setEnabled(false);
                otherDropDown.setAlpha(0.4f);
                accountCode = cheque.getCodetarafh();
                break;
            case "21": // Cancel cheque
                bar.setText(getString(R.string.cancel_cheque));
                otherDropDown.setText(cheque.getFullNameFamil());
                accountCode = cheque.getCodetarafh();
                otherDropDown.setEnabled(false);
                otherDropDown.setAlpha(0.4f);
                break;
            case "20": // Receipt payment check
                bar.setText(getString(R.string.receipt_payment_check));
                otherLayout.setHint(getString(R.string.bank_cheque_name));
                otherDropDown.setText(cheque.getNameBank());
                bankCode = cheque.getCodeMahal();
                otherDropDown.setEnabled(false);
                otherDropDown.setAlpha(0.4f);
                break;
            case "7": // Spend check to account
                bar.setText(getString(R.string.spend_check_to_account));
                otherLayout.setHint(getString(R.string.customer_name));
                requestCode = 1003;
                break;
        }


    }

    private void loadCashDesks() {
        FilterModel request = new FilterModel();

        // The same condition, sort and page number are used by loadBanks and loadCustomers.
        request.setCondition("where 1=1");
        request.setSort("Code Desc");
        request.setPageNo(-1);

        treasuryService.getCashDeskList(request).enqueue(new ApiCallback<List<CashDeskModel>>(this) {
            private void selectCashDesk(Object o) {
                CashDeskModel item = (CashDeskModel) o;
                // Only the code is stored; the drop-down text is not changed here.
                cashDeskCode = item.getCode();
            }

            @Override
            public void onResponse(ApiCall<List<CashDeskModel>> call, ApiResponse<List<CashDeskModel>> response) {
                List<CashDeskModel> items = response.body();
                // getClass() here is the anonymous callback's class, so its name becomes the
                // fragment tag. The picker is anchored to the input layout, whereas loadBanks
                // anchors to the drop-down itself.
                new FullModuleListFragment<>(items)
                        .setSubtitle(getString(R.string.chest_name))
                        .setAnchorView(otherLayout)
                        .setShowSearch(true)
                        .setSearchEnabled(true)
                        .setMenuListener(this::selectCashDesk)
                        .show(getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onError(ApiCall<List<CashDeskModel>> call, Throwable error) {

            }
        });
    }


    private void loadBanks() {
        BankReq request = new BankReq(true);

        request.setCondition("where 1=1");
        request.setSort("Code Desc");
        request.setPageNo(-1);


        treasuryService.getBankAccountList(request).enqueue(new ApiCallback<List<BankModel>>(this) {

            private void selectBank(Object o) {
                BankModel item = (BankModel) o;
                // Stores the picked bank's code, which onSaveClick checks for codes 3 and 4.
                bankCode = item.getCode();
            }

            @Override
            public void onResponse(ApiCall<List<BankModel>> call, ApiResponse<List<BankModel>> response) {
                List<BankModel> items = response.body();
                new FullModuleListFragment<>(items)
                        .setSubtitle(getString(R.string.bank_name))
                        .setAnchorView(otherDropDown)
                        .setShowSearch(true)
                        .setSearchEnabled(true)
                        .setMenuListener(this::selectBank)
                        .show(getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onError(ApiCall<List<BankModel>> call, Throwable error) {

            }
        });
    }


    private void loadCustomers() {
        FilterModel request = new FilterModel();

        request.setCondition("where 1=1");
        request.setSort("Code Desc");
        request.setPageNo(-1);


        treasuryService.getCustomerMoainList(request).enqueue(new ApiCallback<List<CustomerMoainModel>>(this) {
            private void selectCustomer(Object o) {
                CustomerMoainModel customer = (CustomerMoainModel) o;
                // The customer code is a String, so it is parsed with Long.parseLong; a
                // non-numeric code throws NumberFormatException. The name is also shown in the
                // drop-down.
                accountCode = Long.parseLong(customer.getCode());
                otherDropDown.setText(customer.getName());
            }

            @Override
            public void onResponse(ApiCall<List<CustomerMoainModel>> call, ApiResponse<List<CustomerMoainModel>> response) {
                List<CustomerMoainModel> items = response.body();
                new FullModuleListFragment<>(items)
                        .setSubtitle(getString(R.string.characters))
                        .setAnchorView(otherLayout)
                        .setShowSearch(true)
                        .setSearchEnabled(true)
                        .setMenuListener(this::selectCustomer)
                        .show(getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onError(ApiCall<List<CustomerMoainModel>> call, Throwable error) {

            }
        });
    }
}
