/*
 * Drives the product's first-inventory form with Robolectric against a local cloud server. fill
 * sets the store and unit fields with text plus a tag, types the amount and price, then taps save.
 * One test reads every field back from the result intent. The other leaves the amount empty and
 * expects the form to stay open with an error on the inventory layout.
 */
package online.prirarel.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import online.cyvevan.shop.ProductFirstInventoryModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * A product's first inventory in a store: the store (as its list picks it), the unit, the amount
 * and the price of the form come back to the product form; without an amount the form stays.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreProductDetailTest {

    /**
     * Started in setUp and kept here so tearDown can stop it after every test.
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

    private static StoreProductDetail fill(String amount) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreProductDetail.class);
        // The form gets an empty unit list as its UnitModel extra, so the unit below is set
        // straight on the field rather than picked.
        intent.putExtra("UnitModel", new ArrayList<>());
        StoreProductDetail screen = Robolectric.buildActivity(StoreProductDetail.class, intent).setup().get();
        EditText store = screen.findViewById(R.id.edt_store_name);
        store.setText("Central store");
        // The tag carries the code a store pick would set; the first test expects it back as store
        // code 1, and the unit tag likewise as unit code 1.
        store.setTag(1L);
        EditText unit = screen.findViewById(R.id.edt_unit_name);
        unit.setText("Carton");
        unit.setTag(1L);
        ((EditText) screen.findViewById(R.id.edt_inventory)).setText(amount);
        ((EditText) screen.findViewById(R.id.edt_price)).setText("5000");
        // The tests read the result or the error right after this click without waiting, so
        // validation and the result are expected to happen within the click.
        screen.findViewById(R.id.txt_save).performClick();
        return screen;
    }

    @Test
    public void theInventoryGoesBackToTheProduct() {
        StoreProductDetail screen = fill("12");
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ProductFirstInventoryModel inventory = (ProductFirstInventoryModel) shadow.getResultIntent().getSerializableExtra("productInventory");
        assertEquals(1, inventory.getStoreCode());
        assertEquals("Central store", inventory.getStoreName());
        // The amount and price typed as text come back as Long values, 12 and 5000.
        assertEquals(Long.valueOf(12), inventory.getAmount());
        assertEquals(Long.valueOf(5000), inventory.getPrice());
        assertEquals(1, inventory.getUnitCode());
        assertEquals("Carton", inventory.getUnitName());
    }

    @Test
    public void withoutAnAmountTheFormStays() {
        StoreProductDetail screen = fill("");
        assertFalse(screen.isFinishing());
        assertNotNull(((TextInputLayout) screen.findViewById(R.id.activity_store_product_detail_lay_inventory)).getError());
    }
}
