/*
 * Each test builds the lock screen, clicks continue and reads the next started intent. The second
 * test stores web user id "42" in PrefStore before the screen is built, which selects the other
 * branch.
 */
package offline.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.shop.PrefStore;
import offline.forms.setting.RegisterSms;

/**
 * The lock registration screen unlocks nothing itself: without a web user it sends the user to the
 * SMS registration, with one to the vendor's site.
 */
@RunWith(RobolectricTestRunner.class)
public class SoftwareLockRegisterTest {

    @Test
    public void withoutAWebUserContinueOpensTheSmsRegistration() {
        SoftwareLockRegister lock = Robolectric.buildActivity(SoftwareLockRegister.class).setup().get();
        lock.findViewById(R.id.software_lock_continue).performClick();

        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(RegisterSms.class.getName(), next.getComponent().getClassName());
        // The screen passes its own simple class name in the ActivityClassName extra of the SMS
        // registration intent.
        assertEquals(SoftwareLockRegister.class.getSimpleName(), next.getStringExtra("ActivityClassName"));
    }

    @Test
    public void withAWebUserContinueOpensTheVendorSite() {
        // Stored before buildActivity so the value is already present when the screen is set up
        // and when continue is clicked.
        new PrefStore(ApplicationProvider.getApplicationContext()).setWebUserId("42");
        SoftwareLockRegister lock = Robolectric.buildActivity(SoftwareLockRegister.class).setup().get();
        lock.findViewById(R.id.software_lock_continue).performClick();

        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Only the http prefix of the data is checked, not the full address.
        assertTrue(next.getDataString().startsWith("http"));
    }
}
