/*
 * Robolectric tests drive the settings hub through clicks, then check which screen it starts, what
 * result it sets and what local data is left. setUp resets the local database through the shared
 * test helper, inserts one admin row with user code 1 and saves a customer record in preferences,
 * so every test starts from the same user. open runs the activity's full start-up. opened clicks a
 * row and returns the class name of the intent that click started. Tests that read rows back use
 * the ShopDbHelper singleton, the same store setUp writes to.
 */
package offline.forms.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.database.ShopDbHelper;
import app.shop.PrefStore;

import offline.model.LUsers;
import offline.forms.LocalTestSetup;

/**
 * The local settings hub: it shows the logged-in user and opens each setting screen; the backup
 * needs the media permission; deleting the account removes the local database and the settings;
 * the about screen shows the version the manifest gives.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityMainSettingsTest {

    /**
     * Application context used to build intents, find the database file and grant permissions
     * through its shadow.
     */
    private Application context;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // Runs before getInstance and the insert, so the admin row lands in the database state
        // this helper prepares for each test.
        LocalTestSetup.forgetLocalDb();
        // the admin user the login saved
        LUsers admin = new LUsers();
        // User code 1 is the key that the later findWhere and saveWhere clauses ("UserCode=1")
        // match.
        admin.setUserCode(1);
        admin.setUserName("Sara Karimi");
        admin.setState(1);
        ShopDbHelper db = ShopDbHelper.getInstance();
        boolean saved = db.insert(admin);
        // lastError is passed as the assertion message, so a failed insert reports the helper's
        // own error text.
        assertTrue(db.lastError, saved);
        // The customer id saved here is what the delete-account test expects to read back as null.
        new PrefStore(context).saveCustomer("c-1", "Sara Karimi", "09120000000", "sara@shop.example");
    }

    private ActivityMainSettings open() {
        // setup() runs create, start and resume, so the click listeners are attached before any
        // test clicks a row.
        return Robolectric.buildActivity(ActivityMainSettings.class, new Intent(context, ActivityMainSettings.class)).setup().get();
    }

    /**
     * Returns null when the click started nothing. getNextStartedActivity also takes the intent
     * off the queue, so each call sees only the screen its own click opened.
     */
    private static String opened(Activity from, int rowId) {
        from.findViewById(rowId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndOpensEachSetting() {
        ActivityMainSettings settings = open();

        assertEquals("Sara Karimi", ((TextView) settings.findViewById(R.id.txt_user_name)).getText().toString());
        // Each call clicks one row and pops its intent, so these five checks do not depend on one
        // another's order.
        assertEquals(Security.class.getName(), opened(settings, R.id.lin_security));
        assertEquals(PrintSettings.class.getName(), opened(settings, R.id.lin_print));
        assertEquals(AboutUs.class.getName(), opened(settings, R.id.lin_about));
        assertEquals(CompanyDefine.class.getName(), opened(settings, R.id.lin_profile));
        assertEquals(SmsRegistrationMainActivity.class.getName(), opened(settings, R.id.lin_ticket));
    }

    @Test
    public void theBackupOpensOnlyWithTheMediaPermission() {
        ActivityMainSettings settings = open();

        // No permission has been granted yet, so this click is expected to ask for it first.
        settings.findViewById(R.id.lin_backup).performClick();
        // the system's permission request, not the backups
        Intent request = shadowOf(settings).getNextStartedActivity();
        // An intent with no component is not aimed at any of the app's activity classes, which
        // tells it apart from a start of BackupManagement.
        assertNull(request.getComponent());
        // The requested set must include the image-media permission; other permissions may be
        // asked for in the same request.
        assertTrue(java.util.Arrays.asList(shadowOf(settings).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_IMAGES));

        // Granting on the application's shadow makes the next permission check pass, so the same
        // row click now starts BackupManagement directly.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(BackupManagement.class.getName(), opened(settings, R.id.lin_backup));
    }

    @Test
    public void deletingTheAccountRemovesTheLocalDataAndSettings() {
        ActivityMainSettings settings = open();
        // The file must exist before the delete, so its absence afterwards can only come from the
        // confirmation below.
        File database = context.getDatabasePath("gheyasshop.db");
        assertTrue(database.exists());

        settings.findViewById(R.id.lin_delete_account).performClick();
        // The latest dialog is the confirmation that the row click opened; its positive button
        // confirms the delete.
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the confirmation posted before the checks read
        // state.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // The extra defaults to false here, so the check passes only when the result intent really
        // carries deleteAccount set to true.
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("deleteAccount", false));
        assertFalse(database.exists());
        // A null customer id shows that the customer record saved in setUp was wiped from
        // preferences.
        assertNull(new PrefStore(context).getCustomerId());
    }

    @Test
    public void backAfterTheCompanyScreenKeepsThePhotoSavedThere() {
        ActivityMainSettings settings = open();
        settings.findViewById(R.id.lin_profile).performClick();
        // The intent is kept so that the reply below is delivered as the answer to this exact
        // request.
        Intent company = shadowOf(settings).getNextStartedActivity();

        // the company screen saves a new photo and returns
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // A 4 by 4 bitmap compressed to JPEG gives a small, non-empty byte array to store as the
        // thumbnail.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 60, photo);
        ShopDbHelper db = ShopDbHelper.getInstance();
        // Updates the row from setUp in place, matching it by its user code, and changes only its
        // thumbnail.
        LUsers admin = db.findWhere(LUsers.class, "UserCode=1").get(0);
        admin.setPicThumb(photo.toByteArray());
        assertTrue(db.lastError, db.saveWhere(admin, "UserCode=1"));
        // Delivering RESULT_OK for the company intent runs the activity's result handling before
        // back is pressed.
        shadowOf(settings).receiveResult(company, Activity.RESULT_OK, null);

        settings.findViewById(R.id.img_back).performClick();

        // The stored thumbnail must still equal the new bytes, so the back path must not write an
        // older copy of the user row over it.
        assertArrayEquals(photo.toByteArray(), db.findWhere(LUsers.class, "UserCode=1").get(0).getPicThumb());
    }

    @Test
    public void withNoUserRowTheCompanyScreenAndBackCloseTheScreenAndLeaveNoTransactionOpen() {
        ShopDbHelper db = ShopDbHelper.getInstance();
        // A null where clause deletes every LUsers row, so the screen opens with no user to show.
        assertTrue(db.lastError, db.delete("LUsers", null));
        ActivityMainSettings settings = open();
        settings.findViewById(R.id.lin_profile).performClick();
        // Replies RESULT_OK to the company intent, running the result path while no user row
        // exists.
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_OK, null);

        settings.findViewById(R.id.img_back).performClick();

        assertTrue(settings.isFinishing());
        // No open transaction after back shows that this path closes any transaction it begins,
        // even when there is no row.
        assertFalse(db.getWritableDatabase().inTransaction());
    }

    @Test
    public void closingTheScreenUnregistersItsBluetoothReceiver() {
        ActivityController<ActivityMainSettings> controller = Robolectric.buildActivity(ActivityMainSettings.class,
                new Intent(context, ActivityMainSettings.class)).setup();
        // While the screen is resumed, exactly one receiver is registered for the Bluetooth
        // ACTION_FOUND broadcast.
        assertEquals(1, shadowOf(context).getReceiversForIntent(new Intent(BluetoothDevice.ACTION_FOUND)).size());

        // pause, stop and destroy run in lifecycle order; the count below shows the receiver is
        // gone once destroy has run.
        controller.pause().stop().destroy();

        assertEquals(0, shadowOf(context).getReceiversForIntent(new Intent(BluetoothDevice.ACTION_FOUND)).size());
    }

    @Test
    public void aboutShowsTheVersionOfTheManifest() {
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();

        // The expected text is the version name that the test build's manifest supplies.
        assertEquals("1.0", ((TextView) about.findViewById(R.id.txt_version)).getText().toString());
    }
}
