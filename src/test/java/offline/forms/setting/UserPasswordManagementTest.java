/*
 * Tests the user passcode switch of UserPasswordManagement. The switch row starts the password
 * screen for a result. The tests hand that result over themselves with receiveResult, using either
 * a cancel or the password screen's own result code. After each step, and again on a new open, the
 * switch, the change-passcode row and the passcode stored in PrefStore must agree.
 */
package offline.forms.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/**
 * The user passcode switch: turning it on asks for a passcode and stays off when none is given;
 * turning it off removes the stored passcode.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPasswordManagementTest {

    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
    }

    private UserPasswordManagement open() {
        return Robolectric.buildActivity(UserPasswordManagement.class,
                new Intent(context, UserPasswordManagement.class)).setup().get();
    }

    @Test
    public void turningItOnAsksForAPasscodeAndACancelTurnsItBackOff() {
        UserPasswordManagement screen = open();
        SwitchCompat passSwitch = screen.findViewById(R.id.security_swcPass);
        // A new install stores no passcode, so the switch opens off.
        assertFalse(passSwitch.isChecked());

        screen.findViewById(R.id.security_pass_linear).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Password.class.getName(), request.intent.getComponent().getClassName());

        // A cancelled password screen leaves the switch off and nothing stored.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertFalse(passSwitch.isChecked());
        assertNull(new PrefStore(context).getUserPassword());
    }

    @Test
    public void aPasscodeSetThroughTheSwitchIsKeptAndTurningItOffRemovesIt() {
        UserPasswordManagement screen = open();
        screen.findViewById(R.id.security_pass_linear).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Password password = Robolectric.buildActivity(Password.class, request.intent).setup().get();
        ((EditText) password.findViewById(R.id.edt_new_password)).setText("2580");
        ((EditText) password.findViewById(R.id.edt_password_repeat)).setText("2580");
        password.findViewById(R.id.txt_save).performClick();
        // The password screen's own result code, RESULT_OK after an accepted save, is passed back.
        shadowOf(screen).receiveResult(request.intent, shadowOf(password).getResultCode(), null);

        assertEquals("2580", new PrefStore(context).getUserPassword());
        assertTrue(((SwitchCompat) screen.findViewById(R.id.security_swcPass)).isChecked());
        // The change-passcode row is enabled while a passcode is set, and the end of the test
        // checks that it is disabled once the passcode is removed.
        assertTrue(screen.findViewById(R.id.security_chgPass).isEnabled());

        // shown as set on the next open, and turned off there
        UserPasswordManagement again = open();
        // A new screen reads the stored passcode, so its switch opens on.
        SwitchCompat passSwitch = again.findViewById(R.id.security_swcPass);
        assertTrue(passSwitch.isChecked());
        // With the switch on, clicking the row turns it off and removes the stored passcode.
        again.findViewById(R.id.security_pass_linear).performClick();

        assertFalse(passSwitch.isChecked());
        assertNull(new PrefStore(context).getUserPassword());
        assertFalse(again.findViewById(R.id.security_chgPass).isEnabled());
    }
}
