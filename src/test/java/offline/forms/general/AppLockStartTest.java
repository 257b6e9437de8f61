/*
 * Sets a passcode through the security settings and checks that the splash then routes to the lock
 * screen. It then taps the same settings row again and checks that the switch is off and the
 * splash routes to the main screen. The password screen's result reaches the settings screen only
 * through receiveResult, so the order of these calls is what links the two screens.
 */
package offline.forms.general;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.shop.PrefStore;

import offline.forms.setting.Lock;
import offline.forms.setting.Password;
import offline.forms.setting.UserPasswordManagement;

/**
 * The app lock at start: a passcode set in the security settings puts the lock screen before the
 * main screen, and once it is turned off there the app starts without it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockStartTest {

    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        // A customer is stored in the preferences before the splash is built, as the start routing
        // checked here expects.
        new PrefStore(context).saveCustomer("c-1", "Shop owner", "09120000000", "owner@example.com");
    }

    private String startScreen() {
        // The splash is only created, not started or resumed, and the route is read from the
        // intent nextScreen returns.
        ShopSplash splash = Robolectric.buildActivity(ShopSplash.class).create().get();
        return splash.nextScreen().getComponent().getClassName();
    }

    @Test
    public void aPasscodeTurnedOffInTheSettingsNoLongerLocksTheStart() {
        UserPasswordManagement screen = Robolectric.buildActivity(UserPasswordManagement.class,
                new Intent(context, UserPasswordManagement.class)).setup().get();
        screen.findViewById(R.id.security_pass_linear).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Password password = Robolectric.buildActivity(Password.class, request.intent).setup().get();
        ((EditText) password.findViewById(R.id.edt_new_password)).setText("2580");
        ((EditText) password.findViewById(R.id.edt_password_repeat)).setText("2580");
        password.findViewById(R.id.txt_save).performClick();
        // The password screen's own result code goes back with the request intent, so the settings
        // screen handles what the save actually returned.
        shadowOf(screen).receiveResult(request.intent, shadowOf(password).getResultCode(), null);
        assertEquals(Lock.class.getName(), startScreen());

        // A second tap on the row while a passcode is set turns the lock off rather than asking
        // for a new code.
        screen.findViewById(R.id.security_pass_linear).performClick();

        assertEquals(false, ((SwitchCompat) screen.findViewById(R.id.security_swcPass)).isChecked());
        assertEquals(MainShopActivity.class.getName(), startScreen());
    }
}
