/*
 * Fills the new document type form the way its pickers would, presses save, and inspects the stub
 * server's documentTypes table by the typed name. When the inventory account is missing, the save
 * is stopped: the error shows on the field's layout, the screen stays open and no row is stored. A
 * complete form finishes the screen and stores the codes taken from the fields' tags, together
 * with an optional fixed price account.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * A new document type: its name, kind and inventory account are required; with them it is saved on
 * the server under its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingDocumentsTypeActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private JsonObject saved(String name) {
        // Rows without a Name are skipped by the has check before the comparison. The method
        // returns null when no row carries the name.
        return server.store().table("documentTypes").first(t -> t.has("Name") && name.equals(t.get("Name").getAsString()));
    }

    /** What the pickers put in a field: the name as text, the code as tag. */
    private static void pick(SettingDocumentsTypeActivity screen, int id, String name, long code) {
        EditText field = screen.findViewById(id);
        field.setText(name);
        // The tag is a boxed Long, built from the long parameter. The saved ParentCode and account
        // codes asserted below come from these tags, not from the texts.
        field.setTag(code);
    }

    @Test
    public void aTypeWithoutItsInventoryAccountIsNotSaved() {
        SettingDocumentsTypeActivity screen = Robolectric.buildActivity(SettingDocumentsTypeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.setting_document_type_name_edt)).setText("فروش عمده");
        pick(screen, R.id.setting_document_type_parent_edt, "فاکتور فروش", 1);

        screen.findViewById(R.id.setting_document_type_save_txt).performClick();

        EditText inventory = screen.findViewById(R.id.setting_document_type_moain_inventory_edt);
        // The error is set on the TextInputLayout two levels up, because the material layout wraps
        // its EditText in an inner frame.
        assertNotNull(((TextInputLayout) inventory.getParent().getParent()).getError());
        // Lets any request that might have gone out complete, so the missing row below is not just
        // a matter of timing.
        CloudTestSupport.settle();
        assertFalse(screen.isFinishing());
        assertEquals(null, saved("فروش عمده"));
    }

    @Test
    public void aCompleteTypeIsSavedUnderItsKind() {
        SettingDocumentsTypeActivity screen = Robolectric.buildActivity(SettingDocumentsTypeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.setting_document_type_name_edt)).setText("فروش عمده");
        pick(screen, R.id.setting_document_type_parent_edt, "فاکتور فروش", 1);
        pick(screen, R.id.setting_document_type_moain_inventory_edt, "موجودی کالا", 1101);

        screen.findViewById(R.id.setting_document_type_save_txt).performClick();

        CloudTestSupport.waitUntil("not saved", screen::isFinishing);
        JsonObject type = saved("فروش عمده");
        assertNotNull(type);
        // The kind picked in the parent field, code 1, is stored as ParentCode.
        assertEquals(1, type.get("ParentCode").getAsLong());
        assertEquals(1101, type.get("StockMoainCode").getAsLong());
        // The form gives no code, so a positive Code shows the server assigned one when it stored
        // the row.
        assertTrue(type.get("Code").getAsLong() > 0);
    }

    @Test
    public void theFixedPriceAccountIsSavedWithTheType() {
        SettingDocumentsTypeActivity screen = Robolectric.buildActivity(SettingDocumentsTypeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.setting_document_type_name_edt)).setText("فروش عمده");
        pick(screen, R.id.setting_document_type_parent_edt, "فاکتور فروش", 1);
        pick(screen, R.id.setting_document_type_moain_inventory_edt, "موجودی کالا", 1101);
        pick(screen, R.id.setting_document_type_moain_fixed_price_edt, "فروش کالا", 4101);

        screen.findViewById(R.id.setting_document_type_save_txt).performClick();

        CloudTestSupport.waitUntil("not saved", screen::isFinishing);
        JsonObject type = saved("فروش عمده");
        // The fixed price account is optional. When it is picked, both its code and its displayed
        // name are stored with the type.
        assertEquals(4101, type.get("FinalPriceMoainCode").getAsLong());
        assertEquals("فروش کالا", type.get("FinalPriceMoainName").getAsString());
    }
}
