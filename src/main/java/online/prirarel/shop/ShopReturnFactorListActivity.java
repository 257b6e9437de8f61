/*
 * Lists the return-eligible sale or buy factors for the selected menu and lets the user search,
 * open, copy, delete, print or share them. onCreate registers the result launcher, reads the
 * sale-refund flag, wires the views, styles the screen by the selected menu's document type, then
 * loads the list. The server response is kept whole in allFactors. Every search filters that list,
 * and showFactors rebuilds the adapter each time. The adapter's callbacks route each row action to
 * the product list screen, the copy screen, a delete confirmation, or a layout picker that fetches
 * and shows or shares a PDF.
 */
package online.prirarel.shop;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;
import listeners.BiometricCallback;
import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;
import app.binding.ShopReturnFactorListBinding;
import date.DateHelper;
import dialog.AlertDialogBuilder;
import app.factor.FactorEnums;
import app.shop.adapter2.SaleFactorAdapter;
import network.ApiCall;
import network.ApiResponse;
import app.util.ConvertUtils;
import app.util.FileTypeUtils;
import app.util.ListSearchUtils;
import app.util.PersianText;
import app.util.ReflectionUtils;

import com.example.fullmodulelist.FullModuleListFragment;

import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.report.ReportPrintFactorModel;
import online.cyvevan.shop.DeleteDocumentReqModel;
import online.cyvevan.shop.GetSaleFactorReqModel;
import online.cyvevan.shop.SaleDocumentDetailModel;

public class ShopReturnFactorListActivity extends ShopReturnFactorListActivityBase {
    private ShopReturnFactorListBinding binding;

    /**
     * Set from the IS_SALE_REFUND extra. When true, loadFactors asks for sale factors; otherwise
     * it asks for buy factors.
     */
    private boolean isSaleRefund = false;
    AppSettings helpManager;
    /**
     * Debounces typing in the search box; it runs searchRunnable on the main thread after a pause.
     */
    private final Handler searchHandler = new Handler();

    /**
     * Full server result that every search filters. displayedFactors holds the list converted
     * through ReflectionUtils that is shown right after loading.
     */
    private List<SaleDocumentDetailModel> allFactors;
    private List<SaleDocumentDetailModel> displayedFactors;

    GeneralApi reportService;
    ShopApi factorService;

    private ActivityResultLauncher<Intent> factorLauncher;

    private void onSearchIconClick(View view) {
        binding.searchLayout.setVisibility(View.VISIBLE);
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    // Filters the loaded factors by the text typed in the search box.
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Matches against the serial and customer name only. Typed digits go through
            // toEnglishDigits before matching, so Persian digits in the search text are converted
            // first.
            List<String> columns = Arrays.asList("FactorSerial", "CustomerName");
            List<SaleDocumentDetailModel> filteredFactors = ListSearchUtils.getInstance().filterByKeywords(allFactors, columns, PersianText.getInstance().toEnglishDigits(getText(binding.searchEdit)));

            showFactors(filteredFactors);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopReturnFactorListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The launcher is registered here, during onCreate, before the activity starts, because
        // registerForActivityResult must be called at that point.
        registerResultLauncher();
        readIntentExtras();
        bindListeners();
        applyDocumentTypeStyle();
        loadFactors();
    }

    private void readIntentExtras() {
        // Without extras the flag stays false, so buy factors are loaded.
        if (getIntent().getExtras() != null) {
            isSaleRefund = getIntent().getExtras().getBoolean("IS_SALE_REFUND");
        }
    }

    private void registerResultLauncher() {
        factorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFactorResult);
    }

    private void bindListeners() {
        binding.searchImage.setOnClickListener(this::onSearchIconClick);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dropping the pending run before posting a new one means only the last edit
                // within searchDelay triggers a filter. For example, typing three characters
                // quickly gives one search, not three.
                searchHandler.removeCallbacks(searchRunnable);
                searchHandler.postDelayed(searchRunnable, StaticManagerCloud.searchDelay);
            }
        });
        ((TextInputLayout) binding.searchEdit.getParent().getParent()).setStartIconOnClickListener(this::onBackClick);
        binding.backImage.setOnClickListener(this::onNavigateUpClick);
        binding.searchLayout.setStartIconOnClickListener(this::onClearSearchClick);
    }

    private void applyDocumentTypeStyle() {
        if (helpManager.isHelpVisible(this.getClass().getName())) {
            binding.helpComponent
                    .setCardColor(R.color.md_blue_50)
                    .setStrokeColor(R.color.md_blue_700)
                    .setHelpText(getString(R.string.please_select_factor))
                    .setOnCloseClickListener(this::markHelpShown)
                    .show();
        }
        // The hint is set only for SaleRefund and BuyRefund parents. Any other type keeps the
        // layout's default hint.
        if (StaticManagerCloud.selectedMenu.getDocumentTypeParent().equals(FactorEnums.FactorType.SaleRefund))
            binding.searchLayout.setHint(getString(R.string.search__sale_refund_factor));
        else if (StaticManagerCloud.selectedMenu.getDocumentTypeParent().equals(EnumLookup.FactorType.BuyRefund))
            binding.searchLayout.setHint(getString(R.string.search_buy_refund_factor));

        binding.mainToolbar.setBackgroundResource(StaticManagerCloud.selectedMenu.getDocumentTypeParent().getColorRes());
        binding.titleText.setText(StaticManagerCloud.selectedMenu.getDocumentTypeParent().getTitle());

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Colours the status bar with the dark variant of the toolbar colour for the current
        // document type.
        window.setStatusBarColor(getResources().getColor(StaticManagerCloud.selectedMenu.getDocumentTypeParent().getDarkColorRes()));
    }

    private void openCopyFactor(SaleDocumentDetailModel saleDocumentDetail) {
        Intent intent = new Intent(this, ShopFactorRegisterActivity.class);
        intent.putExtra("DOCUMENT_DETAIL_MODEL", saleDocumentDetail);
        // COPY_FACTOR tells the register screen to start from this factor. Its result comes back
        // through factorLauncher to onFactorResult.
        intent.putExtra("COPY_FACTOR", true);
        factorLauncher.launch(intent);
    }

    private void openProductList(SaleDocumentDetailModel factor) {
        Intent intent = new Intent(this, ShopReturnFactorProductListActivity.class);
        intent.putExtra("DOCUMENT_DETAIL_MODEL", factor);
        startActivity(intent);
    }

    // Lets the user pick a print layout, then shows or shares the factor with it.
    private void printFactor(Long factorSerial, EnumLookup.ReportAction reportAction) {
        // The layout list is fetched on each print or share request. Picking an entry passes that
        // layout, the serial and the action on to shareFactorPdf. If the request errors, nothing
        // is shown.
        factorService.getSaleReportList().enqueue(new ApiCallback<List<ReportPrintFactorModel>>(this) {
            @Override
            public void onError(ApiCall<List<ReportPrintFactorModel>> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<List<ReportPrintFactorModel>> call, ApiResponse<List<ReportPrintFactorModel>> response) {
                List<ReportPrintFactorModel> reports = response.body();
                String title = ShopReturnFactorListActivity.this.getString(R.string.print_typ);
                new FullModuleListFragment<>(reports).setTitle(title).setSearchEnabled(true)
                        .setMenuListener(item -> shareFactorPdf((ReportPrintFactorModel) item, factorSerial, reportAction))
                        .show(ShopReturnFactorListActivity.this.getSupportFragmentManager(),
                                ShopReturnFactorListActivity.this.getClass().getName());
            }
        });
    }

    private void markHelpShown(View view) {
        helpManager.setHelpVisible(this.getClass().getName(), false);
    }

    private void showFactors(List<SaleDocumentDetailModel> saleDocuments) {
        if (saleDocuments.isEmpty()) {
            // An empty list, whether the load returned nothing or a search matched nothing, shows
            // the NoItem error over mainList instead of the recycler contents.
            ShopReturnFactorListActivity.super.showErrorDialog(EnumLookup.SyncStatus.NoItem, binding.mainList, null);
        } else {
            ShopReturnFactorListActivity.super.hideError(binding.mainList);
            // Until the first load has filled allFactors, no adapter is built.
            if (this.allFactors != null) {
                // The final true and the ignored selection callback are passed straight to the
                // adapter. Each row action reaches this activity through the on...Clicked methods.
                SaleFactorAdapter saleReturnFactorAdapter = new SaleFactorAdapter(saleDocuments, this::onProductClicked, this::onDeleteClicked, this::onPrintClicked, this::onShareClicked, this::onCopyClicked, ShopReturnFactorListActivity::ignoreSelection, true);
                binding.factorRecycler.setLayoutManager(new RtlGridLayoutManager(this, 1));
                binding.factorRecycler.setNestedScrollingEnabled(true);
                binding.factorRecycler.setAdapter(saleReturnFactorAdapter);
            }
        }
    }

    final void loadFactors() {
        GetSaleFactorReqModel getSaleFactoReqModel = new GetSaleFactorReqModel();
        // Only the parent document type and the sort are set. Sale system, document type and cash
        // desk are left null, and the page number is -1.
        getSaleFactoReqModel.setSaleSystemCode(null);
        getSaleFactoReqModel.setDocumentTypeParentCode(
                isSaleRefund ? EnumLookup.FactorType.SaleFactor : EnumLookup.FactorType.BuyFactor
        );
        getSaleFactoReqModel.setDocumentTypeCode(null);
        getSaleFactoReqModel.setShopCashDeskCode(null);
        getSaleFactoReqModel.setPageNo(-1);
        // Newest serials come first.
        getSaleFactoReqModel.setSort("FactorSerial desc");
        factorService.getSaleFactorList(getSaleFactoReqModel).enqueue(new ApiCallback<List<SaleDocumentDetailModel>>(this) {
            @Override
            public void onError(ApiCall<List<SaleDocumentDetailModel>> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<List<SaleDocumentDetailModel>> call, ApiResponse<List<SaleDocumentDetailModel>> response) {
                // Replaces the previous data, so a reload after a copy, delete or cleared search
                // shows the current server list.
                allFactors = response.body();
                displayedFactors = ReflectionUtils.getInstance().convertList(allFactors, SaleDocumentDetailModel.class);
                showFactors(displayedFactors);
            }
        });
    }

    private void deleteFactor(long factorSerial, DialogInterface dialog, int which) {
        List<Long> documentCodes = new ArrayList<>();
        // The delete request takes a list of codes. Here it always carries exactly the one serial
        // that was confirmed.
        documentCodes.add(factorSerial);
        DeleteDocumentReqModel deleteDocumentReqModel = new DeleteDocumentReqModel(documentCodes);
        factorService.deleteFactor(deleteDocumentReqModel).enqueue(new DeleteFactorCallback(this));
    }

    private static void ignoreDialog(DialogInterface dialog, int which) {
    }

    private void confirmDeleteFactor(long factorSerial) {
        new AlertDialogBuilder(this).setTitle(getString(R.string.delete_factor)).setMessage(getString(R.string.delete_factor_message))
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> deleteFactor(factorSerial, dialog, which))
                .setNegativeButton(getString(R.string.cancel), ShopReturnFactorListActivity::ignoreDialog).create().show();
    }

    private void shareFactorPdf(ReportPrintFactorModel printModel, Long code, EnumLookup.ReportAction reportAction) {
        // The chosen layout's own code becomes the report id, and its code field is then
        // overwritten with the factor serial. The picked model is changed in place by this.
        printModel.setReportId(printModel.getCode());
        printModel.setCode(code.toString());
        reportService.getFactorPrint(printModel).enqueue(new ApiCallback<String>() {
            @Override
            public void onError(ApiCall<String> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                String base64Pdf = response.body();
                // The response body is a Base64 string, and it is decoded into the raw PDF bytes.
                byte[] bytes = ConvertUtils.getInstance().decodeBase64(base64Pdf);

                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // Storage read and write permissions are requested before the file is written. If
                // they are denied, nothing happens.
                permissionReq(permissionList, new BiometricCallback() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public <T> void onGranted() {
                        // An empty decode skips saving. Otherwise the file is named from the
                        // sanitised current date-time and placed in the Temp folder, and
                        // reportAction decides whether it is shown or shared.
                        if (bytes.length > 0) {
                            DateHelper dateHelper = new DateHelper();
                            final String nowTime = dateHelper.getCurrentDateTime();
                            openShareSave(bytes, EnumLookup.FileType.Pdf, FileTypeUtils.getInstance().sanitizeFileName(nowTime), reportAction, EnumLookup.FolderName.Temp);
                        }
                    }
                });
            }
        });
    }

    private void onClearSearchClick(View view) {
        // Hiding the search bar also reloads from the server, which restores the unfiltered list.
        // The search text itself is not cleared here.
        binding.searchLayout.setVisibility(View.GONE);
        loadFactors();
    }

    private void onNavigateUpClick(View view) {
        onBackPressed();
    }

    private void onProductClicked(Object object) {
        openProductList((SaleDocumentDetailModel) object);
    }

    private void onDeleteClicked(Object object) {
        // The adapter's delete, print and share callbacks are cast to Long and used as the factor
        // serial. Any other object type would throw ClassCastException.
        confirmDeleteFactor((Long) object);
    }

    private void onShareClicked(Object object) {
        printFactor((Long) object, EnumLookup.ReportAction.Share);
    }

    private void onPrintClicked(Object object) {
        printFactor((Long) object, EnumLookup.ReportAction.Show);
    }

    private void onFactorResult(ActivityResult activityResult) {
        // Only a successful copy triggers a reload. A cancelled register screen leaves the list as
        // it is.
        if (activityResult.getResultCode() == RESULT_OK) {
            loadFactors();
        }
    }

    private static void ignoreSelection(Object object) {
    }

    private void onCopyClicked(Object object) {
        openCopyFactor((SaleDocumentDetailModel) object);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 169 closes this list as well.
        if (resultCode == Activity.RESULT_OK && requestCode == 169)
            finish();
    }
}
