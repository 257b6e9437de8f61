/*
 * Runs a full backup and restore of the local database, with Robolectric's content resolver
 * capturing the file written and supplying the file read. A backup starts from the add button, is
 * named on the BackUp screen through nameBackup, and is written through the media store into a
 * stream the test registered. restoreFrom feeds a file back through the picker and confirms the
 * dialog, and savedFile finds the media store row by its display name. setUp clears the database
 * helper and AppState.money, so the restore test can show that a restore reloads the active
 * currency and the refusal test can show that a failed restore does not.
 */
package offline.forms.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import app.database.ShopDbHelper;
import app.shop.AppState;
import app.shop.DeviceInfo;

import offline.model.TarafH;
import offline.forms.LocalTestSetup;

/**
 * Backup and restore of the local database: the backup screen names the file, the management
 * screen writes the database encrypted into the backup folder, and a backup file picked from the
 * device brings its data back.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupManagementTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        LocalTestSetup.forgetLocalDb();
        // Cleared so that a non-null value afterwards can only come from a restore.
        AppState.money = null;
    }

    private BackupManagement openBackups() {
        BackupManagement screen = Robolectric.buildActivity(BackupManagement.class,
                new Intent(context, BackupManagement.class)).setup().get();
        // Idled so that work posted during startup has run before any click.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Names the backup on the screen the management screen opened, and hands its answer back. */
    private void nameBackup(BackupManagement screen, String name) {
        // The management screen opens BackUp for a result; the helper builds BackUp from that same
        // intent, fills in the name, and delivers BackUp's own result code and data back, as the
        // system would.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BackUp.class.getName(), request.intent.getComponent().getClassName());
        BackUp backUp = Robolectric.buildActivity(BackUp.class, request.intent).setup().get();
        ((EditText) backUp.findViewById(R.id.edt_name)).setText(name);
        backUp.findViewById(R.id.btn_confirm).performClick();
        assertTrue(backUp.isFinishing());
        shadowOf(screen).receiveResult(request.intent, shadowOf(backUp).getResultCode(),
                shadowOf(backUp).getResultIntent());
        // Idling lets work posted in response to the result finish before the caller inspects the
        // file.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a file with the device's file picker and confirms the restore question. */
    private void restoreFrom(BackupManagement screen, Uri picked) {
        screen.findViewById(R.id.img_picker).performClick();
        // The picker request is an ACTION_GET_CONTENT intent, and the chosen uri comes back as the
        // result's data with RESULT_OK.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // The restore asks for confirmation in an AlertDialog and goes ahead on the positive
        // button.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans every insert the shadow resolver recorded and returns the values of the first one
     * whose _display_name matches, or null if none does; the screen adds the .bgs extension to the
     * typed name.
     */
    private static ContentValues savedFile(ContentResolver resolver, String displayName) {
        for (ShadowContentResolver.InsertStatement insert : shadowOf(resolver).getInsertStatements()) {
            ContentValues values = insert.getContentValues();
            if (values != null && displayName.equals(values.getAsString("_display_name")))
                return values;
        }
        return null;
    }

    @Test
    public void aBackupIsWrittenEncryptedAndRestoresTheDataItHeld() {
        ShopDbHelper db = ShopDbHelper.getInstance();
        TarafH customer = new TarafH();
        customer.setName("Customer in the backup");
        assertTrue(db.lastError, db.insert(customer));

        BackupManagement screen = openBackups();
        ContentResolver resolver = screen.getContentResolver();
        // the media store gives the first new file the id 1
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The registered stream receives whatever the screen writes to the uri the insert returns;
        // under any other id the bytes would go elsewhere and the file checks below would fail.
        shadowOf(resolver).registerOutputStream(Uri.parse(MediaStore.Files.getContentUri("external") + "/1"), file);

        screen.findViewById(R.id.img_add).performClick();
        nameBackup(screen, "before-change");

        ContentValues saved = savedFile(resolver, "before-change.bgs");
        assertNotNull(saved);
        // The relative path must contain backup, and the path itself is used as the failure
        // message.
        assertTrue(saved.getAsString("relative_path"), saved.getAsString("relative_path").contains("backup"));
        byte[] backup = file.toByteArray();
        // encrypted whole: no SQLite header, and whole cipher blocks including the last one
        assertTrue(backup.length > 0);
        // 16 is the block length, so a 4096-byte file passes this check and a 4100-byte one fails.
        assertEquals(0, backup.length % 16);
        // ISO-8859-1 maps each byte to one character, so comparing the first 15 bytes with the
        // plain database header cannot fail on decoding.
        assertFalse(new String(backup, 0, 15, StandardCharsets.ISO_8859_1).startsWith("SQLite format 3"));

        // a change made after the backup ...
        db.delete(TarafH.tablename, null);
        // Every customer row is deleted, leaving a count of zero, which is the state the restore
        // must undo.
        assertEquals(0, db.count(TarafH.tablename, null));

        // ... is undone by restoring the backup file
        Uri picked = Uri.parse("content://downloads/before-change.bgs");
        // A supplier is registered instead of a single stream, so each open of the uri gets a
        // fresh stream over the same bytes.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(backup));
        restoreFrom(screen, picked);

        // The helper is fetched again instead of reusing db, so the count comes from whatever
        // instance is current after the restore.
        assertEquals(1, ShopDbHelper.getInstance().count(TarafH.tablename, "Name='Customer in the backup'"));
        // the active currency is read again from the restored database
        assertNotNull(AppState.money);
        // The reloaded currency must be the active one.
        assertTrue(AppState.money.getIsActive());
        // A successful restore sets RESULT_OK on the management screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aFileThatIsNoBackupIsRefusedAndTheDataStays() {
        ShopDbHelper db = ShopDbHelper.getInstance();
        TarafH customer = new TarafH();
        customer.setName("Kept customer");
        assertTrue(db.lastError, db.insert(customer));
        BackupManagement screen = openBackups();

        Uri picked = Uri.parse("content://downloads/photo.jpg");
        // Sixty-four zero bytes fill whole 16-byte blocks yet hold no backup, so refusing them
        // takes more than a length check.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(new byte[64]));
        restoreFrom(screen, picked);

        // The customer stays, the currency is not reloaded, and the screen reports
        // RESULT_CANCELED.
        assertEquals(1, ShopDbHelper.getInstance().count(TarafH.tablename, "Name='Kept customer'"));
        assertNull(AppState.money);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void theBackupScreenProposesTodaysNameAndRefusesAnEmptyOne() {
        BackUp backUp = Robolectric.buildActivity(BackUp.class, new Intent(context, BackUp.class)).setup().get();
        EditText name = backUp.findViewById(R.id.edt_name);
        // The proposed name starts with the date from getPersianDate, with slashes turned into
        // dashes so it can be a file name, followed by a dash and more text.
        assertTrue(name.getText().toString().startsWith(new DeviceInfo().getPersianDate().replace("/", "-") + "-"));

        name.setText("");
        backUp.findViewById(R.id.btn_confirm).performClick();

        // An empty name keeps BackUp open and sets field_error on the name layout.
        assertFalse(backUp.isFinishing());
        assertEquals(context.getString(R.string.field_error),
                String.valueOf(((TextInputLayout) backUp.findViewById(R.id.lay_name)).getError()));
    }
}
