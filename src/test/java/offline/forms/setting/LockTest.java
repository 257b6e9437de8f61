/*
 * Robolectric tests of the passcode flow across three screens: Password stores a passcode in
 * PrefStore, Lock checks digits tapped on its keypad, and Passcode checks typed input before
 * opening UserPasswordManagement. setPasscode fills the new and repeat fields, clicks save and
 * returns the screen, so a test can see whether it finished. openLock starts Lock for the main
 * screen and first pops the fingerprint intent, so later reads of the next started activity see
 * only what the pad starts. type clicks key views in order. Any stored passcode comes from the
 * test itself.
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
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.shop.PrefStore;

import offline.forms.general.MainShopActivity;

/**
 * The local app lock: a passcode set through the password screen is kept, the lock screen opens
 * the main screen only for that passcode, and the passcode check in front of the password
 * settings refuses a wrong one.
 */
@RunWith(RobolectricTestRunner.class)
public class LockTest {

    /**
     * Application context used for intents, PrefStore and string lookups.
     */
    private Context context;

    @Before
    public void setUp() {
        // Robolectric starts every test with empty preferences: no passcode is set.
        context = ApplicationProvider.getApplicationContext();
    }

    /** Sets the user passcode the way a user does: new passcode, the same again, save. */
    private Password setPasscode(String newCode, String repeat) {
        // A fresh Password screen on each call, with the previous-passcode field left empty; tests
        // rely on a save being accepted that way while no passcode is stored.
        Password screen = Robolectric.buildActivity(Password.class,
                new Intent(context, Password.class)).setup().get();
        ((EditText) screen.findViewById(R.id.edt_new_password)).setText(newCode);
        ((EditText) screen.findViewById(R.id.edt_password_repeat)).setText(repeat);
        // Save runs the field checks; when they pass, the screen finishes with RESULT_OK.
        screen.findViewById(R.id.txt_save).performClick();
        return screen;
    }

    private Lock openLock() {
        Intent intent = new Intent(context, Lock.class);
        // With "Index", a correct code opens the main screen; without this extra, a correct code
        // only closes the lock.
        intent.putExtra("activity", "Index");
        Lock lock = Robolectric.buildActivity(Lock.class, intent).setup().get();
        // the fingerprint gate opens first (on by default); without a sensor it gives up and the
        // pad stays
        assertEquals(FingerPrintDialog.class.getName(),
                shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        return lock;
    }

    /**
     * Each id is one key of the pad, clicked in the given order, so the list spells the passcode
     * digit by digit.
     */
    private static void type(Activity activity, int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
    }

    @Test
    public void passcodeSetThroughThePasswordScreenIsKeptAndUnlocks() {
        Password screen = setPasscode("2468", "2468");
        assertTrue(screen.isFinishing());
        // RESULT_OK is how the caller learns that the passcode was saved.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        PrefStore stored = new PrefStore(context);
        assertTrue(stored.hasPassword());
        assertEquals("2468", stored.getUserPassword());

        Lock lock = openLock();
        // Four keys match the four stored digits; the check runs once the last one is entered.
        type(lock, R.id.txt_two, R.id.txt_four, R.id.txt_six, R.id.txt_eight);

        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(MainShopActivity.class.getName(), next.getComponent().getClassName());
        // The lock finishes after starting the main screen, so it is not left underneath it.
        assertTrue(lock.isFinishing());
    }

    @Test
    public void wrongPasscodeKeepsTheLockAndStartsThePadOver() {
        setPasscode("2468", "2468");
        Lock lock = openLock();

        type(lock, R.id.txt_one, R.id.txt_three);
        // Each typed key adds one dot and a space, so two keys show "● " twice.
        assertEquals("● ● ", ((TextView) lock.findViewById(R.id.txt_pass)).getText().toString());
        // These keys complete the entry 1357, which differs from 2468, so the check fails.
        type(lock, R.id.txt_five, R.id.txt_seven);

        // No started activity and no finishing mean a wrong code leaves the user on the pad.
        assertNull(shadowOf(lock).getNextStartedActivity());
        assertFalse(lock.isFinishing());
        // The dots are cleared and the prompt switches to the incorrect-password text.
        assertEquals("", ((TextView) lock.findViewById(R.id.txt_pass)).getText().toString());
        assertEquals(context.getString(R.string.incorrect_password),
                ((TextView) lock.findViewById(R.id.txt_enter)).getText().toString());

        // the pad starts over: the right passcode still opens
        type(lock, R.id.txt_two, R.id.txt_four, R.id.txt_six, R.id.txt_eight);
        assertEquals(MainShopActivity.class.getName(),
                shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutTheIndexExtraTheRightPasscodeClosesTheLock() {
        setPasscode("2468", "2468");
        // There is no "activity" extra here, so there is no next screen for the correct code to
        // open.
        Lock lock = Robolectric.buildActivity(Lock.class, new Intent(context, Lock.class)).setup().get();
        type(lock, R.id.txt_two, R.id.txt_four, R.id.txt_six, R.id.txt_eight);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void passcodeAndRepeatThatDifferAreNotSaved() {
        Password screen = setPasscode("1234", "4321");
        // Differing new and repeat values keep the screen open, and nothing is written to
        // preferences.
        assertFalse(screen.isFinishing());
        assertFalse(new PrefStore(context).hasPassword());
    }

    @Test
    public void emptyPasscodeIsRefusedByTheFieldCheck() {
        Password screen = setPasscode("", "");
        assertFalse(screen.isFinishing());
        TextInputLayout layout = screen.findViewById(R.id.lay_new_password);
        // The error is set on the layout of the new-passcode field.
        assertEquals(context.getString(R.string.field_error), String.valueOf(layout.getError()));
        assertFalse(new PrefStore(context).hasPassword());
    }

    @Test
    public void aChangeNeedsTheStoredPasscodeAsThePreviousOne() {
        setPasscode("2468", "2468");
        Password screen = Robolectric.buildActivity(Password.class,
                new Intent(context, Password.class)).setup().get();
        // Once a passcode is stored, this previous-passcode field has to match it.
        EditText previous = screen.findViewById(R.id.edt_password);
        // 1111 differs from the stored 2468, so the save below is refused and 2468 is kept.
        previous.setText("1111");
        ((EditText) screen.findViewById(R.id.edt_new_password)).setText("3579");
        ((EditText) screen.findViewById(R.id.edt_password_repeat)).setText("3579");
        screen.findViewById(R.id.txt_save).performClick();
        assertFalse(screen.isFinishing());
        assertEquals("2468", new PrefStore(context).getUserPassword());

        // Same screen and same new values; only the previous field changes, which shows that field
        // alone decided the refusal.
        previous.setText("2468");
        screen.findViewById(R.id.txt_save).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("3579", new PrefStore(context).getUserPassword());
    }

    @Test
    public void passcodeCheckOpensPasswordSettingsOnlyForTheStoredPasscode() {
        setPasscode("1357", "1357");
        Passcode check = Robolectric.buildActivity(Passcode.class,
                new Intent(context, Passcode.class)).setup().get();
        EditText input = check.findViewById(R.id.edt_password);

        // No button is clicked: setting the text alone triggers the check, so the screen reacts to
        // text changes.
        input.setText("9999");
        assertNull(shadowOf(check).getNextStartedActivity());
        assertEquals(context.getString(R.string.incorrect_password),
                String.valueOf(((TextInputLayout) check.findViewById(R.id.lay_password)).getError()));
        // A wrong entry clears the field, so the next attempt starts empty.
        assertEquals("", input.getText().toString());

        input.setText("1357");
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(UserPasswordManagement.class.getName(), next.getComponent().getClassName());
        // The default of true means this passes only if the extra is present and set to false.
        assertFalse(next.getBooleanExtra("isAdmin", true));
    }
}
