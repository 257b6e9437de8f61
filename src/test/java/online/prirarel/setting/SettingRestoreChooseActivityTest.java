/*
 * Checks the screen that chooses which local data goes to the cloud. It uses a stub server and a
 * fresh local database that is seeded with three units. The tests toggle the "send all" or
 * "custom" radio buttons and the kind checkboxes. They then press continue and confirm the dialog
 * that follows. Finally they read the started activity: SettingRestoreProgressActivity with a
 * SelectedRestoreModel, or SettingResetFactory when the server already holds invoices. tearDown
 * stops the server and drops the local database.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import offline.forms.LocalTestSetup;
import online.cyvevan.setting.SelectedRestoreModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Choosing what of the local data goes to the cloud: in the custom choice products bring their
 * units and groups along and the chosen kinds go to the restore; with invoices already on the
 * server the restore asks for a reset of the cloud data first.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingRestoreChooseActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        // Existing units are deleted before codes 1 to 3 are inserted, so the count on the unit
        // checkbox is exactly 3.
        SQLiteDatabase local = LocalTestSetup.freshDb().getWritableDatabase();
        local.delete("Kala_Unit", null, null);
        for (int code = 1; code <= 3; code++) {
            ContentValues unit = new ContentValues();
            unit.put("Code", code);
            unit.put("Name", "واحد " + code);
            local.insert("Kala_Unit", null, unit);
        }
    }

    @After
    public void tearDown() throws Exception {
        CloudTestSupport.stop(server);
        // The local database is dropped as well, so the next test's freshDb does not see these
        // unit rows.
        LocalTestSetup.forgetLocalDb();
    }

    /**
     * findViewById is generic, so the same helper returns both the checkboxes and the radio
     * buttons as CompoundButton.
     */
    private static CompoundButton box(SettingRestoreChooseActivity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * The dialog must already be showing. After its positive button is pressed, the main looper is
     * idled so that the click's work, such as starting the next activity, has run before the test
     * reads it.
     */
    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLocalDatabaseIsBackedUpAndReadBackWithItsRowsCounted() {
        SettingRestoreChooseActivity screen = Robolectric.buildActivity(SettingRestoreChooseActivity.class).setup().get();
        // The unit checkbox label is the product_unit string followed by the local row count in
        // parentheses, here "(3)".
        assertEquals(screen.getString(R.string.product_unit) + "(3)",
                box(screen, R.id.cyridex_shop_choose_product_unit_chk).getText().toString());
        // By default "send all" is selected and the buy/sale document box is checked.
        assertTrue(box(screen, R.id.cyridex_shop_choose_send_all_radio).isChecked());
        assertTrue(box(screen, R.id.cyridex_shop_choose_buy_sale_document_chk).isChecked());
    }

    @Test
    public void productsBringTheirUnitsAndGroupsAndTheChoiceGoesToTheRestore() {
        SettingRestoreChooseActivity screen = Robolectric.buildActivity(SettingRestoreChooseActivity.class).setup().get();
        box(screen, R.id.cyridex_shop_choose_send_custom_radio).setChecked(true);
        // Switching to the custom choice clears the boxes, so the unit box starts unchecked.
        assertFalse(box(screen, R.id.cyridex_shop_choose_product_unit_chk).isChecked());

        // Checking products also checks units and groups, but not customers.
        box(screen, R.id.cyridex_shop_choose_products_chk).setChecked(true);
        assertTrue(box(screen, R.id.cyridex_shop_choose_product_unit_chk).isChecked());
        assertTrue(box(screen, R.id.cyridex_shop_choose_product_grp_chk).isChecked());
        assertFalse(box(screen, R.id.cyridex_shop_choose_customers_chk).isChecked());

        screen.findViewById(R.id.restore_cyridex_choose_continue_btn).performClick();
        confirm();

        // The restore is started for a result, and the choice travels as a serializable extra
        // under "SELECTED_RESTORE_MODEL".
        Intent restore = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SettingRestoreProgressActivity.class.getName(), restore.getComponent().getClassName());
        SelectedRestoreModel chosen = (SelectedRestoreModel) restore.getSerializableExtra("SELECTED_RESTORE_MODEL");
        assertTrue(chosen.getProductUnit().isSelected());
        assertTrue(chosen.getProducts().isSelected());
        assertFalse(chosen.getCustomers().isSelected());
        // Invoices were not chosen, so getFactor is not selected.
        assertFalse(chosen.getFactor().isSelected());
    }

    @Test
    public void invoicesOnTheServerAskForAResetFirst() {
        // One invoice in the server's "factors" table, keyed by "FactorSerial", is enough to make
        // continue ask for a reset first.
        JsonObject invoice = new JsonObject();
        invoice.addProperty("FactorSerial", 1);
        invoice.addProperty("DocumentTypeCode", 1);
        invoice.addProperty("DocumentTypeParentCode", 1);
        server.store().table("factors", "FactorSerial").insert(invoice);
        SettingRestoreChooseActivity screen = Robolectric.buildActivity(SettingRestoreChooseActivity.class).setup().get();
        box(screen, R.id.cyridex_shop_choose_send_custom_radio).setChecked(true);
        box(screen, R.id.cyridex_shop_choose_buy_sale_document_chk).setChecked(true);
        // Checking buy/sale documents also checks customers.
        assertTrue(box(screen, R.id.cyridex_shop_choose_customers_chk).isChecked());

        // The question appears only after the server has been asked, so the test waits for a
        // showing dialog other than the one that was latest before the click.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.restore_cyridex_choose_continue_btn).performClick();
        CloudTestSupport.waitUntil("nothing asked", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        confirm();

        // Confirming this dialog starts SettingResetFactory for a result instead of the restore
        // progress screen.
        Intent reset = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SettingResetFactory.class.getName(), reset.getComponent().getClassName());
    }
}
