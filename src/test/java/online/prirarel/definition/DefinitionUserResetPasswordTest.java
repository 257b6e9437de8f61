/*
 * Drives the reset-password screen against a stub server. setUp saves a cashier with the password
 * old1 and reads it back from the server. The type helper opens the screen with that user, fills
 * both password fields and taps save, and each test then answers or inspects the dialog that
 * follows. Results are checked by reading the stored password straight from the server's users
 * table rather than from the screen.
 */
package online.prirarel.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.api.ApiFactory;
import app.api.GeneralApi;
import online.cyvevan.ItemModel;
import online.cyvevan.accounting.LUsersModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Resetting a user's password: a new password typed twice is saved after the confirmation; one
 * shorter than four characters is refused with a warning and the old password stays.
 */
@RunWith(RobolectricTestRunner.class)
public class DefinitionUserResetPasswordTest {

    private CloudStubServer server;
    private LUsersModel user;

    @Before
    public void setUp() throws Exception {
        // Started first so the login and the API calls below have a server to talk to; tearDown
        // stops it again.
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        GeneralApi api = new ApiFactory(CloudTestSupport.settings()).getGeneralApi();
        LUsersModel cashier = new LUsersModel();
        cashier.setUserName("cashier");
        cashier.setPassWord("old1");
        cashier.setUserRoleList(new ArrayList<>());
        // The save has to report success, otherwise the code-2 lookup below would fetch nothing
        // and every test would fail for the wrong reason.
        assertTrue(api.saveUser(cashier).execute().body().isResult());
        ItemModel code = new ItemModel();
        code.setCode(2L);
        // Code 2 is read on the expectation that the new cashier follows the seeded user 1; the
        // screen is given the server's copy, not the object built above.
        user = api.getUser(code).execute().body();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Returns the screen with save tapped but the dialog it raised still open, so each test
     * decides whether to confirm it.
     */
    private DefinitionUserResetPassword type(String password, String repeat) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefinitionUserResetPassword.class);
        intent.putExtra("L_USER_MODEL", user);
        DefinitionUserResetPassword screen = Robolectric.buildActivity(DefinitionUserResetPassword.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edt_password)).setText(password);
        ((EditText) screen.findViewById(R.id.edt_repeat_password)).setText(repeat);
        screen.findViewById(R.id.txt_save).performClick();
        CloudTestSupport.settle();
        return screen;
    }

    private String password() {
        // Always reads row 2, the cashier, whatever user the screen was given; the admin test
        // reads row 1 itself for that reason.
        return server.store().table("users", "UserCode").get(2).get("PassWord").getAsString();
    }

    @Test
    public void theNewPasswordIsSavedAfterTheConfirmation() {
        DefinitionUserResetPassword screen = type("abcd", "abcd");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CloudTestSupport.waitUntil("saved", screen::isFinishing);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals("abcd", password());
    }

    @Test
    public void theAdminsPasswordIsResetAsTheServerListsTheAdmin() {
        ItemModel code = new ItemModel();
        code.setCode(1L);
        try {
            // The fetched admin replaces the cashier for this test only; an IOException is
            // rethrown as AssertionError because the method declares no checked exceptions.
            user = new ApiFactory(CloudTestSupport.settings()).getGeneralApi().getUser(code).execute().body();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        DefinitionUserResetPassword screen = type("wxyz", "wxyz");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CloudTestSupport.waitUntil("saved", screen::isFinishing);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals("wxyz", server.store().table("users", "UserCode").get(1).get("PassWord").getAsString());
    }

    @Test
    public void theSavedPasswordIsTheCheckedOneInEnglishDigits() {
        // The first entry has surrounding spaces and non-English digits while the repeat is plain
        // 1234, so the save only goes through if the screen trims and converts before comparing,
        // and the assertion shows the converted value is stored.
        DefinitionUserResetPassword screen = type(" \u06f1\u06f2\u06f3\u06f4 ", "1234");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CloudTestSupport.waitUntil("saved", screen::isFinishing);

        assertEquals("1234", password());
    }

    @Test
    public void aShortPasswordIsRefused() {
        DefinitionUserResetPassword screen = type("abc", "abc");
        // The dialog showing here is the warning, not a confirmation; nothing is clicked, so the
        // screen stays open and the setUp password is untouched.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertEquals("old1", password());
    }
}
