/*
 * Starts the lock screen through a helper that first writes the fingerprint setting, since the
 * screen reads it while being created. With the setting on, the screen launches the fingerprint
 * screen for a result and the test hands back OK or cancelled. With it off, the PIN pad is driven
 * key by key, and whether the screen is finishing shows whether it unlocked.
 */
package online.prirarel.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;


import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.settings.model.AppSettings;
import app.shop.PrefStore;

/**
 * The cloud app lock: with the fingerprint lock set, the lock screen asks the fingerprint screen
 * and opens when it answers OK; a wrong PIN is refused and the pad starts over.
 */
@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {

    private ActivityController<LockActivity> start(boolean fingerprintLock) {
        new AppSettings(RuntimeEnvironment.getApplication()).setFingerprintEnabled(fingerprintLock);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockActivity.class);
        // The same target extra is passed in every test; none of them checks where the screen goes
        // after unlocking.
        intent.putExtra("activity", "Index");
        return Robolectric.buildActivity(LockActivity.class, intent).setup();
    }

    @Test
    public void fingerprintLockSetOpensFingerprintScreenAndPassingItUnlocks() {
        LockActivity lock = start(true).get();
        // Taken from the started-for-result list so the same intent can be fed back through
        // receiveResult to the screen's result handling.
        Intent asked = shadowOf(lock).getNextStartedActivityForResult().intent;
        assertEquals(FingerPrintActivity.class.getName(), asked.getComponent().getClassName());
        assertFalse(lock.isFinishing());

        shadowOf(lock).receiveResult(asked, Activity.RESULT_OK, null);

        assertTrue(lock.isFinishing());
    }

    @Test
    public void fingerprintScreenCancelledKeepsTheLock() {
        LockActivity lock = start(true).get();
        Intent asked = shadowOf(lock).getNextStartedActivityForResult().intent;

        shadowOf(lock).receiveResult(asked, Activity.RESULT_CANCELED, null);

        assertFalse(lock.isFinishing());
    }

    @Test
    public void withoutFingerprintLockNoFingerprintScreenIsAsked() {
        LockActivity lock = start(false).get();
        assertEquals(null, shadowOf(lock).getNextStartedActivity());
    }

    @Test
    public void theStoredPinUnlocks() {
        // The PIN is stored before the screen is built, so the screen compares against it from the
        // first key.
        new PrefStore(RuntimeEnvironment.getApplication()).setUserPassword("1234");
        LockActivity lock = start(false).get();
        // There is no enter key: the fourth digit alone triggers the check.
        for (int key : new int[] {R.id.lock_key_one, R.id.lock_key_two, R.id.lock_key_three, R.id.lock_key_four}) {
            lock.findViewById(key).performClick();
        }
        assertTrue(lock.isFinishing());
    }

    @Test
    public void wrongPinIsRefusedAndThePadStartsOver() {
        LockActivity lock = start(false).get();
        TextView pass = lock.findViewById(R.id.lock_txtPass);
        TextView hint = lock.findViewById(R.id.lock_txtEnter);

        lock.findViewById(R.id.lock_key_one).performClick();
        lock.findViewById(R.id.lock_key_two).performClick();
        // Each digit shows as a bullet followed by a space; the back key then removes the last
        // one, leaving a single bullet.
        assertEquals("● ● ", pass.getText().toString());
        lock.findViewById(R.id.lock_key_back).performClick();
        assertEquals("● ", pass.getText().toString());
        lock.findViewById(R.id.lock_key_three).performClick();
        lock.findViewById(R.id.lock_key_four).performClick();
        // After the back key the digits entered are 1, 3, 4, 5; this press is the fourth digit, so
        // the check runs, fails and clears the pad.
        lock.findViewById(R.id.lock_key_five).performClick();

        assertEquals("", pass.getText().toString());
        assertEquals(lock.getString(R.string.incorrect_password), hint.getText().toString());
        assertFalse(lock.isFinishing());
        assertNotNull(hint);
    }
}
