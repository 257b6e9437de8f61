/*
 * Robolectric tests that drive the tablet register against a stub cloud server. setUp starts the
 * server, logs in, selects the sale-invoice menu with document type 1, empties the static price
 * lists on StaticManagerCloud and seeds three products. tearDown resets those statics and stops
 * the server. The helpers open the register and wait for its grid, lay out a list to reach a drawn
 * row, tap a grid product and reduce a text view to its digits. The tests read totals from views
 * and invoice lines from StaticManagerCloud.productPriceEditedModels, so that shared static state
 * must start empty in every test.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.settings.model.EnumLookup;
import online.cyvevan.shop.PosOpenCloseInfoModel;
import online.cyvevan.shop.ProductPriceModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The tablet invoice register (ShopFactorRegisterTabletActivity), which nothing in the app opens,
 * started directly: products are added from the server's price grid, counts change (one to zero
 * through the edit screen), the list and totals follow, and the invoice kept waiting is found in
 * the waiting list.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFactorRegisterTabletActivityTest {

    /**
     * Stub server created anew for each test; rows inserted into its "products" table become the
     * register's price grid.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        // Each test sells on the sale-invoice menu with document type code 1; tearDown clears
        // StaticManagerCloud.selectedMenu again.
        ShopTestSetup.selectMenu(EnumLookup.FactorType.SaleFactor).setDocumentTypeCode(1);
        // Fresh lists keep lines from an earlier test out of this one, since tests read index 0 as
        // the first line added.
        StaticManagerCloud.productPriceSourceModels = new ArrayList<>();
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
        // Tea at 10000 and Sugar at 5000 give the 25000 total of two Teas and one Sugar; the Gift
        // bag's price of 0 is the case productWithoutAPriceIsRefused taps at grid position 2.
        server.store().table("products").insert(product(1, "P-100", "Tea", 10000));
        server.store().table("products").insert(product(2, "P-200", "Sugar", 5000));
        server.store().table("products").insert(product(3, "P-300", "Gift bag", 0));
    }

    @After
    public void tearDown() {
        // These static fields outlive the activity, so they are emptied here as well as in setUp.
        StaticManagerCloud.productPriceSourceModels = new ArrayList<>();
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
        StaticManagerCloud.selectedMenu = null;
        CloudTestSupport.stop(server);
    }

    /**
     * Builds one product row as the stub's products table stores it; every product here uses unit
     * code 1.
     */
    private static JsonObject product(long code, String id, String name, long price) {
        JsonObject p = new JsonObject();
        p.addProperty("Code", code);
        p.addProperty("Id", id);
        p.addProperty("Name", name);
        p.addProperty("UnitCode", 1);
        p.addProperty("SalePrice", price);
        return p;
    }

    /** Starts the register directly and waits for the given number of products in its grid. */
    static ShopFactorRegisterTabletActivity open(int products) {
        // The open cash desk, as opening it stores it (its store asks for the prices).
        StaticManagerCloud.posOpenCloseInfoModel = new PosOpenCloseInfoModel();
        // The intent carries no extras; the register is started with only what setUp and the open
        // cash desk model put in place.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopFactorRegisterTabletActivity.class);
        ShopFactorRegisterTabletActivity activity =
                Robolectric.buildActivity(ShopFactorRegisterTabletActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.shop_factor_register_product_tablet_recycler);
        // Loading is asynchronous, so the grid is polled until its adapter exists and holds
        // exactly the given count; passing the wrong count fails the wait rather than returning
        // early.
        CloudTestSupport.waitUntil("price grid loaded",
                () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == products);
        return activity;
    }

    private static RecyclerView.Adapter<?> list(Activity activity, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(id)).getAdapter();
        // A list with no adapter fails here with an assertion instead of a NullPointerException
        // further on.
        assertNotNull(adapter);
        return adapter;
    }

    /** The row of a list as it is drawn (laid out first, as the screen would be). */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView recycler = activity.findViewById(listId);
        // RecyclerView makes view holders only during layout, so the list is measured to an exact
        // 800 by 2000 and laid out before a holder is looked up; a position outside that area
        // finds no holder and fails the assertion.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 800, 2000);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** Taps a product of the price grid (listed as saved: Tea, Sugar, Gift bag). */
    static void tapProduct(Activity activity, int position) {
        // The click goes to the row's full linear layout inside the item, not to the item view
        // itself.
        row(activity, R.id.shop_factor_register_product_tablet_recycler, position)
                .findViewById(R.id.shop_factor_register_product_tablet_grid_full_linear).performClick();
    }

    private static String digits(Activity activity, int id) {
        // Keeps only the characters 0 to 9, so grouping separators and unit text drop out; for
        // example "25,000" becomes "25000".
        return ((TextView) activity.findViewById(id)).getText().toString().replaceAll("[^0-9]", "");
    }

    @Test
    public void productsFromTheGridAreCountedTotalledAndKeptWaiting() {
        // Three products: all of those seeded in setUp.
        ShopFactorRegisterTabletActivity activity = open(3);

        // Tea, Sugar, Tea: the second Tea tap raises the count on Tea's existing line instead of
        // adding a line, so two lines result.
        tapProduct(activity, 0);
        tapProduct(activity, 1);
        tapProduct(activity, 0);

        assertEquals(2, list(activity, R.id.shop_register_factor_tablet_shopping_list_recycler).getItemCount());
        View tea = row(activity, R.id.shop_register_factor_tablet_shopping_list_recycler, 0);
        assertEquals("Tea", ((TextView) tea.findViewById(R.id.shop_shopping_item_name_view)).getText().toString());
        // Count is a double, hence "2.0"; the total is 2 × 10000 + 5000 = 25000, and the count
        // view shows 2, the number of lines, not the 3 units.
        assertEquals("2.0", ((TextView) tea.findViewById(R.id.shop_shopping_item_count_view)).getText().toString());
        assertEquals("25000", digits(activity, R.id.shop_register_factor_tablet_total_price_view));
        assertEquals("2", digits(activity, R.id.shop_register_factor_products_count_view));

        // Sugar's count set to 0 on the edit screen takes it off the invoice.
        row(activity, R.id.shop_register_factor_tablet_shopping_list_recycler, 1)
                .findViewById(R.id.shop_shopping_item_edit_image).performClick();
        // Robolectric records the started intent instead of launching it, so the editor is built
        // from that same intent.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopProductEditActivity.class.getName(), edit.getComponent().getClassName());
        ShopProductEditActivity editor = Robolectric.buildActivity(ShopProductEditActivity.class, edit).setup().get();
        // Lets the editor finish loading before its count field is overwritten.
        CloudTestSupport.settle();
        ((EditText) editor.findViewById(R.id.edt_product_count)).setText("0");
        editor.findViewById(R.id.btn_product_record).performClick();
        // The editor's result code is delivered by hand with null data, so the change to the
        // register's list reaches it through something other than the result intent.
        shadowOf(activity).receiveResult(edit, shadowOf(editor).getResultCode(), null);

        // Only Tea is left: 2 × 10000 = 20000, and one line.
        assertEquals(1, list(activity, R.id.shop_register_factor_tablet_shopping_list_recycler).getItemCount());
        assertEquals("20000", digits(activity, R.id.shop_register_factor_tablet_total_price_view));
        assertEquals("1", digits(activity, R.id.shop_register_factor_products_count_view));

        ((EditText) activity.findViewById(R.id.shop_register_factor_tablet_waiting_factor_desc_txt)).setText("Table 4");
        // The description typed just before is saved with the waiting invoice.
        activity.findViewById(R.id.shop_register_factor_tablet_shopping_save_waiting_view).performClick();

        // The register is free for the next sale; the grid stays.
        assertEquals(0, list(activity, R.id.shop_register_factor_tablet_shopping_list_recycler).getItemCount());
        // The empty basket totals 0, while the price grid keeps its three products.
        assertEquals("0", digits(activity, R.id.shop_register_factor_tablet_total_price_view));
        assertEquals(3, list(activity, R.id.shop_factor_register_product_tablet_recycler).getItemCount());

        // The waiting button reveals the waiting list panel, which holds the one invoice saved
        // above.
        activity.findViewById(R.id.shop_register_factor_tablet_shopping_waiting_btn_linear).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shop_register_factor_tablet_shopping_waiting_list_linear).getVisibility());
        assertEquals(1, list(activity, R.id.shop_factor_register_waiting_tablet_recycler).getItemCount());
        View waiting = row(activity, R.id.shop_factor_register_waiting_tablet_recycler, 0);
        assertEquals("Table 4", ((TextView) waiting.findViewById(R.id.shop_factor_desc_view)).getText().toString());
        // The waiting invoice keeps its 20000 total, compared by digits only.
        assertEquals("20000", ((TextView) waiting.findViewById(R.id.shop_factor_amount_view)).getText().toString()
                .replaceAll("[^0-9]", ""));
    }

    @Test
    public void theDetailsWindowOpensWithItsTotals() {
        // Built without any intent or products; the test only checks that the window comes up with
        // a payable view whose text can be read.
        ShopFactorRegisterDetailsTabletModuleActivity details =
                Robolectric.buildActivity(ShopFactorRegisterDetailsTabletModuleActivity.class).setup().get();
        assertNotNull(((TextView) details.findViewById(R.id.shop_factor_details_payable_price_view)).getText());
    }

    @Test
    public void aPriceWithTaxInItIsSplitOnTheLine() {
        // 10900 includes 9% tax, so each unit splits into 10000 plus 900 tax; two units give a sum
        // of 20000 and tax of 1800, and the total shown is 21800.
        JsonObject saffron = product(4, "P-400", "Saffron", 10900);
        saffron.addProperty("TaxTypeCode", EnumLookup.TaxType.Tax_in_price.getCode());
        saffron.addProperty("TaxInPrice", true);
        saffron.addProperty("Tax", 9);
        server.store().table("products").insert(saffron);
        // Four products now; Saffron was inserted last, so it sits at grid position 3.
        ShopFactorRegisterTabletActivity activity = open(4);

        tapProduct(activity, 3);
        tapProduct(activity, 3);

        // Saffron is the only line, so it is at index 0.
        ProductPriceModel line = StaticManagerCloud.productPriceEditedModels.get(0);
        assertEquals(2.0, line.getCount(), 0.0001);
        assertEquals(20000, line.getSumPrice());
        assertEquals(1800, line.getProductTaxToll());
        assertEquals("21800", digits(activity, R.id.shop_register_factor_tablet_total_price_view));
    }

    @Test
    public void productWithoutAPriceIsRefused() {
        ShopFactorRegisterTabletActivity activity = open(3);

        // Gift bag has a price of 0.
        tapProduct(activity, 2);

        // No line is added and a dialog is showing instead.
        assertEquals(0, StaticManagerCloud.productPriceEditedModels.size());
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
