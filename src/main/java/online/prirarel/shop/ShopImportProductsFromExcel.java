/*
 * Imports products from a spreadsheet chosen by the user. The file's bytes are read,
 * Base64-encoded, wrapped in an ExcelModel with the key "Product" and sent through importExcel,
 * and the reply or error message is shown as a toast. Another button opens the bundled
 * sample-product.xls asset, and a failure there is shown as a toast. onCreate binds the views
 * before attaching their listeners.
 */
package online.prirarel.shop;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import app.api.ApiCallback;
import app.api.GeneralApi;
import app.util.ConvertUtils;

import listeners.FilePickerListener;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

import network.ApiCall;
import network.ApiResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import online.cyvevan.general.ExcelModel;
import online.cyvevan.general.JsonResult;

public class ShopImportProductsFromExcel extends ShopImportProductsFromExcelBaseActivity {

    private MaterialButton downloadSampleButton, addExcelButton;

    /**
     * Filled by dependency injection and used only for the import request.
     */
    @Inject
    GeneralApi productService;

    private void downloadSample()
    {
        try
        {
            InputStream sampleExcel = this.getAssets().open("sample-product.xls");
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    private void bindListeners()
    {

        downloadSampleButton.setOnClickListener(v -> onDownloadClick(v));
        addExcelButton.setOnClickListener(v -> onAddExcelClick(v));
    }

    private void bindViews()
    {
        downloadSampleButton = findViewById(R.id.import_excel_download_sample);
        addExcelButton = findViewById(R.id.import_excel_add_excel_file);
    }

    private void onDownloadClick(View v)
    {
        downloadSample();
    }

    /**
     * The picked file is read in one of two ways depending on the Android version, then always
     * sent.
     */
    private void onAddExcelClick(View v)
    {
        fileChooser(new FilePickerListener() {
            @Override
            public void onFilePicked(Uri file) {
                File excelFile;
                InputStream excelStream = null;
                byte [] buffer;
                String base64 = null;
                // Below Android 10 the URI's path is read as a plain file path. From Android 10
                // on, the content resolver opens the stream instead.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                {
                    excelFile = new File(file.getPath());
                    ConvertUtils convertor = new ConvertUtils();
                    buffer = convertor.readFileBytes(excelFile);
                    base64 = Base64.encodeToString(buffer, Base64.DEFAULT);
                } else
                {
                    try
                    {
                        excelStream = getContentResolver().openInputStream(file);
                        buffer = new byte [excelStream.available()];
                        ConvertUtils convertor = new ConvertUtils();
                        // The array from available() is replaced by the full read here, so only
                        // readAllBytes decides the length of the data.
                        buffer = convertor.readAllBytes(excelStream);
                        base64 = Base64.encodeToString(buffer, Base64.DEFAULT);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                ExcelModel model = new ExcelModel();
                model.setKey("Product");
                model.setBase64(base64);
                // The callback is built with no arguments, unlike the customer lookup callback,
                // which receives the activity.
                productService.importExcel(model).enqueue(new ApiCallback<JsonResult>(){

                    @Override
                    public void onResponse(ApiCall<JsonResult> call, ApiResponse<JsonResult> response) {
                        // The server's answer tells what the import did.
                        Toast.makeText(ShopImportProductsFromExcel.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(ApiCall<JsonResult> call, Throwable throwable) {
                        Toast.makeText(ShopImportProductsFromExcel.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_shop_import_products_from_excel);
        bindViews();
        bindListeners();
    }
}
