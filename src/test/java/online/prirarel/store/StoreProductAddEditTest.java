/*
 * Tests the product definition screen against a stub server that `StoreTestSetup` has seeded with
 * one group and one unit. `fill` sets the group, unit and tax fields the way their pickers do,
 * with the name as text and the code as the view's tag. It waits for the product code that the
 * server sends back after the group is set. The tests then save and inspect the server's
 * `products` table, or drive the unit picker and the first-inventory screen.
 */
package online.prirarel.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiFactory;
import app.api.ShopApi;
import online.cyvevan.ItemModel;
import online.cyvevan.shop.ProductFirstInventoryModel;
import online.cyvevan.shop.UnitModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Defining store products: choosing the group asks the server for the group's next product code;
 * two products of the group are saved with their group, unit and codes in sequence; the main unit
 * picked from the units opens the adding of sub-units; a product without a name is marked and not
 * sent.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreProductAddEditTest {

    /**
     * Started through `StoreTestSetup` rather than `CloudTestSupport`, and seeded in `setUp`, so
     * each test starts with the same group and unit and no products.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = StoreTestSetup.startServer();
        CloudTestSupport.loginBehindTheCheck();
        ShopApi api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        // The group and unit must exist before any screen opens, because the group code and unit
        // code of 1 used below refer to them.
        StoreTestSetup.addGroupAndUnit(api);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /** Fills the form as the group, unit and tax pickers do (name as text, code as tag). */
    private static StoreProductAddEdit fill(String name) {
        StoreProductAddEdit screen = Robolectric.buildActivity(StoreProductAddEdit.class).setup().get();
        CloudTestSupport.settle();
        EditText group = screen.findViewById(R.id.edt_product_group);
        // The screen reads the group code from the tag, so the tag must be set before the text.
        group.setTag(1L);
        group.setText("Drinks");
        EditText id = screen.findViewById(R.id.edt_id);
        // The product code is filled from the server after the group is set. Continuing before it
        // arrives would save with an empty code.
        CloudTestSupport.waitUntil("product code", () -> id.getText().length() > 0);
        ((EditText) screen.findViewById(R.id.edt_product_name)).setText(name);
        EditText unit = screen.findViewById(R.id.edt_main_unit);
        unit.setText("Box");
        unit.setTag(1L);
        EditText tax = screen.findViewById(R.id.edt_tax_type);
        tax.setText("VAT");
        tax.setTag(1L);
        return screen;
    }

    private void save(String name, String expectedId) {
        StoreProductAddEdit screen = fill(name);
        // Checks the server-issued code before saving, so a wrong sequence fails at the right
        // product.
        assertEquals(expectedId, ((EditText) screen.findViewById(R.id.edt_id)).getText().toString());
        screen.findViewById(R.id.txt_save).performClick();
        CloudTestSupport.waitUntil("saved " + name, screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }

    @Test
    public void twoProductsOfTheGroupAreSavedWithCodesInSequence() {
        // The second product of the group gets the code one above the first: "1001", then "1002".
        save("Tea", "1001");
        save("Coffee", "1002");

        assertEquals(2, server.store().table("products").size());
        // Coffee was the second insert, so it sits under key 2. Its group and unit fields come
        // from the tags and text set in `fill`.
        JsonObject coffee = server.store().table("products").get(2);
        assertEquals("Coffee", coffee.get("Name").getAsString());
        assertEquals("1002", coffee.get("Id").getAsString());
        assertEquals(1, coffee.get("CodeGroup").getAsLong());
        assertEquals("Drinks", coffee.get("NameGroup").getAsString());
        assertEquals(1, coffee.get("UnitCode").getAsLong());
    }

    @Test
    public void theMainUnitIsPickedFromTheUnits() {
        StoreProductAddEdit screen = Robolectric.buildActivity(StoreProductAddEdit.class).setup().get();
        CloudTestSupport.settle();
        screen.findViewById(R.id.edt_main_unit).performClick();
        // Picks the first row of the unit list, the single seeded unit, so the field shows "Box".
        CloudTestSupport.pickFirstRow(screen);
        assertEquals("Box", ((EditText) screen.findViewById(R.id.edt_main_unit)).getText().toString());
        // Choosing a main unit enables adding sub-units.
        assertTrue(screen.findViewById(R.id.lin_add_sub_unit).isEnabled());
    }

    @Test
    public void aProductWithoutANameIsNotSent() {
        // `fill` still waits for the product code, so only the name is missing.
        StoreProductAddEdit screen = fill("");
        screen.findViewById(R.id.txt_save).performClick();
        CloudTestSupport.settle();

        assertNotNull(((TextInputLayout) screen.findViewById(R.id.product_define_product_name_layout)).getError());
        assertFalse(screen.isFinishing());
        assertEquals(0, server.store().table("products").size());
    }

    @Test
    public void aRefusedFirstInventoryIsReportedAndTheScreenCloses() {
        StoreProductAddEdit screen = fill("Tea");
        screen.findViewById(R.id.edt_main_unit).performClick();
        CloudTestSupport.pickFirstRow(screen);
        screen.findViewById(R.id.lin_add_store).performClick();
        ProductFirstInventoryModel inventory = new ProductFirstInventoryModel();
        inventory.setStoreCode(1);
        // An inventory amount of -1 for store 1 is sent back as the result of the store screen.
        inventory.setAmount(-1L);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("productInventory", inventory));

        screen.findViewById(R.id.txt_save).performClick();
        // Saving shows an AlertDialog reporting the refused inventory. The test waits for the
        // dialog, then presses its negative button.
        CloudTestSupport.waitUntil("refusal shown", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        CloudTestSupport.waitUntil("closed", screen::isFinishing);
        // The screen still closes, and the product itself stays stored even though its first
        // inventory was refused.
        assertEquals(1, server.store().table("products").size());
    }
}
