/*
 * Exercises the store product list against the local server, which setUp seeds with a group, a
 * unit, and the products Tea (1001) and Coffee (1002). The first test waits for both rows, types a
 * search, advances the main looper past the search delay, then lays out the window and taps the
 * one remaining row to check the product screen it starts. The second test adds 28 more products
 * and scrolls to load a second page. It then triggers a reload through the add button's result and
 * checks that paging starts over.
 */
package online.prirarel.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import app.api.ApiFactory;
import app.api.ShopApi;
import online.cyvevan.ItemModel;
import online.cyvevan.shop.ProductModel;
import online.cyvevan.shop.UnitModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The store's product list: the defined products are listed, the search field finds one after the
 * typing delay, and a product opens its page with its code.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreProductListTest {

    private CloudStubServer server;
    /**
     * Built in setUp and used by the product helper for every insert.
     */
    private ShopApi api;

    @Before
    public void setUp() throws Exception {
        server = StoreTestSetup.startServer();
        CloudTestSupport.loginBehindTheCheck();
        api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        StoreTestSetup.addGroupAndUnit(api);
        product("Tea", "1001");
        product("Coffee", "1002");
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private void product(String name, String id) throws IOException {
        StoreTestSetup.addProduct(api, name, id);
    }

    @Test
    public void theProductsAreListedSearchedAndOpened() {
        StoreProductList screen = Robolectric.buildActivity(StoreProductList.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_product_list);
        CloudTestSupport.waitUntil("products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        ((TextView) screen.findViewById(R.id.edt_search)).setText("Coff");
        // The search runs StaticManagerCloud.searchDelay after typing; idling the looper 100 ms
        // beyond that makes sure it has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StaticManagerCloud.searchDelay + 100));
        CloudTestSupport.waitUntil("search", () -> list.getAdapter().getItemCount() == 1);

        // Rows have no position until the list is laid out, so the window is measured and laid out
        // at 1080 by 4000 before findViewByPosition can return the row.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(StoreShowProduct.class.getName(), next.getComponent().getClassName());
        // The test expects code 2 for Coffee, the second product inserted, and the row passes it
        // as the long productId extra.
        assertEquals(2, next.getLongExtra("productId", 0));
    }

    @Test
    public void afterAReloadTheListLoadsFurtherPagesAgain() throws IOException {
        // With these 28, there are 30 products in all: the first page shows 20 and the second the
        // remaining 10, as the waits below expect.
        for (int i = 3; i <= 30; i++) {
            product("Product " + i, String.valueOf(1000 + i));
        }
        StoreProductList screen = Robolectric.buildActivity(StoreProductList.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_product_list);
        CloudTestSupport.waitUntil("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        scrollToTheEnd(screen, list);
        CloudTestSupport.waitUntil("second page", () -> list.getAdapter().getItemCount() == 30);

        screen.findViewById(R.id.fab_add).performClick();
        // Returning RESULT_OK for the add screen makes the list reload, so the count falls back to
        // the first page of 20.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, null);
        CloudTestSupport.waitUntil("reloaded", () -> list.getAdapter().getItemCount() == 20);
        scrollToTheEnd(screen, list);
        CloudTestSupport.waitUntil("second page again", () -> list.getAdapter().getItemCount() == 30);
    }

    private static void scrollToTheEnd(StoreProductList screen, RecyclerView list) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 800);
        // The window is 800 pixels tall and shows only part of the rows, so scrolling far past the
        // end reaches the last row and makes the list ask for the next page.
        list.scrollBy(0, 100000);
    }
}
