/*
 * Confirms which items of an existing sale document are being returned, prices them on the server
 * and saves the return as a sale document. onCreate reads the document from the launching intent
 * and asks the shop API to price the articles that have a positive return count. It lists the
 * results and adds their net prices into totalPrice. The user then either pays back in cash, which
 * produces one cash treasury article for totalPrice, or goes through the settlement screen, whose
 * POS_LIST result supplies the treasury articles. Both paths meet in saveFactor, which inserts or
 * updates depending on the isUpdating intent flag; a successful save either exports the PDF report
 * or opens the done screen, whose OK result finishes this one.
 */
package online.prirarel.shop;

import android.annotation.SuppressLint;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.shop.adapter.CalculatedPriceAdapter;
import app.api.ApiCallback;
import app.api.ShopApi;
import app.api.TreasuryApi;
import app.util2.DatePickerHelper;
import app.util2.DefaultDate;
import app.settings.model.EnumLookup;
import retrofit2.Call;
import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.db.SaleDocumentActivity;
import online.cyvevan.general.ExportReportFileModel;
import online.cyvevan.general.ExportReportReqModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.report.ReportParamValueModel;
import online.cyvevan.shop.CalculateFactorPriceReqModel;
import online.cyvevan.shop.CalculatedFactorPriceModel;
import online.cyvevan.shop.CalculatedFactorPriceViewModel;
import online.cyvevan.shop.DocumentTypeCodeModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.ShopSaveResultModel;
import online.cyvevan.shop.TrsDocumentArticleModel;
import online.cyvevan.treasury.CashDeskModel;
import network.ApiCall;
import network.ApiResponse;

/**
 * Header binding, combo filling and report export (setViewToModel, setModelToView,
 * setFirstListToCombo, getExportReport) are inherited; this class supplies the return-specific
 * flow and state.
 */
public class ShopReturnFactorVerifyActivity extends ShopReturnFactorVerifyActivityBase {
    /**
     * Set from the isUpdating intent extra. It makes saveFactor update instead of insert, and it
     * stops the cash desk picker from clearing the shared edited-price list.
     */
    private boolean isUpdating = false;
    /**
     * Read once in onCreate from the selected menu. SaleStore makes buildSaleDocument fill the
     * header from the open POS session instead of from the original document.
     */
    private EnumLookup.SalesChannel saleSystemParent;
    private EnumLookup.FactorType documentTypeParent;
    private AppCompatImageView backImage;
    private RecyclerView productRecycler;
    private MaterialTextView cashPaymentView, settlementView;
    private TextInputLayout cashLayout;
    private LinearLayoutCompat addProductLayout;
    private SaleDocumentModel saleDocument;
    private TextInputEditText cashEdit, dateEdit, timeEdit, codeEdit;
    ShopApi factorApi;
    TreasuryApi cashDeskApi;
    /**
     * Reused on every build: buildSaleDocument clears it and refills it with the articles that
     * have a positive return count.
     */
    List<SaleDocumentArticleModel> returnArticles = new ArrayList<>();
    /**
     * Starts at 0 and grows by each net price the price calculation returns. It is the amount of
     * the cash article and the total handed to the settlement screen.
     */
    long totalPrice;

    /**
     * Fetches the cash desks and either fills the given field directly (isCombo) or lets the user
     * pick from a searchable list anchored to it. The combo path runs from onCreate, so the
     * field's tag can hold a desk code before either payment button is used.
     */
    private void loadCashDesks(final View view, final boolean isCombo) {
        FilterModel filterModel = new FilterModel();
        // The always-true condition requests every cash desk, and the sort puts the highest code
        // first.
        filterModel.setCondition("where 1=1");
        filterModel.setSort("Code Desc");
        filterModel.setPageNo(-1);
        cashDeskApi.getCashDeskList(filterModel).enqueue(new ApiCallback<List<CashDeskModel>>(ShopReturnFactorVerifyActivity.this) {
            @Override
            public void onResponse(ApiCall<List<CashDeskModel>> call, ApiResponse<List<CashDeskModel>> apiResponse) {
                List<CashDeskModel> cashDeskModels = apiResponse.body();
                // In Invoicing mode a shop-type desk is preferred; other channels use the
                // inherited fill.
                if (isCombo) {
                    if (StaticManagerCloud.selectedMenu.getSaleSystemParent().equals(EnumLookup.SalesChannel.Invoicing))
                        fillCashDeskCombo(view, cashDeskModels);
                    else
                        setFirstListToCombo(view, cashDeskModels);
                } else
                    new FullModuleListFragment<>(cashDeskModels)
                            .setSubtitle(getString(R.string.cash_desk_list))
                            .setAnchorView(view)
                            .setShowSearch(true)
                            .setSearchEnabled(true)
                            .setMenuListener(o -> {
                                // Picking a desk while creating a new return drops any edited
                                // product prices held in the shared static list; an update keeps
                                // them.
                                if (!isUpdating)
                                    StaticManagerCloud.productPriceEditedModels.clear();
                            }).show(getSupportFragmentManager(), getClass().getName());
            }

            // If the first load fails, the field gets no tag, so both payment paths later stop at
            // chosenCashDeskCode with its error toast.
            @Override
            public void onError(Call<List<CashDeskModel>> call, Throwable t) {

            }

            // selects the shop cash desk, otherwise falls back to the first one in the list
            private void fillCashDeskCombo(View view, List<CashDeskModel> cashDeskModels) {
                for (CashDeskModel cashDesk : cashDeskModels) {
                    if (cashDesk.getCashDeskType().equals(EnumLookup.SaleMode.shop)) {
                        ((EditText) view).setText(cashDesk.getName());
                        // The tag, not the text, is what chosenCashDeskCode later parses, so the
                        // code must be stored here.
                        view.setTag(cashDesk.getCode());
                        return;
                    }
                }
                setFirstListToCombo(view, cashDeskModels);
            }
        });
    }


    /**
     * Sends only the articles with a positive return count, together with the original factor
     * serial. The response drives both the price list and totalPrice.
     */
    private void calculateFactorPrice() {
        CalculateFactorPriceReqModel calculateFactorPriceReqModel = new CalculateFactorPriceReqModel();
        calculateFactorPriceReqModel.setReturnProduct(buildReturnProducts());
        calculateFactorPriceReqModel.setFactorSerial(saleDocument.getHeader().getFactorSerial());
        factorApi.calculateFactorPrice(calculateFactorPriceReqModel).enqueue(new ApiCallback<List<CalculatedFactorPriceViewModel>>(this) {
            @Override
            public void onResponse(ApiCall<List<CalculatedFactorPriceViewModel>> call, ApiResponse<List<CalculatedFactorPriceViewModel>> response) {
                List<CalculatedFactorPriceViewModel> calculatedFactorPriceViewModelList = response.body();
                showCalculatedPrices(calculatedFactorPriceViewModelList);
                // totalPrice is read when a payment starts, so only responses that have already
                // arrived are included in the refunded amount.
                sumNetPrices(calculatedFactorPriceViewModelList);
            }

            // Without calculated prices the total is unknown, so both payment actions are
            // disabled.
            @Override
            public void onError(Call<List<CalculatedFactorPriceViewModel>> call, Throwable t) {
                cashPaymentView.setEnabled(false);
                settlementView.setEnabled(false);
            }
        });
    }

    /**
     * The cash desk code is read from the field's tag, not its text: a numeric code, set when the
     * cash desk list loaded or a desk was picked. Without one, the user is told and this gives null.
     */
    private Long chosenCashDeskCode() {
        if (cashEdit.getTag() == null) {
            Toast.makeText(this, getString(R.string.cash_desk_close_Treasury_box_error_view), Toast.LENGTH_LONG).show();
            return null;
        }
        // A tag that is not a numeric string makes parseLong throw NumberFormatException.
        return Long.parseLong(cashEdit.getTag().toString());
    }

    /**
     * A full cash refund: one cash treasury article for all of totalPrice on the chosen desk, with
     * the two leading arguments left null.
     */
    private void addCashArticle() {
        List<TrsDocumentArticleModel> trsDocumentArticleModelList = new ArrayList<>();
        Long cashDeskCode = chosenCashDeskCode();
        if (cashDeskCode == null)
            return;
        trsDocumentArticleModelList.add(SaleDocumentActivity.createTrsDocumentArticle(null, null,
                EnumLookup.PaymentMethod.Cash, totalPrice, cashDeskCode));
        saveFactor(trsDocumentArticleModelList);
    }

    private SaleDocumentModel buildSaleDocument(List<TrsDocumentArticleModel> trsArticles) {
        // The header starts from the values currently in the form's views, then gets the
        // channel-specific fields below.
        SaleDocumentHeaderModel headerModel = (SaleDocumentHeaderModel) setViewToModel(SaleDocumentHeaderModel.class);

        // SaleStore takes store, POS system and document type from the open POS session. Any other
        // channel uses the menu's document type and sale system, and copies customer and store
        // from the original document.
        if (saleSystemParent.equals(EnumLookup.SalesChannel.SaleStore)) {
            headerModel.setStoreCode(StaticManagerCloud.posOpenCloseInfoModel.getCodeAnbar());
            headerModel.setPosSystemCode(StaticManagerCloud.posOpenCloseInfoModel.getCode());
            headerModel.setDocumentType(StaticManagerCloud.posOpenCloseInfoModel.getCodeSanadSale());
        } else {
            headerModel.setDocumentType(StaticManagerCloud.selectedMenu.getDocumentTypeCode());
            headerModel.setSaleSystemCode(StaticManagerCloud.selectedMenu.getSaleSystemCode());
            headerModel.setCustomerDesc(saleDocument.getHeader().getCustomerDesc());
            headerModel.setCustomerCode(saleDocument.getHeader().getCustomerCode());
            headerModel.setStoreCode(saleDocument.getHeader().getStoreCode());
        }
        // Clearing first means a second build, for example after a retried settlement, does not
        // add articles twice.
        returnArticles.clear();
        for (SaleDocumentArticleModel articleModel : saleDocument.getArtikles()) {
            // Each returned article is rewritten in place on the original document. The amount
            // becomes the return count, and the sum is count times return unit price (3 × 25000 =
            // 75000). The original article code is kept as the base code.
            if (articleModel.getReturnCount() > 0) {
                articleModel.setSumPrice(articleModel.getReturnCount() * articleModel.getReturnFi());
                articleModel.setAmount(articleModel.getReturnCount());
                articleModel.setArticleBaseCode(articleModel.getCode());
                returnArticles.add(articleModel);
            }
        }
        SaleDocumentModel saleDocumentModel = new SaleDocumentModel();
        saleDocumentModel.setTrsArtikles(trsArticles);
        saleDocumentModel.setHeader(headerModel);
        saleDocumentModel.setRoundValue(-1L);
        saleDocumentModel.setArtikles(returnArticles);
        return saleDocumentModel;
    }

    /**
     * Replaces the recycler's adapter with one row per calculated price, in a single-column
     * right-to-left grid.
     */
    private void showCalculatedPrices(List<CalculatedFactorPriceViewModel> calculatedFactorPriceModelList) {
        CalculatedPriceAdapter priceAdapter = new CalculatedPriceAdapter(calculatedFactorPriceModelList);
        productRecycler.setLayoutManager(new RtlGridLayoutManager(this, 1));
        productRecycler.setNestedScrollingEnabled(true);
        productRecycler.setAdapter(priceAdapter);
    }

    /**
     * Two report parameters identify the saved document: InSt carries its code as a text control,
     * and salmali carries its current year as a combo control.
     */
    private List<ReportParamValueModel> buildReportParams(ShopSaveResultModel shopSaveResultModel) {
        List<ReportParamValueModel> reportParamValueModels = new ArrayList<>();
        ReportParamValueModel inStParam = new ReportParamValueModel();
        inStParam.setName("InSt");
        inStParam.setValue(String.valueOf(shopSaveResultModel.getCode()));
        inStParam.setCtrlType(EnumLookup.FieldType.Text.getCode());
        reportParamValueModels.add(inStParam);
        ReportParamValueModel salmaliParam = new ReportParamValueModel();
        salmaliParam.setName("salmali");
        salmaliParam.setValue(String.valueOf(shopSaveResultModel.getCurrentYear()));
        salmaliParam.setCtrlType(EnumLookup.FieldType.Combo.getCode());
        reportParamValueModels.add(salmaliParam);
        return reportParamValueModels;
    }

    /**
     * Example: net prices of 120000 and 30000 on a fresh screen leave totalPrice at 150000.
     */
    private void sumNetPrices(List<CalculatedFactorPriceViewModel> calculatedFactorPriceModelList) {
        calculatedFactorPriceModelList.forEach(this::addNetPrice);
    }

    //set factor code
    private void loadDocumentCode() {
        ApiCallback<Long> callback = new ApiCallback<Long>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(ApiCall<Long> call, ApiResponse<Long> r) {
                // The returned number is shown as it is; on error the code field keeps its
                // previous text.
                codeEdit.setText(r.body().toString());
            }

            @Override
            public void onError(Call<Long> call, Throwable t) {
            }
        };
        factorApi.getMaxFactorNumber(new DocumentTypeCodeModel(StaticManagerCloud.selectedMenu.getDocumentTypeCode())).enqueue(callback);
    }

    /**
     * Uses the same positive-return filter as buildSaleDocument, so the priced lines match the
     * lines that are later saved. Each line carries the return unit price, the return count and
     * the article code.
     */
    private List<CalculatedFactorPriceModel> buildReturnProducts() {
        List<CalculatedFactorPriceModel> calculatedFactorPriceModels = new ArrayList<>();
        for (SaleDocumentArticleModel article : saleDocument.getArtikles()) {
            if (article.getReturnCount() > 0) {
                CalculatedFactorPriceModel calculatedFactorPriceModel = new CalculatedFactorPriceModel();
                calculatedFactorPriceModel.setPrice(article.getReturnFi());
                calculatedFactorPriceModel.setAmount(article.getReturnCount());
                calculatedFactorPriceModel.setArticleCode(article.getCode());
                calculatedFactorPriceModels.add(calculatedFactorPriceModel);
            }
        }
        return calculatedFactorPriceModels;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.online_activity_shop_return_factor_verify);
        super.onCreate(savedInstanceState);
        saleSystemParent = StaticManagerCloud.selectedMenu.getSaleSystemParent();
        documentTypeParent = StaticManagerCloud.selectedMenu.getDocumentTypeParent();
        // Views are bound first because every later step reads or writes the bound fields.
        bindViews();
        bindListeners();
        loadSaleDocument();
        hideCashLayoutIfInvoicing();
        // Prefills the cash desk field so the payment buttons can find a desk code without any
        // user action.
        loadCashDesks(cashEdit, true);
        loadDocumentCode();

    }

    private void addNetPrice(CalculatedFactorPriceViewModel price) {
        totalPrice += price.getNetPrice();
    }

    private void bindListeners() {
        cashPaymentView.setOnClickListener(this::onAcceptClick);
        // The add-product row and the back image both just close the screen without saving.
        addProductLayout.setOnClickListener(this::onBackClick);
        backImage.setOnClickListener(this::onCloseClick);
        settlementView.setOnClickListener(this::onSettlementClick);
        cashEdit.setOnClickListener(this::onCashDeskClick);
        // Time starts at the current time; the date is filled in by loadSaleDocument and can be
        // changed through the bound picker.
        timeEdit.setText(new DefaultDate().getCurrentTime());
        DatePickerHelper.getInstance().bindDatePicker(getFragmentManager(), dateEdit, null, false);
    }

    private void bindViews() {
        backImage = findViewById(R.id.shop_factor_product_back_img);
        productRecycler = findViewById(R.id.shop_factor_product_recycler);
        cashPaymentView = findViewById(R.id.shop_return_factor_accept_cash_payment_view);
        settlementView = findViewById(R.id.shop_factor_accept_settlement_view);
        addProductLayout = findViewById(R.id.activity_shop_return_factor_add_product_lin);
        cashLayout = findViewById(R.id.activity_shop_return_factor_cash_lay);
        cashEdit = findViewById(R.id.activity_shop_return_factor_cash_edt);
        dateEdit = findViewById(R.id.activity_shop_return_factor_edit_date_edt);
        timeEdit = findViewById(R.id.activity_shop_return_factor_edit_time_edt);
        codeEdit = findViewById(R.id.activity_shop_return_factor_code_edt);
    }

    private void saveNewFactor(List<TrsDocumentArticleModel> articleModelList) {
        SaleDocumentModel saleDocument = buildSaleDocument(articleModelList);
        // Success goes through onFactorSaved, the same path an update takes.
        factorApi.insertFactor(saleDocument).enqueue(new ApiCallback<ShopSaveResultModel>(ShopReturnFactorVerifyActivity.this) {
            @Override
            public void onResponse(ApiCall<ShopSaveResultModel> call, ApiResponse<ShopSaveResultModel> response) {
                ShopSaveResultModel shopSaveResultModel = response.body();
                onFactorSaved(shopSaveResultModel);
            }

            @Override
            public void onError(Call<ShopSaveResultModel> call, Throwable t) {
            }
        });
    }

    private void onConfirmAccept(DialogInterface d, int id) {
        // Confirming the dialog refunds the return in cash; Cancel does nothing.
        addCashArticle();
    }

    private void onAcceptClick(View v) {
        new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.accept_return_list)).setMessage(R.string.return_factor_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (d, w) -> onConfirmAccept(d, w))
                .show();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onSettlementClick(View v) {
        openSettlement();
    }

    private void onCashDeskClick(View v) {
        loadCashDesks(v, false);
    }

    private void exportFactorReport(ExportReportReqModel reqModel) {
        getExportReport(reqModel, new ExportReportFileModel(EnumLookup.FileType.Pdf, "sell_factor", EnumLookup.ReportAction.Show));
    }

    private void openSettlement() {
        // Needs a chosen desk, as the cash path does. The settlement screen gets the desk code and
        // totalPrice, and its OK result arrives in onActivityResult under request 2684.
        Long cashDeskCode = chosenCashDeskCode();
        if (cashDeskCode == null)
            return;
        Intent settlementIntent = new Intent(ShopReturnFactorVerifyActivity.this, ShopSettlementActivity.class);
        settlementIntent.putExtra("cashDesk", cashDeskCode);
        settlementIntent.putExtra("SETTLEMENT_TOTAL_PRICE", totalPrice);
        startActivityForResult(settlementIntent, 2684);
    }

    private void loadSaleDocument() {
        // The launching intent must carry the document under SALE_DOCUMENT_VIEW_MODEL; with no
        // extras, or no document, this line or the next throws.
        saleDocument = (SaleDocumentModel) getIntent().getExtras().getSerializable("SALE_DOCUMENT_VIEW_MODEL");
        setModelToView(saleDocument.getHeader());
        calculateFactorPrice();
        String currentTime = new DefaultDate().getCurrentDate();
        dateEdit.setText(currentTime);
        // The flag is read after the price request is queued, which does not use it.
        isUpdating = getIntent().getBooleanExtra("isUpdating", false);
    }

    private void saveFactor(List<TrsDocumentArticleModel> _trsArticles) {
        // Both payment paths end here; their treasury articles become the saved document's
        // trsArtikles.
        if (isUpdating)
            updateFactor(_trsArticles);
        else
            saveNewFactor(_trsArticles);
    }

    private void hideCashLayoutIfInvoicing() {
        // In Invoicing mode the cash desk field is hidden, but the combo fill still sets its tag,
        // so payments can still find a desk code.
        if (StaticManagerCloud.selectedMenu.getSaleSystemParent().equals(EnumLookup.SalesChannel.Invoicing)) {
            cashLayout.setVisibility(View.GONE);
        }
    }

    private void onFactorSaved(ShopSaveResultModel shopSaveResultModel) {
        Toast.makeText(ShopReturnFactorVerifyActivity.this, getString(R.string.factor_saved_successfully),
                Toast.LENGTH_LONG).show();
        StaticManagerCloud.needUpdateFactor = true;
        // The report request is built from the saved document's code and year, and is used only
        // when printing after save.
        ExportReportReqModel reqModel = new ExportReportReqModel("11446", buildReportParams(shopSaveResultModel));
        // With print-after-save, the PDF report is shown and this screen stays open. Otherwise the
        // done screen opens, and its OK result finishes this one.
        if (shopSaveResultModel.getPrintAfterSave()) {
            exportFactorReport(reqModel);
        } else {
            Intent newFactor = new Intent(ShopReturnFactorVerifyActivity.this, ShopFactorDone.class);
            newFactor.putExtra("SHOP_SAVE_RESULT_MODEL", shopSaveResultModel);
            newFactor.putExtra("PREVIOUS_CLASS", getClass().getName());
            startActivityForResult(newFactor, shopSaveResultModel.getPrintAfterSave()
                    ? 35489
                    : 3654);
        }
    }

    private void updateFactor(List<TrsDocumentArticleModel> trsArticles) {
        SaleDocumentModel saleDocumentModel = buildSaleDocument(trsArticles);
        // Unlike a new save, the update carries the factor serial of the document passed in.
        saleDocumentModel.getHeader().setFactorSerial(saleDocument.getHeader().getFactorSerial());
        factorApi.updateFactor(saleDocumentModel).enqueue(new ApiCallback<ShopSaveResultModel>(ShopReturnFactorVerifyActivity.this) {
            @Override
            public void onResponse(ApiCall<ShopSaveResultModel> call, ApiResponse<ShopSaveResultModel> response) {
                ShopSaveResultModel shopSaveResultModel = response.body();
                onFactorSaved(shopSaveResultModel);
            }

            @Override
            public void onError(Call<ShopSaveResultModel> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results act; a cancelled settlement or done screen leaves this one as it is.
        if (resultCode == RESULT_OK) {
            // The done screen returned OK: report OK to the caller and close.
            if (requestCode == 3654 || requestCode == 35489) {
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == 2684) {
                saveFactor((List<TrsDocumentArticleModel>) data.
                        getExtras().getSerializable("POS_LIST"));
            }
        }
    }
}
