/*
 * Robolectric tests of the product chooser against a stub server. setUp starts the server, logs
 * in, selects the sale-invoice menu with document type 1, empties the static price lists and seeds
 * Tea without a barcode and Sugar with one; tearDown resets those statics and stops the server.
 * open() starts the activity with the three extras it reads and waits until
 * StaticManagerCloud.productPriceSourceModels holds both products. The tests then call
 * addProductToBasket and searchByBarcode directly and check the lines in productPriceEditedModels,
 * the invoice total view and the group tabs.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyridex.shop.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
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
import app.settings.model.EnumLookup;
import online.cyvevan.general.MenuModel;
import online.cyvevan.shop.GetProductPricesWithStockParamModel;
import online.cyvevan.shop.LocalProductGroupModel;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.ui_state_models.shop.ProductEditUiStateModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Choosing the products of an invoice (ShopProductPriceActivity, from the register's add
 * button): the shop's products come from the server with their prices, each add puts one more of
 * a product into the basket with the basket's total, and a scanned barcode adds its product.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopProductPriceActivityTest {

    /**
     * Stub server for each test; its products, firstInventory and prices tables feed the chooser.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        MenuModel menu = ShopTestSetup.selectMenu(EnumLookup.FactorType.SaleFactor);
        menu.setDocumentTypeCode(1);
        StaticManagerCloud.productPriceSourceModels = new ArrayList<>();
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
        // Only Sugar has a barcode, the one the scan tests search for.
        addProduct(1, "P-100", "Tea", 10000, null);
        addProduct(2, "P-200", "Sugar", 5000, "6260000000017");
    }

    @After
    public void tearDown() {
        StaticManagerCloud.productPriceSourceModels = new ArrayList<>();
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
        StaticManagerCloud.selectedMenu = null;
        CloudTestSupport.stop(server);
    }

    /**
     * Every product gets a "Barcodes" array, which is left empty when barcode is null.
     */
    private void addProduct(long code, String id, String name, long price, String barcode) {
        JsonObject p = new JsonObject();
        p.addProperty("Code", code);
        p.addProperty("Id", id);
        p.addProperty("Name", name);
        p.addProperty("UnitCode", 1);
        p.addProperty("SalePrice", price);
        JsonArray barcodes = new JsonArray();
        if (barcode != null) {
            JsonObject b = new JsonObject();
            b.addProperty("Barcode", barcode);
            barcodes.add(b);
        }
        p.add("Barcodes", barcodes);
        server.store().table("products").insert(p);
    }

    /**
     * The extras are an empty edit UI model, store code 1 as a long, and an empty price request;
     * loading is asynchronous, so open() waits for both products.
     */
    private ShopProductPriceActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopProductPriceActivity.class);
        intent.putExtra("FACTOR_PRODUCT_EDIT_UI", new ProductEditUiStateModel());
        intent.putExtra("STORE_CODE", 1L);
        intent.putExtra("PRODUCT_PRICE_REQ_MODEL", new GetProductPricesWithStockParamModel());
        ShopProductPriceActivity activity = Robolectric.buildActivity(ShopProductPriceActivity.class, intent).setup().get();
        CloudTestSupport.waitUntil("products loaded", () -> StaticManagerCloud.productPriceSourceModels.size() == 2);
        return activity;
    }

    /**
     * Finds a loaded product by id; a missing one fails the test with its id in the message.
     */
    private static ProductPriceModel listed(String id) {
        for (ProductPriceModel p : StaticManagerCloud.productPriceSourceModels) {
            if (id.equals(p.getId())) {
                return p;
            }
        }
        throw new AssertionError("not listed: " + id);
    }

    @Test
    public void addedProductsAreCountedAndTotalled() {
        ShopProductPriceActivity activity = open();

        // Two Teas and one Sugar make two lines; Tea's count is 2.0 with a total of 2 × 10000 =
        // 20000, and the invoice total is 20000 + 5000 = 25000.
        activity.addProductToBasket(listed("P-100"), false);
        activity.addProductToBasket(listed("P-100"), false);
        activity.addProductToBasket(listed("P-200"), false);

        assertEquals(2, StaticManagerCloud.productPriceEditedModels.size());
        assertEquals(2.0, StaticManagerCloud.productPriceEditedModels.get(0).getCount(), 0.0001);
        assertEquals(20000, StaticManagerCloud.productPriceEditedModels.get(0).getTotalPrice());
        assertEquals("25000", ((TextView) activity.findViewById(R.id.txt_factor_price)).getText().toString()
                .replaceAll("[^0-9]", ""));
    }

    @Test
    public void scannedBarcodeAddsItsProduct() {
        ShopProductPriceActivity activity = open();

        // The lookup is asynchronous, so the test waits until one line exists: Sugar, with a count
        // of 1.
        activity.searchByBarcode("6260000000017");

        CloudTestSupport.waitUntil("scanned product added", () -> StaticManagerCloud.productPriceEditedModels.size() == 1);
        assertEquals("P-200", StaticManagerCloud.productPriceEditedModels.get(0).getId());
        assertTrue(StaticManagerCloud.productPriceEditedModels.get(0).getCount() == 1.0);
    }

    @Test
    public void scannedBarcodeTakesTheStockAndPriceOfTheInvoiceStoreAndPriceList() {
        // Sugar has a stock of 7 in store 2, and 6500 in the Price2 column for unit 1, against its
        // own SalePrice of 5000.
        JsonObject inventory = new JsonObject();
        inventory.addProperty("ProductId", "P-200");
        inventory.addProperty("StoreCode", 2);
        inventory.addProperty("Amount", 7);
        server.store().table("firstInventory").insert(inventory);
        JsonObject prices = new JsonObject();
        prices.addProperty("ProductCode", 2);
        prices.addProperty("UnitCode", 1);
        prices.addProperty("Price2", 6500);
        server.store().table("prices").insert(prices);
        // The request asks for store 2 and price list 2, and STORE_CODE is 2 as well, so the
        // scanned line should carry stock 7 and price 6500.
        GetProductPricesWithStockParamModel request = new GetProductPricesWithStockParamModel();
        request.setStoreCode(2);
        request.setPriceListCode(2L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopProductPriceActivity.class);
        intent.putExtra("FACTOR_PRODUCT_EDIT_UI", new ProductEditUiStateModel());
        intent.putExtra("STORE_CODE", 2L);
        intent.putExtra("PRODUCT_PRICE_REQ_MODEL", request);
        ShopProductPriceActivity activity = Robolectric.buildActivity(ShopProductPriceActivity.class, intent).setup().get();
        CloudTestSupport.waitUntil("products loaded", () -> StaticManagerCloud.productPriceSourceModels.size() == 2);

        activity.searchByBarcode("6260000000017");

        CloudTestSupport.waitUntil("scanned product added", () -> StaticManagerCloud.productPriceEditedModels.size() == 1);
        assertEquals(7, StaticManagerCloud.productPriceEditedModels.get(0).getStock());
        assertEquals(6500L, (long) StaticManagerCloud.productPriceEditedModels.get(0).getSalePrice());
    }

    @Test
    public void reloadedProductsKeepOneTabPerGroup() throws Exception {
        // A group holding product code 1 is stored through the sale API before the chooser opens;
        // the call must succeed.
        LocalProductGroupModel group = new LocalProductGroupModel();
        group.setGroupName("Breakfast");
        group.setProducts(Arrays.asList(1L));
        assertTrue(new ApiFactory(CloudTestSupport.settings()).getSaleApi().insertLocalProductGroup(group).execute().isSuccessful());
        ShopProductPriceActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tab_products_category);
        // Once loaded there are two tabs, and the group accounts for one of them.
        CloudTestSupport.waitUntil("group tabs", () -> tabs.getTabCount() == 2);

        // Clearing a search text lists the products and their groups again.
        EditText search = activity.findViewById(R.id.edt_search);
        // Typing and then clearing the search reloads the products and their groups.
        search.setText("Tea");
        search.setText("");
        CloudTestSupport.settle();

        // The reload must not add a second tab for the same group, so the count stays at 2.
        assertEquals(2, tabs.getTabCount());
    }
}
