/*
 * Exercises the server-address entry screen, opened as for a local-server user. Each test starts
 * from a blank stored address and a null static base URL, so any value found afterwards was
 * written by this screen. submit() types into the field and presses the button, and error() reads
 * the message back from the enclosing TextInputLayout. Format errors show at once, but
 * reachability is checked asynchronously, so those tests poll with waitUntil until the screen
 * finishes or the error appears. A second stub server that is started and then closed supplies an
 * address where nothing answers.
 */
package online.prirarel.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.model.AppSettings;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Entering the server address: an empty or malformed address is refused on the spot, an address
 * where no server answers (or one answering 404) is refused and the old address kept (the next
 * call goes there), and the address of the running server is stored (with its closing "/") and
 * the screen closes with OK for a local-server caller.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterServerAddressUrlActivityTest {

    private CloudStubServer server;
    private AppSettings settings;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        settings = CloudTestSupport.settings();
        // a fresh install: no address yet
        settings.setServerUrl("");
        // Cleared together with the stored setting, because the success test checks that both are
        // written.
        StaticManagerCloud.baseUrl = null;
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private RegisterServerAddressUrlActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterServerAddressUrlActivity.class);
        // false marks the caller as a local-server user, the case in which a good address closes
        // the screen with RESULT_OK.
        intent.putExtra("IsCloudUser", false);
        return Robolectric.buildActivity(RegisterServerAddressUrlActivity.class, intent).setup().get();
    }

    private static void submit(RegisterServerAddressUrlActivity screen, String address) {
        ((EditText) screen.findViewById(R.id.enter_server_url_edt)).setText(address);
        screen.findViewById(R.id.enterServerUrl_btnSubmit).performClick();
    }

    private static String error(RegisterServerAddressUrlActivity screen) {
        CharSequence error = ((TextInputLayout) screen.findViewById(R.id.enter_server_url_lay)).getError();
        // Null means no error is set; converting to String lets assertEquals compare by text
        // whatever CharSequence class the layout returns.
        return error == null ? null : error.toString();
    }

    @Test
    public void emptyAddressIsRefusedWithItsOwnMessage() {
        RegisterServerAddressUrlActivity screen = open();
        // Whitespace only must count as empty, not as malformed, so the screen has to look at the
        // input as blank before running the format check.
        submit(screen, "  ");
        assertEquals(screen.getString(R.string.link_empty), error(screen));
        assertEquals("", settings.getServerUrl());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void addressWithoutSchemeIsRefused() {
        RegisterServerAddressUrlActivity screen = open();
        // Host and port of the live server but no scheme: the server would answer, so the refusal
        // can come only from the format check.
        submit(screen, "127.0.0.1:" + server.port());
        assertEquals(screen.getString(R.string.link_missed), error(screen));
        assertEquals("", settings.getServerUrl());
    }

    @Test
    public void addressOfTheRunningServerIsStoredAndTheScreenClosesWithOk() {
        RegisterServerAddressUrlActivity screen = open();
        // server.url() ends with "/"; the typed address drops it, and the assertions below expect
        // the stored address to have it back.
        String typed = server.url().substring(0, server.url().length() - 1); // without the closing "/"
        submit(screen, typed);

        // The reachability check runs off the click, so the test polls for the finish instead of
        // asserting right after submit.
        CloudTestSupport.waitUntil("the screen did not close", screen::isFinishing);
        assertEquals(server.url(), settings.getServerUrl());
        assertEquals(server.url(), StaticManagerCloud.baseUrl);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void addressWhereNoServerAnswersIsRefusedAndTheOldOneKept() throws Exception {
        // A good address is stored first so the test can show that a refused address leaves it in
        // place.
        settings.setServerUrl(server.url());
        // Starting and at once closing a second stub server gives a well-formed address on which
        // nothing listens.
        CloudStubServer gone = CloudStubServer.start(0);
        String deadAddress = gone.url();
        gone.close();

        RegisterServerAddressUrlActivity screen = open();
        submit(screen, deadAddress);

        CloudTestSupport.waitUntil("no error shown",
                () -> screen.getString(R.string.invalid_link).equals(error(screen)));
        assertEquals(server.url(), settings.getServerUrl());
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.enter_server_auto_cyridex_view).getVisibility() == View.GONE);
    }

    @Test
    public void aHostAnswering404IsShownAsAnErrorAndTheOldAddressKept() throws Exception {
        settings.setServerUrl(server.url());
        RegisterServerAddressUrlActivity screen = open();
        // Same live host with an unknown path: the server answers, but with 404, which must be
        // refused like an address where nothing answers.
        submit(screen, server.url() + "no-such-path/");

        CloudTestSupport.waitUntil("no error shown",
                () -> screen.getString(R.string.invalid_link).equals(error(screen)));
        assertEquals(server.url(), settings.getServerUrl());
        assertFalse(screen.isFinishing());
        // the next call (the login) goes to the kept address, not to the refused one
        CloudTestSupport.loginBehindTheCheck();
    }
}
