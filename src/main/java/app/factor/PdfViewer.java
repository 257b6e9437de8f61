/*
 * Hands PDF bytes to the hosting activity to show as a report under a current-time key; the
 * context must be a BaseActivity2, or the cast throws ClassCastException.
 */
package app.factor;

import android.content.Context;

import app.database.ShopDbHelper;
import app.shop.AppUtils;
import offline.controls.BaseActivity2;

public class PdfViewer {
    private static ShopDbHelper database = ShopDbHelper.getInstance();
    private static float defaultScale = -1;

    public static void showPdf(Context c, byte[] pdf) {
        ((BaseActivity2) c).dispatchBytesWithPermission(pdf, FactorEnums.ExportFormat.Pdf, AppUtils.getInstance().getCurrentTimeKey(), FactorEnums.OutputAction.Show, FactorEnums.ExportKind.Report);
    }
}
