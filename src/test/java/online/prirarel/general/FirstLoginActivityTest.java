/*
 * Checks the first-login intro screen. setUp turns the intro flag on in AppSettings. Each test
 * presses one button, then reads the flag back through the same settings object and checks which
 * activity the click started.
 */
package online.prirarel.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.cyridex.shop.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.model.AppSettings;
import online.prirarel.setting.SettingRestoreHelpActivity;

/**
 * The first-login intro: continuing leads to the restore help and turns the intro off; cancelling
 * keeps it on for the next login.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginActivityTest {

    private AppSettings settings;

    @Before
    public void setUp() {
        // The settings object is built on the application context. The asserts expect the button
        // click to change what it reads, so it shares stored settings with the activity.
        settings = new AppSettings(RuntimeEnvironment.getApplication());
        // The flag is set before every test, so the cancel test also starts with the intro on,
        // whatever the test order.
        settings.setShowFirstLogin(Boolean.TRUE);
    }

    @Test
    public void continueOpensRestoreHelpAndTurnsTheIntroOff() {
        FirstLoginActivity activity = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();

        activity.findViewById(R.id.first_login_cyridex_continue_btn).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingRestoreHelpActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(settings.isFirstLogin());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelKeepsTheIntroForNextTime() {
        FirstLoginActivity activity = Robolectric.buildActivity(FirstLoginActivity.class).setup().get();

        activity.findViewById(R.id.first_login_cyridex_cancel_btn).performClick();

        assertTrue(settings.isFirstLogin());
        // Cancel starts no activity; whether the screen finishes is not checked.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
