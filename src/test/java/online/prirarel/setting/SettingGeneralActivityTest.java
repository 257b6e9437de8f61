/*
 * Opens the general settings menu, laid out at a fixed height, taps its items by their visible
 * titles and checks which activity each tap starts. tap finds the TextView that shows the title,
 * climbs to the nearest ancestor that has a click listener, and clicks it. It then returns the
 * class name of the next started intent, or null when nothing was started.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The general settings menu: its items open the buy and sale settings and the receipt printer
 * settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingGeneralActivityTest {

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

    private static SettingGeneralActivity open() {
        SettingGeneralActivity screen = Robolectric.buildActivity(SettingGeneralActivity.class).setup().get();
        SettingTestSetup.layout(screen, 1920);
        return screen;
    }

    private static TextView find(View view, String text) {
        return SettingTestSetup.find(view, text);
    }

    private static String tap(SettingGeneralActivity screen, int title) {
        View row = find(screen.getWindow().getDecorView(), screen.getString(title));
        assertNotNull("no item " + screen.getString(title), row);
        // The title text itself may not take the click, so the loop climbs from it to the row
        // whose listener handles the tap.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the second tap's
        // check sees only the intent that tap started.
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theItemsOpenTheirSettings() {
        SettingGeneralActivity screen = open();

        assertEquals(SettingBuySailActivity.class.getName(), tap(screen, R.string.general_buy_sale_setting));
        assertEquals(SettingReceiptPrintActivity.class.getName(), tap(screen, R.string.buy_sale_printer_setting));
    }
}
