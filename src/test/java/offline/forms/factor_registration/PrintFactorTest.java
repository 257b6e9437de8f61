/*
 * Checks the print screen for a saved invoice. setUp saves one customer and an invoice with two
 * lines, and each test opens PrintFactor with that Factor as an extra keyed by its class name. The
 * WebView shadow records the last HTML page loaded, so the test can read the printed document.
 * With storage permission and A4 saved in PrefStore, the save button must produce a page with the
 * customer, the lines, the total and the invoice number. With permission denied, the screen must
 * request permission and load no page.
 */
package offline.forms.factor_registration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import app.database.ShopDbHelper;
import app.factor.FactorHelper;
import app.shop.AppState;
import app.shop.PrefStore;
import offline.model.Factor;
import offline.model.Kala;
import offline.model.Money;
import offline.model.ProductModel;
import offline.model.TarafH;
import offline.forms.LocalTestSetup;

/**
 * Printing a saved invoice: the print screen takes the paper size saved in the settings and makes
 * the printed document (the page handed to the print framework) from the saved invoice: its
 * customer, lines and totals. Without storage access it asks for it and prints nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintFactorTest.PageWebView.class)
public class PrintFactorTest {

    /** The WebView the document is rendered in: keeps the page it was given. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        /**
         * Static so the test can read the page without a handle on the WebView; setUp clears it so
         * a page does not carry over between tests.
         */
        static String lastPage;

        @Implementation
        @Override
        protected void loadData(String data, String mimeType, String encoding) {
            // The page is recorded before the call is passed on, so it is kept whatever the base
            // shadow does with it.
            lastPage = data;
            super.loadData(data, mimeType, encoding);
        }
    }

    private ShopDbHelper db;
    private Factor factor;

    @Before
    public void setUp() throws Exception {
        db = LocalTestSetup.freshDb();
        LocalTestSetup.useActiveCurrency(db);
        // Cleared so a null later can only mean this test loaded no page.
        PageWebView.lastPage = null;

        TarafH customer = new TarafH();
        customer.setName("Reza Karimi");
        customer.setMobileNo("09121234567");
        customer.setIsCustomer(true);
        assertTrue(db.lastError, db.insert(customer));
        // Read straight after the insert, before the product inserts replace it.
        int customerCode = db.lastInsertId;

        factor = new Factor();
        factor.setDateF("1405/02/10");
        factor.setInsertTime("09:00");
        factor.setState(2);
        factor.setStateSanad(1);
        factor.setCode_Tarafh(customerCode);
        // The ID is the invoice number the printed page must show.
        factor.setID(7);
        factor.setSalMali(1405);
        factor.setMoneyCode(String.valueOf(AppState.money.getCode()));
        List<ProductModel> lines = new ArrayList<>(Arrays.asList(line("Rice 10 kg", 1000, 2), line("Bread", 500, 3)));
        // The lines become the invoice's line rows and are saved with it; the assert stops the
        // test here if the save fails.
        assertTrue(FactorHelper.saveFactorWithLines(factor, FactorHelper.buildRizFactors(factor, lines), null));
    }

    private ProductModel line(String name, double price, double count) {
        Kala kala = new Kala();
        kala.setName(name);
        kala.setUnit(1);
        // The product row also carries the price, matching the line price.
        kala.setEshopPrice(price);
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

    private PrintFactor openPrint() {
        // what the invoice-done screen sends
        PrintFactor print = Robolectric.buildActivity(PrintFactor.class,
                new Intent().putExtra(Factor.class.getName(), factor)).setup().get();
        // Idling the main looper lets work posted while the screen starts finish before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return print;
    }

    @Test
    public void theDocumentIsMadeFromTheSavedInvoice() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The page size is saved before the screen opens, because the screen reads it when it
        // starts.
        new PrefStore(app).setPdfPageType("A4");

        PrintFactor print = openPrint();
        String size = ((EditText) print.findViewById(R.id.edt_print_type)).getText().toString();
        // startsWith allows the field to show more than the bare size name.
        assertTrue(size, size.startsWith("A4"));

        print.findViewById(R.id.btn_save).performClick();
        // Idling lets the posted rendering reach loadData before the page is read.
        shadowOf(Looper.getMainLooper()).idle();

        String page = PageWebView.lastPage;
        assertNotNull(page);
        assertTrue(page.contains("Reza Karimi"));
        assertTrue(page.contains("Rice 10 kg"));
        assertTrue(page.contains("Bread"));
        // lines 2 x 1000 and 3 x 500, no discount, no levy on these products
        assertTrue(page.contains("3,500"));
        // The invoice number follows its label directly.
        assertTrue(page.contains(print.getString(R.string.invoice_number) + "7"));
    }

    @Test
    public void withoutStorageAccessItAsksAndPrintsNothing() {
        Application app = ApplicationProvider.getApplicationContext();
        // Denying both permissions sends the save button down the path that asks for access.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PrintFactor print = openPrint();
        print.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No page was loaded since setUp cleared lastPage.
        assertNull(PageWebView.lastPage);
        // The screen asked for permission instead of printing.
        assertNotNull(shadowOf(print).getLastRequestedPermission());
    }
}
