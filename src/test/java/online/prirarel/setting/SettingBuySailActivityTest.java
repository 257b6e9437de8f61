/*
 * Drives the buy and sale settings screen under Robolectric against a stub cloud server that is
 * started fresh for each test. A test seeds config rows through keep, then opens the screen
 * through open, acts on its switches or buttons, and checks the views or the config table through
 * kept. setUp must start the server before logging in, because the login goes to that server.
 * tearDown stops it, so the next test begins with a new store.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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
 * The buy and sale settings: the switches show what the server keeps, a changed switch is saved on
 * the server and comes back so the next time the screen opens, and a switch that is on enables the
 * field that depends on it. Once the server has answered, the wait is gone and a touch reaches the
 * buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingBuySailActivityTest {

    /**
     * Holds the config table the screen reads and writes. It is recreated for each test, so rows
     * kept by one test never reach another.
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

    private SettingBuySailActivity open() {
        // The activity goes through create, start and resume. settle then lets the load from the
        // server land before any switch is read; without it a test could see only the layout's
        // defaults.
        SettingBuySailActivity screen = Robolectric.buildActivity(SettingBuySailActivity.class).setup().get();
        CloudTestSupport.settle();
        return screen;
    }

    private String kept(String param) {
        // Takes the first config row whose Param matches and returns its Value as text. It returns
        // null when no row has that Param, for example a setting the screen never saved.
        JsonObject row = server.store().table("config").first(c -> param.equals(c.get("Param").getAsString()));
        return row == null ? null : row.get("Value").getAsString();
    }

    private void keep(String param, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("Param", param);
        row.addProperty("Value", value);
        // Tests call this before open, so the row is already in the table when the screen asks the
        // server for its settings.
        server.store().table("config").insert(row);
    }

    @Test
    public void aChangedSwitchIsKeptOnTheServerAndShownNextTime() {
        SettingBuySailActivity screen = open();
        CompoundButton negativeStock = screen.findViewById(R.id.switch_allow_negative_store);
        assertFalse(negativeStock.isChecked());

        negativeStock.setChecked(true);
        // Save finishes the screen only after the server answers, so waitUntil polls isFinishing
        // instead of checking it at once.
        screen.findViewById(R.id.txt_register).performClick();

        CloudTestSupport.waitUntil("not saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("1", kept("AnbarAllowNegative"));
        // The untouched print switch is written too, as "0", so the save stores this switch as
        // well as the one that changed.
        assertEquals("0", kept("PrintAfterSave"));

        // A second, separate instance must read the switch back from the server, which shows the
        // value was stored there and not only held by the first screen.
        SettingBuySailActivity again = open();
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_allow_negative_store)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.switch_print_after_save)).isChecked());
    }

    @Test
    public void roundingKeptOnTheServerTurnsItsSwitchOnAndEnablesTheLimit() {
        keep("AllowRoundingLimit", "1");
        keep("RoundingLimit", "500");
        SettingBuySailActivity screen = open();

        assertTrue(((CompoundButton) screen.findViewById(R.id.switch_allow_round_price)).isChecked());
        EditText limit = screen.findViewById(R.id.edt_max_round);
        assertTrue(limit.isEnabled());
        // Every character other than an ASCII digit is removed, such as a grouping separator, so
        // only the digits 500 are compared.
        assertEquals("500", limit.getText().toString().replaceAll("[^0-9]", ""));
    }

    @Test
    public void turningTheSwitchOffDisablesItsField() {
        keep("PrintAfterSave", "1");
        SettingBuySailActivity screen = open();
        CompoundButton printAfterSave = screen.findViewById(R.id.switch_print_after_save);
        assertTrue(printAfterSave.isChecked());
        assertTrue(screen.findViewById(R.id.edt_auto_print_form).isEnabled());

        printAfterSave.setChecked(false);

        // The field follows the switch at once, with no call to the server, so no settle is needed
        // before this check.
        assertFalse(screen.findViewById(R.id.edt_auto_print_form).isEnabled());
    }

    @Test
    public void theWaitGoesAwaySoATouchReachesTheSaveButton() {
        SettingBuySailActivity screen = open();
        // Gives the views a real size and place in a 2000 high window. Without a layout, the
        // button's location and width stay zero and the touch would land at the corner.
        SettingTestSetup.layout(screen, 2000);
        View save = screen.findViewById(R.id.txt_register);
        int[] at = new int[2];
        save.getLocationInWindow(at);
        float x = at[0] + save.getWidth() / 2f;
        // The touch aims at the button's centre in window coordinates: a button at x 100 and 200
        // wide gives x = 100 + 100 = 200.
        float y = at[1] + save.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        // The events go through the decor view, not through performClick, so a view still covering
        // the screen would take them. Only a touch that reaches the button's listener finishes the
        // screen.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // An ACTION_UP at the same point, 50 ms after the ACTION_DOWN, completes the tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        CloudTestSupport.waitUntil("the touch did not reach the save button", screen::isFinishing);
    }
}
