/*
 * Covers the list of open company sessions, shown when the company's online users are all taken.
 * setUp adds a second active user to the stub server and logs it in, so one session exists before
 * each test. open fetches the sessions the way the login screen would, passes them along with the
 * default admin's credentials in the intent, and lays out the list so its rows exist. Tests tap
 * rows, which log sessions out on the server, then check the server's session store and the next
 * started activity.
 */
package online.prirarel.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

import java.io.Serializable;
import java.util.List;

import app.api.ApiFactory;
import online.cyvevan.LockSerialParamModel;
import online.cyvevan.UserModel;
import online.cyvevan.unused.refund.OnlineUserModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The open sessions of the company when its online users are all taken: each is listed, a tapped
 * one is logged out on the server, and once none is left the login runs again by itself and meets
 * the licence check (refused by the server: the expiry screen opens).
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineUserListActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        JsonObject user = new JsonObject();
        user.addProperty("UserCode", 2);
        user.addProperty("UserName", "cashier");
        user.addProperty("PassWord", "pw2");
        user.addProperty("IsActiveUser", true);
        server.store().table("users", "UserCode").insert(user);
        // This cashier session is the one the list shows. The default admin is not logged in yet,
        // so the store starts with exactly one session.
        CloudTestSupport.loginBehindTheCheck("cashier", "pw2");
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private OnlineUserListActivity open() throws Exception {
        // what the login screen hands on: the sessions from the server and the login to retry
        List<OnlineUserModel> sessions = new ApiFactory(CloudTestSupport.settings()).getGeneralApi()
                .getOnlineUsers(new LockSerialParamModel()).execute().body();
        // The sessions come through the real API client, so the extra holds models in the same
        // shape the app itself receives.
        assertNotNull(sessions);
        UserModel admin = new UserModel();
        // The admin's credentials are what the screen logs in with once no other session is left.
        admin.setUser(CloudStubServer.DEFAULT_USER);
        admin.setPassword(CloudStubServer.DEFAULT_PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineUserListActivity.class);
        // The cast selects the Serializable overload of putExtra, since there is no overload for a
        // plain List.
        intent.putExtra("onlineUser", (Serializable) sessions);
        intent.putExtra("USerModel", admin);
        OnlineUserListActivity screen = Robolectric.buildActivity(OnlineUserListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.activity_online_user_main_recycler);
        // Measuring and laying out the list makes it create its row views, which
        // findViewHolderForAdapterPosition needs in the tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return screen;
    }

    @Test
    public void theOpenSessionsAreListed() throws Exception {
        OnlineUserListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.activity_online_user_main_recycler);
        // The screen and the server's store both count one session, the cashier's.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, server.store().sessions().size());
    }

    @Test
    public void loggingOutTheLastSessionClosesItAndLogsInAgainIntoTheLicenceCheck() throws Exception {
        OnlineUserListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.activity_online_user_main_recycler);

        // Tapping the only row logs the cashier out. The screen then logs the admin in by itself
        // and reaches the licence check, which the stub server refuses.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The logout and the login that follows finish asynchronously, so the test polls for the
        // started activity instead of checking at once.
        CloudTestSupport.waitUntil("no screen opened", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegisterExpireDateActivity.class.getName(), next.getComponent().getClassName());
        // Only the presence of the expiry date handed to the expiry screen is checked, not its
        // value.
        assertNotNull(next.getStringExtra("ExpireDate"));
        // the cashier's session is gone; the one now open is the admin's new login
        assertEquals(1, server.store().sessions().size());
        assertEquals(CloudStubServer.DEFAULT_USER, server.store().sessions().iterator().next().userName);
        assertTrue(screen.findViewById(R.id.activity_online_user_login_btn).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aLoggedOutSessionLeavesTheListAndTheOthersStay() throws Exception {
        JsonObject clerk = new JsonObject();
        clerk.addProperty("UserCode", 3);
        clerk.addProperty("UserName", "clerk");
        clerk.addProperty("PassWord", "pw3");
        clerk.addProperty("IsActiveUser", true);
        server.store().table("users", "UserCode").insert(clerk);
        // A second user, clerk, is added and logged in, so the list starts with two sessions and a
        // tap on one of them leaves the other.
        CloudTestSupport.loginBehindTheCheck("clerk", "pw3");
        OnlineUserListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.activity_online_user_main_recycler);
        assertEquals(2, list.getAdapter().getItemCount());

        // Position 0 is the cashier's session, which was opened first; the check below that clerk
        // remains depends on this order.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Waiting on the server's store shows that the logout request arrived; settle then lets
        // the screen finish its own update of the list.
        CloudTestSupport.waitUntil("the session was not logged out", () -> server.store().sessions().size() == 1);
        CloudTestSupport.settle();
        // A second layout pass is needed so that the list's children match the adapter after the
        // row was removed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the row shown is the session left
        assertEquals(1, list.getChildCount());
        assertEquals("clerk", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.item_online_user_name_txt)).getText().toString());
        // one session is still open, so the login waits for the button
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
        assertTrue(screen.findViewById(R.id.activity_online_user_login_btn).getVisibility() == View.VISIBLE);
    }
}
