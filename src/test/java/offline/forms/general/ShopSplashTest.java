/*
 * Checks which screen ShopSplash starts when its countdown ends, for each combination of stored
 * settings. nextScreenAfterCountdown builds the splash and asserts that nothing has started yet
 * and that the splash is not finishing. It then advances the main looper by
 * ShopSplash.SPLASH_MILLIS and expects the splash to have finished, returning the intent it
 * started. Tests write their settings through prefs before calling the helper, so the settings are
 * in place whenever the splash reads them.
 */
package offline.forms.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.shop.PrefStore;

import offline.forms.setting.Lock;

import online.prirarel.register.RegisterLoginActivity;

/**
 * The splash stays for its countdown, then hands on to the mode the stored settings name.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSplashTest {

    /**
     * Built from the application context when the test instance is created; the settings stay
     * empty until a test writes them.
     */
    private final PrefStore prefs = new PrefStore(ApplicationProvider.getApplicationContext());

    private Intent nextScreenAfterCountdown() {
        ShopSplash splash = Robolectric.buildActivity(ShopSplash.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Robolectric's paused looper runs delayed work only as its clock advances, so advancing
        // by exactly SPLASH_MILLIS lets the hand-over run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ShopSplash.SPLASH_MILLIS));

        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withNoLocalUserTheLocalRegistrationOpens() {
        assertEquals(ShopMainLoginActivity.class.getName(),
                nextScreenAfterCountdown().getComponent().getClassName());
    }

    @Test
    public void aSavedLocalUserOpensTheLocalMainScreen() {
        prefs.saveCustomer("c-1", "Shop owner", "09120000000", "owner@example.com");
        assertEquals(MainShopActivity.class.getName(),
                nextScreenAfterCountdown().getComponent().getClassName());
    }

    @Test
    public void aLocalPasswordPutsTheLockScreenFirstAndItOpensTheMainScreen() {
        prefs.saveCustomer("c-1", "Shop owner", "09120000000", "owner@example.com");
        // A stored password sends the splash to the lock screen first, with the activity extra set
        // to Index to name the screen that follows the lock.
        prefs.setUserPassword("1234");

        Intent next = nextScreenAfterCountdown();

        assertEquals(Lock.class.getName(), next.getComponent().getClassName());
        assertEquals("Index", next.getStringExtra("activity"));
    }

    @Test
    public void afterACloudLoginTheCloudLoginOpensEvenWithALocalUser() {
        prefs.saveCustomer("c-1", "Shop owner", "09120000000", "owner@example.com");
        // The cloud registration flag takes precedence over a saved local customer.
        prefs.setCloudRegistered(true);
        assertEquals(RegisterLoginActivity.class.getName(),
                nextScreenAfterCountdown().getComponent().getClassName());
    }

    @Test
    public void theCountdownShowsTheSecondsLeft() {
        ShopSplash splash = Robolectric.buildActivity(ShopSplash.class).setup().get();
        android.widget.TextView timer = splash.findViewById(com.cyridex.shop.R.id.splash_timer);
        // The timer shows 3 at start and 2 one second later, so it counts down whole seconds.
        assertEquals("3", timer.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals("2", timer.getText().toString());
    }
}
