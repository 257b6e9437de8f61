/*
 * Exercises the print settings screen against fresh preferences and a local database that is
 * emptied before each test. The paper size is picked from a list dialog and saved with the
 * register button. The store-name switch is saved only when the store profile, filled through the
 * CompanyDefine screen, has a store name. Otherwise a question dialog leads to that profile.
 * Reopening the screen checks that the saved values are shown again.
 */
package offline.forms.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.database.ShopDbHelper;
import app.shop.PrefStore;
import offline.forms.LocalTestSetup;

/**
 * The print settings: the paper size and the store name and logo on the PDF are kept for the next
 * start; the store name can't be put on the PDF while the store profile has no name.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintSettingsTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // Empties the local database before each test, so the store profile has no store name
        // unless a test saves one.
        LocalTestSetup.forgetLocalDb();
    }

    private PrintSettings open() {
        return Robolectric.buildActivity(PrintSettings.class, new Intent(context, PrintSettings.class)).setup().get();
    }

    /** Saves a store name on the store profile screen. */
    private void defineStoreName(String name) {
        // The company name is filled as well as the store name; the finishing assertion shows that
        // the profile accepted the save.
        CompanyDefine profile = Robolectric.buildActivity(CompanyDefine.class, new Intent(context, CompanyDefine.class)).setup().get();
        ((EditText) profile.findViewById(R.id.edt_company_name)).setText("Karimi Trading");
        ((EditText) profile.findViewById(R.id.edt_store_name)).setText(name);
        profile.findViewById(R.id.txt_save).performClick();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void theReceiptPaperIsChosenAndKept() {
        PrintSettings screen = open();
        EditText paper = screen.findViewById(R.id.edt_print_type);
        // a new install prints on A4
        assertTrue(paper.getText().toString().startsWith("A4"));

        paper.performClick();
        // The click on the paper field opens a list dialog, and getLatestDialog returns it.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing position 1 selects A8: the saved page type becomes "A8" and the reopened field
        // carries 1 as its tag.
        picker.getListView().performItemClick(null, 1, 1);
        // Runs what the item click posted to the main looper, so the choice reaches the field
        // before the save click.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.txt_register).performClick();

        assertTrue(screen.isFinishing());
        assertEquals("A8", new PrefStore(context).getPdfPageType());
        EditText reopened = open().findViewById(R.id.edt_print_type);
        assertTrue(reopened.getText().toString().startsWith("A8"));
        assertEquals(1, reopened.getTag());
    }

    @Test
    public void theStoreNameNeedsANameInTheStoreProfile() {
        PrintSettings screen = open();
        ((SwitchCompat) screen.findViewById(R.id.switch_store_name)).setChecked(true);

        screen.findViewById(R.id.txt_register).performClick();

        // The switch is on but no store name exists, so saving is refused: the screen stays open
        // and the preference stays false.
        assertFalse(screen.isFinishing());
        assertFalse(new PrefStore(context).isCompanyNameForPdf());
        // the question leads to the store profile
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the button's handler run, and that handler starts the store profile screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CompanyDefine.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAStoreNameItIsPutOnThePdfAndKept() {
        defineStoreName("Sara Shop");
        PrintSettings screen = open();
        ((SwitchCompat) screen.findViewById(R.id.switch_store_name)).setChecked(true);

        screen.findViewById(R.id.txt_register).performClick();

        assertTrue(screen.isFinishing());
        PrefStore prefs = new PrefStore(context);
        assertTrue(prefs.isCompanyNameForPdf());
        // Only the name switch was turned on, so the logo preference stays false.
        assertFalse(prefs.isCompanyLogoForPdf());
        assertTrue(((SwitchCompat) open().findViewById(R.id.switch_store_name)).isChecked());
    }
}
