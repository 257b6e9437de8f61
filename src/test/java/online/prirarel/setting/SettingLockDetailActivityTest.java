/*
 * Checks the licence detail screen against company 1 on the stub server, whose OnlineUser count
 * the test raises to five. Unlike the other setting tests, setUp here does not log in: the test
 * updates the company first and logs in afterwards. The screen's texts and its list of items are
 * then compared with the serial, user count and items the stub holds for that company.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;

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

import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The licence details show what the server says of the logged-in lock: its serial, the number of
 * online users it allows, and each of its items.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingLockDetailActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static String text(SettingLockDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theLockOfTheLoginIsShownAsTheServerHasIt() throws Exception {
        // the company allows five online users
        JsonObject fields = new JsonObject();
        fields.addProperty("OnlineUser", 5);
        // Merges the OnlineUser field into the company row with code 1 and leaves its other fields
        // as seeded.
        server.store().table("companies").update(1, fields);
        CloudTestSupport.loginBehindTheCheck();

        SettingLockDetailActivity screen = Robolectric.buildActivity(SettingLockDetailActivity.class).setup().get();
        RecyclerView items = screen.findViewById(R.id.activity_register_lock_detail_main_recycler);
        // The test takes a set adapter as the sign that the details have arrived from the server
        // and been shown.
        CloudTestSupport.waitUntil("no details shown", () -> items.getAdapter() != null);

        assertEquals("CS100001", text(screen, R.id.activity_register_lock_detail_serial_txt));
        // The expected texts keep the screen's exact formatting, including the trailing space and
        // the spaced parentheses.
        assertEquals("5 کاربر فعال ", text(screen, R.id.activity_register_lock_detail_active_user_txt));
        assertEquals("( 2 مورد )", text(screen, R.id.activity_register_lock_detail_item_txt));
        assertEquals(2, items.getAdapter().getItemCount());
    }
}
