/*
 * Exercises the financial year screen against a stub server whose years table gets two earlier
 * years in setUp: one active and one inactive, beside the seeded current year. Each test waits
 * until the radio group has been filled from the server, then picks a year or leaves the choice
 * alone and presses save. It then checks that the chosen year reached both the app's login info
 * and the server's session. The list is filled asynchronously, so every test must wait for the
 * group to have children before looking them up by label.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Changing the financial year: the active years of the server are offered, the current one
 * marked; the chosen one becomes the year of the session on the server and of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingChangeYearActivityTest {

    private CloudStubServer server;
    /**
     * The code of the first seeded year, used as the current one. The added years are one and two
     * below it: a current code of 1403 gives 1402 active and 1401 inactive.
     */
    private long current;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        current = server.store().table("years").all().get(0).get("Code").getAsLong();
        server.store().table("years").insert(year(current - 1, true));
        // This year is inactive, so it must not be offered; that is why the screen is expected to
        // list two years, not three.
        server.store().table("years").insert(year(current - 2, false));
        CloudTestSupport.loginBehindTheCheck();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static JsonObject year(long code, boolean active) {
        JsonObject y = new JsonObject();
        y.addProperty("Code", code);
        y.addProperty("Name", "سال مالی " + code);
        y.addProperty("FromDatePersian", code + "/01/01");
        y.addProperty("ToDatePersian", code + "/12/29");
        // IsCurrent is false, so the seeded year stays the only current one. The Name is the same
        // prefix plus the code, which is what option matches against.
        y.addProperty("IsCurrent", false);
        y.addProperty("Active", active);
        return y;
    }

    private static RadioButton option(RadioGroup group, long code) {
        // Scans the group's children for the radio button whose label starts with that prefix and
        // code. When no child matches it throws AssertionError, so a missing year fails with its
        // code named instead of a null.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton b = (RadioButton) group.getChildAt(i);
            if (b.getText().toString().startsWith("سال مالی " + code)) {
                return b;
            }
        }
        throw new AssertionError("no year " + code);
    }

    @Test
    public void theActiveYearsAreOfferedWithTheCurrentOneMarked() {
        SettingChangeYearActivity screen = Robolectric.buildActivity(SettingChangeYearActivity.class).setup().get();
        RadioGroup years = screen.findViewById(R.id.store_main_radio);
        CloudTestSupport.waitUntil("no years listed", () -> years.getChildCount() > 0);

        // The two children are the seeded current year and the active earlier one.
        assertEquals(2, years.getChildCount());
        assertTrue(option(years, current).isChecked());
    }

    @Test
    public void theChosenYearBecomesTheYearOfTheSession() {
        SettingChangeYearActivity screen = Robolectric.buildActivity(SettingChangeYearActivity.class).setup().get();
        RadioGroup years = screen.findViewById(R.id.store_main_radio);
        CloudTestSupport.waitUntil("no years listed", () -> years.getChildCount() > 0);

        // Clicking the radio button checks it inside its group and unchecks the current year
        // before save is pressed.
        option(years, current - 1).performClick();
        screen.findViewById(R.id.setting_buy_sail_add_view).performClick();

        CloudTestSupport.waitUntil("the year was not changed", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(current - 1, StaticManagerCloud.loginInfoModel.getCurrentYear());
        // The stub keeps the single session created by the login, and its yearCode must follow the
        // choice.
        assertEquals(current - 1, server.store().sessions().iterator().next().yearCode);
    }

    @Test
    public void savingWithoutAChoiceKeepsTheCurrentYear() {
        SettingChangeYearActivity screen = Robolectric.buildActivity(SettingChangeYearActivity.class).setup().get();
        RadioGroup years = screen.findViewById(R.id.store_main_radio);
        CloudTestSupport.waitUntil("no years listed", () -> years.getChildCount() > 0);

        // Nothing is clicked here, so the current year checked on load is the one that gets saved.
        screen.findViewById(R.id.setting_buy_sail_add_view).performClick();

        CloudTestSupport.waitUntil("the year was not saved", screen::isFinishing);
        assertEquals(current, StaticManagerCloud.loginInfoModel.getCurrentYear());
        assertEquals(current, server.store().sessions().iterator().next().yearCode);
    }
}
