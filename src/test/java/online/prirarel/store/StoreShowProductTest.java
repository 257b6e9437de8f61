/*
 * Checks the stock section of the product screen against the local server. setUp defines a group,
 * a unit, Tea (1001) and Coffee (1002), then saves a first inventory of 12 at 5000 in store code 1
 * for product id 1001. The tests open the screen by product code. Code 1 shows one store row whose
 * text matches the server's stored name, and an edit that returns RESULT_OK still leaves one row.
 * Code 2 hides the stores heading.
 */
package online.prirarel.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import app.api.ApiFactory;
import app.api.ShopApi;
import online.cyvevan.ItemModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.shop.ProductFirstInventoryModel;
import online.cyvevan.shop.ProductFirstInventoryParamModel;
import online.cyvevan.shop.ProductModel;
import online.cyvevan.shop.UnitModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * A store product and its stock: a group, a unit and two products are defined through the store's
 * API, the first inventory of one of them is saved, the product list gives both back, and the
 * product screen shows the product with the store that holds it; the other product is in no store.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreShowProductTest {

    private CloudStubServer server;
    private ShopApi api;

    @Before
    public void setUp() throws Exception {
        server = StoreTestSetup.startServer();
        CloudTestSupport.loginBehindTheCheck();
        api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        StoreTestSetup.addGroupAndUnit(api);
        product("Tea", "1001");
        product("Coffee", "1002");
        ProductFirstInventoryModel inventory = new ProductFirstInventoryModel();
        inventory.setStoreCode(1);
        inventory.setAmount(12L);
        inventory.setPrice(5000L);
        ProductFirstInventoryParamModel first = new ProductFirstInventoryParamModel();
        first.setProductId("1001");
        // The inventory is tied to the product's id string, 1001, while the screen is opened by
        // code 1; the tests rely on Tea getting that code.
        first.setProductInventory(Arrays.asList(inventory));
        // A failed save stops setup here, so no test waits for stock that will never appear.
        assertTrue(api.saveProductFirstInventory(first).execute().body().isResult());
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private void product(String name, String id) throws IOException {
        StoreTestSetup.addProduct(api, name, id);
    }

    private static StoreShowProduct open(long code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreShowProduct.class);
        // Passed as a long, like the productId extra the product list sends.
        intent.putExtra("productId", code);
        return Robolectric.buildActivity(StoreShowProduct.class, intent).setup().get();
    }

    @Test
    public void theProductShowsTheStoreThatHoldsIt() {
        StoreShowProduct screen = open(1);
        ViewGroup stores = screen.findViewById(R.id.lin_stores);
        CloudTestSupport.waitUntil("stock", () -> stores.getChildCount() > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_stores).getVisibility());
        assertEquals(1, stores.getChildCount());
        // The expected text is read from the server's stores table rather than written out, so the
        // test follows whatever name that row holds.
        assertEquals(server.store().table("stores").get(1).get("Name").getAsString(),
                ((TextView) stores.getChildAt(0)).getText().toString());
        assertEquals("Tea", ((TextView) screen.findViewById(R.id.txt_name)).getText().toString());
    }

    @Test
    public void aSavedEditShowsTheStoreOnce() {
        StoreShowProduct screen = open(1);
        ViewGroup stores = screen.findViewById(R.id.lin_stores);
        CloudTestSupport.waitUntil("stock", () -> stores.getChildCount() > 0);

        screen.findViewById(R.id.img_edit).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        // Returning ProductCode 1 after the edit lets the screen load the product again; the count
        // below must still be 1, so store rows are replaced, not appended.
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("ProductCode", 1L));
        // Lets any reload triggered by the result finish before the rows are counted.
        CloudTestSupport.settle();
        assertEquals(1, stores.getChildCount());
    }

    @Test
    public void aProductWithoutStockShowsNoStore() {
        StoreShowProduct screen = open(2);
        CloudTestSupport.waitUntil("product", () -> "Coffee".contentEquals(((TextView) screen.findViewById(R.id.txt_name)).getText()));
        // There is no stock to wait for, so settle gives any late response time to arrive before
        // the heading's visibility is read.
        CloudTestSupport.settle();
        assertEquals(View.GONE, screen.findViewById(R.id.txt_stores).getVisibility());
    }
}
