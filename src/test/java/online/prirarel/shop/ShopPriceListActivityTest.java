/*
 * Seeds two products on the stub server and opens ShopPriceListActivity, which lists them with
 * their prices. The test lays out the list, clicks the first row's edit button and catches the
 * intent meant for ShopPriceListEdtActivity. It changes Price1 on the row carried in that intent
 * and delivers it back as the edit screen's result. It then saves and checks the server's prices
 * table.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import online.cyvevan.shop.PriceViewModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The price list of the shop's products (ShopPriceListActivity, from the definitions tab): the
 * products come with their prices from the server, a price changed on the edit screen
 * (ShopPriceListEdtActivity) is shown and saved back.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPriceListActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        addProduct(1, "P-100", "Tea", 10000);
        addProduct(2, "P-200", "Sugar", 5000);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Inserts only a products row; the prices table stays empty until the save.
     */
    private void addProduct(long code, String id, String name, long price) {
        JsonObject p = new JsonObject();
        p.addProperty("Code", code);
        p.addProperty("Id", id);
        p.addProperty("Name", name);
        p.addProperty("UnitCode", 1);
        p.addProperty("SalePrice", price);
        server.store().table("products").insert(p);
    }

    @Test
    public void changedPriceIsSavedBack() {
        ShopPriceListActivity activity = Robolectric.buildActivity(ShopPriceListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_price_list);
        CloudTestSupport.waitUntil("prices listed",
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The list must be measured and laid out before the first row's view holder can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // The edit button of the first row opens the edit screen with that row.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.price_list_edit_linear).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopPriceListEdtActivity.class.getName(), edit.getComponent().getClassName());
        // The row travels as a serializable extra under "PRICE_VIEW_MODEL", the same key the
        // result uses.
        PriceViewModel row = (PriceViewModel) edit.getSerializableExtra("PRICE_VIEW_MODEL");
        assertEquals("P-100", row.getProductId());
        row.setPrice1(12500);
        Intent answer = new Intent();
        answer.putExtra("PRICE_VIEW_MODEL", row);
        // Delivers the edited row to the activity's result handler as the edit screen's answer.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, answer);

        activity.findViewById(R.id.txt_save).performClick();

        // A price row is saved for each of the two products, even though only Tea changed.
        CloudTestSupport.waitUntil("prices saved", () -> server.store().table("prices").size() == 2);
        JsonObject tea = server.store().table("prices").first(p -> p.get("ProductCode").getAsLong() == 1);
        assertEquals(12500, tea.get("Price1").getAsLong());
        // Price0 holds Tea's sale price of 10000, while Price1 now holds the edited 12500.
        assertEquals(10000, tea.get("Price0").getAsLong());
    }
}
