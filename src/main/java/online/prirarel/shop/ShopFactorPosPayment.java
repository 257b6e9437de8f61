/*
 * Collects one or more bank or POS payments against a sale or buy factor and returns them to the
 * caller as treasury document articles. onCreate reads the settlement totals from the launching
 * intent, wires the views, then adapts the screen to the factor type. Buy factors pick a bank
 * account and record the payment directly. Other factors pick a POS terminal, and the submit
 * button starts that terminal's payment app; a successful result adds the article and finishes.
 * selectedBank, rrn and trsDocumentArticles are shared by every path, and each finishWithResult
 * sends the whole accumulated list back as the result.
 */
package online.prirarel.shop;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.binding.PosPaymentBinding;

import app.api.ApiCallback;
import app.api.TreasuryApi;
import app.settings.model.EnumLookup;
import app.shop.ThousandsTextWatcher;
import network.ApiCall;
import network.ApiResponse;
import app.util.ConvertUtils;
import app.util.PersianText;

import pos.PardakhtNovinIntentFactory;
import pos.PosLinkIntentFactory;
import pos.SepehrIntentFactory;

import online.ixdavik.StaticManagerCloud;
import online.db.SaleDocumentActivity;
import online.cyvevan.BankModel;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.shop.TrsDocumentArticleModel;
import online.cyvevan.treasury.BankReq;
import online.prirarel.treasury.TreasuryBankAccountDetailActivity;
import online.prirarel.treasury.TreasuryPosSaveActivity;

import org.json.JSONObject;

/**
 * prefManagerCloud, getText, checkField, resetView, showWait and getHelpList are not declared here
 * and come from the inherited base activity.
 */
public class ShopFactorPosPayment extends ShopFactorPosPaymentBaseActivity {

    private PosPaymentBinding binding;
    /**
     * Issues the account list request used by both pickers and by loadBankAndSelect.
     */
    TreasuryApi bankApi;
    /**
     * Read from the intent. settlementRemainPrice is then lowered by each onPayClick through
     * updateRemainingAmount.
     */
    private long settlementTotalPrice;
    private long settlementRemainPrice;
    /**
     * Stays null until a terminal app reports a reference number. It is not cleared afterwards, so
     * later articles reuse the last value received.
     */
    private String rrn;
    /**
     * readIntentExtras overwrites this default, and Bundle.getBoolean gives false when the extra
     * is absent.
     */
    private boolean fromSettlement = true;
    /**
     * Articles are appended and never removed, so a result sent after several "register new"
     * presses carries all of them.
     */
    private final List<TrsDocumentArticleModel> trsDocumentArticles = new ArrayList<>();
    /**
     * Observed by showBankName to fill the name field. addArticle and startPosPayment dereference
     * its value, so a bank or POS must be selected before either runs.
     */
    private final MutableLiveData<BankModel> selectedBank = new MutableLiveData<>();

    // ---------------------- Activity Result Launchers ----------------------
    private final ActivityResultLauncher<Intent> posSaveLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPosSaveResult);
    /**
     * The launchers are registered at field initialisation because registerForActivityResult must
     * be called before the activity reaches STARTED. Each terminal provider has its own result
     * handler.
     */
    private final ActivityResultLauncher<Intent> pardakhtNovinLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPardakhtNovinResult);
    private final ActivityResultLauncher<Intent> posLinkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPosLinkResult);
    private final ActivityResultLauncher<Intent> sepehrLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSepehrResult);

    // ---------------------- Input Validation ----------------------
    private boolean isInputValid() {
        // Only the exact text "0" is rejected here. The other checks on the field are left to
        // checkField.
        if (getText(binding.amountEdit).equals("0")) {
            binding.amountLayout.setErrorEnabled(true);
            binding.amountLayout.setError(getString(R.string.fill_amount));
            return false;
        }

        // Both the amount and the bank/POS name are required. The inherited checkField also
        // receives the scroll container.
        List<EditText> editTexts = new ArrayList<>();
        editTexts.add(binding.amountEdit);
        editTexts.add(binding.posNameEdit);

        return checkField(editTexts, binding.mainScroll);
    }

    // ---------------------- Trs Document Article ----------------------
    private void addArticle(boolean clearFields) {
        // The article takes the selected account's code, the current rrn and the amount parsed
        // back from the thousands-separated text.
        TrsDocumentArticleViewModel trsDocumentArticleViewModel = SaleDocumentActivity.createTrsDocumentArticle(selectedBank.getValue().getCode(),
                rrn,
                EnumLookup.PaymentMethod.Bank,
                ConvertUtils.getInstance().parseToLong(getText(binding.amountEdit)),
                null);

        // The article's bank name is taken from the field text, which showBankName fills from the
        // selection.
        trsDocumentArticleViewModel.setBankName(getText(binding.posNameEdit));
        // افزودن کارمزد فقط برای فاکتور خرید
        if (StaticManagerCloud.selectedMenu.getDocumentTypeParent().equals(EnumLookup.FactorType.BuyFactor)) {
            trsDocumentArticleViewModel.setCommission(ConvertUtils.getInstance().parseToLong(PersianText.getInstance().getTextString(binding.commissionEdit)));
        }
        // The article is appended, not replaced, so earlier payments stay in the result.
        trsDocumentArticles.add(trsDocumentArticleViewModel);

        // Only onPayClick passes true. Clearing the fields lets the user enter another payment
        // while the activity stays open.
        if (clearFields) {
            resetView(binding.amountEdit);
            resetView(binding.posNameEdit);
            resetView(binding.tracingCodeEdit);
        }
    }

    // ---------------------- Bank Selection ----------------------
    private void openBankPicker(View anchorView) {
        // The true flag is the only difference from the POS request in openPosPicker and
        // loadBankAndSelect, which pass false.
        BankReq request = new BankReq(true);

        bankApi.getBankAccountList(request).enqueue(new ApiCallback<List<BankModel>>(this) {
            @Override
            public void onResponse(ApiCall<List<BankModel>> call, ApiResponse<List<BankModel>> response) {
                List<BankModel> bankList = response.body();
                // The picker's action button opens the account detail screen, and choosing a row
                // stores the account in selectedBank.
                FullModuleListFragment moduleListFragment = new FullModuleListFragment<>(bankList);
                moduleListFragment.setSubtitle(ShopFactorPosPayment.this.getString(R.string.bank_list))
                        .setActionButtonEnabled(true)
                        .setAnchorView(anchorView)
                        .setShowSearch(true)
                        .setSearchEnabled(true)
                        .setActionListener(this::openBankDetail)
                        .setMenuListener(this::selectBank)
                        .show(ShopFactorPosPayment.this.getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onFailure(ApiCall<List<BankModel>> call, Throwable t) {
            }

            private void selectBank(Object item) {
                selectedBank.setValue((BankModel) item);
            }

            private void openBankDetail() {
                Intent intent = new Intent(ShopFactorPosPayment.this, TreasuryBankAccountDetailActivity.class);
                // The detail screen is started without a result launcher, so an account created
                // there is not selected automatically.
                ShopFactorPosPayment.this.startActivity(intent);
            }
        });
    }

    private void openPosPicker(View anchorView) {
        BankReq request = new BankReq(false);

        bankApi.getBankAccountList(request).enqueue(new ApiCallback<List<BankModel>>(this) {
            @Override
            public void onResponse(ApiCall<List<BankModel>> call, ApiResponse<List<BankModel>> response) {
                List<BankModel> posList = response.body();

                // اضافه کردن POS تستی
                BankModel testPos = new BankModel();
                testPos.setPosType(9);
                testPos.setName("تست سپهر");
                testPos.setPosTypeName("پرداخت الکترونیک سپهر");
                posList.add(testPos);

                FullModuleListFragment moduleListFragment = new FullModuleListFragment<>(posList);
                moduleListFragment.setSubtitle(ShopFactorPosPayment.this.getString(R.string.pos_list))
                        .setActionButtonEnabled(true)
                        .setShowSearch(true)
                        .setSearchEnabled(true)
                        .setAnchorView(anchorView)
                        .setActionListener(this::openPosSave)
                        .setMenuListener(this::selectPos)
                        .show(ShopFactorPosPayment.this.getSupportFragmentManager(), getClass().getName());
            }

            @Override
            public void onFailure(ApiCall<List<BankModel>> call, Throwable t) {

            }

            private void selectPos(Object item) {
                selectedBank.setValue((BankModel) item);
                // The chosen terminal also becomes the stored default, which
                // configureForFactorType preloads on the next non-buy visit.
                prefManagerCloud.setDefaultPosCode(((BankModel) item).getCode());
            }

            private void openPosSave() {
                Intent intent = new Intent(ShopFactorPosPayment.this, TreasuryPosSaveActivity.class);
                // Launching through posSaveLauncher lets onPosSaveResult select the newly saved
                // terminal.
                posSaveLauncher.launch(intent);
            }
        });
    }

    private void setupViews() {
        // The observer is registered first so that the selection from configureForFactorType's
        // loadBankAndSelect reaches the name field.
        selectedBank.observe(this, this::showBankName);
        binding.remainPriceText.setText(ConvertUtils.getInstance().formatNumber(settlementRemainPrice));
        binding.totalPriceText.setText(ConvertUtils.getInstance().formatNumber(settlementTotalPrice));

        binding.amountEdit.addTextChangedListener(new ThousandsTextWatcher(binding.amountEdit));
        binding.commissionEdit.addTextChangedListener(new ThousandsTextWatcher(binding.commissionEdit));

        binding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ConvertUtils.getInstance().formatNumber(s);
            }
        });

        // The name field opens a picker instead of taking typed input.
        binding.posNameEdit.setOnClickListener(this::onSelectBankClick);
        // Register goes through the terminal app. Register-new records the payment directly and
        // keeps the screen open for more.
        binding.registerButton.setOnClickListener(this::onSubmitClick);
        binding.registerNewButton.setOnClickListener(this::onPayClick);
        binding.closeImage.setOnClickListener(this::onBackClick);
        binding.remainPriceText.setOnClickListener(this::onResetAmountClick);
        binding.amountEdit.setSelectAllOnFocus(true);

        // The amount starts at the full remaining price. Select-all on focus lets the user
        // overwrite it in one step.
        binding.amountEdit.setText(ConvertUtils.getInstance().formatNumber(settlementRemainPrice));
        binding.helpImage.setOnClickListener(this::showHelp);
    }

    // ---------------------- UI Event Handlers ----------------------
    private void showHelp(View view) {
        getHelpList();
    }

    private void showBankName(BankModel bankModel) {
        // A null name leaves the field's previous text in place.
        if (bankModel.getName() != null) {
            binding.posNameEdit.setText(bankModel.getName());
        }
    }

    private void onSelectBankClick(View v) {
        // Buy factors list bank accounts, and every other type lists POS terminals.
        if (StaticManagerCloud.selectedMenu.getDocumentTypeParent().equals(EnumLookup.FactorType.BuyFactor)) {
            openBankPicker(v);
        } else {
            openPosPicker(v);
        }
    }

    private void onSubmitClick(View v) {
        if (isInputValid()) {
            startPosPayment();
        }
    }

    private void onPayClick(View v) {
        if (isInputValid()) {
            // The remaining amount is updated before addArticle(true), because addArticle clears
            // the amount field. In the reverse order, nothing would be subtracted from the
            // remaining price.
            updateRemainingAmount();
            addArticle(true);
            // The result is set without finishing, so each press replaces the pending result with
            // the longer list.
            finishWithResult(true);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onResetAmountClick(View v) {
        // This restores the current remaining price, which already reflects payments made with
        // register-new.
        binding.amountEdit.setText(ConvertUtils.getInstance().formatNumber(settlementRemainPrice));
    }

    // ---------------------- Dialog Handlers ----------------------
    private void onConfirmRegister(DialogInterface dialog, int which) {
        // The user chose to record the payment although the terminal app was missing, so the
        // article carries whatever rrn is current.
        addArticle(false);
        finishWithResult(false);
    }

    private static void onCancelRegister(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // ---------------------- Activity Result Handlers ----------------------
    private void onPosSaveResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // The saved terminal is reselected by its code after the list is reloaded from the
            // server.
            loadBankAndSelect(result.getData().getExtras().getLong("insertedPosCode"));
        }
    }

    private void onPardakhtNovinResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            try {
                // The provider returns a JSON string under "Result". Status "OK" means success,
                // and any other status shows the Description field. Any parse or lookup failure is
                // rethrown unchecked.
                JSONObject mainObject = new JSONObject(result.getData().getExtras().getString("Result"));
                Log.d("ReturnedJson", mainObject.toString());
                String responseStatus = mainObject.getString("Status");
                if (responseStatus.equals("OK")) {
                    // تراکنش موفق
                    if (mainObject.has("RRN")) {
                        rrn = mainObject.getString("RRN");
                    }
                    addArticle(false);
                    finishWithResult(false);
                } else {
                    // تراکنش ناموفق
                    Toast.makeText(this, mainObject.getString("Description"), Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    private void onPosLinkResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // A missing extra defaults to 1 and is handled like a failure code.
            int resultCode = result.getData().getIntExtra("result", 1);

            // Only 0 records the payment and finishes. Codes 1, 2 and any other value each show a
            // different message and leave the screen open for another try.
            if (resultCode == 0) {
                // پرداخت موفق
                if (result.getData().getStringExtra("rrn") != null) {
                    rrn = result.getData().getStringExtra("rrn");
                }
                addArticle(false);
                finishWithResult(false);
            } else if (resultCode == 1) {
                Toast.makeText(this, "پرداخت با شکست مواجه شد", Toast.LENGTH_LONG).show();
            } else if (resultCode == 2) {
                Toast.makeText(this, "پایانه مورد نظر یافت نشد", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "خطای ناشناخته ای رخ داد", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void onSepehrResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            String resultCode = result.getData().getStringExtra("resultCode");
            if (Objects.equals(resultCode, "00")) {
                Toast.makeText(this, "PAYMENT SUCCESS", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void configureForFactorType() {
        // Buy factors switch the image, title and hints and reveal the commission field. Other
        // factors preload the stored default terminal.
        if (StaticManagerCloud.selectedMenu.getDocumentTypeParent().equals(EnumLookup.FactorType.BuyFactor)) {
            // انتخاب تصویر و متن مناسب برای فاکتور خرید
            binding.paymentTypeImage.setImageResource(R.drawable.bank);
            binding.titleText.setText(getString(R.string.withdraw_bank_account));
            binding.posNameLayout.setHint(getString(R.string.bank_select));
            binding.amountLayout.setHint(getString(R.string.payment_amount));
            binding.commissionLayout.setVisibility(View.VISIBLE);
        } else {
            loadBankAndSelect(prefManagerCloud.getDefaultPosCode());
        }
        // Outside a settlement the amount is fixed to the total, and the remaining-price display
        // and register-new button are hidden.
        if (!fromSettlement) {
            binding.registerNewButton.setVisibility(View.GONE);
            // This overwrites the remaining price that setupViews wrote, so it must run after
            // setupViews.
            binding.amountEdit.setText(String.valueOf(settlementTotalPrice));
            binding.amountLayout.setEnabled(false);
            binding.remainPriceText.setVisibility(View.GONE);
            binding.remainPriceTitleText.setVisibility(View.GONE);
        }
    }

    private void startPosPayment() {
        // The amount sent to every terminal app is the amount typed in the field.
        int posType = selectedBank.getValue().getPosType();
        // Parsing and reformatting drops the thousands separators before the amount is sent, for
        // example "250,000" becomes "250000".
        String amount = String.valueOf(ConvertUtils.getInstance().parseToLong(getText(binding.amountEdit)));
        try {
            // The terminal app is chosen by comparing the selected terminal's posType with each
            // provider code, and the terminal id goes into that provider's intent.
            if (posType == EnumLookup.PosProvider.PardakhtNovin.getCode()) {
                Intent intent = new PardakhtNovinIntentFactory().createIntent(amount, selectedBank.getValue().getTerminalId());
                pardakhtNovinLauncher.launch(intent);
            } else if (posType == EnumLookup.PosProvider.PosLink.getCode()) {
                Intent intent = new PosLinkIntentFactory().createIntent(amount, selectedBank.getValue().getTerminalId());
                posLinkLauncher.launch(intent);
            } else if (posType == EnumLookup.PosProvider.Sepehr.getCode()) {
                Intent intent = new SepehrIntentFactory().createIntent(amount, selectedBank.getValue().getTerminalId());
                sepehrLauncher.launch(intent);
            } else {
                // پایانه فاقد برنامه اختصاصی باشد
                addArticle(false);
                finishWithResult(false);
            }

        } catch (ActivityNotFoundException e) {
            new AlertDialog.Builder(this).setMessage("برنامه " + selectedBank.getValue().getPosTypeName() + " یافت نشد. آیا مایل به ثبت فاکتور هستید؟").setPositiveButton("ثبت فاکتور", this::onConfirmRegister).setNegativeButton("انصراف", ShopFactorPosPayment::onCancelRegister).show();
        }
    }

    // ---------------------- Utility ----------------------
    private void readIntentExtras() {
        // getExtras() must be non-null here. A missing price extra reads as 0.
        settlementRemainPrice = getIntent().getExtras().getLong("SETTLEMENT_REMAIN_PRICE");
        settlementTotalPrice = getIntent().getExtras().getLong("SETTLEMENT_TOTAL_PRICE");
        fromSettlement = getIntent().getExtras().getBoolean("fromSettlement");
    }

    /**
     * keepOpen true sets the result but leaves the activity running so more payments can be added.
     */
    private void finishWithResult(boolean keepOpen) {
        Intent intent = new Intent();
        // The list is passed as Serializable, so the caller receives every accumulated article in
        // one extra.
        intent.putExtra("trsDocumentArticleModel", (Serializable) trsDocumentArticles);
        // With no selection the terminal id is null.
        intent.putExtra("terminal_id", selectedBank.getValue() != null ? selectedBank.getValue().getTerminalId() : null);
        setResult(RESULT_OK, intent);
        if (!keepOpen) {
            finish();
        }
    }

    // ---------------------- Bank Load ----------------------
    private void loadBankAndSelect(long code) {
        // The wait indicator is cleared in both the response and failure callbacks.
        showWait(true);
        BankReq request = new BankReq(false);
        bankApi.getBankAccountList(request).enqueue(new ApiCallback<List<BankModel>>() {
            @Override
            public void onResponse(ApiCall<List<BankModel>> call, ApiResponse<List<BankModel>> response) {
                List<BankModel> posList = response.body();
                if (posList != null && !posList.isEmpty()) {
                    // Every entry is checked, so with duplicate codes the last match wins. With no
                    // match the current selection is left unchanged.
                    posList.forEach(bankModel -> selectMatchingBank(code, bankModel));
                }
                ShopFactorPosPayment.this.showWait(false);
            }

            @Override
            public void onFailure(ApiCall<List<BankModel>> call, Throwable t) {
                ShopFactorPosPayment.this.showWait(false);
            }

            private void selectMatchingBank(long code, BankModel bankModel) {
                if (bankModel.getCode() == code) {
                    selectedBank.setValue(bankModel);
                    prefManagerCloud.setDefaultPosCode(code);
                }
            }
        });
    }

    /**
     * The label and settlementRemainPrice both change, so each call subtracts from what the
     * previous payment left. Example: remaining 500,000 and amount 200,000 shows 300,000. An
     * amount above the remaining gives a negative value.
     */
    private void updateRemainingAmount() {
        long newRemaining = ConvertUtils.getInstance().parseToLong(String.valueOf(settlementRemainPrice)) -
                ConvertUtils.getInstance().parseToLong(getText(binding.amountEdit));
        settlementRemainPrice = newRemaining;
        binding.remainPriceText.setText(ConvertUtils.getInstance().formatNumber(newRemaining));
    }

    // ---------------------- Lifecycle ----------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any later step touches the views.
        binding = PosPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Extras are read first because setupViews prints the prices and configureForFactorType
        // reads fromSettlement.
        readIntentExtras();
        setupViews();
        configureForFactorType();
    }
}
