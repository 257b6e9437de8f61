/*
 * Checks the Excel import screen against a stub server. Each test builds the activity under
 * Robolectric and registers a content URI whose stream the shadow content resolver will serve. It
 * then clicks the add-file button and answers the picker intent with that URI. Finally it polls
 * the server's products table or the latest toast, because the import finishes later. One test
 * imports a workbook built in memory; the other imports the sample file from the app's assets.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Importing products from an Excel sheet (ShopImportProductsFromExcel): the sheet the user picks
 * is sent to the server, whose product list then holds the sheet's products with their prices.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopImportProductsFromExcelTest {

    /**
     * A fresh stub server is started for each test, so its store holds only the rows that test's
     * import wrote.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before the login helper, and both happen before any activity is
        // built.
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
    }

    @After
    public void tearDown() {
        // This runs in @After, so the server is stopped even when an assertion fails.
        CloudTestSupport.stop(server);
    }

    /**
     * Builds a binary .xls workbook (HSSF) in memory with a header row and two product rows, and
     * returns its bytes for the fake content URI.
     */
    private static byte[] sheet() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (HSSFWorkbook book = new HSSFWorkbook()) {
            Sheet sheet = book.createSheet("Products");
            // Row 0 holds the column headers and is not a product. The test therefore expects two
            // products, Pen at 15000 and Book at 120000.
            Object[][] rows = {{"Id", "Name", "Unit", "SalePrice", "BuyPrice"},
                    {"X-1", "Pen", "pcs", 15000d, 9000d}, {"X-2", "Book", "pcs", 120000d, 90000d}};
            for (int i = 0; i < rows.length; i++) {
                Row row = sheet.createRow(i);
                for (int j = 0; j < rows[i].length; j++) {
                    // Prices must be numeric cells, so Doubles use the double overload of
                    // setCellValue. Everything else is cast to String, which means any other value
                    // type would throw ClassCastException.
                    if (rows[i][j] instanceof Double) {
                        row.createCell(j).setCellValue((Double) rows[i][j]);
                    } else {
                        row.createCell(j).setCellValue((String) rows[i][j]);
                    }
                }
            }
            // The workbook is written before try-with-resources closes it; the byte stream can
            // still be read afterwards.
            book.write(out);
        }
        return out.toByteArray();
    }

    @Test
    public void pickedSheetAddsItsProducts() throws Exception {
        ShopImportProductsFromExcel activity = Robolectric.buildActivity(ShopImportProductsFromExcel.class).setup().get();
        Uri file = Uri.parse("content://com.example.files/products.xls");
        // The file never exists on disk; opening this URI through the content resolver returns
        // these bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(sheet()));

        activity.findViewById(R.id.import_excel_add_excel_file).performClick();
        // Takes the intent that the click started; its action shows the button opens a content
        // picker.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Delivers the chosen URI to the activity's result handler, as if the user had picked the
        // file.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));

        // The import finishes in the background, so the test polls until exactly two rows exist; a
        // third row would mean the header was imported.
        CloudTestSupport.waitUntil("products imported", () -> server.store().table("products").size() == 2);
        List<JsonObject> products = server.store().table("products").all();
        assertEquals("Pen", products.get(0).get("Name").getAsString());
        // Rows are expected in sheet order, with prices stored as whole numbers.
        assertEquals(15000, products.get(0).get("SalePrice").getAsLong());
        assertEquals(120000, products.get(1).get("SalePrice").getAsLong());
    }

    @Test
    public void theSampleIsThereAndImportsBackWithWhatWasDone() throws Exception {
        ShopImportProductsFromExcel activity = Robolectric.buildActivity(ShopImportProductsFromExcel.class).setup().get();
        activity.findViewById(R.id.import_excel_download_sample).performClick();
        // No toast appears after the sample download click.
        assertNull(ShadowToast.getLatestToast());

        Uri file = Uri.parse("content://com.example.files/sample-product.xls");
        // The asset stream is served for this URI, so the file imported is the same sample the app
        // offers.
        shadowOf(activity.getContentResolver()).registerInputStream(file, activity.getAssets().open("sample-product.xls"));
        activity.findViewById(R.id.import_excel_add_excel_file).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(file));

        // The summary toast appears only once the import is done, so the test waits for it before
        // reading it.
        CloudTestSupport.waitUntil("what was done is shown", () -> ShadowToast.getLatestToast() != null);
        // One product added and none updated; the store's single row agrees.
        assertEquals("1 added, 0 updated", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().table("products").size());
    }
}
