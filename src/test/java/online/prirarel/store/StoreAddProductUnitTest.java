/*
 * Checks the unit screen against a fresh stub server per test. The test types a name and a decimal
 * count, clicks save, and reads the stored row from the `units` table. That shows how the form
 * fields are mapped onto the model's `Name` and `DecimalCount`. A save with an empty name must
 * mark the name field, keep the screen open and leave the table empty.
 */
package online.prirarel.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Defining a product unit: the form's name and decimal count reach the server through the app's
 * form-to-model mapping, and a unit without a name is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreAddProductUnitTest {

    /**
     * Started per test, so the `units` table is empty at the start of each test.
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

    @Test
    public void theUnitOfTheFormIsSaved() {
        StoreAddProductUnit screen = Robolectric.buildActivity(StoreAddProductUnit.class).setup().get();
        ((TextView) screen.findViewById(R.id.edt_unit_name)).setText("Box");
        ((TextView) screen.findViewById(R.id.edt_unit_decimal)).setText("2");
        screen.findViewById(R.id.txt_save).performClick();

        // The screen finishes only after a successful save, so the waits and assertions depend on
        // this order.
        CloudTestSupport.waitUntil("saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(1, server.store().table("units").size());
        assertEquals("Box", server.store().table("units").get(1).get("Name").getAsString());
        assertEquals(2, server.store().table("units").get(1).get("DecimalCount").getAsInt());
    }

    @Test
    public void aUnitWithoutANameIsNotSent() {
        StoreAddProductUnit screen = Robolectric.buildActivity(StoreAddProductUnit.class).setup().get();
        screen.findViewById(R.id.txt_save).performClick();
        // No request is expected here, so `settle` is enough and nothing needs to be waited for.
        CloudTestSupport.settle();

        assertNotNull(((TextInputLayout) screen.findViewById(R.id.lay_unit_name)).getError());
        assertFalse(screen.isFinishing());
        assertEquals(0, server.store().table("units").size());
    }
}
