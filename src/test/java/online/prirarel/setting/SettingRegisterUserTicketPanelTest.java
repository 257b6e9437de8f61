/*
 * Checks the two-step ticket registration screen against a stub server. The same accept button
 * first sends the phone number and then the code. The test reads the code back from the SMS row
 * that the server stored. A malformed number is stopped on the screen. A wrong code is refused
 * with a toast and leaves no server user and no kept id. The right code creates a "webUsers" row,
 * keeps its "Code" as the ticket user id in the app settings and starts TicketPanel.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Registering for support tickets: a malformed mobile number is marked, a right one gets a code by
 * SMS; a wrong code is refused, the right one registers the ticket user on the server, keeps its
 * id and opens the ticket panel.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingRegisterUserTicketPanelTest {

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

    /**
     * One button serves both steps: before the code layout is shown it submits the phone number,
     * and afterwards the entered code.
     */
    private static void accept(SettingRegisterUserTicketPanel screen) {
        screen.findViewById(R.id.setting_register_user_ticket_panel_accept_btn).performClick();
    }

    @Test
    public void aMalformedNumberIsMarked() {
        SettingRegisterUserTicketPanel screen = Robolectric.buildActivity(SettingRegisterUserTicketPanel.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_phone_number)).setText("0912");
        accept(screen);

        assertNotNull(((EditText) screen.findViewById(R.id.edt_phone_number)).getError());
        // Settling before the count means that a request still in flight would already have been
        // recorded, so the empty "sms" table proves that nothing was sent.
        CloudTestSupport.settle();
        assertEquals(0, server.store().table("sms").size());
    }

    @Test
    public void theSmsCodeRegistersTheTicketUser() {
        SettingRegisterUserTicketPanel screen = Robolectric.buildActivity(SettingRegisterUserTicketPanel.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_phone_number)).setText("09123334444");
        accept(screen);
        CloudTestSupport.waitUntil("no SMS sent", () -> server.store().table("sms").size() == 1);
        // In the SMS row that the stub stores for this screen, the code sits at index 1 of the
        // "Parameter" array.
        String code = server.store().table("sms").all().get(0).getAsJsonArray("Parameter").get(1).getAsString();
        CloudTestSupport.waitUntil("no code asked",
                () -> screen.findViewById(R.id.lay_phone_number).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.setting_register_user_ticket_panel_input_code_lay).getVisibility());

        EditText codeInput = screen.findViewById(R.id.setting_register_user_ticket_panel_input_code_edt);
        // This is a wrong code that is sure to differ from the real one: "11111" if the real code
        // happens to be "99999", and otherwise "99999".
        codeInput.setText(code.equals("99999") ? "11111" : "99999");
        accept(screen);
        // The wrong code is refused with the invalid_code toast. After settling, no "webUsers" row
        // exists and no ticket user id is kept.
        assertEquals(screen.getString(R.string.invalid_code), ShadowToast.getTextOfLatestToast());
        CloudTestSupport.settle();
        assertEquals(0, server.store().table("webUsers").size());
        assertNull(CloudTestSupport.settings().getTicketUserId());

        codeInput.setText(code);
        accept(screen);
        // Registration is asynchronous, so the test waits until the next activity has been started
        // before taking it.
        CloudTestSupport.waitUntil("the ticket panel did not open", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TicketPanel.class.getName(), next.getComponent().getClassName());
        JsonObject user = server.store().table("webUsers").all().get(0);
        assertEquals("09123334444", user.get("UserName").getAsString());
        // The kept ticket user id is the "Code" of the "webUsers" row that the server created for
        // this number.
        assertEquals(user.get("Code").getAsString(), CloudTestSupport.settings().getTicketUserId());
    }
}
