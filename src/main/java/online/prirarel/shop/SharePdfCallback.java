/*
 * Decodes the base64 print body into bytes. When any bytes result, it hands them to the shop
 * activity's share-or-save as a PDF in the temp folder, using the action given at construction.
 * The file name is the current date-time passed through sanitizeFileName. Errors do nothing, and
 * neither does a decode that yields no bytes.
 */
package online.prirarel.shop;

import android.app.Activity;

import app.api.ApiCallback;
import date.DateHelper;
import network.ApiCall;
import network.ApiResponse;
import app.settings.model.EnumLookup;
import app.util.ConvertUtils;
import app.util.FileTypeUtils;

class SharePdfCallback extends ApiCallback<String> {
    final PrintFactorCallback printCallback;
    final EnumLookup.ReportAction action;

    SharePdfCallback(PrintFactorCallback printCallback, Activity activity,
                     EnumLookup.ReportAction action) {
        super(activity);
        this.printCallback = printCallback;
        this.action = action;
    }

    @Override
    public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
        String base64 = response.body();
        ConvertUtils convertUtils = ConvertUtils.getInstance();
        byte[] data = convertUtils.decodeBase64(base64);
        if (data.length > 0) {
            String orig = new DateHelper().getCurrentDateTime();
            String sanitizedName = FileTypeUtils.getInstance().sanitizeFileName(orig);

            printCallback.fragment.shopActivity.openShareSave(
                    data,
                    EnumLookup.FileType.Pdf,
                    sanitizedName,
                    action,
                    EnumLookup.FolderName.Temp
            );
        }
    }

    @Override
    public void onError(ApiCall<String> call, Throwable t) {

    }
}
