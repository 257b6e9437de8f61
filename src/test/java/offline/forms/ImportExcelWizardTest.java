/*
 * Drives the Excel import screen end to end. setUp opens a fresh local database holding one
 * product group and a product named Bread. Each test writes or copies a sheet into the app's files
 * directory and publishes its path through a registered content provider, then answers the
 * wizard's chooser with that provider's uri. The import runs as a task that the test waits on
 * before draining the main looper; the good and bad row counters are then read, and clicking next
 * saves the rows and finishes the screen.
 */
package offline.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;
import offline.model.Kala;
import offline.model.Kala_Grp;

/**
 * Importing products from an Excel sheet: the rows of a sheet picked on the first page are checked
 * one by one (a name already defined is refused and listed), and "next" saves the good rows as
 * products.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportExcelWizardTest {

    /** The document provider of the device: it gives the picked sheet's path in its DATA column. */
    public static class SheetProvider extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates reads the path the test set; it
         * must be assigned before the wizard queries the uri.
         */
        static String path;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query ignores its projection, selection and order and answers a single row
            // whose only column, DATA, holds the current path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * Reports the legacy Excel MIME type for any uri; the write operations change nothing and
         * report nothing changed.
         */
        @Override public String getType(Uri uri) { return "application/vnd.ms-excel"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private ShopDbHelper db;
    private int groupCode;

    @Before
    public void setUp() throws Exception {
        db = LocalTestSetup.freshDb();
        Kala_Grp group = new Kala_Grp();
        group.setName("Groceries");
        assertTrue(db.lastError, db.insert(group));
        // The group's insert id is its code, used as the Group column of the sheets so every row
        // points to an existing group.
        groupCode = db.lastInsertId;
        Kala bread = new Kala();
        bread.setName("Bread");
        bread.setUnit(1);
        // Bread is stored before any import, so a sheet row with that name meets a product that is
        // already defined.
        assertTrue(db.lastError, db.insert(bread));
    }

    /**
     * Writes the rows into products.xls in the HSSF format, the first array being the header;
     * Number values become numeric cells and everything else goes through String.valueOf into text
     * cells, so group, unit and price are numeric while barcodes stay text.
     */
    private Uri sheet(Object[][] rows) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File file = new File(app.getFilesDir(), "products.xls");
        try (HSSFWorkbook book = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            HSSFSheet sheet = book.createSheet("products");
            for (int r = 0; r < rows.length; r++) {
                HSSFRow row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    if (rows[r][c] instanceof Number) row.createCell(c).setCellValue(((Number) rows[r][c]).doubleValue());
                    else row.createCell(c).setCellValue(String.valueOf(rows[r][c]));
                }
            }
            // Writing inside the try-with-resources means both the workbook and the stream are
            // closed, and the file complete, before the provider hands out its path.
            book.write(out);
        }
        SheetProvider.path = file.getAbsolutePath();
        // Registering the provider under this authority makes content uris with it resolve to
        // SheetProvider, so the uri returned below reaches the file just written.
        Robolectric.buildContentProvider(SheetProvider.class).create("com.cyridex.shop.test.sheets");
        return Uri.parse("content://com.cyridex.shop.test.sheets/products.xls");
    }

    @Test
    public void theGoodRowsOfAPickedSheetBecomeProducts() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Three data rows: two new names and Bread, which setUp already stored, so the expected
        // split is two good rows and one bad.
        Uri picked = sheet(new Object[][]{
                {"Name", "Barcode", "Group", "Unit", "Price"},
                {"Green tea", "6260000000017", groupCode, 1, 25000},
                {"Orange juice", "6260000000024", groupCode, 1, 40000},
                {"Bread", "6260000000031", groupCode, 1, 5000},
        });

        ImportExcelWizard wizard = Robolectric.buildActivity(ImportExcelWizard.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        wizard.findViewById(R.id.import_excel_add_excel_file).performClick();
        // The add button starts a chooser for a result; the test keeps that intent so it can
        // answer it as if a file had been picked.
        Intent chooser = shadowOf(wizard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // receiveResult delivers the picked uri to the wizard as the chooser's OK result, and the
        // wizard's importTask is awaited right after.
        shadowOf(wizard).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // Waits up to 20 seconds for the import task, then idles the looper so updates it posted
        // to the main thread reach the counters.
        wizard.importTask.get(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2", ((TextView) wizard.findViewById(R.id.import_excel_row_good_title)).getText().toString());
        assertEquals("1", ((TextView) wizard.findViewById(R.id.import_excel_row_bad_title)).getText().toString());
        // checking stores nothing yet
        assertEquals(0, db.count("Kala", "Name='Green tea'"));

        wizard.findViewById(R.id.import_excel_button_next).performClick();

        assertTrue(wizard.isFinishing());
        List<Kala> tea = db.findWhere(Kala.class, "Name='Green tea'");
        assertEquals(1, tea.size());
        // The price 25000 was written as a numeric cell, so it comes back as 25000.0; the barcode
        // and group code come from their own columns.
        assertEquals(25000.0, tea.get(0).getEshopPrice(), 0.001);
        assertEquals("6260000000017", tea.get(0).getNo_Fany());
        assertEquals(Integer.valueOf(groupCode), tea.get(0).getCode_grp());
        assertEquals(1, db.count("Kala", "Name='Orange juice'"));
        // Bread still counts one: the refused row added no second product.
        assertEquals(1, db.count("Kala", "Name='Bread'"));
    }

    @Test
    public void aProductListedTwiceInTheSheetIsSavedOnce() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same name twice: the test expects one good and one bad row, and only a single saved
        // product after next.
        Uri picked = sheet(new Object[][]{
                {"Name", "Barcode", "Group", "Unit", "Price"},
                {"Green tea", "6260000000017", groupCode, 1, 25000},
                {"Green tea", "6260000000017", groupCode, 1, 25000},
        });

        ImportExcelWizard wizard = Robolectric.buildActivity(ImportExcelWizard.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        wizard.findViewById(R.id.import_excel_add_excel_file).performClick();
        Intent chooser = shadowOf(wizard).getNextStartedActivityForResult().intent;
        shadowOf(wizard).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        wizard.importTask.get(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", ((TextView) wizard.findViewById(R.id.import_excel_row_good_title)).getText().toString());
        assertEquals("1", ((TextView) wizard.findViewById(R.id.import_excel_row_bad_title)).getText().toString());
        wizard.findViewById(R.id.import_excel_button_next).performClick();
        assertEquals(1, db.count("Kala", "Name='Green tea'"));
    }

    @Test
    public void theEnglishSampleOfTheAppIsReadWhenPicked() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The bundled sample is an xlsx workbook copied under the .xls name, and the test still
        // expects one good row from it.
        File file = new File(app.getFilesDir(), "products.xls");
        try (InputStream sample = app.getAssets().open("products_en.xlsx")) {
            Files.copy(sample, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        SheetProvider.path = file.getAbsolutePath();
        Robolectric.buildContentProvider(SheetProvider.class).create("com.cyridex.shop.test.sheets");

        ImportExcelWizard wizard = Robolectric.buildActivity(ImportExcelWizard.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        wizard.findViewById(R.id.import_excel_add_excel_file).performClick();
        Intent chooser = shadowOf(wizard).getNextStartedActivityForResult().intent;
        // The uri is built inline because the sheet() helper, which writes a new workbook, is not
        // used here.
        shadowOf(wizard).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.cyridex.shop.test.sheets/products.xls")));
        wizard.importTask.get(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", ((TextView) wizard.findViewById(R.id.import_excel_row_good_title)).getText().toString());
    }
}
