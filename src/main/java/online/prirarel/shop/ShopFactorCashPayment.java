/*
 * Collects one or more cash payment articles for a factor settlement and hands them back to the
 * caller. onCreate reads the remaining and total prices from the extras, then prefills the amount
 * and labels. The cash desk field opens a server-loaded picker whose choice is kept as the field's
 * tag. Each valid registration appends an article to a list shared by both buttons. The continue
 * button subtracts the amount from remainPrice, clears the inputs and stays open. The other button
 * and back finish the screen, returning the whole list.
 */
package online.prirarel.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.cyridex.shop.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.binding.ShopFactorCashPaymentBinding;

import online.ixdavik.StaticManagerCloud;
import online.db.SaleDocumentActivity;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.treasury.CashDeskModel;

import app.util.ConvertUtils;
import app.settings.model.EnumLookup;
import app.shop.ThousandsTextWatcher;

import app.api.ApiCallback;
import app.api.TreasuryApi;
import com.example.fullmodulelist.FullModuleListFragment;
import retrofit2.Call;
import retrofit2.Response;

public class ShopFactorCashPayment extends ShopFactorCashPaymentBaseActivity {

    private ShopFactorCashPaymentBinding binding;
    private long remainPrice;
    private long totalPrice;
    TreasuryApi cashDeskService;
    /**
     * Accumulates every article added while this screen is open; each result sent back carries the
     * entire list, not just the latest entry.
     */
    private final List<TrsDocumentArticleViewModel> trsDocumentArticleModel = new ArrayList<>();

    private boolean validateInput() {
        // Only the exact text "0" gets this specific error; empty or otherwise invalid amount and
        // cash desk fields are left to checkField.
        if (getText(binding.edtAmount).equals("0")) {
            binding.layAmount.setErrorEnabled(true);
            binding.layAmount.setError(getString(R.string.fill_amount));
            return false;
        }
        List<EditText> validationList = new ArrayList<>();
        validationList.add(binding.edtAmount);
        validationList.add(binding.edtCashDesk);
        return checkField(validationList, binding.mainScroll);
    }

    private void addTrsArticle(boolean isContinue) {
        TrsDocumentArticleViewModel trsModel = SaleDocumentActivity.createTrsDocumentArticle(null, getText(binding.edtReceiptNumber),
                EnumLookup.PaymentMethod.Cash, ConvertUtils.getInstance().parseToLong(getText(binding.edtAmount)), (Long) binding.edtCashDesk.getTag());
        trsModel.setCashDeskName(getText(binding.edtCashDesk));
        trsDocumentArticleModel.add(trsModel);
        // Clearing the inputs only matters on the continue path; the other path passes false
        // because the screen finishes right afterwards.
        if (isContinue) {
            resetView(binding.edtAmount);
            resetView(binding.edtCashDesk);
            resetView(binding.edtReceiptNumber);
        }
    }

    private void applyBuyFactorHints() {
        // For buy factors the money is paid out, so the hints and title switch to payment wording.
        if (StaticManagerCloud.selectedMenu.getDocumentTypeParent().equals(EnumLookup.FactorType.BuyFactor)) {
            binding.layCashDesk.setHint(getString(R.string.cash_desk_pay_name));
            binding.txtTitle.setText(getString(R.string.cash_pay));
            binding.layAmount.setHint(getString(R.string.payment_amount));
        }
    }

    private void showCashDeskPicker(View view) {
        FilterModel filter = new FilterModel();
        // Asks for the cash desk list sorted by Code descending; the condition matches every row.
        filter.setCondition("where 1=1");
        filter.setSort("Code Desc");
        filter.setPageNo(-1);
        ApiCallback<List<CashDeskModel>> apiCallback = new ApiCallback<List<CashDeskModel>>(this){

            private void setCashDeskCode(Object item) {
                CashDeskModel cashDeskModel = (CashDeskModel) item;
                binding.edtCashDesk.setTag(cashDeskModel.getCode());
            }


            private void pickShopCashDesk(View view, List<CashDeskModel> cashDeskModelList) {
                boolean hasShopCashDesk = false;
                for (CashDeskModel itemModel : cashDeskModelList) {
                    // The first shop-type desk wins, filling the field's text with its name and
                    // its tag with its code; with none, setFirstListToCombo fills the field from
                    // the list instead.
                    if (itemModel.getCashDeskType().equals(EnumLookup.SaleMode.shop)) {
                        ((EditText) view).setText(itemModel.getName());
                        view.setTag(itemModel.getCode());
                        hasShopCashDesk = true;
                        break;
                    }
                }
                if (!hasShopCashDesk) {
                    setFirstListToCombo(view, cashDeskModelList);
                }
            }
            @Override
            public void onFailure(Call<List<CashDeskModel>> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<List<CashDeskModel>> call, Response<List<CashDeskModel>> response) {
                List<CashDeskModel> cashDeskModelList = response.body();
                if (cashDeskModelList == null) {
                    return;
                }
                // Auto-selection happens only in the invoicing channel; the picker dialog is shown
                // in every case so the user can override it.
                if (StaticManagerCloud.selectedMenu.getSaleSystemParent().equals(EnumLookup.SalesChannel.Invoicing)) {
                    pickShopCashDesk(view, cashDeskModelList);
                }
                FullModuleListFragment<CashDeskModel> fragment = new FullModuleListFragment<>(cashDeskModelList)
                        .setSubtitle(getString(R.string.cash_desk_list))
                        .setAnchorView(view)
                        .setShowSearch(true)
                        .setSearchEnabled(true)
                        .setMenuListener(this::setCashDeskCode)
                        .setActionButtonEnabled(false);
                fragment.show(getSupportFragmentManager(), getClass().getName());
            }
        };
        cashDeskService.getCashDeskList(filter).enqueue(apiCallback);
    }

    private void setupListeners() {
        binding.imgHelp.setOnClickListener(this::onHelpClicked);
        // The label falls back to the total when nothing remains. For example, remain 0 with total
        // 800000 shows 800000, while the amount field is still prefilled with remainPrice.
        binding.txtRemainAmount.setText((remainPrice>0) ?
                ConvertUtils.getInstance().formatNumber(remainPrice) : ConvertUtils.getInstance().formatNumber(totalPrice));
        binding.imgClose.setOnClickListener(this::onCancelClicked);
        binding.edtAmount.setText(ConvertUtils.getInstance().formatNumber(remainPrice));
        binding.txtPayableAmount.setText(ConvertUtils.getInstance().formatNumber(totalPrice));

        binding.edtCashDesk.setOnClickListener(this::showCashDeskPicker);
        binding.edtAmount.addTextChangedListener(new ThousandsTextWatcher(binding.edtAmount));
        binding.edtAmount.addTextChangedListener(new TextWatcher() {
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
        binding.edtAmount.setSelectAllOnFocus(true);

        binding.btnRegister.setOnClickListener(this::onAddClicked);
        binding.btnRegisterNewFactor.setOnClickListener(this::onSaveClicked);
        // Tapping the remaining label refills the amount field with the current remainPrice, which
        // may already have been reduced by continue entries.
        binding.txtRemainAmount.setOnClickListener(this::resetRemainAmount);
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

    private void onCancelClicked(View view) {
        finish();
    }

    private void onAddClicked(View view) {
        if (validateInput()) {
            addTrsArticle(false);
            // This finishes the screen, and the returned list includes any entries added earlier
            // through the continue button.
            returnResult(false);
        }
    }

    private void onSaveClicked(View view) {
        if (validateInput()) {
            // This must run before addTrsArticle(true), because that call clears edtAmount. The
            // label and remainPrice both change: remain 500000 minus 200000 shows 300000, and
            // remainPrice becomes 300000.
            updateRemain();
            addTrsArticle(true);
            returnResult(true);
        }
    }


    private void resetRemainAmount(View view) {
        binding.edtAmount.setText(ConvertUtils.getInstance().formatNumber(remainPrice));
    }


    private void readIntentExtras() {
        // Both values come from getLong, so a missing key reads as 0; the extras bundle itself
        // must be present.
        remainPrice = getIntent().getExtras().getLong("SETTLEMENT_REMAIN_PRICE");
        totalPrice = getIntent().getExtras().getLong("SETTLEMENT_TOTAL_PRICE");
    }

    private void returnResult(boolean isContinue) {
        Intent intent = new Intent();
        // ArrayList is serializable, so the whole accumulated list travels in the result; each
        // call replaces the result set by the previous one.
        intent.putExtra("trsDocumentArticleModel", (Serializable) trsDocumentArticleModel);
        setResult(RESULT_OK, intent);

        if (!isContinue)
            finish();
    }

    private void updateRemain() {
        // remainPrice has no lower bound: remain 100000 with an entered amount of 150000 leaves
        // -50000.
        long result = ConvertUtils.getInstance().parseToLong(String.valueOf(remainPrice)) - ConvertUtils.getInstance().parseToLong(getText(binding.edtAmount));
        remainPrice = result;
        binding.txtRemainAmount.setText(ConvertUtils.getInstance().formatNumber(result));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopFactorCashPaymentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Extras must be read first because setupListeners displays and prefills from remainPrice
        // and totalPrice.
        readIntentExtras();
        setupListeners();
        applyBuyFactorHints();
    }

    @Override
    public void onBackPressed() {
        // Back returns the collected articles with RESULT_OK, even when the list is empty, instead
        // of cancelling.
        returnResult(false);
    }

}
