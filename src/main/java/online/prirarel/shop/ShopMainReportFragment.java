/*
 * Drives the main sales report screen. It loads the signed-in user's documents for the day picked
 * on the week calendar and shows them in a grid, with a strip of per-type counts and totals. From
 * here it launches the register, details, copy, convert, refund, delete and print flows.
 * refreshSummary runs after the view is built and after most child screens return; it resets the
 * year header and calendar, which then loads the day through loadTodayFactors. That full load
 * caches the list in factors, and the type chips filter the cache without a new request. The
 * selected menu, login info and edited-price list are StaticManagerCloud statics shared with other
 * screens.
 */
package online.prirarel.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;
import app.binding.ShopMainFragmentBinding;
import date.DateHelper;
import dialog.AlertDialogBuilder;
import network.ApiCall;
import network.ApiResponse;
import dialog.ListPickerDialog;
import app.settings.model.EnumLookup;
import app.shop.adapter2.FactorTypeAdapter;
import app.shop.adapter2.SaleFactorAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import online.ellalix.RtlGridLayoutManager;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.general.BottomSheetModel;
import online.cyvevan.general.CodeModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.LoginInfoModel;
import online.cyvevan.general.MenuModel;
import online.cyvevan.general.YearModel;
import online.cyvevan.shop.DeleteDocumentReqModel;
import online.cyvevan.shop.DocumentTypeFilterParamModel;
import online.cyvevan.shop.DocumentTypeModel;
import online.cyvevan.shop.FactorTypeModel;
import online.cyvevan.shop.GetSaleFactorReqModel;
import online.cyvevan.shop.PosOpenCloseInfoModel;
import online.cyvevan.shop.SaleDocumentDetailModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.SaleDocumentReqModel;
import online.cyvevan.ui_state_models.shop.FactorRegisterUiStateModel;

/**
 * Hilt injects reportApi and factorApi, which needs this annotation here and on the host activity.
 */
@AndroidEntryPoint
public class ShopMainReportFragment extends ShopMainReportBaseFragment {
    /**
     * Cache of the last full day's list. Only showFactors replaces it, and only when isAllFactors
     * is true; the type filter and the all-factors button read it.
     */
    private List<SaleDocumentDetailModel> factors;
    private ShopMainFragmentBinding binding;

    private ActivityResultLauncher<Intent> copyFactorLauncher;
    private ActivityResultLauncher<Intent> newFactorLauncher;
    private ActivityResultLauncher<Intent> refundLauncher;
    private ActivityResultLauncher<Intent> showFactorLauncher;
    private ActivityResultLauncher<Intent> printLauncher;
    private ActivityResultLauncher<String> storagePermissionLauncher;
    /**
     * Last PNG written by saveBitmapAsPng; every call points it at the same print.png path.
     */
    private File printImageFile;
    /**
     * PDF bytes that onPdfPrintReady renders once a granted storage permission result arrives.
     */
    private byte[] pdfBytes;
    /**
     * Flags handed to the register and details screens. Some flows replace it with a fresh model,
     * while copy and convert change flags on the existing one.
     */
    FactorRegisterUiStateModel factorRegisterState = new FactorRegisterUiStateModel();
    /**
     * Factor chosen for conversion, kept here because the convert dialog's confirm handler runs
     * after loadDocumentTypesForFactor has returned.
     */
    private SaleDocumentDetailModel selectedFactor = new SaleDocumentDetailModel();
    /**
     * Day shown on the week calendar, set by each loadTodayFactors call and sent to the register
     * screen as SELECTED_DATE; it is null until the first load.
     */
    private String selectedDate;
    /**
     * Assigned in onCreate by a cast, so whatever getActivity() returns there must be a ShopMainActivity.
     * DeleteFactorCallback and SharePdfCallback also read it.
     */
    ShopMainActivity shopActivity;
    SaleDocumentModel factorModel = new SaleDocumentModel();

    @Inject
    GeneralApi reportApi;

    @Inject
    ShopApi factorApi;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ShopMainFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopActivity = (ShopMainActivity) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Launchers are registered before the listeners and the first load that can use them,
        // since registerForActivityResult must run before the fragment is started.
        registerActivityLaunchers();
        bindListeners();
        // Starts the first data load: refreshSummary calls updateYearHeader, which ends in
        // loadTodayFactors.
        refreshSummary();
    }

    private void registerActivityLaunchers() {
        copyFactorLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                ShopMainReportFragment::ignoreActivityResult);

        // Only this launcher checks for RESULT_OK. The register, open-cash-desk and convert flows
        // all return through it.
        newFactorLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onFactorRegisterResult);

        refundLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onReturnFactorResult);

        showFactorLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onSaleRegisterResult);

        printLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                ShopMainReportFragment::logPrinterResponse);

        // A granted permission (true) renders pdfBytes and sends the image to the printer; a
        // refusal does nothing.
        storagePermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onPdfPrintReady);
    }

    private void bindListeners() {
        // Any calendar change that reports a non-null view reloads the list for the newly shown
        // day.
        binding.weekCalendar.setWeekViewCallback(this::onWeekViewChanged);
        binding.helpImage.setOnClickListener(this::onHelpClicked);
        binding.addFactorButton.setOnClickListener(this::onNewTransactionClicked);
        binding.addFactorImage.setOnClickListener(this::onNewFactorClicked);
        binding.changeYearLayout.setOnClickListener(this::showYearPicker);
        binding.backImage.setOnClickListener(this::onBackClicked);
        binding.showAllFactor.setOnClickListener(this::onAllFactorsClicked);
        // toggle the add button depending on the scroll direction
        binding.transactRecycler.setOnScrollChangeListener((v, scrollX, scrollY, oldX, oldY) -> {
            if (scrollY > oldY)
                binding.addFactorButton.hide();
            else
                binding.addFactorButton.show();
        });
    }

    private void onWeekViewChanged(View view) {
        if (view != null)
            loadTodayFactors();
    }

    private void onHelpClicked(View view) {
        getBaseActivity().getHelpList();
    }

    private void onNewTransactionClicked(View view) {
        showTransactionSheet();
    }

    private void onNewFactorClicked(View view) {
        showTransactionSheet();
    }

    /**
     * Runs when a type chip is tapped: it filters the cached list, then sets the list title and
     * the type labels. The count shown is the size of dataList, the full list captured when the
     * chips were bound, not the filtered size.
     */
    private void onFactorTypeSelected(List<SaleDocumentDetailModel> dataList, Object item) {
        FactorTypeModel type = (FactorTypeModel) item;

        filterFactorsByType(type);

        String title = getString(R.string.list)
                + getString(R.string.space)
                + type.getDocumentTypeParent().getTitle();

        updateTitleForType(type);
        binding.factorListTitle.setText(title);

        int count = dataList.size();
        binding.factorNumber.setText(String.valueOf(count));
    }

    private void onShowFactorClicked(Object factor) {
        openFactorDetails((SaleDocumentDetailModel) factor);
    }

    private void onDeleteClicked(Object id) {
        confirmDeleteFactor((Long) id);
    }

    /**
     * Print passes the Show action to the layout picker, while share passes
     * PrintViaEmbeddedPrinter as the action that reaches PrintFactorCallback.
     */
    private void onPrintClicked(Object id) {
        printFactor((Long) id, EnumLookup.ReportAction.Show, null);
    }

    private void onShareClicked(Object id) {
        printFactor((Long) id, EnumLookup.ReportAction.PrintViaEmbeddedPrinter, EnumLookup.ReportAction.Share);
    }

    private void onCopyClicked(Object factor) {
        openCopyFactor((SaleDocumentDetailModel) factor);
    }

    private void onConvertClicked(Object factor) {
        loadDocumentTypesForFactor((SaleDocumentDetailModel) factor);
    }

    private void onBackClicked(View view) {
        getBaseActivity().finish();
    }

    private void onAllFactorsClicked(View view) {
        // A model whose parent is all makes filterFactorsByType show the whole cached list.
        FactorTypeModel all = new FactorTypeModel();
        all.setDocumentTypeParent(EnumLookup.FactorType.all);
        filterFactorsByType(all);
    }

    /**
     * Clears edited prices left from an earlier register session, shows the current year name and
     * hides the list title until showFactors finds rows; updateYearHeader then reloads the day.
     */
    private void refreshSummary() {
        StaticManagerCloud.productPriceEditedModels.clear();
        binding.yearText
                .setText(StaticManagerCloud.loginInfoModel.getCurrentYearName());
        binding.factorListTitle.setVisibility(View.GONE);

        updateYearHeader();
    }

    /**
     * Requests the signed-in user's documents (setMySelf true) of every type for one calendar day,
     * with from and to both set to selectedDate, newest serial first and -1 as the page number.
     * Public so DeleteFactorCallback can reload after a successful delete.
     */
    public void loadTodayFactors() {
        List<SaleDocumentDetailModel> dataList = new ArrayList<>();
        SaleDocumentReqModel filter = new SaleDocumentReqModel();
        selectedDate = binding.weekCalendar.getCurrentDateTenDigits();
        filter.setDocumentMode(EnumLookup.SystemType.SaleSystem);

        GetSaleFactorReqModel req = new GetSaleFactorReqModel();
        req.setSaleSystemCode(null);
        req.setDocumentTypeParentCode(EnumLookup.FactorType.all);
        req.setDocumentTypeCode(null);
        req.setShopCashDeskCode(null);
        req.setFromDate(selectedDate);
        req.setToDate(selectedDate);
        req.setPageNo(-1);
        req.setMySelf(true);
        req.setSort("FactorSerial desc");

        // On success the body is copied into dataList and shown as a full load, which rebuilds the
        // type chips and the cache; errors leave the screen unchanged.
        factorApi.getSaleFactorList(req)
                .enqueue(new ApiCallback<List<SaleDocumentDetailModel>>() {
                    @Override
                    public void onResponse(ApiCall<List<SaleDocumentDetailModel>> call,
                                           ApiResponse<List<SaleDocumentDetailModel>> response) {
                        dataList.addAll(response.body());
                        showFactors(dataList, true);
                    }

                    @Override
                    public void onError(ApiCall<List<SaleDocumentDetailModel>> call, Throwable t) {
                    }
                });
    }

    private void openFactorDetails(SaleDocumentDetailModel saleDocumentDetailModel) {
        // Documents from the SaleStore channel are refused with a toast and never reach the
        // details screen.
        if (saleDocumentDetailModel.getSaleSystem() == EnumLookup.SalesChannel.SaleStore) {
            Toast.makeText(context, R.string.sale_factor_details_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // A fresh state model goes to the details screen, opened in edit mode. Its return
        // refreshes the summary whatever the result code.
        factorRegisterState = new FactorRegisterUiStateModel();
        Intent i = new Intent(context, ShopShowFactorDetailsActivity.class);
        i.putExtra("DOCUMENT_DETAIL_MODEL", saleDocumentDetailModel);
        i.putExtra("FACTOR_REGISTER_UI", factorRegisterState);
        i.putExtra("EDIT_FACTOR", true);
        showFactorLauncher.launch(i);
    }

    private void openCopyFactor(SaleDocumentDetailModel saleDocumentDetailModel) {
        // Marks the shared state as a copy (not update, not convert) and sends the source document
        // to the register screen. The copy launcher ignores its result, so nothing reloads on
        // return.
        factorRegisterState.setCopy(true);
        factorRegisterState.setUpdate(false);
        factorRegisterState.setConvert(false);
        Intent intent = new Intent(context, ShopFactorRegisterActivity.class);
        intent.putExtra("DOCUMENT_DETAIL_MODEL", saleDocumentDetailModel);
        intent.putExtra("FACTOR_REGISTER_UI", factorRegisterState);
        copyFactorLauncher.launch(intent);
    }

    private void printFactor(Long id, EnumLookup.ReportAction reportAction,
                             EnumLookup.ReportAction reportAction2) {
        // Fetches the available print layouts; PrintFactorCallback shows them and prints the
        // chosen one for this id.
        factorApi.getSaleReportList()
                .enqueue(new PrintFactorCallback(this, getActivity(), id, reportAction));
    }

    private void sharePdfFile(File pdfFile, String saveBase64) {
        // A null file ends the call without launching anything.
        if (pdfFile == null) {
            return;
        }
        // The authority, the package name plus .contentprovider, has to match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(shopActivity,
                shopActivity.getPackageName() + ".contentprovider", pdfFile);
        // The PNG goes out with a custom print action. terminal_id is 1 unless a value is passed,
        // and the read grant lets the receiving app open the content URI.
        Intent intent = new Intent("com.poslink.ACTION_PRINT");
        intent.putExtra("terminal_id", (saveBase64 == null) ? "1" : saveBase64);
        intent.setDataAndType(fileUri, "image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        printLauncher.launch(intent);
    }

    private File saveBitmapAsPng(Bitmap bitmap) throws IOException {
        // The image is written to the Documents folder of external storage, which is created if
        // missing, and print.png is overwritten on every call.
        File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Documents");
        if (!path.exists())
            path.mkdirs();
        printImageFile = new File(path, "print.png");
        FileOutputStream fileOutputStream = new FileOutputStream(printImageFile);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        fileOutputStream.flush();
        fileOutputStream.close();
        return printImageFile;
    }

    /**
     * PdfRenderer needs a file descriptor, so the bytes are first written to a temp file in the
     * cache dir, which is deleted after rendering. On an IOException the trace is printed, and
     * whatever bitmap was built so far, possibly null, is returned.
     */
    private Bitmap renderPdfToBitmap(byte[] pdfBytes) {
        Bitmap bitmap = null;
        try {
            File tempPdfFile = File.createTempFile("tempPdf", ".pdf", shopActivity.getCacheDir());
            FileOutputStream fileOutputStream = new FileOutputStream(tempPdfFile);
            fileOutputStream.write(pdfBytes);
            fileOutputStream.close();
            ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(tempPdfFile, 268435456);
            PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptor);
            PdfRenderer.Page page = pdfRenderer.openPage(0);
            // first page only, rendered at eight times its size on a white background
            int width = page.getWidth() * 8;
            int height = page.getHeight() * 8;
            // For example, a 595 by 842 page gives a 4760 by 6736 ARGB_8888 bitmap at four bytes
            // per pixel, about 128 MB.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            pdfRenderer.close();
            parcelFileDescriptor.close();
            tempPdfFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void onPdfPrintReady(Boolean isReady) {
        if (isReady) {
            try {
                // Chains render, save and send. An IOException from saving the PNG is rethrown
                // unchecked.
                sharePdfFile(saveBitmapAsPng(renderPdfToBitmap(pdfBytes)), null);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Only the positive button deletes; cancel just closes the dialog.
     */
    private void confirmDeleteFactor(long id) {
        new AlertDialogBuilder(context)
                .setTitle(context.getString(R.string.delete_factor))
                .setMessage(context.getString(R.string.delete_factor_message))
                .setPositiveButton(context.getString(R.string.confirm),
                        (dialog, which) -> deleteFactor(id, dialog, which))
                .setNegativeButton(context.getString(R.string.cancel),
                        (dialog, which) -> ignoreCancelClick(dialog, which)).create().show();
    }

    private void deleteFactor(long id, DialogInterface dialog, int which) {
        List<Long> codes = new ArrayList<>();
        codes.add(id);
        // The request carries a list of codes, here holding the one id. DeleteFactorCallback
        // reloads the day only if the server reports success.
        DeleteDocumentReqModel deleteDocument = new DeleteDocumentReqModel(codes);
        factorApi.deleteFactor(deleteDocument)
                .enqueue(new DeleteFactorCallback(this));
    }

    private static void ignoreCancelClick(DialogInterface dialog, int which) {
    }

    private static void logPrinterResponse(ActivityResult result) {
        Log.d("PrinterResponse", result.toString());
    }

    /**
     * Points the shared selectedMenu at the first permission menu whose document type code and
     * parent code both match; with no match it keeps what it held before.
     */
    private void selectMenuForDocumentType(DocumentTypeModel model) {
        for (MenuModel menu : StaticManagerCloud.mainPermission) {
            if (menu.getDocumentTypeCode().intValue() == model.getCode()
                    && menu.getDocumentTypeParent().getCode() == model.getParentCode()) {
                StaticManagerCloud.selectedMenu = menu;
                break;
            }
        }
    }

    private static void ignoreActivityResult(ActivityResult o) {
    }

    /**
     * Only RESULT_OK from the register, open-cash-desk or convert screens reloads; a cancelled
     * screen leaves the list as it was.
     */
    private void onFactorRegisterResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            refreshSummary();
        }
    }

    /**
     * Returning from the return-list screen refreshes whatever the result code.
     */
    private void onReturnFactorResult(ActivityResult result) {
        refreshSummary();
    }

    private void onSaleRegisterResult(ActivityResult result) {
        refreshSummary();
    }

    /**
     * Maps a sheet item back to its menu through the ID set in buildBottomSheetItems. The first
     * match wins, and no match keeps the previous selectedMenu.
     */
    private void selectMenuFromSheet(BottomSheetModel model) {
        for (MenuModel menu : StaticManagerCloud.mainPermission) {
            if (menu.getID() == model.getId()) {
                StaticManagerCloud.selectedMenu = menu;
                break;
            }
        }
    }

    /**
     * Routes the chosen transaction. Refunds of either kind open a dialog offering a free refund
     * or one from an existing factor. Other types first pass access checks on the login info. Then
     * SaleStore-channel types go to the cash-desk check, and all others go straight to the
     * register screen.
     */
    private void onTransactionSelected(Object menuId) {
        String msgWarning = "";
        selectMenuFromSheet((BottomSheetModel) menuId);

        if (StaticManagerCloud.selectedMenu.getDocumentTypeParent()
                .equals(EnumLookup.FactorType.SaleRefund)
                || StaticManagerCloud.selectedMenu.getDocumentTypeParent()
                .equals(EnumLookup.FactorType.BuyRefund)) {

            AlertDialog dialog = new AlertDialog
                    .Builder(shopActivity)
                    .setView(R.layout.refund_options)
                    .show();
            dialog.findViewById(R.id.btn_freely)
                    .setOnClickListener(v -> onFreelyRefundClicked(dialog, v));
            dialog.findViewById(R.id.btn_from_factor)
                    .setOnClickListener(v -> onRefundFromFactorClicked(dialog, v));
        } else {
            // A pre-factor needs only store access. Every other type needs both store and
            // cash-desk access, and the message names what is missing. For example, a user with
            // cash-desk but no store access gets the store warning.
            if (StaticManagerCloud.selectedMenu.getDocumentTypeParent() == EnumLookup.FactorType.PreFactor) {
                if (!StaticManagerCloud.loginInfoModel.isAccessStore())
                    msgWarning = getString(R.string.warning_cash_desc_access_message);
            } else {
                if (!StaticManagerCloud.loginInfoModel.isAccessStore() &&
                        !StaticManagerCloud.loginInfoModel.isAccessCashDesk())
                    msgWarning = getString(R.string.warning_store_cash_desc_access_message);
                else if (!StaticManagerCloud.loginInfoModel.isAccessStore())
                    msgWarning = getString(R.string.warning_store_message);
                else if (!StaticManagerCloud.loginInfoModel.isAccessCashDesk())
                    msgWarning = getString(R.string.warning_cash_desc_access_message);
            }

            // Any warning is shown and stops the flow; its confirm button only closes the dialog.
            if (!msgWarning.isEmpty()) {
                new AlertDialogBuilder(context).setTitle(getString(R.string.warning))
                        .setMessage(msgWarning)
                        .setPositiveButton(getString(R.string.confirm), null)
                        .show();
                return;
            }

            // SaleStore-channel documents need an open cash desk, so the server is asked first.
            if (StaticManagerCloud.selectedMenu.getSaleSystemParent() == EnumLookup.SalesChannel.SaleStore){
                openCashDeskOrRegister();
                return;
            }

            // Other channels open the register with a fresh state and the calendar day.
            factorRegisterState = new FactorRegisterUiStateModel();
            Intent intent = new Intent(getActivity(), ShopFactorRegisterActivity.class);
            intent.putExtra("FACTOR_REGISTER_UI", factorRegisterState);
            intent.putExtra("SELECTED_DATE", selectedDate);
            newFactorLauncher.launch(intent);
        }
    }

    /**
     * Stores the cash-desk status in the shared static. With no open/close record it opens the
     * open-cash-desk screen; with a record and cash-desk access it opens the register; with a
     * record but no access nothing opens. Both paths use newFactorLauncher, so a RESULT_OK return
     * reloads the list.
     */
    public void openCashDeskOrRegister() {
        factorApi.isOpenCashDesk().enqueue(new ApiCallback<PosOpenCloseInfoModel>() {
            @Override
            public void onResponse(ApiCall<PosOpenCloseInfoModel> call, ApiResponse<PosOpenCloseInfoModel> response) {
                StaticManagerCloud.posOpenCloseInfoModel = response.body();
                if (StaticManagerCloud.posOpenCloseInfoModel.getPosOpenClose() == null) {
                    Intent intent = new Intent(context, ShopOpenCashDeskActivity.class);
                    // Tells the cash-desk screen which screen started it.
                    intent.putExtra("from", ShopMainReportFragment.class.getName());
                    newFactorLauncher.launch(intent);
                } else if (StaticManagerCloud.loginInfoModel.isAccessCashDesk()) {
                    factorRegisterState = new FactorRegisterUiStateModel();
                    Intent intent = new Intent(getActivity(), ShopFactorRegisterActivity.class);
                    intent.putExtra("FACTOR_REGISTER_UI", factorRegisterState);
                    intent.putExtra("SELECTED_DATE", selectedDate);
                    newFactorLauncher.launch(intent);
                }
            }

            @Override
            public void onError(ApiCall<PosOpenCloseInfoModel> call, Throwable t) {
            }
        });
    }

    private void showTransactionSheet() {
        // Edited prices from an earlier session are dropped before a new transaction starts.
        StaticManagerCloud.productPriceEditedModels.clear();
        ((ShopMainActivity) getActivity()).showBottomSheet("تراکنش",
                buildBottomSheetItems(),
                false,
                this::onTransactionSelected);
    }

    /**
     * Builds one sheet item per permission menu, in StaticManagerCloud.mainPermission order,
     * carrying the menu's ID so selectMenuFromSheet can find it again. Icon and color come from
     * the menu's document type parent.
     */
    private List<BottomSheetModel> buildBottomSheetItems() {
        List<BottomSheetModel> items = new ArrayList<>();

        for (MenuModel menu : StaticManagerCloud.mainPermission) {
            BottomSheetModel bs = new BottomSheetModel();
            bs.setDrawable(ContextCompat.getDrawable(context, menu.getDocumentTypeParent().getIconRes()));
            bs.setBody(menu.getCaption());
            bs.setId(menu.getID());
            bs.setBackColor(menu.getDocumentTypeParent().getColorRes());
            items.add(bs);
        }

        return items;
    }

    /**
     * Opens the register with factorRegisterState as it is rather than a fresh one, and through
     * startActivity, so returning does not refresh the list.
     */
    private void onFreelyRefundClicked(AlertDialog dialog, View v) {
        Intent intent = new Intent(getActivity(), ShopFactorRegisterActivity.class);
        intent.putExtra("FACTOR_REGISTER_UI", factorRegisterState);
        intent.putExtra("SELECTED_DATE", selectedDate);
        startActivity(intent);
        dialog.dismiss();
    }

    private void onRefundFromFactorClicked(AlertDialog dialog, View v) {
        Intent intent = new Intent(getContext(), ShopReturnFactorListActivity.class);
        // Only sale and buy refunds reach this dialog, so false here means a buy refund.
        intent.putExtra("IS_SALE_REFUND", StaticManagerCloud.
                selectedMenu.getDocumentTypeParent()
                .equals(EnumLookup.FactorType.SaleRefund));
        refundLauncher.launch(intent);
        dialog.dismiss();
    }

    /**
     * Works on the cache from the last full load and passes false, so neither the cache nor the
     * chips are rebuilt. An item is kept when its type parent equals the chosen one.
     */
    private void filterFactorsByType(FactorTypeModel type) {
        if (type.getDocumentTypeParent().equals(EnumLookup.FactorType.all)) {
            showFactors(factors, false);
        } else {
            List<SaleDocumentDetailModel> filtered = new ArrayList<>();
            for (SaleDocumentDetailModel item : factors) {
                if (type.getDocumentTypeParent().equals(item.getFactorTypeParent()))
                    filtered.add(item);
            }
            showFactors(filtered, false);
        }
    }

    private void updateTitleForType(FactorTypeModel model) {
        EnumLookup.FactorType factor = model.getDocumentTypeParent();
        // Both labels get the same string; a parent not listed below leaves them as they were.
        switch (factor) {
            case PreFactor:
                binding.factorType.setText(R.string.pre_factor);
                binding.factorTypeHelp.setText(R.string.pre_factor);
                break;
            case BuyFactor:
                binding.factorType.setText(R.string.buy_factor);
                binding.factorTypeHelp.setText(R.string.buy_factor);
                break;
            case SaleFactor:
                binding.factorType.setText(R.string.sail_factor);
                binding.factorTypeHelp.setText(R.string.sail_factor);
                break;
            case BuyRefund:
                binding.factorType.setText(R.string.buy_refund);
                binding.factorTypeHelp.setText(R.string.buy_refund);
                break;
            case SaleRefund:
                binding.factorType.setText(R.string.sale_refund);
                binding.factorTypeHelp.setText(R.string.sale_refund);
                break;
            case all:
                binding.factorType.setText(R.string.factor_type_sample);
                binding.factorTypeHelp.setText(R.string.factor_type_sample);
                break;
        }
    }

    /**
     * Requests document types with an empty filter. The factor is kept in selectedFactor because
     * the convert confirmation runs later.
     */
    private void loadDocumentTypesForFactor(SaleDocumentDetailModel factor) {
        selectedFactor = factor;
        DocumentTypeFilterParamModel param = new DocumentTypeFilterParamModel();
        ApiCallback<List<DocumentTypeModel>> callback = new ApiCallback<List<DocumentTypeModel>>() {
            @Override
            public void onResponse(ApiCall<List<DocumentTypeModel>> call,
                                   ApiResponse<List<DocumentTypeModel>> response) {
                filterDocumentTypesByPermission(response.body(), factor);
            }

            @Override
            public void onError(ApiCall<List<DocumentTypeModel>> call, Throwable t) {
            }
        };
        factorApi.getDocumentTypeList(param).enqueue(callback);
    }

    private void filterDocumentTypesByPermission(List<DocumentTypeModel> types,
                                                 SaleDocumentDetailModel factor) {
        List<DocumentTypeModel> filtered = new ArrayList<>();
        // Keeps a type when a permission menu has its code and the factor's sale channel. The
        // inner loop does not stop at a match, so each matching menu adds the type once more.
        for (DocumentTypeModel type : types)
            for (MenuModel perm : StaticManagerCloud.mainPermission)
                if (perm.getDocumentTypeCode().intValue() == type.getCode()
                        && perm.getSaleSystemParent().getCode() == factor.getSaleSystem().getCode())
                    filtered.add(type);
        showConvertOptions(filtered, factor);
    }

    private static void onDocumentTypeSelected(DocumentTypeModel[] selectedDocType,
                                               List types,
                                               DialogInterface dialog, int pos) {
        // Runs on every tap in the list, so confirm uses the last tapped entry.
        selectedDocType[0] = (DocumentTypeModel) types.get(pos);
    }

    /**
     * Selects the menu for the chosen type and marks the state as a conversion (copy off, update
     * left as it was). It then opens the register with the saved factor, and a RESULT_OK return
     * reloads.
     */
    private void onConvertConfirmed(DocumentTypeModel[] docType, DialogInterface dialog, int pos) {
        selectMenuForDocumentType(docType[0]);
        factorRegisterState.setCopy(false);
        factorRegisterState.setConvert(true);
        Intent intent = new Intent(getActivity(), ShopFactorRegisterActivity.class);
        intent.putExtra("SELECTED_DATE", selectedDate);
        intent.putExtra("FACTOR_REGISTER_UI", factorRegisterState);
        intent.putExtra("DOCUMENT_DETAIL_MODEL", selectedFactor);
        newFactorLauncher.launch(intent);
    }

    private static void ignoreDialogClick(DialogInterface dialog, int id) {
    }

    private void showConvertOptions(List<DocumentTypeModel> list,
                                    SaleDocumentDetailModel factor) {
        List<DocumentTypeModel> filteredDocumentType = new ArrayList<>();
        // Only types whose base document type code is 17 are offered. names is built from the same
        // filtered list, so a dialog position indexes the matching type.
        for (DocumentTypeModel docType : list)
            if (docType.getBaseDocumentTypeCode() == 17L)
                filteredDocumentType.add(docType);
        String[] names = new String[filteredDocumentType.size()];
        for (int i = 0; i < filteredDocumentType.size(); i++)
            names[i] = filteredDocumentType.get(i).getName();
        showConvertDialog(names, filteredDocumentType, factor);
    }

    private void showConvertDialog(String[] items, List<DocumentTypeModel> list,
                                   SaleDocumentDetailModel factor) {
        // A one-slot array gives the lambdas a mutable holder. It starts at entry 0 to match the
        // pre-checked item, so an empty list shows no dialog.
        if (list.isEmpty())
            return;
        final DocumentTypeModel[] selectedDocType = {list.get(0)};
        new AlertDialogBuilder(context)
                .setTitle(getString(R.string.convert_to_invoice))
                .setSingleChoiceItems(items, 0,
                        (dialog, pos) -> onDocumentTypeSelected(selectedDocType, list, dialog, pos))
                .setPositiveButton(getString(R.string.confirm),
                        (dialog, which) -> onConvertConfirmed(selectedDocType, dialog, which))
                .setNegativeButton(getString(R.string.cancel),
                        (dialog, id) -> ignoreDialogClick(dialog, id)).show();
    }

    private void showYearPicker(View v) {
        FilterModel filterModel = new FilterModel();
        reportApi.getYears(filterModel).enqueue(new ApiCallback<List<YearModel>>(getActivity()) {
            @Override
            public void onResponse(ApiCall<List<YearModel>> call, ApiResponse<List<YearModel>> response) {
                List<YearModel> sources = response.body();
                List<YearModel> filtered = new ArrayList<>();
                // Only active years are offered; a null body gives an empty picker.
                if (sources != null) {
                    for (YearModel y : sources) {
                        if (y.isActive()) {
                            filtered.add(y);
                        }
                    }
                }

                String title = getString(R.string.choose_current_year);

                ListPickerDialog.getInstance().show(
                        getContext(), filtered,
                        null,
                        title,
                        item -> onYearSelected(item));
            }

            @Override
            public void onError(ApiCall<List<YearModel>> call, Throwable t) {
            }

            // Switching year on the server returns new login info, which replaces the shared
            // static before the header and list are rebuilt from it.
            private void onYearSelected(Object object) {
                YearModel selectedYear = (YearModel) object;
                CodeModel model = new CodeModel(selectedYear.getCode());

                reportApi.changeYear(model).enqueue(new ApiCallback<LoginInfoModel>() {
                    @Override
                    public void onResponse(ApiCall<LoginInfoModel> call, ApiResponse<LoginInfoModel> response) {
                        StaticManagerCloud.loginInfoModel = response.body();
                        updateYearHeader();
                        loadTodayFactors();
                        Toast.makeText(getContext(),
                                getString(R.string.change_year_accept), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(ApiCall<LoginInfoModel> call, Throwable t) {
                    }
                });
            }

        });
    }

    /**
     * The year's end date and today's date lose their slashes and are compared as integers, so
     * both must use the same digit order. Example: a year ending 2023/03/20 gives 20230320. With
     * today at 20230601 the year is over and the calendar jumps to the year's start date;
     * otherwise it goes to today.
     */
    private void updateYearHeader() {
        int from = Integer.parseInt(StaticManagerCloud.loginInfoModel
                .getCurrentYearToDate().replace("/", ""));
        int today = Integer.parseInt(DateHelper.getInstance().getCurrentDate().replace("/", ""));

        String yearName = StaticManagerCloud.loginInfoModel
                .getCurrentYearName();

        binding.yearText.setText(yearName);

        // a finished year opens on its first day, the current one on today
        if (from < today) {
            String dateStr = StaticManagerCloud.loginInfoModel
                    .getCurrentYearFromDate().replace("/", "");
            // The start date without slashes must hold at least eight digits read as yyyymmdd;
            // 20220321 gives 2022, 3 and 21.
            int yyyy = Integer.parseInt(dateStr.substring(0, 4));
            int mm = Integer.parseInt(dateStr.substring(4, 6));
            int dd = Integer.parseInt(dateStr.substring(6, 8));

            binding.weekCalendar.setDate(yyyy, mm, dd, false);
        } else {
            binding.weekCalendar.resetToToday();
        }

        // Reloads the list for whichever day was just set.
        loadTodayFactors();
    }

    /**
     * Builds the horizontal type strip from the given day list; a null list leaves the current
     * strip in place.
     */
    public void bindFactorTypeList(List<SaleDocumentDetailModel> dataList) {
        if (dataList != null) {
            RecyclerView.Adapter factorTypeAdapter =
                    new FactorTypeAdapter(buildFactorTypes(dataList),
                            factorType -> onFactorTypeSelected(dataList, factorType));
            binding.factorTypeRecycler.setLayoutManager(
                    new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.factorTypeRecycler.setNestedScrollingEnabled(true);
            binding.factorTypeRecycler.setAdapter(factorTypeAdapter);
            factorTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts the list into a one-column RTL grid with a new adapter each time, wiring each row
     * action to this fragment; a null list keeps the old grid.
     */
    public void bindFactorGrid(List<SaleDocumentDetailModel> dataList) {
        if (dataList != null) {
            SaleFactorAdapter saleFactorAdapter = new SaleFactorAdapter(dataList,
                    this::onShowFactorClicked,
                    this::onDeleteClicked,
                    this::onPrintClicked,
                    this::onShareClicked,
                    this::onCopyClicked,
                    this::onConvertClicked,
                    false);
            binding.transactRecycler.setLayoutManager(
                    new RtlGridLayoutManager(context, 1));
            binding.transactRecycler.setNestedScrollingEnabled(true);
            binding.transactRecycler.setAdapter(saleFactorAdapter);
        }
    }

    /**
     * Hides the wait indicator, then shows either the list with its count or the empty state. The
     * empty message layout appears only when the selected day equals today's date. Only a full
     * load (isAllFactors true) rebuilds the type strip and replaces the cache, with a copy of
     * result.
     */
    private void showFactors(List<SaleDocumentDetailModel> result, boolean isAllFactors) {
        getBaseActivity().showWait(false);
        List<SaleDocumentDetailModel> dataList = result;
        if (dataList != null) {
            if (dataList.size() > 0) {
                binding.emptyTitle.setVisibility(View.GONE);
                binding.factorType.setVisibility(View.GONE);
                binding.emptyMessageLayout.setVisibility(View.GONE);
                binding.transactRecycler.setVisibility(View.VISIBLE);
                binding.factorListTitle.setVisibility(View.VISIBLE);
                binding.showAllFactor.setVisibility(View.VISIBLE);
                int factorNumber = dataList.size();
                binding.factorNumber.setText(String.valueOf(factorNumber));
                binding.factorNumberTitle.setVisibility(View.VISIBLE);
                binding.factorNumber.setVisibility(View.VISIBLE);
            } else {
                binding.factorType.setVisibility(View.VISIBLE);
                binding.transactRecycler.setVisibility(View.GONE);
                binding.emptyTitle.setVisibility(View.VISIBLE);
                binding.factorListTitle.setVisibility(View.GONE);
                binding.showAllFactor.setVisibility(View.GONE);
                binding.factorNumberTitle.setVisibility(View.GONE);
                binding.factorNumber.setVisibility(View.GONE);
                if (selectedDate.equals(new DateHelper().getCurrentDate()))
                    binding.emptyMessageLayout.setVisibility(View.VISIBLE);
                else
                    binding.emptyMessageLayout.setVisibility(View.GONE);
            }
            if (isAllFactors) {
                bindFactorTypeList(result);
                factors = new ArrayList<>(result);
            }
            bindFactorGrid(result);
        }
    }

    /**
     * Builds one chip per distinct document type parent among the permission menus, in menu order,
     * with count and total summed over result. Example, if new models start at zero: menus
     * SaleFactor, SaleFactor, PreFactor and two sale rows priced 100 and 50 give SaleFactor with
     * count 2 and total 150, and PreFactor with nothing added.
     */
    private List<FactorTypeModel> buildFactorTypes(List<SaleDocumentDetailModel> result) {
        ArrayList<FactorTypeModel> factorTypes = new ArrayList<>();
        for (MenuModel menu : StaticManagerCloud.mainPermission) {

            if (!containsFactorType(factorTypes, menu)) {
                FactorTypeModel type = new FactorTypeModel();
                type.setDocumentTypeParent(menu.getDocumentTypeParent());

                for (SaleDocumentDetailModel item : result) {
                    if (item.getFactorTypeParent().equals(menu.getDocumentTypeParent())) {
                        type.setCount(type.getCount() + 1);
                        type.setTotalPrice(type.getTotalPrice() + item.getTotalPrice());
                    }
                }
                type.getCount();
                type.getTotalPrice();
                factorTypes.add(type);
            }
        }
        return factorTypes;
    }

    /**
     * A linear scan by document type parent, so building the chips costs menus times chips
     * comparisons.
     */
    private boolean containsFactorType(ArrayList<FactorTypeModel> factorTypes, MenuModel menu) {
        for (FactorTypeModel existingType : factorTypes) {
            if (menu.getDocumentTypeParent().equals(existingType.getDocumentTypeParent())) {
                return true;
            }
        }
        return false;
    }

}
