/*
 * Checks the tax definition screen against a stub server. The screen is opened as for a new tax,
 * and the test waits for its document-type list. It then either presses save with only a title, or
 * first feeds back a rate row as if the row screen had returned one. A tax without rows shows a
 * dialog, stays open and stores nothing. With a row it finishes with RESULT_OK, and the server
 * holds the tax in "taxes" and its row in "taxDetails".
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import online.cyvevan.setting.TaxDetailModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Defining a tax: a tax without any rate row is refused with a message and nothing is saved; with
 * a title and a row (from the rate row screen) it is saved on the server with its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTaxActivityTest {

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

    private static SettingTaxActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingTaxActivity.class);
        // what the general settings hand on for a new tax
        intent.putExtra("SELECTED_TAX_CODE", (String) null);
        SettingTaxActivity screen = Robolectric.buildActivity(SettingTaxActivity.class, intent).setup().get();
        RecyclerView documentTypes = screen.findViewById(R.id.setting_tax_checkbox_recycler);
        // The adapter is set only once the document types have loaded, so a non-null adapter marks
        // the screen as ready.
        CloudTestSupport.waitUntil("no document types listed", () -> documentTypes.getAdapter() != null);
        return screen;
    }

    @Test
    public void aTaxWithoutRowsIsRefused() {
        SettingTaxActivity screen = open();
        ((EditText) screen.findViewById(R.id.setting_tax_header_title_edt)).setText("ارزش افزوده");

        screen.findViewById(R.id.setting_tax_toolbar_save_txt).performClick();

        Dialog message = ShadowDialog.getLatestDialog();
        assertNotNull(message);
        assertTrue(message.isShowing());
        // After settling, the screen is still open and "taxes" is empty, so the refusal stopped
        // the save before any request.
        CloudTestSupport.settle();
        assertFalse(screen.isFinishing());
        assertEquals(0, server.store().table("taxes").size());
    }

    @Test
    public void aTaxWithARowIsSavedOnTheServer() {
        SettingTaxActivity screen = open();
        screen.findViewById(R.id.setting_tax_add_tax_lin).performClick();
        // The add-row item starts SettingAddTaxValidationActivity for a result. The test does not
        // run that screen; it answers it directly with receiveResult.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SettingAddTaxValidationActivity.class.getName(), asked.getComponent().getClassName());
        Intent row = new Intent();
        // The row is a TaxDetailModel parsed from JSON with a TaxValue of 9, a TollValue of 1 and
        // a FromDateLocal.
        row.putExtra("TAX_TOLL_VALUE", new Gson().fromJson("{\"TaxValue\":9,\"TollValue\":1,\"FromDateLocal\":\"1403/01/01\"}", TaxDetailModel.class));
        row.putExtra("IS_NEW_TAX_DETAILS", true);
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, row);

        ((EditText) screen.findViewById(R.id.setting_tax_header_title_edt)).setText("ارزش افزوده");
        screen.findViewById(R.id.setting_tax_toolbar_save_txt).performClick();

        // Saving is asynchronous, and the screen finishes with RESULT_OK once the server has taken
        // the tax.
        CloudTestSupport.waitUntil("not saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject tax = server.store().table("taxes").all().get(0);
        assertEquals("ارزش افزوده", tax.get("Name").getAsString());
        // "taxDetails" is read keyed by "CodeSl_Tax". It holds exactly the one row, with the
        // TaxValue of 9 that was fed in.
        assertEquals(1, server.store().table("taxDetails", "CodeSl_Tax").size());
        assertEquals(9, server.store().table("taxDetails", "CodeSl_Tax").all().get(0).get("TaxValue").getAsLong());
    }
}
