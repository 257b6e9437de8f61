/*
 * Drives the user-definition form against a CloudStubServer. The server's users table, keyed by
 * UserCode, already holds one user, DEFAULT_USER, so counts start at one and a new user gets code
 * 2. fill builds the screen, lets its startup work settle, then types a user name, a password and
 * a mobile number. It also sets the related-person field as the name in the text and person code 1
 * in the tag. The tests then save and check the stored row, the unchanged count or the password
 * field's error; one test only clicks the related-person field and waits for the picker fragment.
 */
package online.prirarel.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.example.fullmodulelist.FullModuleListFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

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
 * Adding a user: the user name, the related person (as the person picker fills it), the password
 * and the contact fields are saved; a user name that exists already is refused and the screen
 * stays; a user without a password is not sent; the related-person field opens the person picker.
 */
@RunWith(RobolectricTestRunner.class)
public class DefinitionUserEditActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        // Registers Picasso's content provider under the app's authority so Picasso can initialise
        // inside the Robolectric app.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.cyridex.shop.com.squareup.picasso");
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static DefinitionUserEditActivity fill(String userName, String password) {
        DefinitionUserEditActivity screen = Robolectric.buildActivity(DefinitionUserEditActivity.class).setup().get();
        // Lets the screen's startup work finish before the fields are typed into.
        CloudTestSupport.settle();
        ((EditText) screen.findViewById(R.id.edt_user_name)).setText(userName);
        EditText relation = screen.findViewById(R.id.edt_relation);
        relation.setText("Ali Rezaei");
        // The person code is carried in the tag as a Long and stored as CodeTarafH, while the text
        // is stored as NameTarafH.
        relation.setTag(1L);
        ((EditText) screen.findViewById(R.id.edt_password)).setText(password);
        ((EditText) screen.findViewById(R.id.edt_Phone_number)).setText("09121234567");
        return screen;
    }

    private int users() {
        // The users table is read with UserCode as its key column, the same key used for get in
        // the tests.
        return server.store().table("users", "UserCode").size();
    }

    @Test
    public void theUserIsSaved() {
        DefinitionUserEditActivity screen = fill("cashier", "secret");
        screen.findViewById(R.id.txt_save).performClick();
        CloudTestSupport.waitUntil("saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());

        // The default user plus the new one.
        assertEquals(2, users());
        JsonObject saved = server.store().table("users", "UserCode").get(2);
        assertEquals("cashier", saved.get("UserName").getAsString());
        // The password is stored exactly as typed.
        assertEquals("secret", saved.get("PassWord").getAsString());
        assertEquals("Ali Rezaei", saved.get("NameTarafH").getAsString());
        assertEquals(1, saved.get("CodeTarafH").getAsLong());
        assertEquals("09121234567", saved.get("UserMobile").getAsString());
    }

    @Test
    public void theRelationFieldOpensThePersonPicker() {
        DefinitionUserEditActivity screen = Robolectric.buildActivity(DefinitionUserEditActivity.class).setup().get();
        CloudTestSupport.settle();
        screen.findViewById(R.id.edt_relation).performClick();
        // The picker is a fragment added to this activity, found by its type among the activity's
        // fragments.
        CloudTestSupport.waitUntil("person picker", () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FullModuleListFragment));
    }

    @Test
    public void anExistingUserNameIsRefused() {
        // DEFAULT_USER already exists, so a second user with that name must be refused.
        DefinitionUserEditActivity screen = fill(CloudStubServer.DEFAULT_USER, "secret");
        screen.findViewById(R.id.txt_save).performClick();
        CloudTestSupport.settle();
        assertFalse(screen.isFinishing());
        assertEquals(1, users());
    }

    @Test
    public void aUserWithoutAPasswordIsNotSent() {
        DefinitionUserEditActivity screen = fill("cashier", "");
        screen.findViewById(R.id.txt_save).performClick();
        CloudTestSupport.settle();
        // This error is on lay_password, the TextInputLayout found by its own id.
        assertNotNull(((TextInputLayout) screen.findViewById(R.id.lay_password)).getError());
        assertFalse(screen.isFinishing());
        assertEquals(1, users());
    }
}
