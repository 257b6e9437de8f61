/*
 * Drives the login-settings screen under Robolectric against a stub cloud server that is started
 * before each test and stopped after it. Each test writes the cloud-user flag (and in one test the
 * mobile number) into the shared settings before opening the screen. It then checks which of the
 * two rows is visible, clicks that row and inspects the intent the shadow activity recorded. The
 * company row is started for a result, so its tests also feed a result back through the shadow to
 * see whether the screen finishes.
 */
package online.prirarel.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.model.AppSettings;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The login settings: with a server of one's own the server address can be changed, on the
 * vendor's cloud the company (database of the phone number) instead; a company chosen there
 * closes the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterLoginSettingActivityTest {

    private CloudStubServer server;
    private AppSettings settings;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        settings = CloudTestSupport.settings();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * setup() runs create, start and resume, so the views exist when this returns; the settings
     * must therefore be written before calling it, as every test does.
     */
    private static RegisterLoginSettingActivity open() {
        return Robolectric.buildActivity(RegisterLoginSettingActivity.class).setup().get();
    }

    @Test
    public void withAServerOfOnesOwnTheAddressCanBeChanged() {
        settings.setCloudUser(false);
        RegisterLoginSettingActivity screen = open();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_change_url).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.lay_change_company).getVisibility());

        screen.findViewById(R.id.lay_change_url).performClick();
        // getNextStartedActivity removes the recorded intent from the shadow's queue, so a second
        // call here would return null.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegisterServerAddressUrlActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onTheCloudTheCompanyIsChosenAndAChoiceClosesTheSettings() {
        settings.setCloudUser(true);
        settings.setMobileNumber("09120000000");
        RegisterLoginSettingActivity screen = open();

        assertEquals(View.GONE, screen.findViewById(R.id.lay_change_url).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_change_company).getVisibility());

        screen.findViewById(R.id.lay_change_company).performClick();
        // The company row is started for a result, so its intent sits only in the for-result
        // queue; it is kept so the faked result below answers the same request.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RegisterChooseDatabaseActivity.class.getName(), asked.getComponent().getClassName());
        // The number stored in the settings must be forwarded unchanged as the PHONE_NUMBER extra.
        assertEquals("09120000000", asked.getStringExtra("PHONE_NUMBER"));

        // receiveResult pairs this intent with the pending request and delivers RESULT_OK with an
        // empty data intent; the screen is expected to finish in response.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent());
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void aCancelledChoiceKeepsTheSettingsOpen() {
        settings.setCloudUser(true);
        RegisterLoginSettingActivity screen = open();

        screen.findViewById(R.id.lay_change_company).performClick();
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The data intent is null here, so the screen's result handling has to cope with missing
        // data as well as with the cancel code.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_CANCELED, null);

        assertEquals(false, screen.isFinishing());
    }
}
