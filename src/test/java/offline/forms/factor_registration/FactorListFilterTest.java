/*
 * Sets up a fresh database with one customer and two saved invoices: one line of 7 x 500 = 3500
 * and one of 12 x 1000 = 12000. It then drives the invoice list, its filter screen and its export.
 * The list starts the filter for a result; the test builds the filter from that intent and returns
 * the filter's result intent to the list, which reloads. The filter's criteria string and
 * FilterFactorModel are also checked on their own: against the database under a Persian default
 * locale, and when the filter is reopened with an earlier model. Export runs through the overflow
 * popup, the file-name dialog and the content resolver, whose output is captured and parsed as an
 * Excel workbook.
 */
package offline.forms.factor_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;
import app.factor.FactorHelper;
import app.shop.AppState;
import offline.model.Factor;
import offline.model.FilterFactorModel;
import offline.model.Kala;
import offline.model.Money;
import offline.model.ProductModel;
import offline.model.TarafH;
import offline.forms.LocalTestSetup;

/**
 * The invoice list, its filter and its export: both saved invoices are listed; a minimum amount
 * typed in the filter screen leaves only the larger one; a minimum above the maximum is refused;
 * the list is saved as an Excel sheet under the name typed in the export dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FactorListFilterTest {

    private ShopDbHelper db;
    /**
     * Code of the customer row, set in setUp and put on every invoice.
     */
    private int customerCode;
    /**
     * Receives the bytes the export writes through the content resolver.
     */
    private java.io.ByteArrayOutputStream sheetBytes;

    @Before
    public void setUp() throws Exception {
        db = LocalTestSetup.freshDb();
        LocalTestSetup.useActiveCurrency(db);
        TarafH customer = new TarafH();
        customer.setName("Reza Karimi");
        customer.setIsCustomer(true);
        assertTrue(db.lastError, db.insert(customer));
        // lastInsertId is read straight after the insert, before later inserts replace it.
        customerCode = db.lastInsertId;
        // The totals are 3500 and 12000; the filter tests pick a minimum of 5000, between them.
        saveInvoice(1, "1405/02/10", line("Bread", 500, 7));
        saveInvoice(2, "1405/02/11", line("Rice 10 kg", 1000, 12));
    }

    /**
     * Inserts a product row first, so the line's code refers to a real product.
     */
    private ProductModel line(String name, double price, double count) {
        Kala kala = new Kala();
        kala.setName(name);
        kala.setUnit(1);
        assertTrue(db.lastError, db.insert(kala));
        ProductModel p = new ProductModel();
        p.setCode(db.lastInsertId);
        p.setName(name);
        p.setPrice(price);
        p.setCount(count);
        p.setDiscount(0);
        p.setMoneyCode(String.valueOf(AppState.money.getCode()));
        return p;
    }

    /**
     * Saves an invoice for year 1405 with one line. buildRizFactors turns the product line into
     * the invoice's line rows, and saveFactorWithLines writes the invoice and those rows.
     */
    private void saveInvoice(int number, String date, ProductModel line) {
        Factor factor = new Factor();
        factor.setDateF(date);
        factor.setInsertTime("09:00");
        factor.setDate_Reg(date);
        factor.setState(2);
        factor.setStateSanad(1);
        factor.setCode_Tarafh(customerCode);
        factor.setID(number);
        factor.setSalMali(1405);
        factor.setMoneyCode(String.valueOf(AppState.money.getCode()));
        // A failed save fails here in setUp, rather than later as a confusing empty list.
        assertTrue(FactorHelper.saveFactorWithLines(factor, FactorHelper.buildRizFactors(factor, new ArrayList<>(Arrays.asList(line))), null));
    }

    private static void idle() {
        LocalTestSetup.idle();
    }

    private static String shown(RecyclerView list) {
        // A layout 6000 high binds every row before the texts are read.
        LocalTestSetup.layout(list, 6000);
        // Rows are joined with " | " so a failing assertion shows what the list held.
        return String.join(" | ", LocalTestSetup.texts(list));
    }

    /**
     * Depth-first search that returns the first ListView under the view, because the popup's menu
     * list sits at a depth the test does not fix.
     */
    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Returns null when the view holds no ListView at any depth.
        return null;
    }

    @Test
    public void aMinimumAmountLeavesTheLargerInvoice() {
        FactorList list = Robolectric.buildActivity(FactorList.class).setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.recycler_factor_list);
        // Both invoices are listed before filtering.
        assertEquals(2, rows.getAdapter().getItemCount());

        list.findViewById(R.id.img_filter).performClick();
        Intent filterIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ActivityFilterFactor.class.getName(), filterIntent.getComponent().getClassName());
        ActivityFilterFactor filter = Robolectric.buildActivity(ActivityFilterFactor.class, filterIntent).setup().get();
        ((EditText) filter.findViewById(R.id.edt_price_min)).setText("5000");
        // txt_show confirms the filter and finishes with its result.
        filter.findViewById(R.id.txt_show).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        // Handing the filter's own result intent back to the list applies the filter the way the
        // app does.
        shadowOf(list).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        idle();

        rows = list.findViewById(R.id.recycler_factor_list);
        // Only the 12000 invoice passes a minimum of 5000; the 3500 invoice must be gone.
        assertEquals(1, rows.getAdapter().getItemCount());
        String text = shown(rows);
        assertTrue(text, text.contains("12,000"));
        assertFalse(text, text.contains("3,500"));
    }

    @Test
    public void theListIsExportedToAnExcelFileUnderTheChosenName() throws Exception {
        // Storage permissions are granted first, so the export writes instead of asking for
        // access.
        shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FactorList list = Robolectric.buildActivity(FactorList.class).setup().get();
        idle();
        sheetBytes = new java.io.ByteArrayOutputStream();
        // Registers the stream for the external files URI with id 1, the URI the export's single
        // insert is expected to get, so the export's writes land in sheetBytes.
        shadowOf(list.getContentResolver()).registerOutputStream(
                android.content.ContentUris.withAppendedId(android.provider.MediaStore.Files.getContentUri("external"), 1), sheetBytes);

        list.findViewById(R.id.img_more).performClick();
        // The overflow menu opens as a popup window, taken as the latest one the application
        // shows.
        android.widget.PopupWindow popup = shadowOf(list.getApplication()).getLatestPopupWindow();
        android.widget.ListView items = findList(popup.getContentView());
        int excel = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            android.view.MenuItem item = (android.view.MenuItem) items.getAdapter().getItem(i);
            // The item with id 2 is the Excel entry; its title is checked so the id and the label
            // agree.
            if (item.getItemId() == 2) {
                assertEquals(list.getString(R.string.excel_output), item.getTitle().toString());
                excel = i;
            }
        }
        // Clicking by position acts as a user's tap on that entry.
        items.performItemClick(null, excel, 0);

        // Before writing, the export asks for a file name through ExportFileDialog, started for a
        // result.
        Intent nameIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(offline.forms.ExportFileDialog.class.getName(), nameIntent.getComponent().getClassName());
        offline.forms.ExportFileDialog nameDialog = Robolectric.buildActivity(offline.forms.ExportFileDialog.class, nameIntent).setup().get();
        ((EditText) nameDialog.findViewById(R.id.edt_name)).setText("spring-sales");
        nameDialog.findViewById(R.id.txt_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(nameDialog).getResultCode());

        // Returning the chosen name to the list is what starts the write.
        shadowOf(list).receiveResult(nameIntent, Activity.RESULT_OK, shadowOf(nameDialog).getResultIntent());
        idle();

        // The success toast must follow the write.
        assertEquals(list.getString(R.string.file_created_successfully), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // saved through the media store of the device under the chosen name, as an Excel sheet
        List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> inserts =
                shadowOf(list.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        // The display name is the typed name with .xls added.
        assertEquals("spring-sales.xls", inserts.get(0).getContentValues().getAsString("_display_name"));
        // HSSFWorkbook reads the binary .xls format, which matches the extension.
        try (org.apache.poi.hssf.usermodel.HSSFWorkbook book = new org.apache.poi.hssf.usermodel.HSSFWorkbook(
                new java.io.ByteArrayInputStream(sheetBytes.toByteArray()))) {
            org.apache.poi.ss.usermodel.Sheet sheet = book.getSheetAt(0);
            StringBuilder cells = new StringBuilder();
            // Collects every cell's text so a failure message shows the whole sheet.
            for (org.apache.poi.ss.usermodel.Row row : sheet) for (org.apache.poi.ss.usermodel.Cell cell : row) cells.append(cell.toString()).append(" | ");
            // a header row and one row per invoice
            assertTrue(cells.toString(), sheet.getLastRowNum() >= 2);
            // The customer's name must appear in the sheet's cells.
            assertTrue(cells.toString(), cells.toString().contains("Reza Karimi"));
        }
    }

    @Test
    public void aMinimumAmountFiltersUnderAPersianLocale() {
        Locale locale = Locale.getDefault();
        // The default locale is JVM-wide, so it is switched for this test only and put back in
        // finally to keep it from leaking into later tests.
        Locale.setDefault(new Locale("fa"));
        try {
            ActivityFilterFactor filter = Robolectric.buildActivity(ActivityFilterFactor.class).setup().get();
            ((EditText) filter.findViewById(R.id.edt_price_min)).setText("5000");
            filter.findViewById(R.id.txt_show).performClick();

            // The criteria string is an SQL condition that db.findRaw runs directly.
            String criteria = shadowOf(filter).getResultIntent().getStringExtra("criteria");
            List<Factor> found = db.findRaw(Factor.class, criteria, 0);
            // A null from findRaw counts as zero; exactly the 12000 invoice must pass the minimum
            // of 5000.
            assertEquals(criteria, 1, found == null ? 0 : found.size());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aReopenedFilterKeepsItsInvoiceType() {
        FilterFactorModel earlier = new FilterFactorModel();
        // The earlier model carries invoice type 2 into the reopened filter.
        earlier.setFactorMoadel(2);
        ActivityFilterFactor filter = Robolectric.buildActivity(ActivityFilterFactor.class,
                new Intent().putExtra("filterFactorModel", earlier)).setup().get();
        // Confirming without touching any field must keep the type from the earlier model.
        filter.findViewById(R.id.txt_show).performClick();

        FilterFactorModel model = (FilterFactorModel) shadowOf(filter).getResultIntent().getSerializableExtra("filterFactorModel");
        assertEquals(Integer.valueOf(2), model.getFactorMoadel());
    }

    @Test
    public void aMinimumAboveTheMaximumIsRefused() {
        ActivityFilterFactor filter = Robolectric.buildActivity(ActivityFilterFactor.class).setup().get();
        ((EditText) filter.findViewById(R.id.edt_price_min)).setText("9000");
        ((EditText) filter.findViewById(R.id.edt_price_max)).setText("1000");
        // A minimum of 9000 above a maximum of 1000 can match nothing.
        filter.findViewById(R.id.txt_show).performClick();

        // The refused filter stays open.
        assertFalse(filter.isFinishing());
    }
}
