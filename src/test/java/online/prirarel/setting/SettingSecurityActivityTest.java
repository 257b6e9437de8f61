/*
 * Checks the security settings screen without a server. One test checks that the fingerprint
 * switch reflects the fingerprint flag in the app settings and writes it back. The other finds the
 * password item by its visible text, climbs to the view that handles clicks and checks that it
 * starts VerificationByPhoneChangePassActivity in ChangePassword mode.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;
import online.prirarel.CloudTestSupport;
import online.prirarel.VerificationByPhoneChangePassActivity;

/**
 * The security settings: the fingerprint switch shows and keeps the app lock's fingerprint
 * setting, and the password item leads to the password change by phone.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingSecurityActivityTest {

    private static SettingSecurityActivity open() {
        // After the lifecycle runs, SettingTestSetup.layout is applied to the screen before any
        // test searches or clicks its views.
        SettingSecurityActivity screen = Robolectric.buildActivity(SettingSecurityActivity.class).setup().get();
        SettingTestSetup.layout(screen, 1920);
        return screen;
    }

    private static TextView find(View view, String text) {
        // Delegates to SettingTestSetup.find, which looks below the given view for a TextView
        // showing the given text.
        return SettingTestSetup.find(view, text);
    }

    @Test
    public void theFingerprintSwitchShowsAndKeepsTheSetting() {
        AppSettings settings = CloudTestSupport.settings();
        // The flag is set before the screen opens, so the switch reads it at creation.
        settings.setFingerprintEnabled(true);
        SettingSecurityActivity screen = open();
        CompoundButton finger = screen.findViewById(R.id.sw_finger);
        assertTrue(finger.isChecked());

        // Unchecking writes straight into the settings; no save step is involved.
        finger.setChecked(false);

        assertFalse(settings.isFingerprintEnabled());
    }

    @Test
    public void thePasswordItemLeadsToThePasswordChange() {
        SettingSecurityActivity screen = open();
        View row = find(screen.getWindow().getDecorView(), "تغییر رمز");
        assertNotNull(row);
        // The matched text view may not handle clicks itself, so the loop climbs parents until it
        // reaches one with a click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VerificationByPhoneChangePassActivity.class.getName(), next.getComponent().getClassName());
        // The mode is passed as a serializable extra under "VERIFY_MODE".
        assertEquals(EnumLookup.PasswordAction.ChangePassword, next.getSerializableExtra("VERIFY_MODE"));
    }
}
