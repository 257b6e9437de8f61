/*
 * Drives VerificationByPhoneChangePassActivity against a CloudStubServer started for each test.
 * The screen is opened in ForgetPassword or NewUser mode through the VERIFY_MODE extra. The flow
 * goes through the mobile number, then the verify-code fragment, and in ForgetPassword mode the
 * enter-password fragment, each read through the navigation controller of verification_nav_host.
 * The tests wait on the main looper for each server answer. Sent messages are read from the
 * server's sms table, a changed password from its users table, and a new user's registration from
 * AppSettings.
 */
package online.prirarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;
import online.prirarel.register.RegisterLoginActivity;
import online.prirarel.register.RegisterServerAddressUrlActivity;
import server.CloudStubServer;

/**
 * Verification by phone: the mobile number is checked on the spot, a number that no company on the
 * server has is refused, and for a company's number a verification code goes out by SMS (kept by
 * the server stand-in); the code of the SMS then leads a forgotten password to a new one, and a new
 * user to the login of the company's database. A fresh install (no server address) opens the
 * screen, which leads to the server address.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationByPhoneChangePassActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Opens the screen in ForgetPassword mode; setup() brings it to resumed, so its views can be
     * clicked at once.
     */
    private VerificationByPhoneChangePassActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationByPhoneChangePassActivity.class);
        intent.putExtra("VERIFY_MODE", EnumLookup.PasswordAction.ForgetPassword);
        return Robolectric.buildActivity(VerificationByPhoneChangePassActivity.class, intent).setup().get();
    }

    /**
     * Types the number and presses Continue; any request this starts is answered later on the main
     * looper.
     */
    private static void next(VerificationByPhoneChangePassActivity screen, String mobile) {
        ((EditText) screen.findViewById(R.id.edt_mobile_number)).setText(mobile);
        screen.findViewById(R.id.btn_continue).performClick();
    }

    @Test
    public void aMalformedNumberIsMarkedAndNothingIsSent() {
        VerificationByPhoneChangePassActivity screen = open();
        next(screen, "12345");

        // The error is visible right after the click, with no looper pumping, so the number is
        // checked before any request is made.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_error_number).getVisibility());
        // settle() gives any request already made time to be answered before the sms table is
        // checked to still be empty.
        CloudTestSupport.settle();
        assertEquals(0, server.store().table("sms").size());
    }

    @Test
    public void aNumberWithoutCompanyIsRefused() {
        VerificationByPhoneChangePassActivity screen = open();
        next(screen, "09351111111");

        // The wait is for any toast at all; the assertion then compares its exact text with the
        // expected refusal.
        CloudTestSupport.waitUntil("no answer shown", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("کاربری با این مشخصات یافت نشد", ShadowToast.getTextOfLatestToast());
        // An empty sms table shows the refusal came before any code was sent.
        assertEquals(0, server.store().table("sms").size());
    }

    @Test
    public void theCompanysNumberGetsACodeBySmsAndTheCodeStepOpens() {
        VerificationByPhoneChangePassActivity screen = open();
        next(screen, "09120000000");

        CloudTestSupport.waitUntil("no SMS sent", () -> server.store().table("sms").size() == 1);
        JsonObject sms = server.store().table("sms").all().get(0);
        assertEquals("09120000000", sms.get("MobileNo").getAsString());
        assertEquals("Verify", sms.get("Pattern").getAsString());
        // The code is the second entry of the Parameter array; it must be exactly five digits and
        // must also begin the Message text.
        String code = sms.getAsJsonArray("Parameter").get(1).getAsString();
        assertTrue(code, code.matches("[0-9]{5}"));
        assertTrue(sms.get("Message").getAsString().startsWith(code));

        // The code step opens only after the server's answer, hence the wait instead of an
        // immediate check.
        CloudTestSupport.waitUntil("the code step did not open", () -> Navigation
                .findNavController(screen, R.id.verification_nav_host).getCurrentDestination().getId() == R.id.verifyCodeFragment);
    }

    @Test
    public void theRightCodeLeadsToANewPasswordThatLogsIn() throws Exception {
        VerificationByPhoneChangePassActivity screen = open();
        next(screen, "09120000000");
        CloudTestSupport.waitUntil("no SMS sent", () -> server.store().table("sms").size() == 1);
        String code = server.store().table("sms").all().get(0).getAsJsonArray("Parameter").get(1).getAsString();
        CloudTestSupport.waitUntil("the code step did not open", () -> destination(screen) == R.id.verifyCodeFragment);

        // a wrong code is refused on the spot
        ((EditText) screen.findViewById(R.id.edt_verify_code)).setText(code.equals("00000") ? "11111" : "00000");
        screen.findViewById(R.id.btn_Submit_code).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_verify_code_error).getVisibility());
        assertEquals(R.id.verifyCodeFragment, destination(screen));

        // the code of the SMS finds the user's account and asks for the new password
        ((EditText) screen.findViewById(R.id.edt_verify_code)).setText(code);
        screen.findViewById(R.id.btn_Submit_code).performClick();
        CloudTestSupport.waitUntil("the password step did not open", () -> destination(screen) == R.id.enterPasswordFragment);

        ((EditText) screen.findViewById(R.id.txt_password)).setText("n3wpass");
        ((EditText) screen.findViewById(R.id.txt_password_repeat)).setText("n3wpass");
        screen.findViewById(R.id.btn_submit).performClick();
        // The screen finishes only once the server has accepted the new password.
        CloudTestSupport.waitUntil("the screen did not close", screen::isFinishing);

        // The users row under UserCode 1 now holds the new password. A real login with it must
        // also succeed, since loginBehindTheCheck fails the test on a refused login.
        assertEquals("n3wpass", server.store().table("users", "UserCode").get(1).get("PassWord").getAsString());
        CloudTestSupport.loginBehindTheCheck(CloudStubServer.DEFAULT_USER, "n3wpass");
    }

    @Test
    public void differentPasswordsAreRefused() throws Exception {
        VerificationByPhoneChangePassActivity screen = open();
        next(screen, "09120000000");
        CloudTestSupport.waitUntil("no SMS sent", () -> server.store().table("sms").size() == 1);
        String code = server.store().table("sms").all().get(0).getAsJsonArray("Parameter").get(1).getAsString();
        CloudTestSupport.waitUntil("the code step did not open", () -> destination(screen) == R.id.verifyCodeFragment);
        ((EditText) screen.findViewById(R.id.edt_verify_code)).setText(code);
        screen.findViewById(R.id.btn_Submit_code).performClick();
        CloudTestSupport.waitUntil("the password step did not open", () -> destination(screen) == R.id.enterPasswordFragment);

        ((EditText) screen.findViewById(R.id.txt_password)).setText("n3wpass");
        ((EditText) screen.findViewById(R.id.txt_password_repeat)).setText("other");
        screen.findViewById(R.id.btn_submit).performClick();
        // No request is expected for mismatched passwords, so settle() only gives a stray request
        // time to arrive before the checks.
        CloudTestSupport.settle();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_password_error).getVisibility());
        // The stored password is still DEFAULT_PASSWORD, so no change reached the server.
        assertEquals(CloudStubServer.DEFAULT_PASSWORD, server.store().table("users", "UserCode").get(1).get("PassWord").getAsString());
    }

    @Test
    public void aNewUserOfACompanyIsRegisteredAndSentToLogin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationByPhoneChangePassActivity.class);
        // NewUser mode takes the same number and code steps but ends at the login screen instead
        // of a password step.
        intent.putExtra("VERIFY_MODE", EnumLookup.PasswordAction.NewUser);
        VerificationByPhoneChangePassActivity screen = Robolectric.buildActivity(VerificationByPhoneChangePassActivity.class, intent).setup().get();
        next(screen, "09120000000");
        CloudTestSupport.waitUntil("no SMS sent", () -> server.store().table("sms").size() == 1);
        String code = server.store().table("sms").all().get(0).getAsJsonArray("Parameter").get(1).getAsString();
        CloudTestSupport.waitUntil("the code step did not open", () -> destination(screen) == R.id.verifyCodeFragment);

        ((EditText) screen.findViewById(R.id.edt_verify_code)).setText(code);
        screen.findViewById(R.id.btn_Submit_code).performClick();

        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line still returns it.
        CloudTestSupport.waitUntil("login was not opened", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegisterLoginActivity.class.getName(), login.getComponent().getClassName());
        AppSettings settings = CloudTestSupport.settings();
        // The lock serial, company name and number of the company found for this mobile number are
        // now stored in AppSettings.
        assertEquals("CS100001", settings.getLockSerial());
        assertEquals("شرکت نمونه", settings.getCompanyName());
        assertEquals("09120000000", settings.getPhoneNumber());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theErrorsWaitForTheChecksAndTheLoginButtonShowsItsWholeWord() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationByPhoneChangePassActivity.class);
        intent.putExtra("VERIFY_MODE", EnumLookup.PasswordAction.NewUser);
        VerificationByPhoneChangePassActivity screen = Robolectric.buildActivity(VerificationByPhoneChangePassActivity.class, intent).setup().get();
        // INVISIBLE keeps the error's space in the layout while no check has run yet.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.txt_error_number).getVisibility());
        next(screen, "09120000000");
        CloudTestSupport.waitUntil("no SMS sent", () -> server.store().table("sms").size() == 1);
        String code = server.store().table("sms").all().get(0).getAsJsonArray("Parameter").get(1).getAsString();
        CloudTestSupport.waitUntil("the code step did not open", () -> destination(screen) == R.id.verifyCodeFragment);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.txt_verify_code_error).getVisibility());

        ((EditText) screen.findViewById(R.id.edt_verify_code)).setText(code);
        screen.findViewById(R.id.btn_Submit_code).performClick();
        CloudTestSupport.waitUntil("login was not opened", () -> shadowOf(screen).peekNextStartedActivity() != null);
        // The login screen is built from the very intent the verification screen started, so it
        // begins in the state this flow leaves.
        TextView login = Robolectric.buildActivity(RegisterLoginActivity.class, shadowOf(screen).getNextStartedActivity())
                .setup().get().findViewById(R.id.btn_login);
        // the word ends inside the button, not on its edge
        assertTrue(login.getTotalPaddingLeft() + login.getLayout().getLineRight(0) < login.getWidth());
    }

    @Test
    public void onAFreshInstallTheScreenOpensAndLeadsToTheServerAddress() {
        // Clears the stored server address before the screen is built, so the screen opens with
        // none set.
        CloudTestSupport.freshInstall();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationByPhoneChangePassActivity.class);
        intent.putExtra("VERIFY_MODE", EnumLookup.PasswordAction.NewUser);
        VerificationByPhoneChangePassActivity screen = Robolectric.buildActivity(VerificationByPhoneChangePassActivity.class, intent).setup().get();

        // The click starts the server address screen at once, with no server answer to wait for.
        screen.findViewById(R.id.btn_local_mode).performClick();
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegisterServerAddressUrlActivity.class.getName(), asked.getComponent().getClassName());
    }

    /**
     * Returns the id of the destination now shown in verification_nav_host.
     */
    private static int destination(VerificationByPhoneChangePassActivity screen) {
        return Navigation.findNavController(screen, R.id.verification_nav_host).getCurrentDestination().getId();
    }
}
