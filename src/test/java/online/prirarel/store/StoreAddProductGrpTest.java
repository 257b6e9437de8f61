/*
 * Exercises the product group screen against a fresh stub server per test. Each test types a name,
 * clicks save and then checks three things: whether the screen finished, its result code, and what
 * the server's `productGroups` table holds. Saving goes through the server, so the tests either
 * wait until the screen is finishing or call `settle` before they assert. One test closes the
 * server before saving, to see how the screen behaves when the request cannot succeed.
 */
package online.prirarel.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Defining a product group: the name typed is saved on the server and the screen closes with
 * RESULT_OK; an empty name is marked on its field and nothing is sent; a second group of the same
 * name is refused and the screen stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreAddProductGrpTest {

    /**
     * A fresh server per test means `productGroups` starts empty, so the expected table sizes are
     * exact.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        // Logs in before any screen opens, because saving calls the server.
        CloudTestSupport.loginBehindTheCheck();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static StoreAddProductGrp open() {
        // Builds a new activity each time, so the duplicate test can save from two separate
        // screens against the same server.
        return Robolectric.buildActivity(StoreAddProductGrp.class).setup().get();
    }

    @Test
    public void aNamedGroupIsSavedAndTheScreenCloses() {
        StoreAddProductGrp screen = open();
        ((TextView) screen.findViewById(R.id.product_group_define_name_edt)).setText("Drinks");
        screen.findViewById(R.id.product_group_define_save_view).performClick();

        // The screen finishes only after the server accepts the group, so `isFinishing` is the
        // signal that the save has completed.
        CloudTestSupport.waitUntil("saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(1, server.store().table("productGroups").size());
        // Reads back the row the stub stored under key 1, the first insert into an empty table.
        assertEquals("Drinks", server.store().table("productGroups").get(1).get("Name").getAsString());
    }

    @Test
    public void anEmptyNameIsMarkedAndNothingIsSent() {
        StoreAddProductGrp screen = open();
        // Saves with the name field never filled in.
        screen.findViewById(R.id.product_group_define_save_view).performClick();
        CloudTestSupport.settle();

        TextInputLayout nameLayout = screen.findViewById(R.id.product_group_define_name_layout);
        assertNotNull(nameLayout.getError());
        assertFalse(screen.isFinishing());
        // The table is still empty, showing that validation stopped the request before it was
        // sent.
        assertEquals(0, server.store().table("productGroups").size());
    }

    @Test
    public void aSecondGroupOfTheSameNameIsRefused() {
        StoreAddProductGrp first = open();
        ((TextView) first.findViewById(R.id.product_group_define_name_edt)).setText("Drinks");
        first.findViewById(R.id.product_group_define_save_view).performClick();
        // The first screen must have finished, and its group stored, before the second one tries
        // the same name.
        CloudTestSupport.waitUntil("first saved", first::isFinishing);

        StoreAddProductGrp second = open();
        ((TextView) second.findViewById(R.id.product_group_define_name_edt)).setText("Drinks");
        second.findViewById(R.id.product_group_define_save_view).performClick();
        CloudTestSupport.settle();
        assertFalse(second.isFinishing());
        // The table still holds one row, so the second "Drinks" was not added.
        assertEquals(1, server.store().table("productGroups").size());
        assertTrue(server.store().table("productGroups").get(1) != null);
    }

    @Test
    public void aFailedSaveLeavesTheScreenFreeToClose() {
        StoreAddProductGrp screen = open();
        ((TextView) screen.findViewById(R.id.product_group_define_name_edt)).setText("Drinks");
        // The server is closed before the click, so the save request cannot succeed.
        server.close();
        screen.findViewById(R.id.product_group_define_save_view).performClick();
        CloudTestSupport.settle();
        // Even after the failed save, back still finishes the screen, so the failure does not
        // leave the screen stuck.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
