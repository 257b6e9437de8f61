/*
 * Checks the store hub screen's navigation against a stub server that holds one unit. Clicking the
 * group and product tiles should start the group list and the product list. Clicking the units
 * tile should load the units from the server and show them in a fragment tagged
 * "StoreMainActivity".
 */
package online.prirarel.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiFactory;
import online.cyvevan.shop.UnitModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The store hub: it opens the product groups and the products, and lists the defined units.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMainActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        UnitModel unit = new UnitModel();
        unit.setName("Box");
        // Saves one unit through the sale API before any screen opens, so the units fragment has a
        // row to load. The call must report a true result.
        assertTrue(new ApiFactory(CloudTestSupport.settings()).getSaleApi().insertUnit(unit).execute().body().isResult());
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    @Test
    public void itOpensTheGroupsAndTheProducts() {
        StoreMainActivity screen = Robolectric.buildActivity(StoreMainActivity.class).setup().get();
        // Only the started intent's class is checked; the target screens are never run.
        screen.findViewById(R.id.lin_product_group).performClick();
        assertEquals(StoreProductGrpList.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.lin_product_list).performClick();
        assertEquals(StoreProductList.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theUnitsAreListed() {
        StoreMainActivity screen = Robolectric.buildActivity(StoreMainActivity.class).setup().get();
        screen.findViewById(R.id.lin_product_unit).performClick();
        // The fragment is added only after the units are fetched, so the test waits for it by its
        // tag before asserting.
        CloudTestSupport.waitUntil("units", () -> screen.getSupportFragmentManager().findFragmentByTag("StoreMainActivity") != null);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("StoreMainActivity"));
    }
}
