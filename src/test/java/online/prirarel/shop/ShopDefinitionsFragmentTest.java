/*
 * Checks that the shop's definitions tab lists the price list entry only when the user's
 * permissions hold its key, and that tapping the entry starts the price list screen. Each test
 * runs against a CloudStubServer started in setUp and stopped in tearDown, with a user already
 * logged in. StaticManagerCloud's permission lists are static, so they outlive a single test, and
 * mainPermission is emptied before each one. openTab switches tabs through the bottom bar and
 * drains the main looper before reading the list.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.settings.model.EnumLookup;
import online.cyvevan.general.MenuModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The definitions tab of the shop (ShopDefinitionsFragment): the price list entry is offered only
 * with its permission, next to product grouping, and opens the price list.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDefinitionsFragmentTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        StaticManagerCloud.mainPermission = new ArrayList<>();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static RecyclerView openTab(ShopMainActivity activity) {
        BottomNavigationView bar = activity.findViewById(R.id.main_shop_activity_bottom_bar);
        bar.setSelectedItemId(R.id.shop_menu_definitions_tab);
        // Selecting the tab commits its fragment through the main looper, so recycler_definition
        // can still be missing until the looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recycler_definition);
    }

    @Test
    public void priceListNeedsItsPermission() {
        // A user whose menu lacks the price list (the seeded admin has it).
        StaticManagerCloud.userPermissions.removeIf(m -> EnumLookup.MenuItem2.SaleAndBuy_Price_List.getKey().equals(m.getGhId()));
        ShopMainActivity without = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        // The count of 1 here against 2 below shows that the price list is the only entry that
        // depends on this permission.
        assertEquals(1, openTab(without).getAdapter().getItemCount());
        without.finish();

        MenuModel prices = new MenuModel();
        // Grants the price list by adding a menu entry whose GhId is its key, the same field the
        // removal above matched on.
        prices.setGhId(EnumLookup.MenuItem2.SaleAndBuy_Price_List.getKey());
        StaticManagerCloud.userPermissions.add(prices);
        ShopMainActivity with = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        RecyclerView list = openTab(with);
        assertEquals(2, list.getAdapter().getItemCount());

        // A RecyclerView makes no view holders until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 0 is the price list entry, since clicking it is expected to start
        // ShopPriceListActivity.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(with).getNextStartedActivity();
        // Skips any other activities the main screen started until it reaches one aimed at
        // ShopPriceListActivity; if there is none, next ends up null and the test fails below.
        while (next != null && !ShopPriceListActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(with).getNextStartedActivity();
        }
        assertEquals(ShopPriceListActivity.class.getName(), next.getComponent().getClassName());
    }
}
