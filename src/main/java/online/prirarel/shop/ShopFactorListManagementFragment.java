/*
 * Shows a paged list of sale documents and acts on single rows: filter, copy, convert to another
 * document type, delete, and print or share a PDF. One request model is shared by the first-page
 * reload, the filtered reload and the scroll-driven pagination, so each of them rewrites some of
 * its fields before sending it. Results always land in the single `factors` list that the adapter
 * reads. Row actions reach the server through nested callbacks, for example loading types, then
 * filtering by permission and invoice base type, then a dialog, then the register activity.
 * Activity results from the filter, copy and convert screens all end in a reload. `onViewCreated`
 * wires everything in a fixed order: launchers, click listeners, first load, then pagination.
 */
package online.prirarel.shop;

import androidx.activity.result.contract.ActivityResultContracts;

import retrofit2.Call;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;
import com.google.android.material.chip.Chip;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.shop.adapter2.SaleFactorAdapter;
import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;
import app.binding.ShopFactorListManagementBinding;
import date.DateHelper;
import app.settings.model.EnumLookup;

import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ItemModel;
import online.cyvevan.general.MenuModel;
import online.cyvevan.report.ReportPrintFactorModel;
import online.cyvevan.shop.DeleteDocumentReqModel;
import online.cyvevan.shop.DocumentTypeFilterParamModel;
import online.cyvevan.shop.DocumentTypeModel;
import online.cyvevan.shop.GetSaleFactorReqModel;
import online.cyvevan.shop.SaleDocumentDetailModel;
import online.cyvevan.ui_state_models.shop.FactorRegisterUiStateModel;

import app.util.ConvertUtils;
import app.util.FileTypeUtils;
import app.util.ReflectionUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import network.ApiCall;
import network.ApiResponse;

public class ShopFactorListManagementFragment extends ShopFactorListManagementBaseFragment {

    /**
     * Opens the filter screen. Its result replaces both `requestModel` and `filterItems` with the
     * objects sent back.
     */
    private ActivityResultLauncher<Intent> filterFactorLauncher;
    private ActivityResultLauncher<Intent> copyFactorLauncher;
    private ActivityResultLauncher<Intent> convertFactorLauncher;
    /**
     * Reloads clear and refill this same list. Pagination appends to it and tells the adapter of
     * the inserted rows instead of building a new adapter.
     */
    private List<SaleDocumentDetailModel> factors = new ArrayList<>();
    /**
     * Set in `onCreate`, so it exists before any callback that takes it as a constructor argument
     * is built in `onViewCreated` or later.
     */
    private ShopMainActivity activity;
    ShopApi factorService;
    private ShopFactorListManagementBinding binding;
    /**
     * Current filters shown as chips. When a chip is removed, each item's name is matched against
     * field names of the request model.
     */
    private List<ItemModel> filterItems = new ArrayList<>();
    /**
     * Mutated in place by every load path. Pagination increments its page number, and the reload
     * methods overwrite page, sort and some codes.
     */
    private GetSaleFactorReqModel requestModel = new GetSaleFactorReqModel();
    /**
     * Scroll measurements refreshed on each downward scroll and read only by the pagination check.
     */
    private int firstVisibleItem;
    private int visibleItemCount;
    private int totalItemCount;
    /**
     * Blocks overlapping page requests. It is cleared when a request starts and set again after a
     * non-null page arrives or a page request fails.
     */
    private boolean canLoadMore = true;
    GeneralApi reportService;
    private FactorRegisterUiStateModel factorRegisterUiState = new FactorRegisterUiStateModel();
    /**
     * Set by `loadConvertTypes` and sent to the register activity when a conversion is confirmed.
     */
    private SaleDocumentDetailModel selectedFactor = new SaleDocumentDetailModel();
    /**
     * Single-column grid shared by `showFactors` and the pagination listener, which reads its
     * visible positions.
     */
    private RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(context, 1);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ShopFactorListManagementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Picks the first permission menu whose document type code and parent code both match. If none
     * matches, the previously selected menu stays in place.
     */
    private void selectMenuForDocumentType(DocumentTypeModel documentType) {
        for (MenuModel menu : StaticManagerCloud.mainPermission) {
            if (menu.getDocumentTypeCode().intValue() == documentType.getCode() &&
                    menu.getDocumentTypeParent().getCode() == documentType.getParentCode()) {
                StaticManagerCloud.selectedMenu = menu;
                break;
            }
        }
    }

    /**
     * Rebuilds all chips, one per filter item, with the item's id as text. The chip groups are
     * made visible only inside the loop, so an empty list leaves their visibility as it was.
     */
    private void showFilterChips(List<ItemModel> filterItems, GetSaleFactorReqModel requestModel) {
        binding.chipGroup.removeAllViews();
        for (ItemModel filterItem : filterItems) {
            Chip chip = new Chip(context);
            chip.setText(filterItem.getId());
            chip.setChipIconTintResource(R.color.md_blue_grey_400);
            chip.setCloseIconVisible(true);
            chip.setCloseIconTintResource(R.color.gray);
            chip.setOnCloseIconClickListener(v -> removeFilterChip(filterItems, filterItem, requestModel, v));
            chip.setTypeface(Typeface.createFromAsset(context.getAssets(), StaticManagerCloud.selectedFont));
            binding.chipGroup.setVisibility(View.VISIBLE);
            binding.scrollChipGroup.setVisibility(View.VISIBLE);
            binding.chipGroup.addView(chip);
        }
    }

    /**
     * Loads the next page when a downward scroll reaches the end of the list. `canLoadMore` keeps
     * a second request from starting while one is in flight.
     */
    private void setupPagination() {
        binding.recyclerFactor.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward or purely horizontal scrolls never trigger a load.
                if (dy > 0) {
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    totalItemCount = layoutManager.getItemCount();
                    visibleItemCount = layoutManager.getChildCount();
                    // Request the next page once the end of the list comes into view
                    if (canLoadMore && (firstVisibleItem + visibleItemCount >= totalItemCount)) {
                        binding.bottomLoading.setVisibility(View.VISIBLE);
                        canLoadMore = false;
                        // The page number is advanced before the request, and `onError` steps it
                        // back so a later scroll asks for the same page again.
                        requestModel.setPageNo(requestModel.getPageNo() + 1);
                        factorService.getSaleFactorList(requestModel).enqueue(new ApiCallback<List<SaleDocumentDetailModel>>(activity) {
                            @Override
                            public void onError(Call<List<SaleDocumentDetailModel>> call, Throwable exception) {
                                Toast.makeText(context, exception.getMessage(), Toast.LENGTH_SHORT).show();
                                binding.bottomLoading.setVisibility(View.GONE);
                                requestModel.setPageNo(requestModel.getPageNo() - 1);
                                canLoadMore = true;
                            }

                            @Override
                            public void onResponse(ApiCall<List<SaleDocumentDetailModel>> call, ApiResponse<List<SaleDocumentDetailModel>> response) {
                                if (response.body() != null) {
                                    factors.addAll(response.body());
                                    // The insert start is the size after appending minus the
                                    // appended count. For example, 100 rows plus 100 new rows are
                                    // inserted from position 100, count 100.
                                    binding.recyclerFactor.getAdapter().notifyItemRangeInserted(factors.size() - response.body().size(), response.body().size());
                                    canLoadMore = true;
                                }
                                // A null body or a page shorter than 100 rows is taken as the last
                                // page. Loading then stays off until `reloadFirstPage` sets the
                                // flag again.
                                if (response.body() == null || response.body().size() < 100) {
                                    canLoadMore = false;
                                }
                                binding.bottomLoading.setVisibility(View.GONE);
                            }
                        });
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Removes the chip view and its item by identity. It then nulls the request field whose name
     * equals the item's name through reflection, and reloads with the reduced filter.
     */
    private void removeFilterChip(List filterItems, ItemModel filterItem, GetSaleFactorReqModel requestModel, View chipView) {
        ((ViewGroup) chipView.getParent()).removeView(chipView);
        for (int i = 0; i < filterItems.size(); i++) {
            if (filterItems.get(i) == filterItem) {
                filterItems.remove(filterItem);
                // Clear the request field whose name matches the removed filter
                for (Field field : ReflectionUtils.getInstance().getAllFieldsOf(requestModel)) {
                    if (field.getName().equals(filterItem.getName())) {
                        try {
                            field.setAccessible(true);
                            field.set(requestModel, null);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
                reloadWithFilter(requestModel);
            }
        }
        // Once the last filter is gone, both chip containers are hidden.
        if (filterItems.size() == 0) {
            binding.chipGroup.setVisibility(View.GONE);
            binding.scrollChipGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the document types that a permission menu covers for the same sale system as the
     * chosen document. A type is added once for each matching menu, because the inner loop does
     * not stop at the first match.
     */
    private void collectPermittedDocumentTypes(List<DocumentTypeModel> documentTypeModels, SaleDocumentDetailModel factorDocument) {
        List<DocumentTypeModel> permittedTypes = new ArrayList();
        for (DocumentTypeModel documentType : documentTypeModels) {
            for (MenuModel menu : StaticManagerCloud.mainPermission) {
                if (menu.getDocumentTypeCode().intValue() == documentType.getCode() &&
                        menu.getSaleSystemParent().getCode() == factorDocument.getSaleSystem().getCode()) {
                    permittedTypes.add(documentType);
                }
            }
        }
        filterInvoiceTypes(permittedTypes, factorDocument);
    }

    /**
     * Marks the register screen as copy-only; update and convert are switched off. An OK result
     * reloads the first page.
     */
    private void openCopyFactor(SaleDocumentDetailModel saleDocumentDetail) {
        factorRegisterUiState.setCopy(true);
        factorRegisterUiState.setUpdate(false);
        factorRegisterUiState.setConvert(false);
        Intent verificationIntent = new Intent(context, ShopFactorRegisterActivity.class);
        verificationIntent.putExtra("DOCUMENT_DETAIL_MODEL", saleDocumentDetail);
        verificationIntent.putExtra("FACTOR_REGISTER_UI", factorRegisterUiState);
        copyFactorLauncher.launch(verificationIntent);
    }

    /**
     * Asks which document type to convert to. With an empty list no dialog appears, and otherwise
     * the first type is preselected.
     */
    private void showConvertDialog(String[] documentTypeNames, List<DocumentTypeModel> selectableDocumentTypes, SaleDocumentDetailModel saleDocumentDetail) {
        if (selectableDocumentTypes.isEmpty()) {
            return;
        }
        // Holds the choice made in the single-choice list until the dialog is confirmed
        DocumentTypeModel[] selected = new DocumentTypeModel[]{selectableDocumentTypes.get(0)};
        new MaterialAlertDialogBuilder(context).setTitle(getString(R.string.convert_to_invoice))
                .setSingleChoiceItems(documentTypeNames, 0, (dialog, which) -> {
                    selected[0] = selectableDocumentTypes.get(which);
                })
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    // Sets the global selected menu for the chosen type before launching, then
                    // flags the shared UI state as a conversion rather than a copy.
                    selectMenuForDocumentType(selected[0]);
                    factorRegisterUiState.setCopy(false);
                    factorRegisterUiState.setConvert(true);
                    Intent convertIntent = new Intent(getActivity(), ShopFactorRegisterActivity.class);
                    convertIntent.putExtra("FACTOR_REGISTER_UI", factorRegisterUiState);
                    convertIntent.putExtra("DOCUMENT_DETAIL_MODEL", selectedFactor);
                    convertFactorLauncher.launch(convertIntent);
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                }).show();
    }

    /**
     * Offers only types whose base document type code is 17. The names array is built in the same
     * order as the list, so the dialog's chosen index maps straight back to a type.
     */
    private void filterInvoiceTypes(List<DocumentTypeModel> permittedTypes, SaleDocumentDetailModel saleDocumentDetail) {
        List<DocumentTypeModel> invoiceTypes = new ArrayList<>();
        for (DocumentTypeModel documentType : permittedTypes) {
            if (documentType.getBaseDocumentTypeCode() == 17) {
                invoiceTypes.add(documentType);
            }
        }
        String[] documentTypeNames = new String[invoiceTypes.size()];
        for (int i = 0; i < invoiceTypes.size(); i++) {
            documentTypeNames[i] = invoiceTypes.get(i).getName();
        }
        showConvertDialog(documentTypeNames, invoiceTypes, saleDocumentDetail);
    }

    /**
     * Registers the three result launchers. They must exist before any of them is launched from a
     * click or a dialog.
     */
    private void registerLaunchers() {
        filterFactorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == android.app.Activity.RESULT_OK && result.getData() != null) {
                // The filter screen returns both the request model and the chip list. They replace
                // the fields before reloading and redrawing the chips.
                requestModel = (GetSaleFactorReqModel) result.getData().getSerializableExtra("FACTOR_REQ_MODEL");
                filterItems = (List<ItemModel>) result.getData().getSerializableExtra("FACTOR_FILTER_LIST");
                reloadWithFilter(requestModel);
                showFilterChips(filterItems, requestModel);
            }
        });
        copyFactorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                reloadFirstPage();
            }
        });
        convertFactorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                reloadFirstPage();
            }
        });
    }

    /**
     * Deletes only after the user confirms. Cancel does nothing.
     */
    private void showDeleteConfirm(long documentId) {
        new MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.delete_factor))
                .setMessage(context.getString(R.string.delete_factor_message))
                .setPositiveButton(context.getString(R.string.confirm), (dialog, which) -> deleteFactor(documentId, dialog, which))
                .setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> {
                }).create().show();
    }

    /**
     * Moves the report's code into its report id and replaces the code with the document id. It
     * then fetches the print as a Base64 string and decodes it. A decoded length of zero skips
     * saving. Otherwise the PDF is handed to the activity for show or share, named after the
     * current date.
     */
    private void sharePdf(ReportPrintFactorModel reportParam, Long documentId, EnumLookup.ReportAction action) {
        reportParam.setReportId(reportParam.getCode());
        reportParam.setCode(documentId.toString());
        reportService.getFactorPrint(reportParam).enqueue(new ApiCallback<String>(activity) {
            @Override
            public void onError(Call<String> call, Throwable exception) {
            }

            @Override
            public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                String data = response.body();
                byte[] decoded = ConvertUtils.getInstance().decodeBase64(data);
                if (decoded.length > 0) {
                    String fileName = new DateHelper().getCurrentDate();
                    getBaseActivity().openShareSave(decoded, EnumLookup.FileType.Pdf,
                            FileTypeUtils.getInstance().sanitizeFileName(fileName), action, EnumLookup.FolderName.Temp);
                }
            }
        });
    }

    /**
     * Remembers the document, then fetches document types with an empty filter parameter. The
     * reply continues through `collectPermittedDocumentTypes`, then `filterInvoiceTypes`, then
     * `showConvertDialog`.
     */
    private void loadConvertTypes(SaleDocumentDetailModel saleDocumentDetail) {
        selectedFactor = saleDocumentDetail;
        DocumentTypeFilterParamModel filterParam = new DocumentTypeFilterParamModel();
        factorService.getDocumentTypeList(filterParam).enqueue(new ApiCallback<List<DocumentTypeModel>>() {
            @Override
            public void onError(Call<List<DocumentTypeModel>> call, Throwable exception) {
            }

            @Override
            public void onResponse(ApiCall<List<DocumentTypeModel>> call, ApiResponse<List<DocumentTypeModel>> response) {
                collectPermittedDocumentTypes(response.body(), saleDocumentDetail);
            }
        });
    }

    private void setClickListeners() {
        binding.imgBack.setOnClickListener(this::onBackClicked);
        binding.imgFilter.setOnClickListener(this::openFilter);
        binding.imgHelp.setOnClickListener(this::openHelp);
    }

    /**
     * With zero rows the list is hidden and the not-found image and text are shown; otherwise the
     * reverse.
     */
    private void updateEmptyState() {
        binding.recyclerFactor.setVisibility(factors.size() == 0 ? View.GONE : View.VISIBLE);
        binding.imgNotFound.setVisibility(factors.size() == 0 ? View.VISIBLE : View.GONE);
        binding.txtNotFound.setVisibility(factors.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Documents from the SaleStore channel only show a toast. Others open the details screen with
     * a fresh UI state.
     */
    private void openFactorDetails(SaleDocumentDetailModel document) {
        if (document.getSaleSystem() == EnumLookup.SalesChannel.SaleStore) {
            Toast.makeText(context, R.string.sale_factor_details_error, Toast.LENGTH_SHORT).show();
        } else {
            FactorRegisterUiStateModel uiState = new FactorRegisterUiStateModel();
            Intent detailsIntent = new Intent(context, ShopShowFactorDetailsActivity.class);
            detailsIntent.putExtra("FACTOR_REGISTER_UI", uiState);
            detailsIntent.putExtra("DOCUMENT_DETAIL_MODEL", document);
            startActivity(detailsIntent);
        }
    }

    /**
     * The delete request takes a list of ids, so the single id is wrapped.
     * `DeleteDocumentCallback` reloads the list when the server reports success.
     */
    private void deleteFactor(long documentId, DialogInterface dialog, int which) {
        List<Long> ids = new ArrayList();
        ids.add(documentId);
        DeleteDocumentReqModel deleteRequest = new DeleteDocumentReqModel(ids);
        factorService.deleteFactor(deleteRequest).enqueue(new DeleteDocumentCallback(this));
    }

    private void onBackClicked(View v) {
        getBaseActivity().onBackPressed();
    }

    private void openFilter(View v) {
        Intent filterIntent = new Intent(getActivity(), ShopFactorFilterActivity.class);
        filterIntent.putExtra("FACTOR_REQ_MODEL", requestModel);
        filterIntent.putExtra("FACTOR_FILTER_LIST", (Serializable) filterItems);
        filterFactorLauncher.launch(filterIntent);
    }

    private void openHelp(View v) {
        getBaseActivity().getHelpList();
    }

    private void onCopyClick(Object item) {
        SaleDocumentDetailModel saleDocumentDetail = (SaleDocumentDetailModel) item;
        openCopyFactor(saleDocumentDetail);
    }

    private void onConvertClick(Object item) {
        SaleDocumentDetailModel saleDocumentDetail = (SaleDocumentDetailModel) item;
        loadConvertTypes(saleDocumentDetail);
    }

    private void onDetailsClick(Object item) {
        SaleDocumentDetailModel document = (SaleDocumentDetailModel) item;
        openFactorDetails(document);
    }

    /**
     * For this action the adapter's item is cast to a `Long` document id, not to a row model.
     */
    private void onDeleteClick(Object item) {
        long code = (Long) item;
        showDeleteConfirm(code);
    }

    private void onShowPrintClick(Object item) {
        Long code = (Long) item;
        printFactor(code, EnumLookup.ReportAction.Show);
    }

    private void onEmbeddedPrintClick(Object item) {
        Long code = (Long) item;
        printFactor(code, EnumLookup.ReportAction.PrintViaEmbeddedPrinter);
    }


    /**
     * Resets sale system, document type, cash desk, page 1 and descending serial sort, then
     * replaces the whole list. Other filter fields in `requestModel` are sent unchanged. It is
     * called on start, after copy or convert returns OK, and after a successful delete.
     */
    final void reloadFirstPage() {
        requestModel.setSaleSystemCode(null);
        requestModel.setDocumentTypeParentCode(EnumLookup.FactorType.all);
        requestModel.setDocumentTypeCode(null);
        requestModel.setShopCashDeskCode(null);
        requestModel.setPageNo(1);
        requestModel.setSort("FactorSerial desc");
        factorService.getSaleFactorList(requestModel).enqueue(new ApiCallback<List<SaleDocumentDetailModel>>(activity) {
            @Override
            public void onError(Call<List<SaleDocumentDetailModel>> call, Throwable exception) {
                Toast.makeText(context, R.string.internet_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ApiCall<List<SaleDocumentDetailModel>> call, ApiResponse<List<SaleDocumentDetailModel>> response) {
                // The list is cleared even when the body is null, which then shows the empty
                // state.
                factors.clear();
                if (response.body() != null) {
                    factors.addAll(response.body());
                    canLoadMore = true;
                }
                updateEmptyState();
                showFactors(factors);
            }
        });
    }

    /**
     * Unlike `reloadFirstPage`, this keeps the document type code and sends page -1. It also
     * leaves `canLoadMore` unchanged and ignores failures.
     */
    private void reloadWithFilter(GetSaleFactorReqModel requestModel) {
        requestModel.setDocumentTypeParentCode(EnumLookup.FactorType.all);
        requestModel.setSaleSystemCode(null);
        requestModel.setShopCashDeskCode(null);
        requestModel.setPageNo(-1);
        requestModel.setSort("FactorSerial desc");
        factorService.getSaleFactorList(requestModel).enqueue(new ApiCallback<List<SaleDocumentDetailModel>>() {

            @Override
            public void onError(Call<List<SaleDocumentDetailModel>> call, Throwable exception) {
            }

            @Override
            public void onResponse(ApiCall<List<SaleDocumentDetailModel>> call, ApiResponse<List<SaleDocumentDetailModel>> response) {
                factors.clear();
                if (response.body() != null) {
                    factors.addAll(response.body());
                }
                updateEmptyState();
                showFactors(factors);
            }
        });
    }

    /**
     * Fetches the available print layouts and shows them in a searchable picker. Picking one
     * forwards the layout, the document id and the show or print action to `sharePdf`.
     */
    private void printFactor(Long documentId, EnumLookup.ReportAction action) {
        factorService.getSaleReportList().enqueue(new ApiCallback<List<ReportPrintFactorModel>>(activity) {

            @Override
            public void onError(Call<List<ReportPrintFactorModel>> call, Throwable exception) {
            }

            @Override
            public void onResponse(ApiCall<List<ReportPrintFactorModel>> call, ApiResponse<List<ReportPrintFactorModel>> response) {
                List<ReportPrintFactorModel> printTypes = response.body();
                String title = context.getString(R.string.print_typ);
                FullModuleListFragment<ReportPrintFactorModel> moduleList = new FullModuleListFragment<>(printTypes);
                moduleList.setSubtitle(title);
                moduleList.setSearchEnabled(true);
                moduleList.setShowSearch(true);
                moduleList.setMenuListener(printSelection -> printFactorWithAction(documentId, action, printSelection)
                );
                moduleList.setActionButtonEnabled(false);
                moduleList.show(
                        getBaseActivity().getSupportFragmentManager(), ShopFactorListManagementFragment.this.getClass().getName());
            }
        });
    }

    private void printFactorWithAction(Long documentId, EnumLookup.ReportAction action, Object printSelection) {
        ReportPrintFactorModel selectedPrint = (ReportPrintFactorModel) printSelection;
        sharePdf(selectedPrint, documentId, action);
    }

    /**
     * Launchers are registered first so later clicks can launch them. The first page is requested
     * before the scroll listener is attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerLaunchers();
        setClickListeners();
        reloadFirstPage();
        setupPagination();
    }

    /**
     * Builds a new adapter over the very list passed in. Because that is `factors`, rows appended
     * later by pagination reach the adapter without rebuilding it. A null list leaves the current
     * adapter in place.
     */
    public void showFactors(List<SaleDocumentDetailModel> items) {
        if (items != null) {
            SaleFactorAdapter factorAdapter = new SaleFactorAdapter(items, this::onDetailsClick, this::onDeleteClick, this::onShowPrintClick, this::onEmbeddedPrintClick, this::onCopyClick, this::onConvertClick, false);
            binding.recyclerFactor.setLayoutManager(layoutManager);
            binding.recyclerFactor.setNestedScrollingEnabled(true);
            binding.recyclerFactor.setAdapter(factorAdapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ShopMainActivity) getActivity();
    }
}
