/*
 * Seeds the stub server with one product, code 1, and its price row with Price1 at 10000. The test
 * then fills ShopPriceEdtGrpActivity's fields directly: source list 1, destination list 2, the
 * third change-type option and an amount of 20. After save it checks that the server wrote Price2
 * into the same row. The second test leaves the change type unset and checks that nothing is
 * written.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import online.cyvevan.general.LoginInfoModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Computing one price list from another (ShopPriceEdtGrpActivity, from the price list screen):
 * the chosen lists, change type and amount go to the server, which writes the new prices; the
 * screen refuses to save without a change type.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPriceEdtGrpActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        LoginInfoModel info = StaticManagerCloud.loginInfoModel;
        info.setBaseCurrencyName("IRR");
        JsonObject tea = new JsonObject();
        tea.addProperty("Code", 1);
        tea.addProperty("Id", "P-100");
        tea.addProperty("Name", "Tea");
        tea.addProperty("UnitCode", 1);
        tea.addProperty("SalePrice", 10000);
        // The price row points to the product through ProductCode 1, matching the product's Code.
        server.store().table("products").insert(tea);
        JsonObject prices = new JsonObject();
        prices.addProperty("ProductCode", 1);
        prices.addProperty("UnitCode", 1);
        prices.addProperty("Price1", 10000);
        server.store().table("prices").insert(prices);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Sets a list field the way the screen reads it: the visible name as text and the list code as
     * a string tag.
     */
    private static void list(ShopPriceEdtGrpActivity activity, int id, String name, int code) {
        EditText e = activity.findViewById(id);
        e.setText(name);
        e.setTag(String.valueOf(code));
    }

    @Test
    public void secondListIsTheFirstPlusAPercent() {
        ShopPriceEdtGrpActivity activity = Robolectric.buildActivity(ShopPriceEdtGrpActivity.class).setup().get();
        list(activity, R.id.edt_price_grp_src_edt, "Price list 1", 1);
        list(activity, R.id.edt_price_grp_dest_edt, "Price list 2", 2);
        ((RadioButton) activity.findViewById(R.id.edt_product_price_grp_third_rbtn)).setChecked(true);
        ((EditText) activity.findViewById(R.id.edt_price_grp_amount_edt)).setText("20");

        // Saving sends the request, and the screen finishes once the server answers.
        activity.findViewById(R.id.edt_price_grp_save_txt).performClick();

        CloudTestSupport.waitUntil("prices written", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject row = server.store().table("prices").all().get(0);
        assertEquals(10000, row.get("Price1").getAsLong());
        // 10000 + 20 % = 12000 goes into Price2, while the source Price1 stays 10000.
        assertEquals(12000, row.get("Price2").getAsLong());
    }

    @Test
    public void nothingIsSavedWithoutAChangeType() {
        ShopPriceEdtGrpActivity activity = Robolectric.buildActivity(ShopPriceEdtGrpActivity.class).setup().get();
        list(activity, R.id.edt_price_grp_src_edt, "Price list 1", 1);
        list(activity, R.id.edt_price_grp_dest_edt, "Price list 2", 2);
        ((EditText) activity.findViewById(R.id.edt_price_grp_amount_edt)).setText("20");

        activity.findViewById(R.id.edt_price_grp_save_txt).performClick();
        // Pending work is run first, so a missing Price2 is not just a matter of timing.
        CloudTestSupport.settle();

        assertFalse(activity.isFinishing());
        // The seeded row still has no Price2 key at all.
        assertTrue(!server.store().table("prices").all().get(0).has("Price2"));
    }
}
