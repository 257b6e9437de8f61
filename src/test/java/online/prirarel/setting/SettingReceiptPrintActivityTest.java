/*
 * Checks the receipt print settings screen against a stub cloud server that is started fresh for
 * each test and logged into. Each test opens the activity with Robolectric and waits for the work
 * it starts. It then drives the switches and the footer text box and reads the server's "config"
 * table to see what was stored. The save test opens a second instance afterwards to check that the
 * stored values come back into the widgets.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The receipt print settings: what the server keeps is shown, the footer line is editable only
 * while its switch is on, and a saved change comes back the next time.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingReceiptPrintActivityTest {

    /**
     * Replaced in every setUp and stopped in tearDown, so rows stored by one test never reach the
     * next.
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

    private String kept(String param) {
        // Finds the config row whose "Param" equals the given name and answers its "Value", or
        // null when no row exists, so a param that was never saved reads as null instead of
        // failing.
        JsonObject row = server.store().table("config").first(c -> param.equals(c.get("Param").getAsString()));
        return row == null ? null : row.get("Value").getAsString();
    }

    private static SettingReceiptPrintActivity open() {
        // setup() runs create, start and resume; settle() then lets the loading finish, so the
        // widgets hold the server's values when this returns.
        SettingReceiptPrintActivity screen = Robolectric.buildActivity(SettingReceiptPrintActivity.class).setup().get();
        CloudTestSupport.settle();
        return screen;
    }

    @Test
    public void aFooterLineSavedIsShownNextTime() {
        SettingReceiptPrintActivity screen = open();
        CompoundButton footer = screen.findViewById(R.id.setting_show_footer_sw);
        EditText footerText = screen.findViewById(R.id.setting_footer_edt);

        footer.setChecked(true);
        // The footer text is typed only after the switch is on, because the box is enabled only
        // while the switch is checked.
        assertTrue(footerText.isEnabled());
        footerText.setText("از خرید شما سپاسگزاریم");
        ((CompoundButton) screen.findViewById(R.id.setting_show_discount_sw)).setChecked(true);
        screen.findViewById(R.id.setting_print_save_txt).performClick();

        // Saving is asynchronous and the screen finishes once it is done, so isFinishing is the
        // signal that the config rows can be read.
        CloudTestSupport.waitUntil("not saved", screen::isFinishing);
        assertEquals("1", kept("CheckBox_ShowJomleh"));
        assertEquals("از خرید شما سپاسگزاریم", kept("JomlehTablighati"));
        assertEquals("1", kept("CheckBox_ShowTakhfif"));
        // The address switch was never touched, so its stored "0" shows that untouched switches
        // are saved as well, not only changed ones.
        assertEquals("0", kept("CheckBox_ShowAddress"));

        // A second instance loads everything again from the server, so this checks the read path
        // rather than widget state left over from the first screen.
        SettingReceiptPrintActivity again = open();
        assertTrue(((CompoundButton) again.findViewById(R.id.setting_show_footer_sw)).isChecked());
        assertEquals("از خرید شما سپاسگزاریم", ((EditText) again.findViewById(R.id.setting_footer_edt)).getText().toString());
        assertFalse(((CompoundButton) again.findViewById(R.id.setting_show_customer_address_sw)).isChecked());
    }

    @Test
    public void theFooterLineIsLockedWhileItsSwitchIsOff() {
        SettingReceiptPrintActivity screen = open();
        CompoundButton footer = screen.findViewById(R.id.setting_show_footer_sw);
        footer.setChecked(true);
        // Turning the switch on and then off checks that the off state disables the box even after
        // it was enabled, not only in the initial state.
        footer.setChecked(false);

        assertFalse(screen.findViewById(R.id.setting_footer_edt).isEnabled());
    }
}
