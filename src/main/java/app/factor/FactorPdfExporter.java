/*
 * Produces PDF documents from factors. FactorHtmlBuilder renders the HTML, PdfPrinter.printHtml
 * writes it to a file in the app's external temp folder, and the saved file is handed to a
 * FileCallback. buildPdfModels prepares, from a stored factor's lines, the numbered row models
 * that exportFactorPdf takes.
 */
package app.factor;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.database.ShopDbHelper;
import callbacks.FileCallback;
import offline.model.Factor;
import offline.model.FactorExportModel;
import offline.model.Kala;
import offline.model.Kala_Unit;
import offline.model.PdfRizFactorModel;
import offline.model.RizFactor;
import webprint.PdfPrinter;

import online.draberex.CloudBaseApplication;

public class FactorPdfExporter {
    private static ShopDbHelper database = ShopDbHelper.getInstance();

    /**
     * path serves as the file name inside the temp folder, and a null or empty value gets a
     * timestamp name. On failure only the stack trace is printed, and the callback is not called.
     */
    public static void exportFactorList(String path, List<FactorExportModel> factorList, final FileCallback callback) {
        FactorHtmlBuilder builder = new FactorHtmlBuilder();

        String html = builder.buildReportPage(factorList);

        File file = createPdfFile(path, new CloudBaseApplication().getAppContext(), "pdf", false);

        writePdf(new CloudBaseApplication().getAppContext(), file, html, new PdfPrinter.PdfCallback() {
            @Override
            public void onSuccess(File savedPdf) {
                callback.onFileSelected(savedPdf);
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void exportFactorPdf(final String title, Factor factor, final List<PdfRizFactorModel> models, final FileCallback callback) {
        FactorHtmlBuilder builder = new FactorHtmlBuilder();
        String html = builder.buildFactorPage(title, factor, models);

        // The empty name makes createPdfFile use a millisecond timestamp, so each export writes a
        // new file.
        File file = createPdfFile("", new CloudBaseApplication().getAppContext(), "pdf", false);
        writePdf(new CloudBaseApplication().getAppContext(), file, html, new PdfPrinter.PdfCallback() {
            @Override
            public void onSuccess(File savedPdf) {
                callback.onFileSelected(savedPdf);
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Only builds the File object and does not create the file on disk. For example, a null name
     * with ext "pdf" yields "<milliseconds>.pdf", and a null or empty ext adds no dot.
     */
    public static File createPdfFile(String fileName, Context context, String ext, boolean inAppFolder) {
        if (fileName == null || fileName.equals("")) {
            fileName = Long.toString(new Date().getTime());
        }

        if ((ext != null) && !ext.isEmpty()) {
            fileName += "." + ext;
        }

        return new File(getTempDirectory(context), fileName);
    }

    public static void writePdf(final Context context, File file, String html, PdfPrinter.PdfCallback callback) {
        PdfPrinter.printHtml(context, file, html, callback);
    }

    /**
     * Row numbers start at 1 and follow the stored line order, and the tax-toll column is the sum
     * of both stored amounts. Each line's Kala and unit must exist, or get(0) throws.
     */
    public static List<PdfRizFactorModel> buildPdfModels(Factor factor) {
        int i = 1;
        List<PdfRizFactorModel> models = new ArrayList<>();

        List<RizFactor> rizFactors = FactorHelper.loadRizFactors(factor);

        for (RizFactor riz : rizFactors) {
            List<Kala> ka = ShopDbHelper.getInstance().findWhere(Kala.class, "Code=" + String.valueOf((riz.getCode_kala())));
            Kala k = ka.get(0);
            Kala_Unit kala_unit = KalaUnitRepo.getKalaUnitByCode(k.getUnit() + "");

            PdfRizFactorModel m = new PdfRizFactorModel();
            m.setRow(i);
            m.setNameKala(k.getName());
            m.setCount(riz.getQty());
            m.setDetail(k.getName());
            m.setDiscount(riz.getTakhfif_Riz());
            m.setTaxToll(riz.getMablaghMaliyat() + riz.getMablaghAvarez());
            m.setPrice(riz.getFi());
            m.setUnitName(kala_unit.getName());
            i += 1;
            models.add(m);
        }

        return models;
    }

    /**
     * The folder is "temp" under the app-specific external files directory; mkdir creates only
     * that last level, and only when it is missing.
     */
    public static String getTempDirectory(Context context) {
        File file = new File(context.getExternalFilesDir(null) + File.separator + "temp");

        if (!file.exists()) {
            System.out.println("creating directory: " + "temp");

            file.mkdir();

        }

        return file.getAbsolutePath();
    }
}
