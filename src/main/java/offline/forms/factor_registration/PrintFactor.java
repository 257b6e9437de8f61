/*
 * Shows a print screen for one factor and exports it as a PDF, either shown or shared depending on
 * the "ShareFactor" extra. onCreate inflates the binding, stores the activity as context, reads
 * the intent extras, wires the buttons, and restores the stored page type into the print-type
 * field. The tag of that field is the state shared across the screen: restorePrintSize or the
 * picker writes it, and exportFactor reads it to choose the paper size. Save checks the storage
 * permission for the running Android version, then exportFactor builds the PDF and passes the file
 * to sendReport. Back navigation opens RegisterFactorDone unless "closeOnBackPressed" was set.
 */
package offline.forms.factor_registration;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.cyridex.shop.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.binding.PrintFactorBinding;

import dagger.hilt.android.AndroidEntryPoint;

import app.factor.FactorEnums;
import app.factor.FactorPdfExporter;

import app.shop.AppHelper;
import app.shop.AppUtils;
import app.shop.PrefStore;

import app.util.Validator;

import offline.controls.BaseActivity2;
import offline.model.Factor;
import offline.model.ItemListModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

@AndroidEntryPoint
public class PrintFactor extends PrintFactorHiltBase {

    PrintFactorBinding binding;
    private Context context;
    private Factor factor;
    private boolean shareFactor;
    private boolean closeOnBackPressed;
    private Integer factorCode;
    @Inject
    PrefStore prefs;

    /**
     * Maps the print-type tag text to a paper name: "0" gives A4 and "1" gives A8. Any other key
     * returns null, including "null", which String.valueOf produces for a field that has no tag.
     */
    public static String getPaperSizeName(String key) {
        switch (key) {
            case "0":
                return FactorEnums.PaperSize.A4.getName();
            case "1":
                return FactorEnums.PaperSize.A8.getName();
            default:
                return null;
        }
    }

    private void bindClickListeners() {
        binding.closeImage.setOnClickListener(this::onCloseClick);
        binding.saveButton.setOnClickListener(this::onPrintClick);
        binding.printTypeInput.setOnClickListener(this::showPrintTypeDialog);
    }

    private void setupViews() {
        // No additional setup needed for this screen
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Android 13 and later check READ_MEDIA_IMAGES, and older versions check
     * WRITE_EXTERNAL_STORAGE. If the permission is granted, the PDF is exported with Share or Show
     * according to shareFactor; otherwise storage permission is requested and nothing is exported
     * yet.
     */
    private void onPrintClick(View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (Validator.getInstance().isPermissionGranted(context, Manifest.permission.READ_MEDIA_IMAGES)) {
                if (shareFactor)
                    this.exportFactor(FactorEnums.ExportFormat.Pdf, FactorEnums.OutputAction.Share);
                else this.exportFactor(FactorEnums.ExportFormat.Pdf, FactorEnums.OutputAction.Show);
            } else AppUtils.requestStoragePermission((Activity) context);
        } else if (Validator.getInstance().isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (shareFactor)
                this.exportFactor(FactorEnums.ExportFormat.Pdf, FactorEnums.OutputAction.Share);
            else
                this.exportFactor(FactorEnums.ExportFormat.Pdf, FactorEnums.OutputAction.Show);
        } else AppUtils.requestStoragePermission((Activity) context);
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        AppHelper.openAppSettings((Activity) context);
    }

    private static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    /**
     * Reads the generated PDF back into bytes and passes them to saveBytesToFile under a key built
     * from the current time, tagged as a Report. The format and action chosen in exportFactor are
     * carried through unchanged.
     */
    private void sendReport(FactorEnums.ExportFormat ext, FactorEnums.OutputAction action, File file) {
        byte[] allBytes = ((BaseActivity2) context).fileToByteArray(file);
        ((BaseActivity2) context).saveBytesToFile(allBytes, ext, AppUtils.getInstance().getCurrentTimeKey(), action, FactorEnums.ExportKind.Report);
    }

    /**
     * The picked item's code is its index in the print-type array, so picking index 1 sets tag 1,
     * which exportFactor turns into "1" and then A8.
     */
    private void applyPrintTypeItem(Object item) {
        ItemListModel printType = (ItemListModel) item;
        this.binding.printTypeInput.setTag(printType.getCode());
        this.binding.printTypeInput.setText(printType.getName());
    }

    @SuppressLint("SetTextI18n")
    //show the saved paper size and select its print type
    private void restorePrintSize() {
        if (this.prefs.getPdfPageType() != null) {
            this.binding.printTypeInput.setText(this.prefs
                    .getPdfPageType() + getString(R.string.print_size));
            // Stores the tag as an Integer 0 or 1, matching the keys getPaperSizeName expects
            // after String.valueOf. Any other stored page type leaves the tag unset.
            switch (this.prefs.getPdfPageType()) {
                case "A4":
                    this.binding.printTypeInput.setTag(0);
                    break;
                case "A8":
                    this.binding.printTypeInput.setTag(1);
                    break;
            }
        }
    }

    private void showPrintTypeDialog(View view) {
        String title = getResources().getString(R.string.print_type);
        List<ItemListModel> items = new ArrayList<>();
        // Each item's code is its array position, so the order of print_type_names must follow the
        // 0 = A4, 1 = A8 mapping in getPaperSizeName.
        String[] output = getResources().getStringArray(R.array.print_type_names);
        for (int i = 0; i < output.length; i++) {
            ItemListModel item1 = new ItemListModel();
            item1.setName(output[i]);
            item1.setCode(i);
            items.add(item1);
        }
        showItemPicker(items, view, title, this::applyPrintTypeItem);
    }

    private void readIntentExtras() {
        // A missing extra gives a null factor, a code of -1, and false for both flags.
        this.factor = (Factor) this.getIntent().getSerializableExtra(Factor.class.getName());
        this.factorCode = this.getIntent().getIntExtra("CODE_MOADEL", -1);
        this.shareFactor = this.getIntent().getBooleanExtra("ShareFactor", false);
        this.closeOnBackPressed = this.getIntent().getBooleanExtra("closeOnBackPressed", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1208 opens the app settings page; other results are
        // passed to super and otherwise ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1208) {
            AppHelper.openAppSettings((Activity) this.context);
        }
    }

    @Override
    public void onBackPressed() {
        // The done screen is started before finish so the user lands on it; finish and the slide
        // animation happen in either case.
        if (!this.closeOnBackPressed) this.openDoneScreen();
        this.finish();
        this.overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = PrintFactorBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        // Must be assigned before the listeners run, because the permission checks, casts and
        // dialogs all use context.
        this.context = this;

        setupViews();
        readIntentExtras();
        bindClickListeners();
        restorePrintSize();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 8524, a grant exports the PDF with the Show action. A denial opens a dialog
        // whose confirm button leads to the app settings and whose cancel button does nothing.
        if (requestCode == 8524) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                exportFactor(FactorEnums.ExportFormat.Pdf, FactorEnums.OutputAction.Show);
            } else {
                new MaterialAlertDialogBuilder(this.context).setTitle(this.getString(R.string.storage_permission))
                        .setMessage(this.getText(R.string.storage_access_deny_message))
                        .setPositiveButton(getString(R.string.confirm),
                                this::openAppSettings)
                        .setNegativeButton(this.getString(R.string.cancel),
                                PrintFactor::ignoreDialogClick).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void openDoneScreen() {
        Intent intent = new Intent(this.context, RegisterFactorDone.class);
        intent.putExtra(Factor.class.getName(), this.factor);
        intent.putExtra("CODE_MOADEL", this.factorCode);
        this.startActivity(intent);
    }

    /**
     * Clears the pending export and the export cache in prefs before starting, then reads the
     * selected tag and maps it to a paper name. It builds the PDF models from the factor and
     * passes a callback that hands the finished file to sendReport.
     */
    public void exportFactor(FactorEnums.ExportFormat ext, FactorEnums.OutputAction action) {
        prefs.clearPendingExport();
        prefs.clearExportCache();

        String selectedTag = String.valueOf(binding.printTypeInput.getTag());
        String paperName = PrintFactor.getPaperSizeName(selectedTag);
        List models = FactorPdfExporter.buildPdfModels(factor);
        FactorPdfExporter.exportFactorPdf(
                paperName,
                factor,
                models,
                pdfFile -> sendReport(ext, action, pdfFile)
        );
    }

}
