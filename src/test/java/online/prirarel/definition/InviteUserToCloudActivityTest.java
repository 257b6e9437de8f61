/*
 * Checks the invite-to-cloud screen against the stub server. setUp logs in and seeds two users,
 * one with a mobile number and one without. open wraps a user code in a cash desk and starts the
 * screen with it. It then waits for the name to load from the server, presses confirm and lets
 * pending work settle. Each test therefore only reads the outcome: whether the screen is
 * finishing, and how many rows the invitations table holds.
 */
package online.prirarel.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cyridex.shop.R;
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

import online.cyvevan.ItemModel;
import online.cyvevan.treasury.CashDeskModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Inviting the user of a cash desk to the cloud: the user's name and mobile are shown and the
 * confirmation records the invitation; a user without a mobile number can't be invited.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteUserToCloudActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        user(2, "cashier", "09121234567");
        // User 3 is stored with no UserMobile property at all, not with an empty one.
        user(3, "clerk", null);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private void user(long code, String name, String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("UserCode", code);
        u.addProperty("UserName", name);
        u.addProperty("PassWord", "pw");
        u.addProperty("IsActiveUser", true);
        // A null mobile leaves the property out of the row.
        if (mobile != null) {
            u.addProperty("UserMobile", mobile);
        }
        server.store().table("users", "UserCode").insert(u);
    }

    private static InviteUserToCloudActivity open(long userCode, String expectedName) {
        ItemModel user = new ItemModel();
        user.setCode(userCode);
        CashDeskModel desk = new CashDeskModel();
        // The desk's users list holds one ItemModel carrying only the code, so the name and mobile
        // have to come from the server.
        desk.setUsers(new ArrayList<>(Arrays.asList(user)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteUserToCloudActivity.class);
        intent.putExtra("cashDes", desk);
        InviteUserToCloudActivity screen = Robolectric.buildActivity(InviteUserToCloudActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.activity_invite_to_cloud_user_name_txt);
        // Confirm is pressed only once the name has appeared, so the click acts on a loaded user;
        // settle then waits out the work the click starts before the caller asserts.
        CloudTestSupport.waitUntil("user", () -> expectedName.contentEquals(name.getText()));
        screen.findViewById(R.id.activity_invite_user_to_cloud_confirm_btn).performClick();
        CloudTestSupport.settle();
        return screen;
    }

    @Test
    public void theUserIsInvited() {
        InviteUserToCloudActivity screen = open(2, "cashier");
        assertEquals("09121234567", ((TextView) screen.findViewById(R.id.activity_invite_to_cloud_user_phone_txt)).getText().toString());
        // A finishing screen goes together with exactly one recorded invitation.
        assertTrue(screen.isFinishing());
        assertEquals(1, server.store().table("invitations").size());
    }

    @Test
    public void aUserWithoutAMobileIsNotInvited() {
        InviteUserToCloudActivity screen = open(3, "clerk");
        // Without a mobile the screen stays open and no invitation row is stored.
        assertFalse(screen.isFinishing());
        assertEquals(0, server.store().table("invitations").size());
    }
}
