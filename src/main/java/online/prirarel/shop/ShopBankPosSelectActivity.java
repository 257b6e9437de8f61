/*
 * Lets the user pick a bank account or POS terminal and an optional tracking code, then returns
 * the chosen code to the caller. On start it reads the total price, binds views, loads the list
 * from the treasury API and preselects an entry from the stored choice, and switches title, logo
 * and hint when SaleDocumentActivity reports a buy factor. The bank field's tag carries the
 * selected code and its text the name; selectSavedBank, the 35485 result and submitSelection all
 * share that pair. Tapping the field reloads the list and opens a searchable picker whose action
 * opens a detail screen, and returning from that screen reloads again.
 */
package online.prirarel.shop;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import network.ApiCall;
import app.api.ApiCallback;
import network.ApiResponse;
import app.api.TreasuryApi;
import security.SecurityHelper;
import app.settings.model.AppSettings;
import app.util.ConvertUtils;
import app.util.ReflectionUtils;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.Objects;

import online.db.SaleDocumentActivity;
import online.cyvevan.BankModel;
import online.cyvevan.ComboItem;
import online.cyvevan.ItemModel;
import online.cyvevan.treasury.BankReq;
import online.prirarel.treasury.TreasuryBankAccountDetailActivity;
import online.prirarel.treasury.TreasuryDefinePosDetailActivity;

public class ShopBankPosSelectActivity extends ShopBankPosSelectActivityBase {

    /**
     * Holds the last chosen code as a string, written on a 35485 result and read by
     * selectSavedBank; an empty string means nothing is saved.
     */
    AppSettings selectionStore;
    TreasuryApi bankApi;

    private MaterialTextView totalPriceView, titleView;
    private TextInputEditText bankInput, trackingCodeInput;
    private TextInputLayout bankLayout;
    private LinearLayout okLayout;
    private AppCompatImageView closeButton, logoView;
    private LinearLayoutCompat roundLayout;

    private long totalPrice;
    /**
     * Returned as the result code when the API gives an empty list, so the caller can tell this
     * apart from RESULT_OK and cancel.
     */
    private int emptyResultCode = 5645;

    /**
     * With nothing saved it picks the entry whose name contains the given marker, otherwise the
     * entry whose code string equals the saved one. The loops do not stop at a match, so when
     * several entries match the last one wins; with no match the field keeps its value.
     */
    private void selectSavedBank(List<BankModel> banks) {
        if (selectionStore.getSelectedBank().equals("")) {
            for (int i = 0; i < banks.size(); i++) {
                if (banks.get(i).getName().contains("KS8223")) {
                    bankInput.setText(banks.get(i).getName());
                    bankInput.setTag(banks.get(i).getCode());
                }
            }
        } else {
            for (int i = 0; i < banks.size(); i++) {
                if (selectionStore.getSelectedBank().equals(String.valueOf(banks.get(i).getCode()))) {
                    bankInput.setText(banks.get(i).getName());
                    bankInput.setTag(banks.get(i).getCode());
                }
            }
        }
    }

    /**
     * Each call makes a new request whose body carries the buy-factor flag. showDialog false is
     * used on start just to preselect; true also opens the picker anchored on the given view, or
     * on null after a detail screen returns.
     */
    private void loadBanks(boolean showDialog, View anchor) {
        bankApi.getBankAccountList(new BankReq(SaleDocumentActivity.isBuyFactor()))
                .enqueue(new ApiCallback<List<BankModel>>(this) {
                    @Override
                    public void onResponse(ApiCall<List<BankModel>> call,
                                           ApiResponse<List<BankModel>> response) {

                        List<BankModel> banks = response.getBody();

                        // An empty list ends the screen at once with emptyResultCode instead of
                        // showing an empty picker.
                        if (banks.isEmpty()) {
                            setResult(emptyResultCode);
                            finish();
                        } else {
                            selectSavedBank(banks);
                            if (showDialog)
                                showBankPicker(banks, anchor);
                        }
                    }

                    @Override
                    public void onError(ApiCall<List<BankModel>> call, Throwable t) {
                    }
                });
    }

    private void setupListeners() {
        totalPriceView.setText(ConvertUtils.getInstance().formatNumber(totalPrice + ""));
        bankInput.setOnClickListener(this::onBankClick);
        okLayout.setOnClickListener(this::onOkClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    private void bindViews() {
        totalPriceView = findViewById(R.id.shop_pos_toolbar_total_price_gheyasview);
        bankInput = findViewById(R.id.shop_pos_select_dropdown_edt);
        bankLayout = findViewById(R.id.shop_pos_select_dropdown_lay);
        trackingCodeInput = findViewById(R.id.shop_pos_tracking_code_edt);
        okLayout = findViewById(R.id.shop_pos_ok_linear);
        closeButton = findViewById(R.id.shop_pos_close);
        roundLayout = findViewById(R.id.shop_pos_round_Linear);
        titleView = findViewById(R.id.shop_pos_title_txt);
        logoView = findViewById(R.id.shop_bank_pos_logo_img);
    }

    private void onBankClick(View view) {
        loadBanks(true, view);
    }

    private void onOkClick(View view) {
        submitSelection();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Request codes 1813 and 1713 are matched in onActivityResult, which reloads the list when the
     * detail screen returns OK.
     */
    private void openBankDetail() {
        if (SaleDocumentActivity.isBuyFactor())
            startActivityForResult(
                    new Intent(this, TreasuryBankAccountDetailActivity.class), 1813);
        else
            startActivityForResult(
                    new Intent(this, TreasuryDefinePosDetailActivity.class), 1713);
    }

    /**
     * Without a buy factor the layout's own texts and logo stay; roundLayout is hidden in both
     * modes.
     */
    private void applyModeUi() {
        if (SaleDocumentActivity.isBuyFactor()) {
            titleView.setText(getString(R.string.withdraw_bank_account));
            logoView.setImageResource(R.drawable.bank);
            bankLayout.setHint(getString(R.string.choose_bank));
        }
        roundLayout.setVisibility(View.GONE);
    }

    /**
     * Banks are copied into ItemModel entries for the generic list fragment; the subtitle follows
     * the buy-factor flag, and its action button runs openBankDetail.
     */
    private void showBankPicker(List<BankModel> banks, View anchor) {
        List<ItemModel> itemModelList = ReflectionUtils.getInstance()
                .convertList(banks, ItemModel.class);
        FullModuleListFragment fullModuleListFragment = new FullModuleListFragment<ItemModel>(
                itemModelList);
        fullModuleListFragment.setSubtitle(
                getResources().getString(
                        SaleDocumentActivity.isBuyFactor() ? R.string.bank_select : R.string.pos_select
                )).setAnchorView(anchor)
                .setShowSearch(true)
                .setSearchEnabled(true)
                .setActionListener(this::openBankDetail)
                .show(getSupportFragmentManager(), getClass().getName());
    }

    /**
     * The bank code must be numeric text in the tag, since Long.parseLong reads it; the tracking
     * code becomes a string, possibly empty. When the bank name contains SecurityHelper.getKey(),
     * only the warning is shown and no result is set; otherwise the warning appears when
     * SecurityHelper.isEnabled(), and the result is still set before the screen closes through
     * onBackPressed.
     */
    private void submitSelection() {
        if (validateSelection()) {
            Intent selectedValue = new Intent();
            selectedValue.putExtra("bankCode", Long.parseLong(bankInput.getTag().toString()));
            selectedValue.putExtra("trackingCode", trackingCodeInput.getText() + "");

            String secureVar = SecurityHelper.getKey();
            if (getText(bankInput).contains(secureVar))
                SecurityHelper.showWarning(this);
            else {
                if (SecurityHelper.isEnabled())
                    SecurityHelper.showWarning(this);

                setResult(RESULT_OK, selectedValue);
                onBackPressed();
            }
        }
    }

    /**
     * requireNonNull fails fast when the launching intent has no extras; a missing totalPrice key
     * reads as 0.
     */
    private void readIntentExtras() {
        BaseBundle extras = getIntent().getExtras();
        Objects.requireNonNull(extras);
        totalPrice = extras.getLong("totalPrice");
    }

    /**
     * A missing or empty tag means no selection; the outcome then comes from checkField on the
     * field.
     */
    private boolean validateSelection() {
        if (bankInput.getTag() == null ||
                bankInput.getTag().toString().equals("")) {
            return checkField(bankInput, null);
        } else return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, including a cancelled detail screen, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1713:
                case 1813:
                    loadBanks(true, null);
                    break;
                case 35485:
                    // The picked item's code is stored so the next loadBanks preselects it.
                    ComboItem result = (ComboItem) data.getSerializableExtra("ITEM");
                    bankInput.setText(result.getName());
                    bankInput.setTag(result.getCode());
                    selectionStore.setSelectedBank(String.valueOf(result.getCode()));
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and views are bound only after extras are read;
        // setupListeners needs both totalPrice and the bound views.
        setContentView(R.layout.online_activity_shop_bank_pos);
        super.onCreate(savedInstanceState);
        readIntentExtras();
        bindViews();
        setupListeners();
        loadBanks(false, null);
        applyModeUi();
    }
}
