/*
 * Tests the person-definition form against a CloudStubServer. Before each test, one customer
 * group, Retail, is created through the app's own API, so it gets code 1. fill builds the screen
 * and first waits until the server answers have filled the code and the detailed-account group. It
 * then sets the group field as text plus the code in the tag, and types the name. The save test
 * ticks the customer role and checks the stored row; the other test leaves every role unticked and
 * checks that nothing is stored.
 */
package online.prirarel.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.api.ApiFactory;
import online.cyvevan.general.CustomerGroupModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Defining a person: the form gets the next code and the default detailed-account group from the
 * server; with a name, a group and a role the person is saved with them; without any role ticked
 * the role error shows and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DefinitionCharacterEditActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        // Registers Picasso's content provider under the app's authority so Picasso can initialise
        // inside the Robolectric app when the screen loads images.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.cyridex.shop.com.squareup.picasso");
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        CustomerGroupModel group = new CustomerGroupModel();
        group.setName("Retail");
        // The group is created through the API, as the app would create it; as the first group in
        // an empty table it gets code 1, which the tag set in fill relies on.
        assertTrue(new ApiFactory(CloudTestSupport.settings()).getGeneralApi().insertCustomerGroup(group).execute().body().isResult());
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static DefinitionCharacterEditActivity fill(String name) {
        DefinitionCharacterEditActivity screen = Robolectric.buildActivity(DefinitionCharacterEditActivity.class).setup().get();
        EditText code = screen.findViewById(R.id.edt_id);
        EditText detailedGroup = screen.findViewById(R.id.edt_detailed_group);
        // Both fields are filled from server answers after the screen opens, so save is never
        // pressed on a half-loaded form.
        CloudTestSupport.waitUntil("code and detailed group", () -> code.getText().length() > 0 && detailedGroup.getText().length() > 0);
        EditText group = screen.findViewById(R.id.edt_group);
        group.setText("Retail");
        // The group code travels in the field's tag as a Long; the text alone does not carry it.
        group.setTag(1L);
        ((EditText) screen.findViewById(R.id.edt_name)).setText(name);
        return screen;
    }

    @Test
    public void aPersonWithNameGroupAndRoleIsSaved() {
        DefinitionCharacterEditActivity screen = fill("Ali");
        // No customers exist yet, so the next code handed out by the server is 1.
        assertEquals("1", ((EditText) screen.findViewById(R.id.edt_id)).getText().toString());
        ((CheckBox) screen.findViewById(R.id.chk_type_customer)).setChecked(true);
        screen.findViewById(R.id.txt_save).performClick();

        CloudTestSupport.waitUntil("saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        JsonObject saved = server.store().table("customers").get(1);
        assertEquals("Ali", saved.get("Name").getAsString());
        // The ticked customer box is stored as IsCustomer.
        assertTrue(saved.get("IsCustomer").getAsBoolean());
        assertEquals(1, saved.get("CustomerGroupCode").getAsLong());
        assertEquals("Retail", saved.get("CustomerGroupName").getAsString());
        // TafsilGroupCode 1 is the default detailed-account group that the form loaded; it is
        // saved without the test touching it.
        assertEquals(1, saved.get("TafsilGroupCode").getAsLong());
    }

    @Test
    public void withoutARoleNothingIsSent() {
        DefinitionCharacterEditActivity screen = fill("Ali");
        // fill sets the name and the group but ticks no role box.
        screen.findViewById(R.id.txt_save).performClick();
        CloudTestSupport.settle();

        // The role error is a separate TextView made visible, not an error on a field.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_checkbox_error).getVisibility());
        assertFalse(screen.isFinishing());
        // An empty customers table shows that no person was stored.
        assertEquals(0, server.store().table("customers").size());
    }
}
