/*
 * Drives the local login form and checks its effects in three places: the admin row with UserCode
 * 1 in the database from ShopDbHelper.getInstance(), the customer fields in PrefStore, and the
 * activity started next. Each test opens the form through openLogin, fills the name and email
 * fields, clicks the register button, and then reads those places back. setUp drops the cached
 * database helper, and Robolectric gives each test a fresh application, so every test starts with
 * no saved row or customer. A test that opens the form twice shares one database between both
 * screens. The last test links the login to ShopSplash by comparing the splash's chosen next
 * screen before and after a login.
 */
package offline.forms.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;
import app.shop.PrefStore;

import offline.model.LUsers;
import offline.forms.LocalTestSetup;

/**
 * Local-mode first login: the login screen's form saves the admin user into the local database and
 * the user into the settings, then opens the main screen; the next start skips the login.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopMainLoginActivityTest {

    /**
     * The application context, used to build the login intent and to read PrefStore after the form
     * has run.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // every test is a new install: no open database helper left from an earlier test
        LocalTestSetup.forgetLocalDb();
    }

    /**
     * Takes the login through create, start and resume with an explicit intent, then idles the
     * main looper so work posted during startup has run before a test touches the fields.
     */
    private ShopMainLoginActivity openLogin() {
        ShopMainLoginActivity login = Robolectric.buildActivity(ShopMainLoginActivity.class,
                new Intent(context, ShopMainLoginActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void loginSavesTheAdminUserAndOpensTheMainScreen() {
        ShopMainLoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.edt_name)).setText("Sara Karimi");
        ((EditText) login.findViewById(R.id.edt_email)).setText("sara@shop.example");

        // No looper idling follows the click, so the checks below hold only if the save and the
        // hand-over happen inside the click handler itself.
        login.findViewById(R.id.btn_register).performClick();

        // The admin is always the row with UserCode 1, and exactly one such row must exist after
        // the first login.
        List<LUsers> users = ShopDbHelper.getInstance().findWhere(LUsers.class, "UserCode=1");
        assertEquals(1, users.size());
        assertEquals("Sara Karimi", users.get(0).getUserName());

        PrefStore settings = new PrefStore(context);
        // No id is typed into the form, so the test checks only that one was stored.
        assertNotNull(settings.getCustomerId());
        assertEquals("Sara Karimi", settings.getName());
        assertEquals("sara@shop.example", settings.getEmail());

        // getNextStartedActivity returns and removes the oldest started intent, so this intent is
        // the first screen the login started.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainShopActivity.class.getName(), next.getComponent().getClassName());
        // The login must finish itself once it hands on to the main screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void aSecondLoginUpdatesTheSameAdminRow() {
        // setUp runs once for this test, so both logins write to the same database.
        ShopMainLoginActivity first = openLogin();
        ((EditText) first.findViewById(R.id.edt_name)).setText("Sara");
        ((EditText) first.findViewById(R.id.edt_email)).setText("sara@shop.example");
        first.findViewById(R.id.btn_register).performClick();

        ShopMainLoginActivity second = openLogin();
        ((EditText) second.findViewById(R.id.edt_name)).setText("Reza");
        ((EditText) second.findViewById(R.id.edt_email)).setText("reza@shop.example");
        second.findViewById(R.id.btn_register).performClick();

        List<LUsers> users = ShopDbHelper.getInstance().findWhere(LUsers.class, "UserCode=1");
        // Still one row, now holding the later name, so the second save updates the UserCode 1 row
        // instead of adding another.
        assertEquals(1, users.size());
        assertEquals("Reza", users.get(0).getUserName());
    }

    @Test
    public void emptyNameIsRefusedAndNothingIsSaved() {
        ShopMainLoginActivity login = openLogin();
        // The rows are read before the click and compared by count and name afterwards, so the
        // test holds whether or not opening the screen creates a row.
        List<LUsers> before = ShopDbHelper.getInstance().findWhere(LUsers.class, "UserCode=1");
        ((EditText) login.findViewById(R.id.edt_email)).setText("sara@shop.example");

        login.findViewById(R.id.btn_register).performClick();

        TextInputLayout nameLayout = login.findViewById(R.id.lay_name);
        // The error sits on the name field's TextInputLayout, not on the EditText; String.valueOf
        // turns a missing error into the text null, so the comparison fails instead of throwing.
        assertEquals(context.getString(R.string.field_error), String.valueOf(nameLayout.getError()));
        List<LUsers> after = ShopDbHelper.getInstance().findWhere(LUsers.class, "UserCode=1");
        assertEquals(before.size(), after.size());
        for (int i = 0; i < after.size(); i++) {
            assertEquals(before.get(i).getUserName(), after.get(i).getUserName());
        }
        // A refused form leaves the settings without a customer id and starts no screen.
        assertNull(new PrefStore(context).getCustomerId());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void afterLoginTheSplashOpensTheMainScreenInsteadOfTheLogin() {
        // create() is enough because nextScreen is called directly, so the splash countdown never
        // has to run.
        ShopSplash before = Robolectric.buildActivity(ShopSplash.class).create().get();
        // With no saved customer, the splash picks the login.
        assertEquals(ShopMainLoginActivity.class.getName(), before.nextScreen().getComponent().getClassName());

        ShopMainLoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.edt_name)).setText("Sara");
        ((EditText) login.findViewById(R.id.edt_email)).setText("sara@shop.example");
        login.findViewById(R.id.btn_register).performClick();

        // A new splash reads the settings the login just wrote and now picks the main screen.
        ShopSplash after = Robolectric.buildActivity(ShopSplash.class).create().get();
        assertEquals(MainShopActivity.class.getName(), after.nextScreen().getComponent().getClassName());
    }
}
