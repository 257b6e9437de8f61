/*
 * Shows one saved sale or purchase document (factor) and offers view, share, convert, delete and
 * edit actions. onCreate reads the document detail and UI state from the intent and asks
 * ShopReportFactorViewModel to load the document. It then observes the document so that
 * showDocument fills the header fields and the article list. Print and share fetch the report
 * list, let the user pick a layout, and download a base64 PDF. Convert fetches document types,
 * filters them by the user's permission menus and base type, and opens the register screen. Edit
 * launches an editor whose result triggers a reload. The code reads the shared StaticManagerCloud
 * permissions and login info, and convert overwrites its selectedMenu.
 */
package online.prirarel.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import app.binding.ShopFactorDetailsBinding;
import date.DateHelper;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.general.MenuModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.report.ReportPrintFactorModel;
import online.cyvevan.shop.DeleteDocumentReqModel;
import online.cyvevan.shop.DocumentTypeFilterParamModel;
import online.cyvevan.shop.DocumentTypeModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentDetailModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.ui_state_models.shop.FactorRegisterUiStateModel;
import online.renmeto.Common;
import online.dorreria.ShopReportFactorViewModel;

import retrofit2.Call;
import retrofit2.Response;

import app.util.ConvertUtils;
import app.util.FileTypeUtils;
import app.util.ViewUtils;

public class ShopShowFactorDetailsActivity extends ShopShowFactorDetailsActivityBase {
    /**
     * Package-visible service fields assigned from outside this class. documentService handles
     * document queries, delete and report lists; factorService downloads the print file.
     */
    ShopApi documentService;
    GeneralApi factorService;

    private ShopFactorDetailsBinding binding;
    /**
     * Copy of the intent's document detail, used for editing, converting and report codes.
     * viewModel.factorDetail is read from the same extra.
     */
    private SaleDocumentDetailModel saleDocumentDetail;
    private FactorRegisterUiStateModel factorRegisterUiState;
    /**
     * State of the amount-details panel, shared by toggleDetails and onScrollChanged so the arrow
     * icon matches visibility.
     */
    private boolean expanded = false;
    /**
     * State of the summary panel, flipped only by toggleSummaryPanel.
     */
    private boolean summaryExpanded = false;
    private ActivityResultLauncher<Intent> factorRegisterLauncher;
    private ShopReportFactorViewModel viewModel;

    /**
     * Both extras must be present, or getSerializable returns null and the following calls throw.
     * viewModel must already exist because this writes into it. A copy opens in draft mode, and a
     * converted document opens read-only.
     */
    private void readIntentExtras() {
        factorRegisterUiState = (FactorRegisterUiStateModel) getIntent().getExtras().getSerializable("FACTOR_REGISTER_UI");
        viewModel.factorDetail = (SaleDocumentDetailModel) getIntent().getExtras().getSerializable("DOCUMENT_DETAIL_MODEL");
        saleDocumentDetail = (SaleDocumentDetailModel) getIntent().getExtras().getSerializable("DOCUMENT_DETAIL_MODEL");
        viewModel.draftMode = factorRegisterUiState.isCopy();
        viewModel.isReadOnly  = factorRegisterUiState.isConvert();
    }

    /**
     * Makes the first permission menu that matches both the type code and the parent code the
     * global selectedMenu. If no menu matches, the previous selection stays. convertAndOpen calls
     * this before opening the register screen.
     */
    private void selectMenuForDocumentType(DocumentTypeModel selectedDocumentType) {
        for (MenuModel menu : StaticManagerCloud.mainPermission) {
            if (menu.getDocumentTypeCode() == selectedDocumentType.getCode() && menu.getDocumentTypeParent().getCode() == selectedDocumentType.getParentCode()) {
                StaticManagerCloud.selectedMenu = menu;
                break;
            }
        }
    }

    /**
     * Runs after setModelToView has filled the amount fields, so correctCurrency works on the
     * loaded values.
     */
    private void correctAllCurrencies() {
        correctCurrency(binding.txtHeaderPayablePrice);
        correctCurrency(binding.txtPayablePrice);
        correctCurrency(binding.txtTotalPrice);
        correctCurrency(binding.txtTax);
        correctCurrency(binding.txtDiscount);
    }

    /**
     * The menu listener passes the same action (Show or Share) to prepareReport for the chosen
     * layout.
     */
    private void showPrintMenu(List<ReportPrintFactorModel> result, EnumLookup.ReportAction action) {
        new FullModuleListFragment<>(result)
                .setSubtitle(getString(R.string.print_typ))
                .setSearchEnabled(true)
                .setShowSearch(true)
                .setMenuListener(item -> prepareReport(action, item))
                .setActionButtonEnabled(false)
                .show(getSupportFragmentManager(), "ShopShowFactorDetailsActivity");
    }

    /**
     * The response body is a base64 string, which is decoded to the PDF bytes. An empty decode
     * result skips saving. Otherwise the file is named from the current date-time and written to
     * the Temp folder, and the action decides whether it is shown or shared.
     */
    private void sharePdf(ReportPrintFactorModel reportPrint, EnumLookup.ReportAction action) {
        factorService.getFactorPrint(reportPrint).enqueue(new ApiCallback<String>(this) {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String pdfBytes = response.body();
                byte[] decodedBytes = ConvertUtils.getInstance().decodeBase64(pdfBytes);

                if (decodedBytes.length > 0) {
                    String name = new DateHelper().getCurrentDateTime();
                    openShareSave(decodedBytes, EnumLookup.FileType.Pdf, FileTypeUtils.getInstance().sanitizeFileName(name), action, EnumLookup.FolderName.Temp);
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Keeps a document type only if a permission menu has the same document type code and the same
     * sale system as this document. showConvertChoices then applies the base-type filter.
     */
    private void filterConvertibleTypes(List<DocumentTypeModel> result, SaleDocumentDetailModel detail) {
        List<DocumentTypeModel> filteredList = new ArrayList<>();

        for (DocumentTypeModel item : result) {
            for (MenuModel menu : StaticManagerCloud.mainPermission) {
                if (menu.getDocumentTypeCode() == item.getCode() && menu.getSaleSystemParent().getCode() == detail.getSaleSystem().getCode()) {
                    filteredList.add(item);
                }
            }
        }

        showConvertChoices(filteredList, detail);
    }

    /**
     * Conversion starts by fetching document types; the dialog appears only after the response is
     * filtered.
     */
    private void convertFactor() {
        loadDocumentTypes(saleDocumentDetail);
    }

    /**
     * A one-element array holds the selection because the dialog lambdas can capture only
     * effectively final locals.
     */
    private static void setSelectedDocumentType(DocumentTypeModel[] selectedDocumentType, List filteredList, DialogInterface dialogInterface, int which) {
        selectedDocumentType[0] = (DocumentTypeModel) filteredList.get(which);
    }

    /**
     * Sets the convert flag on the current UI state and opens the register screen with the detail.
     * startActivity is used without finish, so this screen stays in the back stack.
     */
    private void convertAndOpen(DocumentTypeModel[] selectedDocumentType, SaleDocumentDetailModel detail, DialogInterface dialogInterface, int which) {
        selectMenuForDocumentType(selectedDocumentType[0]);
        factorRegisterUiState.setConvert(true);
        Intent intent = new Intent(ShopShowFactorDetailsActivity.this, ShopFactorRegisterActivity.class);
        intent.putExtra("FACTOR_REGISTER_UI", factorRegisterUiState);
        intent.putExtra("DOCUMENT_DETAIL_MODEL", detail);
        startActivity(intent);
    }

    private void showConvertDialog(String[] items, List<DocumentTypeModel> filteredList, SaleDocumentDetailModel detail) {
        // Row 0 is checked by default, so confirming without a tap converts to the first type.
        // Nothing is shown when there is no convertible type.
        if (filteredList.isEmpty()) {
            return;
        }
        DocumentTypeModel[] selectedDocumentType = {filteredList.get(0)}; // Default selection

        // Checked index 0 matches the default stored in selectedDocumentType, so the dialog and
        // the array agree before any tap.
        new MaterialAlertDialogBuilder(ShopShowFactorDetailsActivity.this)
                .setTitle(ShopShowFactorDetailsActivity.this.getString(R.string.convert_to_invoice))
                .setSingleChoiceItems(items, 0, (dialog, which) -> setSelectedDocumentType(selectedDocumentType, filteredList, dialog, which))
                .setPositiveButton(ShopShowFactorDetailsActivity.this.getString(R.string.confirm),
                        (dialog, which) -> convertAndOpen(selectedDocumentType, detail, dialog, which))
                .setNegativeButton(ShopShowFactorDetailsActivity.this.getString(R.string.cancel), ShopShowFactorDetailsActivity::ignoreClick)
                .show();
    }

    private static void ignoreClick(DialogInterface dialog, int which) {
        // Cancel only dismisses the dialog
    }

    /**
     * Keeps only types whose base document type code is 17. items is built in the same order as
     * filteredList, so the dialog's index points to the same element in both.
     */
    private void showConvertChoices(List<DocumentTypeModel> documentTypes, SaleDocumentDetailModel detail) {
        List<DocumentTypeModel> filteredList = new ArrayList<>();

        for (DocumentTypeModel item : documentTypes) {
            if (item.getBaseDocumentTypeCode() == 17) {
                filteredList.add(item);
            }
        }

        String[] items = new String[filteredList.size()];
        for (int i = 0; i < filteredList.size(); i++) {
            items[i] = filteredList.get(i).getName();
        }

        showConvertDialog(items, filteredList, detail);
    }

    /**
     * Sends a one-element list holding this document's serial. The screen finishes with RESULT_OK
     * only when the server reports success; any other outcome leaves it open.
     */
    private void deleteFactor() {
        showWait(true);
        List<Long> list = new ArrayList<>();
        list.add(viewModel.factorDetail.getFactorSerial());
        DeleteDocumentReqModel deleteDocumentReq = new DeleteDocumentReqModel(list);

        documentService.deleteFactor(deleteDocumentReq).enqueue(new ApiCallback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                ResultModel deleteDocumentResponse = response.body();
                if (deleteDocumentResponse.isResult()) {
                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            }

            @Override
            public void onError(Call<ResultModel> call, Throwable t) {
            }
        });
    }

    /**
     * If the current selectedMenu's parent type is BuyRefund or SaleRefund, the return-product
     * list opens instead of the register screen. A fresh UI state marked as update replaces the
     * field. The launcher sends the result to onFactorEdited.
     */
    private void openEditFactor() {
        Intent intent;
        if (StaticManagerCloud.selectedMenu.getDocumentTypeParent() == EnumLookup.FactorType.BuyRefund
                || StaticManagerCloud.selectedMenu.getDocumentTypeParent() == EnumLookup.FactorType.SaleRefund) {
            intent = new Intent(ShopShowFactorDetailsActivity.this, ShopReturnFactorProductListActivity.class);
        } else {
            intent = new Intent(ShopShowFactorDetailsActivity.this, ShopFactorRegisterActivity.class);
        }
        intent.putExtra("DOCUMENT_DETAIL_MODEL", saleDocumentDetail);
        factorRegisterUiState = new FactorRegisterUiStateModel();
        factorRegisterUiState.setUpdate(true);
        intent.putExtra("FACTOR_REGISTER_UI", factorRegisterUiState);
        factorRegisterLauncher.launch(intent);
    }

    /**
     * Icon and tint come from the document's parent factor type. The existing background drawable
     * is color-filtered, not replaced by a new resource.
     */
    private void updateFactorTypeView() {
        ViewUtils.getInstance().setUniformPadding(binding.imgFactorHeaderType, false);
        int iconResId = viewModel.factorDetail.getFactorTypeParent().getIconRes();
        int colorResId = viewModel.factorDetail.getFactorTypeParent().getColorRes();

        Drawable newBackground = ViewUtils.getInstance().applyColorFilter(getBaseContext(), binding.linFactorTypeBackground.getBackground(), colorResId);
        Drawable icon = AppCompatResources.getDrawable(ShopShowFactorDetailsActivity.this, iconResId);


        binding.imgFactorHeaderType.setImageDrawable(icon);
        binding.linFactorTypeBackground.setBackground(newBackground);
    }

    /**
     * Sends a default filter object, so the server's defaults decide which types are returned.
     */
    private void loadDocumentTypes(SaleDocumentDetailModel detail) {
        DocumentTypeFilterParamModel documentTypeFilterParam = new DocumentTypeFilterParamModel();
        ApiCallback<List<DocumentTypeModel>> callback = new ApiCallback<List<DocumentTypeModel>>() {
            @Override
            public void onResponse(Call<List<DocumentTypeModel>> call, Response<List<DocumentTypeModel>> response) {
                List<DocumentTypeModel> result = response.body();
                filterConvertibleTypes(result, detail);
            }

            @Override
            public void onError(Call<List<DocumentTypeModel>> call, Throwable t) {
            }
        };
        documentService.getDocumentTypeList(documentTypeFilterParam).enqueue(callback);
    }

    /**
     * Registered in onCreate before any data loads, so a tap on share or more can start a request
     * before showDocument runs.
     */
    private void bindClickListeners() {
        binding.imgClose.setOnClickListener(this::onBackClick);
        binding.imgPdf.setOnClickListener(this::onShareClick);
        binding.imgMore.setOnClickListener(this::onMoreClick);
        binding.imgEdit.setOnClickListener(this::onEditClick);
        binding.imgMoreDetail.setOnClickListener(this::onPosToggleClick);
        binding.imgMoreAmountDetail.setOnClickListener(this::onDetailsToggleClick);
        binding.mainScrollView.setOnScrollChangeListener(this::onScrollChanged);
    }

    /**
     * getCode is read into the report id before the code is replaced by the document serial, so
     * these two lines must stay in this order. Example: a layout whose code is "R5", for document
     * 1024, becomes reportId "R5" with code "1024".
     */
    private void prepareReport(EnumLookup.ReportAction action, Object item) {
        ReportPrintFactorModel reportPrint = (ReportPrintFactorModel) item;

        reportPrint.setReportId(reportPrint.getCode());
        reportPrint.setCode(String.valueOf(saleDocumentDetail.getFactorSerial()));
        sharePdf(reportPrint, action);
    }

    @Keep
    private void initTag() {
        setViewModelText(binding.txtHeaderCode, "FactorNumber");
        setViewModelText(binding.txtName, "FactorTypeName");
        setViewModelText(binding.txtHeaderTime, "FactorTime");
        setViewModelText(binding.txtHeaderDate, "FactorDatePersian");
        setViewModelText(binding.txtPayablePrice, "SumNetPrice");
        setViewModelText(binding.txtHeaderPayablePrice, "SumNetPrice");
        setViewModelText(binding.txtTotalPrice, "SumPrice");
        setViewModelText(binding.txtDiscount, "SumDiscount");
        setViewModelText(binding.txtTax, "SumValueAdded");
        setViewModelText(binding.txtHeaderCustomerName, "CustomerFullName");
        setViewModelTag(binding.imgFactorHeaderType, "FactorPicture");
        setViewModelTag(binding.txtFactorExporter, "UserNameInsertDocument");
        setViewModelText(binding.txtFactorExporter, "UserNameInsertDocument");
        setViewModelTag(binding.txtSummery, "Summery");
        setViewModelText(binding.txtSummery, "Summery");
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        showPrintOptions(EnumLookup.ReportAction.Show);
    }

    /**
     * The order of this list sets the indices that onPopupItemSelected switches on; the two must
     * change together.
     */
    private void onMoreClick(View view) {
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.share));
        items.add(getString(R.string.convert_factor));
        items.add(getString(R.string.delete));
        items.add(getString(R.string.help));

        Common.get().popUpItemCreate(view, items, this::onPopupItemSelected);
    }

    /**
     * The index is the position in the onMoreClick list: 0 share, 1 convert, 2 delete, 3 help.
     */
    private void onPopupItemSelected(Object item) {
        switch ((int) item) {
            case 0:
                showPrintOptions(EnumLookup.ReportAction.Share);
                break;
            case 1:
                convertFactor();
                break;
            case 2:
                deleteFactor();
                break;
            case 3:
                getHelpList();
                break;
        }
    }

    private void onEditClick(View view) {
        openEditFactor();
    }

    private void onPosToggleClick(View view) {
        toggleSummaryPanel();
    }

    private void onDetailsToggleClick(View view) {
        toggleDetails();
    }

    /**
     * Collapsing here also clears expanded, so the next toggleDetails call opens the panel again.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolling down slides the amount card out of view; scrolling up brings it back collapsed
        if (scrollY >= oldScrollY) {
            binding.moreDetailCard.animate().translationY(binding.moreDetailCard.getHeight()).setDuration(600);
        } else {
            binding.moreDetailCard.animate().translationY(scrollY).setDuration(600).start();
            expanded = false;
            binding.imgMoreAmountDetail.setImageDrawable(AppCompatResources.getDrawable(ShopShowFactorDetailsActivity.this, R.drawable.arrow_down));
            binding.linAmountDetail.setVisibility(View.GONE);
            binding.imgDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Each article's name and id are reused as the two list lines: the product name, then the
     * price formatted by formatNumber followed by a space and the login's base currency name.
     */
    private void showDocument(SaleDocumentModel result) {
        setModelToView(result.getHeader());
        correctAllCurrencies();

        for (SaleDocumentArticleModel item : result.getArtikles()) {
            item.setName(item.getProductName());
            item.setId(ConvertUtils.getInstance().formatNumber(item.getPrice()) + getString(R.string.space)
                    + StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        }

        createTwoLineListRecycler(result.getArtikles(), null, binding.recyclerProduct,
                false, AppCompatResources.getDrawable(getApplicationContext(), R.drawable.product), false,
                true, null, null);
    }

    /**
     * Reloads and rebuilds the view whatever the result code, so a cancelled edit also refreshes
     * the screen.
     */
    private void onFactorEdited(ActivityResult result) {
        viewModel.loadFactor();
        setupView();
    }

    /**
     * Existing observers are removed first, so repeated calls from onFactorEdited do not attach
     * showDocument twice. The commission row appears only for purchase factors and always shows
     * "0".
     */
    private void setupView() {
        viewModel.getDocument().removeObservers(this);
        viewModel.getDocument().observe(this, this::showDocument);

        String currencyName = StaticManagerCloud.loginInfoModel.getBaseCurrencyName();
        binding.txtHeaderPayablePriceCurrencyName.setText(currencyName);
        binding.txtTotalPriceCurrencyName.setText(currencyName);
        binding.txtPayablePriceCurrencyName.setText(currencyName);
        binding.txtDiscountCurrencyName.setText(currencyName);
        binding.txtTaxCurrencyName.setText(currencyName);

        if (viewModel.factorDetail.getFactorTypeParent().getCode() == EnumLookup.FactorType.BuyFactor.getCode()) {
            binding.linCommission.setVisibility(View.VISIBLE);
            binding.txtCommission.setText("0");
            binding.txtCurrency.setText(currencyName);
        }

        updateFactorTypeView();
    }

    /**
     * Flips expanded and updates the arrow and the amount panel's visibility together.
     */
    private void toggleDetails() {
        if (expanded) {
            expanded = false;
            binding.imgMoreAmountDetail.setImageDrawable(AppCompatResources.getDrawable(ShopShowFactorDetailsActivity.this, R.drawable.arrow_down));
            binding.linAmountDetail.setVisibility(View.GONE);
            binding.linAmountDetail.setVisibility(View.GONE);
            binding.imgDivider.setVisibility(View.GONE);
        } else {
            expanded = true;
            binding.imgMoreAmountDetail.setImageDrawable(AppCompatResources.getDrawable(ShopShowFactorDetailsActivity.this, R.drawable.arrow_up));
            binding.linAmountDetail.setVisibility(View.VISIBLE);
            binding.linAmountDetail.setVisibility(View.VISIBLE);
            binding.imgDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flips summaryExpanded and updates the arrow and the summary panel together.
     */
    private void toggleSummaryPanel() {
        if (summaryExpanded) {
            summaryExpanded = false;
            binding.imgMoreDetail.setImageDrawable(AppCompatResources.getDrawable(ShopShowFactorDetailsActivity.this, R.drawable.arrow_down));
            binding.linMoreDetail.setVisibility(View.GONE);
        } else {
            summaryExpanded = true;
            binding.imgMoreDetail.setImageDrawable(AppCompatResources.getDrawable(ShopShowFactorDetailsActivity.this, R.drawable.arrow_up));
            binding.linMoreDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call fetches the report list again, then shows it as the layout menu for the given
     * action.
     */
    private void showPrintOptions(EnumLookup.ReportAction action) {
        documentService.getSaleReportList().enqueue(new ApiCallback<List<ReportPrintFactorModel>>() {
            @Override
            public void onResponse(Call<List<ReportPrintFactorModel>> call, Response<List<ReportPrintFactorModel>> response) {
                List<ReportPrintFactorModel> result = response.body();
                showPrintMenu(result, action);
            }

            @Override
            public void onError(Call<List<ReportPrintFactorModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Order matters: the binding must exist before listeners and tags use it. The launcher must be
     * registered during onCreate. The ViewModel must exist before readIntentExtras writes to it.
     * loadFactor and setupView run after factorDetail has been filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopFactorDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        factorRegisterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFactorEdited);

        viewModel = new ViewModelProvider(this).get(ShopReportFactorViewModel.class);
        bindClickListeners();
        initTag();

        readIntentExtras();
        viewModel.loadFactor();
        setupView();
    }

    /**
     * Drops this activity's reference to the ViewModel after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel = null;
    }
}
