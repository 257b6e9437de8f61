/*
 * Exercises SettingOwnerDetailEdit against a stub server whose companies table is read back after
 * each action. open builds the activity and waits until the shop name field is filled, the sign
 * that the company record has arrived; type writes straight into a field. Tests then press save
 * and check the activity's result and the stored row, or check that a failed validation leaves the
 * row as it was.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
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
 * The owner's details of the company: they come from the server, an edit is kept there, and a
 * postal code that is too short is marked and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingOwnerDetailEditTest {

    /**
     * A fresh stub server per test, so each test starts from the same seeded company.
     */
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

    /**
     * Read again on every call, so assertions after a save see what the server now holds rather
     * than an earlier copy.
     */
    private JsonObject company() {
        return server.store().table("companies").get(1);
    }

    private static SettingOwnerDetailEdit open() {
        SettingOwnerDetailEdit screen = Robolectric.buildActivity(SettingOwnerDetailEdit.class).setup().get();
        EditText name = screen.findViewById(R.id.activity_setting_owner_detail_shop_name_edt);
        // An empty name field means the company has not loaded yet; a record whose name is empty
        // would never pass this wait.
        CloudTestSupport.waitUntil("the company was not shown", () -> name.getText().length() > 0);
        return screen;
    }

    private static void type(SettingOwnerDetailEdit screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void anEditOfTheCompanyIsKeptOnTheServer() {
        SettingOwnerDetailEdit screen = open();
        // The seeded company name, proving the form shows the server's record before any edit.
        assertEquals("شرکت نمونه", ((EditText) screen.findViewById(R.id.activity_setting_owner_detail_shop_name_edt)).getText().toString());

        type(screen, R.id.activity_setting_owner_detail_shop_name_edt, "فروشگاه مرکزی");
        type(screen, R.id.activity_setting_owner_detail_address_edt, "تهران، خیابان آزادی");
        // Ten digits passes the form's check; the short postal code test shows five does not.
        type(screen, R.id.activity_setting_owner_detail_postal_code_edt, "1234567890");
        screen.findViewById(R.id.activity_setting_owner_detail_save_txt).performClick();

        // The screen finishes only after the save has been answered, so the stored row can be read
        // right after.
        CloudTestSupport.waitUntil("not saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("فروشگاه مرکزی", company().get("Name").getAsString());
        assertEquals("تهران، خیابان آزادی", company().get("Address").getAsString());
        assertEquals("1234567890", company().get("PostalCode").getAsString());
        // the licence of the company is not the form's to change
        assertEquals("CS100001", company().get("LockSerial").getAsString());
    }

    @Test
    public void aPickedStampThatIsDeletedIsNotSaved() {
        SettingOwnerDetailEdit screen = open();
        // Stands in for a picked image with a 4 by 4 bitmap handed straight to the callback.
        new LogoPickCallback(screen).onImageSelected(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        screen.findViewById(R.id.activity_setting_owner_detail_delete_logo_btn).performClick();
        screen.findViewById(R.id.activity_setting_owner_detail_save_txt).performClick();

        CloudTestSupport.waitUntil("not saved", screen::isFinishing);
        // Passes when Stamp64 is absent or JSON null, both meaning no stamp was saved.
        assertFalse(company().has("Stamp64") && !company().get("Stamp64").isJsonNull());
    }

    @Test
    public void aShortPostalCodeIsMarkedAndNothingIsSent() {
        SettingOwnerDetailEdit screen = open();

        type(screen, R.id.activity_setting_owner_detail_shop_name_edt, "فروشگاه مرکزی");
        // Five digits: too short, so save must stop at validation.
        type(screen, R.id.activity_setting_owner_detail_postal_code_edt, "12345");
        screen.findViewById(R.id.activity_setting_owner_detail_save_txt).performClick();

        TextInputLayout postal = screen.findViewById(R.id.activity_setting_owner_detail_postal_code_lay);
        // The error is set during the click itself, before any settling.
        assertEquals(screen.getString(R.string.invalid_postal_code_number), String.valueOf(postal.getError()));
        // Settles so any request the save had sent would have reached the server; the unchanged
        // name below shows none did.
        CloudTestSupport.settle();
        assertFalse(screen.isFinishing());
        assertEquals("شرکت نمونه", company().get("Name").getAsString());
    }
}
