/*
 * Each test starts the stub server and opens the login screen, types a user name and password and
 * taps login. It then checks field errors, the next started intent and the sessions the server
 * holds. nextScreen only peeks, so a test can still take the intent afterwards with
 * getNextStartedActivity or its for-result variant. Login answers are asynchronous, so tests wait
 * until a screen or an error appears, and negative tests settle before asserting that nothing
 * happened.
 */
package online.prirarel.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;

import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;
import online.cyvevan.StringHolder;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import online.prirarel.VerificationByPhoneChangePassActivity;
import server.CloudStubServer;

/**
 * The cloud login as a new user meets it: an empty user name is marked on its field and nothing is
 * sent; a wrong password shows the server's message; the right password meets the licence check,
 * which the server refuses (expired lock), so the expiry screen opens instead of the main screen;
 * the login opens the database of the chosen company; with the company's online users all taken the
 * open sessions are listed; a forced password change opens its screen, and the login is tried again
 * with the new password; unchecking "remember" forgets the user name; on a fresh install (no
 * server address) the login asks for one first.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterLoginActivityTest {

    private CloudStubServer server;
    private AppSettings settings;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        // The same AppSettings the screen reads; tests write to it before opening the screen and
        // read what the login stored afterwards.
        settings = CloudTestSupport.settings();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private RegisterLoginActivity open() {
        return Robolectric.buildActivity(RegisterLoginActivity.class).setup().get();
    }

    private static void login(RegisterLoginActivity screen, String user, String password) {
        ((EditText) screen.findViewById(R.id.edt_user_name)).setText(user);
        ((EditText) screen.findViewById(R.id.edt_password)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
    }

    /**
     * Returns null when the layout shows no error, so tests can wait for one to appear.
     */
    private static String error(RegisterLoginActivity screen, int layout) {
        CharSequence error = ((TextInputLayout) screen.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    private static String nextScreen(RegisterLoginActivity screen) {
        Intent next = shadowOf(screen).peekNextStartedActivity();
        // An intent without a component counts as no screen, just as no intent does.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void emptyUserNameIsMarkedAndNothingIsSent() {
        RegisterLoginActivity screen = open();
        login(screen, "", CloudStubServer.DEFAULT_PASSWORD);

        // Checked without waiting, so the empty name is caught on the tap itself.
        assertEquals(screen.getString(R.string.field_error), error(screen, R.id.login_txtUsername_lay));
        CloudTestSupport.settle();
        assertNull(nextScreen(screen));
        // No session on the server confirms that nothing was sent.
        assertEquals(0, server.store().sessions().size());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        RegisterLoginActivity screen = open();
        login(screen, CloudStubServer.DEFAULT_USER, "not-the-password");

        CloudTestSupport.waitUntil("no error shown", () -> error(screen, R.id.lay_password) != null);
        // The server's wording is shown unchanged on the password field.
        assertEquals("نام کاربری یا کلمه عبور اشتباه است", error(screen, R.id.lay_password));
        assertNull(nextScreen(screen));
        assertEquals(0, server.store().sessions().size());
    }

    @Test
    public void rightPasswordMeetsTheRefusedLicenceAndOpensTheExpiryScreen() {
        RegisterLoginActivity screen = open();
        login(screen, CloudStubServer.DEFAULT_USER, CloudStubServer.DEFAULT_PASSWORD);

        CloudTestSupport.waitUntil("no screen opened", () -> nextScreen(screen) != null);
        assertEquals(RegisterExpireDateActivity.class.getName(), nextScreen(screen));
        // the session the server opened is the one the app keeps
        assertEquals(1, server.store().sessions().size());
        // The only session's id has to equal what settings keep, so later calls use the server's
        // session.
        String sessionId = server.store().sessions().iterator().next().id;
        assertEquals(sessionId, settings.getSessionId());
        assertEquals("1", settings.getUserCode());
        // The login info marks the licence as expired, the reason the expiry screen opened.
        assertEquals(true, StaticManagerCloud.loginInfoModel.isExpiredDate());
        // the main screen is not reached and no menu was fetched
        assertNull(StaticManagerCloud.userPermissions);
    }

    @Test
    public void theLoginOpensTheDatabaseOfTheChosenCompany() {
        // The second company is built from the first company's row with a new code, name and lock
        // serial, then inserted; the lock serial put in settings is what selects it.
        JsonObject second = server.store().table("companies").get(1);
        second.addProperty("Code", 2);
        second.addProperty("Name", "شرکت دوم");
        second.addProperty("LockSerial", "CS200002");
        server.store().table("companies").insert(second);
        settings.setLockSerial("CS200002");
        RegisterLoginActivity screen = open();
        login(screen, CloudStubServer.DEFAULT_USER, CloudStubServer.DEFAULT_PASSWORD);

        CloudTestSupport.waitUntil("no screen opened", () -> nextScreen(screen) != null);
        // The session's server field holds the chosen company's code, 2, not the first company's.
        assertEquals("2", server.store().sessions().iterator().next().server);
        assertEquals("CS200002", StaticManagerCloud.loginInfoModel.getLockSerial());
    }

    @Test
    public void onlineUsersAllTakenListsTheOpenSessions() throws Exception {
        // the company allows three online users; three other users are logged in
        for (int i = 2; i <= 4; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("UserCode", i);
            user.addProperty("UserName", "user" + i);
            user.addProperty("PassWord", "pw" + i);
            user.addProperty("IsActiveUser", true);
            server.store().table("users", "UserCode").insert(user);
            // Each login opens one session, so three of them fill the company's three online
            // places before the admin tries.
            CloudTestSupport.loginBehindTheCheck("user" + i, "pw" + i);
        }
        assertEquals(3, server.store().sessions().size());

        RegisterLoginActivity screen = open();
        login(screen, CloudStubServer.DEFAULT_USER, CloudStubServer.DEFAULT_PASSWORD);

        CloudTestSupport.waitUntil("no screen opened", () -> nextScreen(screen) != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OnlineUserListActivity.class.getName(), next.getComponent().getClassName());
        // The open sessions reach the list screen as a serializable list under onlineUser.
        List<?> sessions = (List<?>) next.getSerializableExtra("onlineUser");
        assertNotNull(sessions);
        // an admin sees every session of the company; the refused login opened none
        assertEquals(3, sessions.size());
        assertEquals(3, server.store().sessions().size());
        // The user model is handed on too, under the key spelled USerModel.
        assertNotNull(next.getSerializableExtra("USerModel"));
    }

    @Test
    public void onAFreshInstallTheAddressScreenIsAskedFirst() {
        CloudTestSupport.freshInstall();
        RegisterLoginActivity screen = open();
        login(screen, CloudStubServer.DEFAULT_USER, CloudStubServer.DEFAULT_PASSWORD);

        // The address screen is started for a result; after settling, no session exists and the
        // login screen stays open, so the login waits for the address.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RegisterServerAddressUrlActivity.class.getName(), asked.getComponent().getClassName());
        CloudTestSupport.settle();
        assertEquals(0, server.store().sessions().size());
        assertFalse(screen.isFinishing());
    }

    /** The default user, who must change the password, logs in until the next screen opens. */
    private RegisterLoginActivity loginForcedToChangePassword() {
        JsonObject forced = new JsonObject();
        forced.addProperty("FourceChangePass", true);
        // Only FourceChangePass changes on user 1; the rest of the seeded row stays.
        server.store().table("users", "UserCode").update(1, forced);
        RegisterLoginActivity screen = open();
        login(screen, CloudStubServer.DEFAULT_USER, CloudStubServer.DEFAULT_PASSWORD);
        CloudTestSupport.waitUntil("no screen opened", () -> nextScreen(screen) != null);
        return screen;
    }

    @Test
    public void aForcedPasswordChangeOpensItsScreen() {
        RegisterLoginActivity screen = loginForcedToChangePassword();
        Intent change = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(VerificationByPhoneChangePassActivity.class.getName(), change.getComponent().getClassName());
        // The mode extra marks the change as forced, and the current password is the one just
        // typed.
        assertEquals(EnumLookup.PasswordAction.ForceChangePassword, change.getSerializableExtra("VERIFY_MODE"));
        assertEquals(CloudStubServer.DEFAULT_PASSWORD, change.getStringExtra("CurrentPassword"));
    }

    @Test
    public void aFingerprintLoginForcedToChangeThePasswordHandsOnTheSavedPassword() throws Exception {
        JsonObject forced = new JsonObject();
        forced.addProperty("FourceChangePass", true);
        server.store().table("users", "UserCode").update(1, forced);
        settings.setBiometricEnabled(true);
        StringHolder saved = new StringHolder();
        saved.setFirst(CloudStubServer.DEFAULT_USER);
        saved.setSecond(CloudStubServer.DEFAULT_PASSWORD);
        // The saved login holds the user and password and biometric login is on, so a fingerprint
        // login has credentials although the fields stay empty.
        settings.saveLogin(saved);
        RegisterLoginActivity screen = open();

        // what a recognised fingerprint runs
        Method login = RegisterLoginActivity.class.getDeclaredMethod("login", boolean.class);
        login.setAccessible(true);
        // Invoked with true by reflection because login is private; the fields were never filled.
        login.invoke(screen, true);

        CloudTestSupport.waitUntil("no screen opened", () -> nextScreen(screen) != null);
        Intent change = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The current password handed on comes from the saved login, since the typed field is
        // empty.
        assertEquals(CloudStubServer.DEFAULT_PASSWORD, change.getStringExtra("CurrentPassword"));
    }

    @Test
    public void afterTheForcedChangeTheLoginIsRetriedWithTheNewPassword() {
        RegisterLoginActivity screen = loginForcedToChangePassword();
        // Consumed here and used below as the request that the result answers.
        Intent change = shadowOf(screen).getNextStartedActivity();

        JsonObject changed = new JsonObject();
        changed.addProperty("FourceChangePass", false);
        changed.addProperty("PassWord", "new-password");
        // The server row is left as a finished change would leave it: flag cleared and new
        // password set.
        server.store().table("users", "UserCode").update(1, changed);
        // The new password comes back in the result's newPassword extra, and the screen logs in
        // again with it.
        shadowOf(screen).receiveResult(change, Activity.RESULT_OK, new Intent().putExtra("newPassword", "new-password"));

        // Waiting on either outcome ends the wait with an error if the retry is refused, instead
        // of timing out.
        CloudTestSupport.waitUntil("no screen opened", () -> nextScreen(screen) != null || error(screen, R.id.lay_password) != null);
        assertEquals(RegisterExpireDateActivity.class.getName(), nextScreen(screen));
        // Only one session exists after both attempts.
        assertEquals(1, server.store().sessions().size());
    }

    @Test
    public void uncheckingRememberForgetsTheUserName() {
        settings.setRememberUser(true);
        settings.setSavedUserName("ali");
        RegisterLoginActivity screen = open();
        assertEquals("ali", ((EditText) screen.findViewById(R.id.edt_user_name)).getText().toString());

        ((CheckBox) screen.findViewById(R.id.chb_save_user_name)).setChecked(false);

        assertFalse(settings.isRememberUser());
        // A fresh screen then starts with an empty user name field.
        assertEquals("", ((EditText) open().findViewById(R.id.edt_user_name)).getText().toString());
    }

    @Test
    public void theFingerprintLoginIsOfferedOnlyWhenTurnedOn() {
        settings.setBiometricEnabled(false);
        // The button follows the biometric setting when the screen is created, so each state is
        // checked on a new screen.
        assertEquals(android.view.View.GONE, open().findViewById(R.id.btn_biometric).getVisibility());

        settings.setBiometricEnabled(true);
        assertEquals(android.view.View.VISIBLE, open().findViewById(R.id.btn_biometric).getVisibility());
    }

    @Test
    public void theSettingsButtonOpensTheLoginSettings() {
        RegisterLoginActivity screen = open();
        screen.findViewById(R.id.btn_setting).performClick();
        // Checked with a peek, so the intent stays queued.
        assertEquals(RegisterLoginSettingActivity.class.getName(), nextScreen(screen));
    }
}
