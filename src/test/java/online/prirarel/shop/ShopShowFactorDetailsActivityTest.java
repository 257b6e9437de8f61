/*
 * Tests the saved-invoice detail screen against a stub cloud server started for each test. setUp
 * starts the server, logs in, builds the sale API, resets the shared StaticManagerCloud lists and
 * seeds two products. Each test then saves one invoice through the API, reads it back from the
 * invoice list and launches the activity with that row as an extra. Because the screen loads its
 * data asynchronously, the tests poll with waitUntil or settle before asserting on views or on the
 * shared static lists. tearDown empties the price list again and stops the server.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.api.ApiFactory;
import app.api.ShopApi;
import online.cyvevan.shop.GetSaleFactorReqModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentDetailModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.ui_state_models.shop.FactorRegisterUiStateModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The details of a saved invoice (ShopShowFactorDetailsActivity), opened from a row of the
 * invoice list: its lines and its payable total come back from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopShowFactorDetailsActivityTest {

    /**
     * Per-test stub server; tests seed and inspect its store tables directly, bypassing the API.
     */
    private CloudStubServer server;
    private ShopApi api;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        // The activity fills these static lists and the tests count their size, so each test must
        // start from empty lists.
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
        StaticManagerCloud.mainPermission = new ArrayList<>();
        // The product Ids match the ids used in the invoice lines, so the lines resolve to these
        // products.
        addProduct(1, "P-100", "Tea");
        addProduct(2, "P-200", "Sugar");
    }

    @After
    public void tearDown() {
        // Cleared again so static state left by this class does not leak into later test classes.
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
        CloudTestSupport.stop(server);
    }

    /**
     * Inserts a raw JSON row into the server's products table; every seeded product gets UnitCode
     * 1.
     */
    private void addProduct(long code, String id, String name) {
        JsonObject p = new JsonObject();
        p.addProperty("Code", code);
        p.addProperty("Id", id);
        p.addProperty("Name", name);
        p.addProperty("UnitCode", 1);
        server.store().table("products").insert(p);
    }

    /**
     * The arguments are the product id, amount, line sum and line discount, passed on unchanged.
     */
    private static SaleDocumentArticleModel line(String id, double amount, long sum, long discount) {
        return ShopTestSetup.line(id, amount, sum, discount);
    }

    /** Saves an invoice with these lines and opens its details as a tap on its list row does. */
    private ShopShowFactorDetailsActivity openSaved(SaleDocumentHeaderModel header, SaleDocumentArticleModel... lines) throws Exception {
        SaleDocumentModel doc = ShopTestSetup.invoice(header, Arrays.asList(lines), new ArrayList<>());
        // The insert must succeed, or the list read below would not contain this invoice.
        assertTrue(api.insertFactor(doc).execute().isSuccessful());
        GetSaleFactorReqModel req = new GetSaleFactorReqModel();
        // Asks for the list with page number -1 and takes its first row, which relies on this
        // invoice being the only or first saved one.
        req.setPageNo(-1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopShowFactorDetailsActivity.class);
        // The list row, not the saved document, is what the screen receives, as when the row is
        // tapped.
        intent.putExtra("DOCUMENT_DETAIL_MODEL", api.getSaleFactorList(req).execute().body().get(0));
        intent.putExtra("FACTOR_REGISTER_UI", new FactorRegisterUiStateModel());
        // setup() drives the activity through create, start and resume so its loads begin.
        return Robolectric.buildActivity(ShopShowFactorDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void savedInvoiceShowsItsLinesAndTotal() throws Exception {
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        header.setStoreCode(1);
        // Payable total is (20000 - 1000) + (5000 - 0) = 24000.
        ShopShowFactorDetailsActivity activity = openSaved(header, line("P-100", 2, 20000, 1000), line("P-200", 1, 5000, 0));

        RecyclerView lines = activity.findViewById(R.id.recycler_product);
        // The adapter appears only once the server answers, so this polls until both lines are
        // bound.
        CloudTestSupport.waitUntil("lines shown",
                () -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        TextView payable = activity.findViewById(R.id.txt_payable_price);
        // Non-digits are stripped, so grouping separators or a currency label do not affect the
        // match, e.g. "24,000" becomes "24000".
        assertEquals("24000", payable.getText().toString().replaceAll("[^0-9]", ""));
        // The lines are also ready for editing the invoice, with their amounts.
        CloudTestSupport.waitUntil("lines priced", () -> StaticManagerCloud.productPriceEditedModels.size() == 2);
        // The first prepared line carries the amount 2 given to P-100.
        assertEquals(2.0, StaticManagerCloud.productPriceEditedModels.get(0).getCount(), 0.0001);
    }

    @Test
    public void savedInvoiceShowsItsCustomerAndType() throws Exception {
        JsonObject customer = new JsonObject();
        customer.addProperty("Code", 5);
        customer.addProperty("Name", "Sara");
        customer.addProperty("FamilyName", "Karimi");
        // Customer code 5 is seeded so the header's customer code resolves to a name on the
        // screen.
        server.store().table("customers").insert(customer);
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        header.setCustomerCode(5);
        ShopShowFactorDetailsActivity activity = openSaved(header, line("P-100", 1, 5000, 0));

        TextView customerName = activity.findViewById(R.id.txt_header_customer_name);
        // The screen shows the first name and family name joined by one space.
        CloudTestSupport.waitUntil("customer shown", () -> "Sara Karimi".equals(customerName.getText().toString()));
        // Document type 1 is shown as "Sale invoice".
        assertEquals("Sale invoice", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
    }

    @Test
    public void anEditedInvoiceIsShownWithItsNewTotal() throws Exception {
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        ShopShowFactorDetailsActivity activity = openSaved(header, line("P-100", 1, 5000, 0));
        TextView payable = activity.findViewById(R.id.txt_payable_price);
        // Waits for both the total and the prepared line before pressing edit, so the edit starts
        // from loaded data.
        CloudTestSupport.waitUntil("invoice shown", () -> "5000".equals(payable.getText().toString().replaceAll("[^0-9]", ""))
                && StaticManagerCloud.productPriceEditedModels.size() == 1);

        // The edit screen saves the invoice with two of the product, then returns.
        activity.findViewById(R.id.img_edit).performClick();
        // Captures the edit screen's intent without running it; the test then plays that screen's
        // part by updating the invoice itself.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        SaleDocumentHeaderModel edited = new SaleDocumentHeaderModel();
        edited.setDocumentType(1);
        // The serial comes from the detail extra, so the update replaces this same invoice rather
        // than adding another.
        edited.setFactorSerial(((SaleDocumentDetailModel) activity.getIntent()
                .getSerializableExtra("DOCUMENT_DETAIL_MODEL")).getFactorSerial());
        // New total: one line of 2 units with sum 10000 and no discount.
        assertTrue(api.updateFactor(ShopTestSetup.invoice(edited, Arrays.asList(line("P-100", 2, 10000, 0)), new ArrayList<>()))
                .execute().isSuccessful());
        // Returning RESULT_OK is what makes the screen reload the invoice from the server.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, null);

        CloudTestSupport.waitUntil("edited invoice shown", () -> "10000".equals(payable.getText().toString().replaceAll("[^0-9]", "")));
    }

    @Test
    public void convertWithoutAConvertibleTypeOpensNothing() throws Exception {
        // The user has no menu of a type to convert to (mainPermission is empty).
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        ShopShowFactorDetailsActivity activity = openSaved(header, line("P-100", 1, 5000, 0));
        // Lets pending loads finish before the menu is opened.
        CloudTestSupport.settle();

        // The menu's second entry: convert.
        activity.findViewById(R.id.img_more).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .performItemClick(null, 1, 1);
        // Position 1 is the second entry, the convert item.
        CloudTestSupport.settle();

        // With no convertible type available, no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anInvoiceWithoutAShoppingCenterHasNoCenterCode() throws Exception {
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        ShopShowFactorDetailsActivity activity = openSaved(header, line("P-100", 1, 5000, 0));

        // The header set no shopping center, so the code read back from the list row is null.
        assertNull(((SaleDocumentDetailModel) activity.getIntent()
                .getSerializableExtra("DOCUMENT_DETAIL_MODEL")).getShoppingCenterCode());
    }
}
