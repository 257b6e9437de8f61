/*
 * Follows the security menu through the activities it starts. Each test reads a started intent and
 * builds the next screen from it, so extras such as isAdmin travel as they would on a device. The
 * user row's target depends on whether a user passcode is stored, and one test sets it through the
 * password screen. The admin row always goes through the passcode check with isAdmin true, started
 * for a result. The admin passcode is kept apart from the user passcode: changing it leaves the
 * user passcode unset.
 */
package offline.forms.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The security settings: the user row leads to setting a passcode while none is set, and to the
 * passcode check once one is; the admin row always asks the admin passcode first.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
    }

    private Security open() {
        return Robolectric.buildActivity(Security.class, new Intent(context, Security.class)).setup().get();
    }

    @Test
    public void theUserRowAsksForThePasscodeOnlyOnceOneIsSet() {
        Security security = open();
        // No user passcode is stored yet, so the row goes straight to the user password settings.
        security.findViewById(R.id.security_linearUserPassword).performClick();
        Intent first = shadowOf(security).getNextStartedActivity();
        assertEquals(UserPasswordManagement.class.getName(), first.getComponent().getClassName());
        // The lookup defaults to true, so false here means the intent carries isAdmin set to
        // false.
        assertFalse(first.getBooleanExtra("isAdmin", true));

        // the user sets a passcode on the password screen
        Password password = Robolectric.buildActivity(Password.class, new Intent(context, Password.class)).setup().get();
        ((EditText) password.findViewById(R.id.edt_new_password)).setText("5791");
        ((EditText) password.findViewById(R.id.edt_password_repeat)).setText("5791");
        password.findViewById(R.id.txt_save).performClick();
        assertTrue(password.isFinishing());

        // The same row now finds a stored passcode and leads to the check first.
        security.findViewById(R.id.security_linearUserPassword).performClick();
        Intent second = shadowOf(security).getNextStartedActivity();
        assertEquals(Passcode.class.getName(), second.getComponent().getClassName());
        assertFalse(second.getBooleanExtra("isAdmin", true));

        // and that passcode opens the user password settings
        Passcode check = Robolectric.buildActivity(Passcode.class, second).setup().get();
        ((EditText) check.findViewById(R.id.edt_password)).setText("5791");
        // Setting the text is enough to run the check, and the matching passcode starts the user
        // password settings.
        assertEquals(UserPasswordManagement.class.getName(),
                shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAdminRowAsksTheAdminPasscodeAndRefusesAWrongOne() {
        Security security = open();
        security.findViewById(R.id.security_AdminPassWord).performClick();
        // The admin row uses a start for result, so its intent is read from that queue and not
        // from the plain one.
        ShadowActivity.IntentForResult request = shadowOf(security).getNextStartedActivityForResult();
        assertEquals(Passcode.class.getName(), request.intent.getComponent().getClassName());
        assertTrue(request.intent.getBooleanExtra("isAdmin", false));

        // Clears the recorded starts, so the lookups below see only what the check starts.
        shadowOf(security).clearNextStartedActivities();
        // The check is built from the very intent the menu sent, which carries isAdmin true.
        Passcode check = Robolectric.buildActivity(Passcode.class, request.intent).setup().get();
        EditText input = check.findViewById(R.id.edt_password);
        input.setText("0000");
        // A wrong admin passcode starts nothing, keeps the check open and shows the
        // incorrect-password error.
        assertNull(shadowOf(check).getNextStartedActivity());
        assertFalse(check.isFinishing());
        assertEquals(context.getString(R.string.incorrect_password),
                String.valueOf(((TextInputLayout) check.findViewById(R.id.lay_password)).getError()));

        // the admin passcode of a new install
        input.setText("1234");
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(AdminPasswordManagment.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isAdmin", false));
        // The admin check passes isAdmin on to the management screen and finishes itself.
        assertTrue(check.isFinishing());
    }

    @Test
    public void theAdminPasscodeIsChangedThroughAdminManagementAndTheOldOneStopsOpening() {
        // the admin management screen the admin passcode check opened
        AdminPasswordManagment admin = Robolectric.buildActivity(AdminPasswordManagment.class,
                new Intent(context, AdminPasswordManagment.class).putExtra("isAdmin", true)).setup().get();
        // The change row starts the password screen with isAdmin true; the assertions below show
        // the save then goes to the admin passcode.
        admin.findViewById(R.id.security_admin_change_pass).performClick();
        Intent change = shadowOf(admin).getNextStartedActivity();
        assertEquals(Password.class.getName(), change.getComponent().getClassName());
        assertTrue(change.getBooleanExtra("isAdmin", false));

        Password password = Robolectric.buildActivity(Password.class, change).setup().get();
        ((EditText) password.findViewById(R.id.edt_new_password)).setText("8642");
        ((EditText) password.findViewById(R.id.edt_password_repeat)).setText("8642");
        password.findViewById(R.id.txt_save).performClick();
        assertTrue(password.isFinishing());
        // the user passcode is another one: still none
        assertNull(new app.shop.PrefStore(context).getUserPassword());

        // A new admin check confirms the change: the new-install 1234 no longer opens anything,
        // while 8642 does.
        Intent adminCheck = new Intent(context, Passcode.class).putExtra("isAdmin", true);
        Passcode check = Robolectric.buildActivity(Passcode.class, adminCheck).setup().get();
        EditText input = check.findViewById(R.id.edt_password);
        input.setText("1234");
        assertNull(shadowOf(check).getNextStartedActivity());
        input.setText("8642");
        assertEquals(AdminPasswordManagment.class.getName(),
                shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }
}
