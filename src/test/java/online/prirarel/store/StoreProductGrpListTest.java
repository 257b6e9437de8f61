/*
 * Checks that the product-group list shows what the server holds. setUp inserts two groups through
 * the sale API and asserts that each insert succeeds. The test then opens the list screen and
 * waits until its adapter reports two rows.
 */
package online.prirarel.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiFactory;
import online.cyvevan.ItemModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The product groups: the defined groups are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreProductGrpListTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        // Uses the store setup's start, which also registers the picture provider before the
        // server starts.
        server = StoreTestSetup.startServer();
        CloudTestSupport.loginBehindTheCheck();
        for (String name : new String[] {"Drinks", "Snacks"}) {
            ItemModel group = new ItemModel();
            group.setName(name);
            assertTrue(new ApiFactory(CloudTestSupport.settings()).getSaleApi().insertProductGroup(group).execute().body().isResult());
        }
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    @Test
    public void theGroupsAreListed() {
        StoreProductGrpList screen = Robolectric.buildActivity(StoreProductGrpList.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The list fills asynchronously, so the adapter may be null or empty at first; the wait
        // covers both cases before the count is asserted.
        CloudTestSupport.waitUntil("groups", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
