/*
 * Lists stored factors with their party names, newest first, and lets each row be viewed, edited,
 * copied, converted, printed, shared or deleted. The list is built in onResume, not in onCreate,
 * by running the SQL held in factorQuery; the filter screen can replace that query, so every later
 * load and export follows the active filter. Screens that can change data are started through
 * result launchers that refresh the list when they return RESULT_OK. Exports check storage
 * permission, ask for a file name, reload the rows and pass the written file's bytes to
 * dispatchBytesWithPermission.
 */
package offline.forms.factor_registration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyridex.shop.R;

import java.io.File;
import java.util.List;

import app.binding.FactorListBinding;

import offline.controls.BaseActivity2;
import offline.forms.ExportFileDialog;
import offline.forms.ShowExports;
import offline.model.Factor;
import offline.model.FactorExportModel;
import offline.model.FilterFactorModel;
import offline.model.ProductModel;

import app.util.ConvertUtils;
import app.util.Validator;

import app.shop.AppHelper;
import app.shop.AppSettings;
import app.shop.AppState;
import app.shop.AppUtils;
import app.shop.PrefStore;

import app.database.ShopDbHelper;
import app.factor.FactorEnums;
import app.factor.FactorExporter;
import app.factor.FactorHelper;
import app.factor.FactorPdfExporter;

import adapters.FactorAdapter;

import dialog.AlertDialogBuilder;

public class FactorList extends FactorListHiltBase {

    private FactorListBinding binding;
    private Context context;

    private final AppHelper translator = AppHelper.getInstance();
    private final ShopDbHelper database = ShopDbHelper.getInstance();
    PrefStore prefs;

    /**
     * SQL run by every loadFactors call; it starts as the default join from buildFactorQuery and
     * is replaced whenever the filter screen returns a non-null "criteria" extra.
     */
    private String factorQuery;

    /**
     * Each launcher sends its result to its own handler, so the handler, not the launched screen,
     * decides what follows; the PDF and Excel launchers start the same dialog and differ only in
     * that routing.
     */
    private ActivityResultLauncher<Intent> viewLauncher;
    private ActivityResultLauncher<Intent> filterLauncher;
    private ActivityResultLauncher<Intent> excelExportLauncher;
    private ActivityResultLauncher<Intent> pdfExportLauncher;
    private ActivityResultLauncher<Intent> editLauncher;

    private FactorAdapter factorAdapter;
    /**
     * Last filter state, sent back to the filter screen so it reopens with the previous choices.
     */
    private FilterFactorModel filterModel = new FilterFactorModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FactorListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        context = this;

        // Launchers have to be registered here, before the activity is started, as the Activity
        // Result API requires; the query must also be set before any click can call loadFactors.
        registerLaunchers();
        buildFactorQuery();
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.imgFilter.setOnClickListener(this::onFilterClick);
        binding.imgMore.setOnClickListener(this::showExportMenu);
    }

    /**
     * The inner join leaves out factors whose Code_Tarafh has no TarafH row. Rows sort by DateF
     * descending, then by edit date (or registration date when there is no edit), then by edit
     * time (or insert time), so among factors on the same date the most recently touched comes
     * first.
     */
    private void buildFactorQuery() {
        // Initial query with join
        factorQuery = "Select Factor.*,TarafH.Name as V_NameTarafH from Factor inner join TarafH on TarafH.Code=Factor.Code_Tarafh " + " ORDER BY  DateF Desc,ifNull(Date_Edit,Date_Reg) Desc,ifNull(EditTime,InsertTime) Desc";
    }

    private void registerLaunchers() {
        // View factor result (refresh list if changed)
        viewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onListRefreshResult);

        // Filter result
        filterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFilterResult);

        // Export PDF
        pdfExportLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPdfExportResult);

        // Export Excel
        excelExportLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onExcelExportResult);

        // Edit factor result (refresh if needed)
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEditResult);
    }

    /**
     * Only redraws the current adapter rows and does not query again; the full reload happens in
     * onResume when this screen comes back to the front.
     */
    private void onListRefreshResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            notifyDataChanged();
        }
    }

    /**
     * The query is replaced only when a criteria string comes back, but filterModel takes whatever
     * the extra holds. The list is then reloaded with the resulting query.
     */
    private void onFilterResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData().getStringExtra("criteria") != null) factorQuery = result.getData().getStringExtra("criteria");
            filterModel = (FilterFactorModel) result.getData().getSerializableExtra("filterFactorModel");
            refreshList();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked. An empty array, as from a cancelled request,
        // shows nothing; a denial offers to open the app settings.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Storage permission request
        if (requestCode == 8524) {
            if (grantResults.length > 0 && !(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                new AlertDialogBuilder(context).setTitle(getString(R.string.storage_permission)).setMessage(getText(R.string.storage_access_deny_message)).setPositiveButton(getString(R.string.confirm), (dialogInterface, i) -> openAppSettings(dialogInterface, i)).setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> ignoreDialog(dialogInterface, i)).show();
            }
        }
    }

    /**
     * Callback of the list PDF export: the written file is read into memory and dispatched for
     * showing as a Report, named with the current time key.
     */
    private void showPdfFile(File file) {
        byte[] bytes = fileToByteArray(file);
        dispatchBytesWithPermission(bytes, FactorEnums.ExportFormat.Pdf, AppUtils.getInstance().getCurrentTimeKey(), FactorEnums.OutputAction.Show, FactorEnums.ExportKind.Report);
    }

    /**
     * Rows are loaded again at this point, so the PDF holds exactly what the current query
     * returns, filter included. The exporter calls showPdfFile with the file it writes.
     */
    private void onPdfExportResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String fileName = result.getData().getStringExtra("fileName");
            List<Factor> rows = loadFactors();
            FactorPdfExporter.exportFactorList(fileName, FactorExportModel.getListFactorModel(rows), this::showPdfFile);
        }
    }

    /**
     * The Excel file is written synchronously and checked on disk. If it exists, its bytes are
     * dispatched for saving under the name the user chose. The success toast follows the dispatch
     * whatever that call does.
     */
    private void onExcelExportResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String fileName = result.getData().getStringExtra("fileName");
            List<Factor> rows = loadFactors();
            File f = FactorExporter.exportFactors(fileName, FactorExportModel.getListFactorModel(rows));
            if (f.exists()) {
                byte[] bytes = ConvertUtils.getInstance().readFileBytes(f);
                dispatchBytesWithPermission(bytes, FactorEnums.ExportFormat.Xls, fileName, FactorEnums.OutputAction.Save, FactorEnums.ExportKind.Report);
                Toast.makeText(context, getString(R.string.file_created_successfully), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, getString(R.string.error_saving_file), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * After an edit, copy or convert, the list is rebuilt from the database, since rows may have
     * been added or changed.
     */
    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            refreshList();
        }
    }

    private void confirmDeleteFactor(Factor factor) {
        String deleteTitle = getString(R.string.remove_factor_number_) + " " + factor.getID();
        // The title carries the factor's ID. Cancel has no listener and just closes the dialog.
        new AlertDialogBuilder(context).setTitle(deleteTitle).setMessage(context.getString(R.string.sure_to_delete_factor)).setPositiveButton(context.getString(R.string.confirm), (dialog, which) -> deleteFactorConfirmed(factor, dialog, which)).setNegativeButton(context.getString(R.string.cancel), null).show();
    }

    /**
     * The list is reloaded only when FactorHelper.validateFactor returns true; otherwise an error
     * dialog appears and the list stays as it was.
     */
    private void deleteFactorConfirmed(Factor factor, DialogInterface dialog, int which) {
        if (!FactorHelper.validateFactor(factor)) {
            new AlertDialogBuilder(context).setTitle(context.getString(R.string.error)).setMessage(context.getString(R.string.error_remove_data)).show();
        } else {
            refreshList();
        }
    }

    private void onBackClick(View v) { onBackPressed(); }
    private void onFilterClick(View v) { openFilter(); }

    /**
     * Adapter callbacks hand over an Object; each handler casts it to Factor, so a row of any
     * other type would throw ClassCastException.
     */
    private void onDeleteRequested(Object actionData) {
        Factor f = (Factor) actionData;
        confirmDeleteFactor(f);
    }

    /**
     * Edit, copy and convert all open the same registration screen and differ only in the
     * FactorAction passed.
     */
    private void onEditRequested(Object actionData) {
        Factor f = (Factor) actionData;
        openRegisterTrade(f, FactorEnums.FactorAction.EDIT);
    }

    /**
     * Print opens PrintFactor with the ShareFactor flag set, while the share handler builds a
     * temporary PDF to show.
     */
    private void onPrintRequested(Object actionData) {
        Factor f = (Factor) actionData;
        sharePrintFactor(f);
    }

    private void onCopyRequested(Object actionData) {
        Factor f = (Factor) actionData;
        openRegisterTrade(f, FactorEnums.FactorAction.COPY);
    }

    private void onConvertRequested(Object actionData) {
        Factor f = (Factor) actionData;
        openRegisterTrade(f, FactorEnums.FactorAction.CONVERT);
    }

    private void onShareRequested(Object actionData) {
        Factor f = (Factor) actionData;
        shareFactorPdf(f);
    }

    private void onViewRequested(Object actionData) {
        Factor f = (Factor) actionData;
        openFactorView(f);
    }

    private void openAppSettings(DialogInterface dialogInterface, int i) {
        AppHelper.openAppSettings((Activity) context);
    }

    /**
     * Empty listener: the dialog closes by itself when the button is pressed.
     */
    private static void ignoreDialog(DialogInterface dialogInterface, int i) {
    }

    /**
     * Below Android 13 the check is for WRITE_EXTERNAL_STORAGE; from Android 13 (TIRAMISU) on, for
     * READ_MEDIA_IMAGES. When the permission is missing, it is requested and the chosen item is
     * dropped, so the user must pick it again after granting.
     */
    private boolean onExportMenuItem(MenuItem menuItem) {
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission[0] = Manifest.permission.READ_MEDIA_IMAGES;
        }
        if (Validator.getInstance().isPermissionGranted(context, permission[0])) {
            handleExportChoice(menuItem.getItemId());
            return true;
        }
        AppUtils.requestStoragePermission((Activity) context);
        return false;
    }

    private void showExportMenu(View v) {
        PopupMenu popup = new PopupMenu(context, v);
        // PDF (id 1) and Excel (id 2) are offered only when the current query returns rows, and
        // Excel also needs AppSettings.fontEnabled. "View output file" (id 3) is always there.
        // These ids must match the cases in handleExportChoice. The check runs the query twice.
        if (loadFactors() != null && !loadFactors().isEmpty()) {
            popup.getMenu().add(1, 1, 1, translator.createFontSpannable(getString(R.string.pdf_output)));
            if (AppSettings.fontEnabled) popup.getMenu().add(1, 2, 2, translator.createFontSpannable(getString(R.string.excel_output)));
        }
        popup.getMenu().add(1, 3, 3, translator.createFontSpannable(getString(R.string.view_output_file)));
        popup.setOnMenuItemClickListener(this::onExportMenuItem);
        popup.show();
    }

    /**
     * Same as showPdfFile, but the bytes are dispatched as ExportKind.Temp, for the single-factor
     * PDF built by shareFactorPdf.
     */
    private void showTempPdf(File file) {
        byte[] bytes = ((BaseActivity2) context).fileToByteArray(file);
        dispatchBytesWithPermission(bytes, FactorEnums.ExportFormat.Pdf, AppUtils.getInstance().getCurrentTimeKey(), FactorEnums.OutputAction.Show, FactorEnums.ExportKind.Temp);
    }

    private void handleExportChoice(int choice) {
        // Any other id does nothing. Case 3 opens the exports screen with no result, so nothing
        // refreshes when it closes.
        switch (choice) {
            case 1:
                Intent pdfIntent = new Intent(context, ExportFileDialog.class);
                pdfExportLauncher.launch(pdfIntent);
                break;
            case 2:
                Intent excelIntent = new Intent(context, ExportFileDialog.class);
                excelExportLauncher.launch(excelIntent);
                break;
            case 3:
                startActivity(new Intent(context, ShowExports.class));
                break;
        }
    }

    private void openFactorView(Factor factor) {
        Intent intent = new Intent(context, FactorView.class);
        // The factor travels as a Serializable extra keyed by its class name; FactorView reloads
        // it from the database with these keys.
        intent.putExtra(Factor.class.getName(), factor);
        viewLauncher.launch(intent);
    }

    private void sharePrintFactor(Factor factor) {
        Intent intent = new Intent(context, PrintFactor.class);
        intent.putExtra(Factor.class.getName(), factor);
        intent.putExtra("ShareFactor", true);
        context.startActivity(intent);
    }

    private void shareFactorPdf(Factor factor) {
        List list = FactorPdfExporter.buildPdfModels(factor);
        // The page type comes from prefs, and the exporter calls showTempPdf with the file it
        // writes.
        FactorPdfExporter.exportFactorPdf(prefs.getPdfPageType(), factor, list, this::showTempPdf);
    }

    public void openRegisterTrade(Factor factor, FactorEnums.FactorAction factorAction) {
        Intent intent = new Intent(context, RegisterFactorTrade.class);
        // The products are read before COPY clears the ID and are handed over through the static
        // AppState.products rather than the intent, so it must be set before the launch.
        List<ProductModel> products = FactorHelper.productsFromFactor(factor);
        // The factor's State is appended into the SQL to find the matching FactorTypes row, whose
        // CodeMoadel goes to the editor as "CODE_MOADEL".
        Integer codeModel = (Integer) ShopDbHelper.getInstance().queryScalar("SELECT CodeMoadel FROM FactorTypes WHERE Code=" + factor.getState().toString(), int.class);

        // For COPY, the ID of this Factor instance is cleared, which is the object held by the
        // adapter row, and that row keeps the null ID until the list is reloaded.
        if (factorAction == FactorEnums.FactorAction.COPY) factor.setID(null);

        intent.putExtra(Factor.class.getName(), factor);
        AppState.products = products;
        intent.putExtra("CODE_MOADEL", codeModel);
        intent.putExtra("factorCondition", factorAction);
        editLauncher.launch(intent);
    }

    public List<Factor> loadFactors() {
        // Runs factorQuery on every call, with no caching.
        return database.findRaw(Factor.class, factorQuery,0);
    }

    /**
     * A new layout manager and adapter are made on each call. The seven callbacks go in the order
     * view, delete, edit, print, copy, convert, share. A null or empty result shows the empty text
     * instead of the list.
     */
    public void refreshList() {
        List<Factor> factors = loadFactors();

        if (factors == null || factors.isEmpty()) {
            binding.txtEmpty.setVisibility(View.VISIBLE);
            binding.recyclerFactorList.setVisibility(View.GONE);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclerFactorList.getContext(), LinearLayoutManager.VERTICAL, false);
            binding.recyclerFactorList.setLayoutManager(layoutManager);

            factorAdapter = new FactorAdapter(factors, true, this::onViewRequested, this::onDeleteRequested, this::onEditRequested, this::onPrintRequested, this::onCopyRequested, this::onConvertRequested, this::onShareRequested);

            binding.recyclerFactorList.setAdapter(factorAdapter);

            binding.txtEmpty.setVisibility(View.GONE);
            binding.recyclerFactorList.setVisibility(View.VISIBLE);
        }
    }

    public void openFilter() {
        Intent intent = new Intent(context, ActivityFilterFactor.class);
        intent.putExtra("filterFactorModel", filterModel);
        filterLauncher.launch(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataChanged() {
        // This is a no-op until refreshList has built an adapter, and it never reads the database.
        if (factorAdapter != null) {
            factorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes with no result and no reverse transition.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This first fills the list and reloads it each time the screen returns, including after
        // the filter, export and viewer screens.
        refreshList();
    }
}
