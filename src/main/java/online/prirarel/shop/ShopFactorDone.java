/*
 * Shows the outcome of a saved factor and lets the user view, print or share it, add details,
 * start a new factor or close. onCreate registers result launchers, reads the save result, caller
 * class name and terminal id, fills the views and prints at once if server config asks for it.
 * Printing fetches a base64 PDF for a chosen report. The embedded printer path renders the first
 * page to a bitmap and prints it directly or through a print intent with a saved PNG. Other
 * actions pass the PDF to openShareSave. Closing tells the caller whether to start a new factor.
 */
package online.prirarel.shop;

import android.Manifest;
import androidx.activity.result.contract.ActivityResultContracts;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.example.fullmodulelist.FullModuleListFragment;
import com.cyridex.shop.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.ShopApi;
import app.binding.OnlineActivityShopFactorDoneBinding;
import app.settings.model.EnumLookup.FileType;
import app.settings.model.EnumLookup.FolderName;
import app.settings.model.EnumLookup.ReportAction;
import app.util.ConvertUtils;
import app.util.FileTypeUtils;

import printer.EmbeddedPrinter;

import retrofit2.Call;
import retrofit2.Response;

import online.ixdavik.StaticManagerCloud;
import online.velvanex.ConfigArrayModel;
import online.cyvevan.report.ReportPrintFactorModel;
import online.cyvevan.setting.ConfigParamModel;
import online.cyvevan.shop.ShopSaveResultModel;

import date.DateHelper;

/**
 * Sale: پس از ثبت فاکتور فروش
 */
public class ShopFactorDone extends ShopFactorDoneBaseActivity {

    /**
     * Launches the external print app; its result is only logged.
     */
    private ActivityResultLauncher<Intent> printLauncher;
    private ActivityResultLauncher<Intent> moreInfoLauncher;
    /**
     * Asks for storage write permission; its callback resumes a print that was waiting on
     * pdfBytes.
     */
    private ActivityResultLauncher<String> permissionLauncher;

    private OnlineActivityShopFactorDoneBinding binding;

    /**
     * Class name of the launching screen. When it is the return factor verify screen, the new
     * factor button is hidden and edited price models are kept.
     */
    private String previousClass;

    /**
     * Set from the intent and replaced when the more info screen returns a model; bindResult and
     * every print request read its code.
     */
    private ShopSaveResultModel saveResult;

    private String summery;

    GeneralApi generalApi;
    ShopApi shopApi;
    /**
     * Last PNG written by saveBitmapFile.
     */
    private File pdfFile;
    /**
     * PDF bytes held while the storage permission request is pending.
     */
    private byte[] pdfBytes;

    /**
     * Optional extra passed to the print intent; "1" is used when it is absent.
     */
    private String terminalId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OnlineActivityShopFactorDoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Launchers must be registered here in onCreate, before the activity is started, as the
        // Activity Result API requires.
        registerLaunchers();
        readIntentExtras();
        setClickListeners();
        bindResult();
        applyCurrencyFormat();
        // Runs after bindResult, so saveResult is already loaded; it prints only if server config
        // enables it.
        autoPrintIfConfigured();
    }

    private void registerLaunchers() {
        moreInfoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSummaryResult);

        printLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                ShopFactorDone::logPrinterResponse
        );
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onPermissionResult
        );
    }

    private void setClickListeners() {
        binding.closeImage.setOnClickListener(this::onDoneClicked);
        binding.showText.setOnClickListener(this::onShowClicked);
        binding.shareText.setOnClickListener(this::onPrintClicked);
        binding.newFactorText.setOnClickListener(this::onNewFactorClicked);
        binding.addDetailLayout.setOnClickListener(this::onMoreInfoClicked);
    }

    private void onSummaryResult(ActivityResult result) {
        if (result.getData() != null) {
            // The note and the save result are both replaced from the returned intent, then the
            // views are refreshed; a result without data leaves them untouched.
            summery = result.getData().getStringExtra("summery");
            saveResult = (ShopSaveResultModel) result.getData().getSerializableExtra("shopResultModel");
            bindResult();
        }
    }

    private Bitmap convertPdfToBitmap(byte[] pdfBytes) {
        Bitmap bitmap = null;
        try {
            // PdfRenderer needs a seekable file descriptor, so the bytes are first written to a
            // temporary file in the cache directory.
            File tempFile = File.createTempFile("tempPdf", ".pdf", getCacheDir());
            FileOutputStream fos = new FileOutputStream(tempFile);
            fos.write(pdfBytes);
            fos.close();

            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer pdfRenderer = new PdfRenderer(fileDescriptor);

            // Only the first page is rendered.
            PdfRenderer.Page page = pdfRenderer.openPage(0);
            // Page sizes are in points, so a factor of 8 turns, for example, a 200 by 300 page
            // into a 1600 by 2400 bitmap.
            int scaleFactor = 8;
            bitmap = Bitmap.createBitmap(page.getWidth() * scaleFactor, page.getHeight() * scaleFactor, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Fills white first because render draws onto the bitmap as is, so areas the PDF
            // leaves empty would otherwise stay transparent.
            canvas.drawColor(Color.WHITE);

            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            pdfRenderer.close();
            fileDescriptor.close();
            // The temp file is deleted only on success. On IOException the method returns whatever
            // bitmap exists so far, which is null if the failure came before it was created.
            tempFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private static void logPrinterResponse(ActivityResult result) {
        Log.e("PrinterResponse", result.toString());
    }

    private void onDoneClicked(View view) {
        // Sets the shared needUpdateFactor flag; the new factor path below does not set it.
        StaticManagerCloud.needUpdateFactor = true;
        // Edited product prices are cleared except when coming back from the return factor verify
        // screen.
        if (!previousClass.equals(ShopReturnFactorVerifyActivity.class.getName()))
            StaticManagerCloud.productPriceEditedModels.clear();

        Intent resultIntent = new Intent();
        // IS_NEW_FACTOR tells the caller which button closed the screen: false here, true in
        // onNewFactorClicked, absent on back press.
        resultIntent.putExtra("IS_NEW_FACTOR", false);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private void onShowClicked(View view) {
        // Show goes straight to openShareSave, so the null share action is never used.
        loadPrintReports(ReportAction.Show, null);
    }

    private void onPrintClicked(View view) {
        // Print goes to the embedded printer path, with Share as the fallback action if that path
        // throws.
        loadPrintReports(ReportAction.PrintViaEmbeddedPrinter, ReportAction.Share);
    }

    private void onNewFactorClicked(View view) {
        if (!previousClass.equals(ShopReturnFactorVerifyActivity.class.getName()))
            StaticManagerCloud.productPriceEditedModels.clear();

        Intent resultIntent = new Intent();
        resultIntent.putExtra("IS_NEW_FACTOR", true);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private void onMoreInfoClicked(View view) {
        Intent intent = new Intent(this, ShopFactorDoneMoreInfo.class);
        // The extra named FactorNumber carries the save result's code, not its factor number.
        intent.putExtra("FactorNumber", saveResult.getCode());
        moreInfoLauncher.launch(intent);
    }

    private void printFactor(ReportAction printAction, ReportPrintFactorModel reportModel, ReportAction shareAction) {
        generalApi.getFactorPrint(reportModel).enqueue(new ApiCallback<String>(this) {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String pdfBase64 = response.body();
                byte[] pdfFile = ConvertUtils.getInstance().decodeBase64(pdfBase64);
                // An empty decode skips all output silently.
                if (pdfFile.length > 0) {
                    if (printAction == ReportAction.PrintViaEmbeddedPrinter) {
                        // On devices whose manufacturer reports kozen the bitmap is printed in
                        // process; all others save a PNG and hand it to an external print app.
                        if (Build.MANUFACTURER.equalsIgnoreCase("kozen")) {
                            new EmbeddedPrinter(ShopFactorDone.this, convertPdfToBitmap(pdfFile)).print();
                        } else {
                            try {
                                // Without permission the bytes are parked in pdfBytes, and the
                                // print resumes in onPermissionResult once the user answers.
                                if (hasStoragePermission()) {
                                    File saveFile = saveBitmapFile(convertPdfToBitmap(pdfFile));
                                    sendToPrinter(saveFile);
                                } else {
                                    pdfBytes = pdfFile;
                                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                String currentDateTime = new DateHelper().getCurrentDateTime();
                                // Any failure in the save-and-send path falls back to
                                // openShareSave with the share action, using a file name built
                                // from the current date and time.
                                openShareSave(pdfFile, FileType.Pdf,
                                        FileTypeUtils.getInstance().sanitizeFileName(currentDateTime), shareAction, FolderName.Temp);
                            }
                        }
                    } else {
                        String currentDateTime = new DateHelper().getCurrentDateTime();
                        // For non-print actions the PDF itself goes to openShareSave with
                        // printAction, named from the current date and time.
                        openShareSave(pdfFile, FileType.Pdf, FileTypeUtils.getInstance().sanitizeFileName(currentDateTime), printAction, FolderName.Temp);
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
            }
        });
    }

    private void printSelected(ReportAction printAction, ReportAction shareAction, Object item) {
        ReportPrintFactorModel selectedPrint = (ReportPrintFactorModel) item;
        // The list item's code is the report id; it moves into reportId, and code is overwritten
        // with the saved factor's code before the request is sent.
        selectedPrint.setReportId(selectedPrint.getCode());
        selectedPrint.setCode(String.valueOf(saveResult.getCode()));
        printFactor(printAction, selectedPrint, shareAction);
    }

    private void bindResult() {
        binding.factorNumberText.setText(String.valueOf(saveResult.getFactorNumber()));
        binding.factorPriceText.setText(ConvertUtils.getInstance().formatNumber(saveResult.getFactorPrice()));
        binding.netPriceText.setText(ConvertUtils.getInstance().formatNumber(saveResult.getSumNetPrice()));
        binding.paidPriceText.setText(ConvertUtils.getInstance().formatNumber(saveResult.getPaidPrice()));
        binding.factorSerialText.setText(String.valueOf(saveResult.getCode()));

        // With no note yet, a placeholder string is shown.
        if (summery == null) {
            binding.summeryText.setText(this.getString(R.string.fill_empty_four));
        } else {
            binding.summeryText.setText(summery);
        }

        if (previousClass.equals(ShopReturnFactorVerifyActivity.class.getName())) {
            binding.newFactorText.setVisibility(View.GONE);
        }
    }

    private void autoPrintIfConfigured() {
        List<String> keys = new ArrayList<>();
        keys.add("PrintAfterSave");
        keys.add("DefultreportPrintAfterSave");
        ConfigArrayModel configArrayModel = new ConfigArrayModel(keys);
        generalApi.getConfigArray(configArrayModel).enqueue(new ApiCallback<List<ConfigParamModel>>(this) {
            @Override
            public void onSuccess(Call<List<ConfigParamModel>> call,
                          Response<List<ConfigParamModel>> response) {
                List<ConfigParamModel> list = response.body();
                // Values are read by position, so the reply must list PrintAfterSave first and the
                // default report id second; a value of "1" turns auto print on.
                if (list.get(0).getValue().equals("1")) {
                    String defaultReportCode = list.get(1).getValue();
                    ReportPrintFactorModel reportModel = new ReportPrintFactorModel();
                    reportModel.setCode(String.valueOf(saveResult.getCode()));
                    reportModel.setReportId(defaultReportCode);
                    // Show is the fallback action if the embedded print path throws.
                    printFactor(ReportAction.PrintViaEmbeddedPrinter, reportModel, ReportAction.Show);
                }
            }

            @Override
            public void onError(Call<List<ConfigParamModel>> call, Throwable t) {
            }
        });
    }

    private void loadPrintReports(ReportAction printAction, ReportAction shareAction) {
        shopApi.getSaleReportList().enqueue(new ApiCallback<List<ReportPrintFactorModel>>(this) {
            @Override
            public void onSuccess(Call<List<ReportPrintFactorModel>> call,
                          Response<List<ReportPrintFactorModel>> response) {
                List<ReportPrintFactorModel> list = response.body();
                showPrintChooser(list, printAction, shareAction);
            }

            @Override
            public void onError(Call<List<ReportPrintFactorModel>> call, Throwable t) {
            }
        });
    }

    private void sendToPrinter(File pdfFile) {
        // A null file ends the print silently.
        if (pdfFile == null) return;

        // The authority is the package name plus .contentprovider and has to match the
        // FileProvider declared for this app.
        Uri pdfUri = FileProvider.getUriForFile(
                this,
                getPackageName() + ".contentprovider",
                pdfFile
        );

        Intent intent = new Intent("com.poslink.ACTION_PRINT");
        String tId = terminalId == null ? "1" : terminalId;
        intent.putExtra("terminal_id", tId);
        // Typed as image/png because the file is the rendered bitmap, not the PDF; the read grant
        // lets the receiving app open the content URI.
        intent.setDataAndType(pdfUri, "image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        printLauncher.launch(intent);
    }

    private void readIntentExtras() {
        saveResult = (ShopSaveResultModel) getIntent().getExtras().getSerializable("SHOP_SAVE_RESULT_MODEL");
        previousClass = getIntent().getExtras().getString("PREVIOUS_CLASS");
        // getExtras must be non-null, and PREVIOUS_CLASS must be present, since later code calls
        // equals on it.
        terminalId = getIntent().getExtras().getString("terminal_id");
    }

    private void showPrintChooser(List<ReportPrintFactorModel> reportModel, ReportAction printAction, ReportAction shareAction) {
        String subtitle = getString(R.string.print_typ);
        // Choosing an item starts printSelected with the actions captured here.
        new FullModuleListFragment<>(reportModel)
                .setSubtitle(subtitle)
                .setSearchEnabled(true)
                .setShowSearch(true)
                .setMenuListener(item -> printSelected(printAction, shareAction, item))
                .setActionButtonEnabled(false)
                .show(getSupportFragmentManager(), "ShopFactorDone");
    }

    private void applyCurrencyFormat() {
        // Called after bindResult, so both price views already hold their text.
        correctCurrency(binding.factorPriceText);
        correctCurrency(binding.paidPriceText);
    }

    private File saveBitmapFile(Bitmap bitmap) throws IOException {
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Documents");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // Every print overwrites the same print.png in the shared Documents folder.
        pdfFile = new File(directory, "print.png");

        OutputStream outputStream = new FileOutputStream(pdfFile);
        // PNG is lossless, so the quality argument has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        outputStream.flush();
        outputStream.close();

        return pdfFile;
    }

    private void onPermissionResult(Boolean granted) {
        // A denial does nothing; an IOException while saving is rethrown unchecked.
        if (granted) {
            try {
                sendToPrinter(saveBitmapFile(convertPdfToBitmap(pdfBytes)));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private boolean hasStoragePermission() {
        // From Android 10 on, no runtime check is made and true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true;
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onBackPressed() {
        // Back press returns RESULT_OK without data, so the caller gets no IS_NEW_FACTOR extra.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
