/*
 * Seeds user 2 straight into the stub server's users table, then opens the user page with only a
 * code in the intent and waits for the asynchronous load to fill the views. One test follows the
 * reset-password button to the intent it starts. The other asks the menu to delete user 1 and
 * checks that the refusal leaves both the page and the row in place.
 */
package online.prirarel.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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

import online.cyvevan.accounting.LUsersModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * A user's page: the user of the list is loaded by code and shown, and the reset-password button
 * opens that screen with the loaded user.
 */
@RunWith(RobolectricTestRunner.class)
public class DefinitionUserShowActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        // Registers Picasso's content provider under the app's authority so Picasso has a context
        // under Robolectric when the page builds.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.cyridex.shop.com.squareup.picasso");
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        JsonObject u = new JsonObject();
        u.addProperty("UserCode", 2);
        u.addProperty("UserName", "cashier");
        u.addProperty("PassWord", "pw");
        u.addProperty("IsActiveUser", true);
        u.addProperty("NameTarafH", "Ali Rezaei");
        u.addProperty("UserMobile", "09121234567");
        // Inserted without going through the API, so the page's load is the only way these fields
        // reach the views.
        server.store().table("users", "UserCode").insert(u);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    @Test
    public void theUserIsShownAndHisPasswordCanBeReset() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefinitionUserShowActivity.class);
        // Only the code travels in the intent; name, relation and phone have to come from the
        // server.
        intent.putExtra("L_USER_MODEL_code", 2L);
        DefinitionUserShowActivity screen = Robolectric.buildActivity(DefinitionUserShowActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.txt_name);
        // The load is asynchronous, so the test waits for the name before reading the other
        // fields.
        CloudTestSupport.waitUntil("user", () -> "cashier".contentEquals(name.getText()));
        assertEquals("Ali Rezaei", ((TextView) screen.findViewById(R.id.txt_relation)).getText().toString());
        assertEquals("09121234567", ((TextView) screen.findViewById(R.id.txt_phone_number)).getText().toString());

        screen.findViewById(R.id.img_reset_password).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DefinitionUserResetPassword.class.getName(), next.getComponent().getClassName());
        // The reset screen receives the whole loaded model, not just the code, under the key that
        // screen reads.
        LUsersModel passed = (LUsersModel) next.getSerializableExtra("L_USER_MODEL");
        assertNotNull(passed);
        assertEquals(2, passed.getUserCode());
    }

    @Test
    public void aRefusedDeleteKeepsThePageOpen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefinitionUserShowActivity.class);
        // Code 1 is the seeded user the test is logged in as.
        intent.putExtra("L_USER_MODEL_code", 1L);
        DefinitionUserShowActivity screen = Robolectric.buildActivity(DefinitionUserShowActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.txt_name);
        // Any non-empty name means the load finished, so the menu acts on a loaded user.
        CloudTestSupport.waitUntil("user", () -> name.getText().length() > 0);
        screen.findViewById(R.id.img_more).performClick();
        // the menu's second entry: delete; the server refuses to delete the logged-in user
        ((android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .performItemClick(null, 1, 1);
        CloudTestSupport.settle();
        assertFalse(screen.isFinishing());
        // Row 1 is still stored, so the refused delete removed nothing.
        assertNotNull(server.store().table("users", "UserCode").get(1));
    }
}
