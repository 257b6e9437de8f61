/*
 * Opens the owner description screen and waits until the company name loaded from the stub server
 * appears. It then opens the edit screen, changes company 1 directly on the server and sends back
 * RESULT_OK with "updated" set to true. The screen must load the company again on that result: the
 * test waits for the new name and checks that the person type has switched from legal to real,
 * because IsReal became true.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cyridex.shop.R;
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
 * The owner's description shows the company as the server has it, and after an edit it shows the
 * edited details.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingOwnerDescriptionTest {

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

    private static String text(SettingOwnerDescription screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theCompanyIsShownAndAnEditIsShownAfterIt() {
        SettingOwnerDescription screen = Robolectric.buildActivity(SettingOwnerDescription.class).setup().get();
        // The name is shown only after the server answers, so waitUntil polls the text until it
        // matches.
        CloudTestSupport.waitUntil("the company was not shown",
                () -> "شرکت نمونه".equals(text(screen, R.id.activity_setting_owner_description_store_name_txt)));
        assertEquals("09120000000", text(screen, R.id.activity_setting_owner_description_mobile_number_txt));
        assertEquals(screen.getString(R.string.legal), text(screen, R.id.activity_setting_owner_description_person_type_txt));

        screen.findViewById(R.id.activity_setting_owner_description_edit_img).performClick();
        // The edit is started for a result, and the same intent is handed back below so the shadow
        // can match it to its request code.
        Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SettingOwnerDetailEdit.class.getName(), edit.getComponent().getClassName());

        // what the edit screen saves
        JsonObject fields = new JsonObject();
        fields.addProperty("Name", "فروشگاه مرکزی");
        fields.addProperty("IsReal", true);
        // Merges the new Name and IsReal into company row 1 and leaves the other fields as seeded.
        server.store().table("companies").update(1, fields);
        // The result arrives as from the edit screen. The new name can only appear if the screen
        // reads the company from the server again.
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("updated", true));

        CloudTestSupport.waitUntil("the edit was not shown",
                () -> "فروشگاه مرکزی".equals(text(screen, R.id.activity_setting_owner_description_store_name_txt)));
        assertEquals(screen.getString(R.string.real), text(screen, R.id.activity_setting_owner_description_person_type_txt));
    }
}
