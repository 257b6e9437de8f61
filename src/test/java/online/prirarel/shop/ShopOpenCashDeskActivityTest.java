/*
 * Opens ShopOpenCashDeskActivity as the cash desk tab would, fills its fields directly and presses
 * submit. It then checks the stub server's posSessions table and the static posOpenCloseInfoModel,
 * which the screen fills in by reading the open desk back. That static is cleared before and after
 * each test, so a non-null value can only come from the current test's read-back.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Opening the shop's cash desk (ShopOpenCashDeskActivity) from the cash desk tab: the opening
 * balance and store go to the server, the open desk is read back into the app, and a desk can't
 * be opened without its required fields.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOpenCashDeskActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        // Cleared so the later non-null check cannot pass on a value left over from an earlier
        // test.
        StaticManagerCloud.posOpenCloseInfoModel = null;
    }

    @After
    public void tearDown() {
        StaticManagerCloud.posOpenCloseInfoModel = null;
        CloudTestSupport.stop(server);
    }

    private ShopOpenCashDeskActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOpenCashDeskActivity.class);
        // The "from" extra names the calling fragment's class, as the cash desk tab passes it.
        intent.putExtra("from", ShopCashDeskDocFragment.class.getName());
        return Robolectric.buildActivity(ShopOpenCashDeskActivity.class, intent).setup().get();
    }

    @Test
    public void cashDeskIsOpenedWithItsBalance() {
        ShopOpenCashDeskActivity activity = open();
        EditText store = activity.findViewById(R.id.StoreCode);
        store.setText("Main store");
        // The store field holds its display text plus the store code in its tag; the code 1 is
        // what appears as StoreCode on the server.
        store.setTag(1L);
        ((EditText) activity.findViewById(R.id.Price)).setText("50000");
        ((EditText) activity.findViewById(R.id.Description)).setText("morning");

        activity.findViewById(R.id.open_cashDesk_btnSubmit).performClick();

        // The screen finishes only after both the save and the read-back, so the test polls for
        // that.
        CloudTestSupport.waitUntil("desk opened and read back", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, server.store().table("posSessions").size());
        JsonObject desk = server.store().table("posSessions").all().get(0);
        assertEquals(50000, desk.get("StartBalance").getAsLong());
        assertEquals(1, desk.get("StoreCode").getAsLong());
        assertNotNull(StaticManagerCloud.posOpenCloseInfoModel);
        // The start balance comes back as the string "50000".
        assertEquals("50000", StaticManagerCloud.posOpenCloseInfoModel.getStartBalance());
    }

    @Test
    public void deskWithoutStoreIsNotOpened() {
        ShopOpenCashDeskActivity activity = open();
        ((EditText) activity.findViewById(R.id.Price)).setText("50000");

        activity.findViewById(R.id.open_cashDesk_btnSubmit).performClick();
        // Pending work is run before the checks, so the absence of a session is not just a matter
        // of timing.
        CloudTestSupport.settle();

        assertEquals(0, server.store().table("posSessions").size());
        // Without a store the screen stays open and the server holds no session.
        assertTrue(!activity.isFinishing());
    }
}
