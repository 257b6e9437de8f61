/*
 * Robolectric tests of the own-account screen and the password change screen, run against a stub
 * cloud server that is started and logged into before each test and stopped after it. Results are
 * checked in two places: on the screens, through field errors and the next started activity, and
 * in the server's store, where password() reads the saved password directly. Server calls run
 * asynchronously, so the tests wait or settle before asserting.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The user's own account: its details come from the server; the edit button leads to the password
 * screen, where a wrong current password or a repeat that differs is marked on its field and
 * nothing is changed, and a right one changes the password on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingUserDetailActivityTest {

    /**
     * A fresh stub server is started per test, so a password changed in one test never reaches
     * another.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private String password() {
        // Reads PassWord from the row with key 1 in the users table opened on UserCode, straight
        // from the server's store, so the value is what the server keeps rather than what a screen
        // shows.
        return server.store().table("users", "UserCode").get(1).get("PassWord").getAsString();
    }

    @Test
    public void theUserOfTheLoginIsShownAndLeadsToThePasswordScreen() {
        SettingUserDetailActivity screen = Robolectric.buildActivity(SettingUserDetailActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.txt_user_name);
        // The details load from the server, so the name is polled until it equals the default user
        // instead of being read at once.
        CloudTestSupport.waitUntil("the user was not shown", () -> CloudStubServer.DEFAULT_USER.equals(name.getText().toString()));
        assertEquals("09120000000", ((TextView) screen.findViewById(R.id.txt_phone_number)).getText().toString());

        screen.findViewById(R.id.img_edit).performClick();
        // The edit button must start the password screen for a result; a plain start leaves this
        // call null and the test fails with a NullPointerException.
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SettingChangePasswordActivity.class.getName(), next.getComponent().getClassName());
    }

    private static SettingChangePasswordActivity passwordScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingChangePasswordActivity.class);
        SettingChangePasswordActivity screen = Robolectric.buildActivity(SettingChangePasswordActivity.class, intent).setup().get();
        // Lets any loading the screen starts on creation finish before the fields are filled.
        CloudTestSupport.settle();
        return screen;
    }

    private static void fill(SettingChangePasswordActivity screen, String current, String password, String repeat) {
        ((EditText) screen.findViewById(R.id.activity_setting_change_previous_password_edt)).setText(current);
        ((EditText) screen.findViewById(R.id.activity_setting_change_new_password_edt)).setText(password);
        ((EditText) screen.findViewById(R.id.activity_setting_change_repeat_new_password_edt)).setText(repeat);
        screen.findViewById(R.id.activity_setting_chang_password_save_btn).performClick();
    }

    private static CharSequence error(SettingChangePasswordActivity screen, int layout) {
        return ((TextInputLayout) screen.findViewById(layout)).getError();
    }

    @Test
    public void aWrongCurrentPasswordOrADifferentRepeatChangesNothing() {
        SettingChangePasswordActivity screen = passwordScreen();

        // A wrong current password with a matching new pair: the error lands on the
        // current-password field.
        fill(screen, "guess", "n3wpass", "n3wpass");
        assertEquals(screen.getString(R.string.error_current_password),
                String.valueOf(error(screen, R.id.activity_setting_change_previous_password_lay)));

        // The current password is right, but the repeat differs from the new one in its last
        // letter, so the error moves to the repeat field.
        fill(screen, CloudStubServer.DEFAULT_PASSWORD, "n3wpass", "n3wpasx");
        assertEquals(screen.getString(R.string.error_new_password),
                String.valueOf(error(screen, R.id.activity_setting_change_repeat_new_password_lay)));

        // Settling before reading the store makes sure no request sent by either attempt is still
        // on its way, so an unchanged password means nothing was saved.
        CloudTestSupport.settle();
        assertEquals(CloudStubServer.DEFAULT_PASSWORD, password());
    }

    @Test
    public void theRightCurrentPasswordChangesItOnTheServer() throws Exception {
        SettingChangePasswordActivity screen = passwordScreen();

        fill(screen, CloudStubServer.DEFAULT_PASSWORD, "n3wpass", "n3wpass");

        CloudTestSupport.waitUntil("the password was not changed", () -> "n3wpass".equals(password()));
        CloudTestSupport.loginBehindTheCheck(CloudStubServer.DEFAULT_USER, "n3wpass");
    }
}
