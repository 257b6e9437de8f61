/*
 * Robolectric tests of the product grouping screens against a stub server that setUp seeds with
 * three products and tearDown stops. The first test goes through the group editor: it taps add,
 * answers the recorded picker intent with two products, names the group, saves, and reads the
 * stored groups back through the sale API. The second opens the editor with an existing group as
 * an extra. The third drives the picker ShopProductGroupAddProduct directly with one product
 * already chosen, reloads its list by closing the search, and checks what it hands back.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiFactory;
import online.cyvevan.ItemModel;
import online.cyvevan.shop.LocalProductGroupViewModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Grouping products for the shop's product list (ShopProductGroupingDefinition, from the
 * definitions tab): the products picked for a new group are saved with its name and the group is
 * listed back with them.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopProductGroupingDefinitionTest {

    /**
     * Stub server for each test; its products table is what the picker lists.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        // Three products with code, id and name only; the picker test waits for exactly these 3
        // rows.
        addProduct(1, "P-100", "Tea");
        addProduct(2, "P-200", "Sugar");
        addProduct(3, "P-300", "Rice");
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private void addProduct(long code, String id, String name) {
        JsonObject p = new JsonObject();
        p.addProperty("Code", code);
        p.addProperty("Id", id);
        p.addProperty("Name", name);
        server.store().table("products").insert(p);
    }

    /**
     * Minimal picked item with only code and name, as the picker's result and a group's product
     * list hold them.
     */
    private static ItemModel item(long code, String name) {
        ItemModel i = new ItemModel();
        i.setCode(code);
        i.setName(name);
        return i;
    }

    @Test
    public void newGroupIsSavedWithItsProducts() throws Exception {
        // No extras, so the editor starts on a new group.
        ShopProductGroupingDefinition activity = Robolectric.buildActivity(ShopProductGroupingDefinition.class).setup().get();

        activity.findViewById(R.id.lin_add_product).performClick();
        // The add tap starts the picker; Robolectric only records that intent, so its result is
        // supplied below.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopProductGroupAddProduct.class.getName(), pick.getComponent().getClassName());
        ArrayList<ItemModel> picked = new ArrayList<>();
        picked.add(item(1, "Tea"));
        picked.add(item(3, "Rice"));
        Intent answer = new Intent();
        // The picked products travel as a Serializable ArrayList under the "products" key and
        // arrive with RESULT_OK through receiveResult.
        answer.putExtra("products", picked);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, answer);

        ((EditText) activity.findViewById(R.id.edt_name)).setText("Breakfast");
        activity.findViewById(R.id.txt_save).performClick();

        // Saving is asynchronous, and the editor finishes once it is done, so the test waits for
        // that before reading groups back through a synchronous Retrofit call with the same
        // settings.
        CloudTestSupport.waitUntil("group saved", activity::isFinishing);
        List<LocalProductGroupViewModel> groups = new ApiFactory(CloudTestSupport.settings()).getSaleApi()
                .getLocalProductGroupList().execute().body();
        // One group named Breakfast with two products; Rice second shows that the picked order is
        // kept.
        assertEquals(1, groups.size());
        assertEquals("Breakfast", groups.get(0).getGroupName());
        assertEquals(2, groups.get(0).getProducts().size());
        assertTrue(groups.get(0).getProducts().get(1).getName().equals("Rice"));
    }

    @Test
    public void anExistingGroupOpensWithItsName() {
        LocalProductGroupViewModel group = new LocalProductGroupViewModel();
        group.setGroupName("Breakfast");
        group.getProducts().add(item(1, "Tea"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopProductGroupingDefinition.class);
        // An existing group is passed under "LOCAL_PRODUCT_GROUP"; its name should appear in the
        // name field.
        intent.putExtra("LOCAL_PRODUCT_GROUP", group);

        ShopProductGroupingDefinition activity = Robolectric.buildActivity(ShopProductGroupingDefinition.class, intent).setup().get();

        assertEquals("Breakfast", ((EditText) activity.findViewById(R.id.edt_name)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aProductAlreadyPickedIsHandedBackOnceAfterTheListReloads() {
        ArrayList<ItemModel> inGroup = new ArrayList<>();
        ItemModel tea = item(1, "Tea");
        // Tea carries both its code 1 and the id P-100 of the listed Tea product.
        tea.setId("P-100");
        inGroup.add(tea);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopProductGroupAddProduct.class);
        intent.putExtra("selectedProducts", inGroup);
        ShopProductGroupAddProduct picker = Robolectric.buildActivity(ShopProductGroupAddProduct.class, intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.activity_shop_product_group_add_product_recycler);
        // The picker loads asynchronously; the wait ends once all three products are listed.
        CloudTestSupport.waitUntil("products listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // Closing the search lists the products again.
        picker.findViewById(R.id.activity_shop_product_group_add_search_img).performClick();
        TextInputLayout search = picker.findViewById(R.id.activity_shop_product_group_search_lay);
        // The search is opened, and then its start icon, the material text_input_start_icon, is
        // tapped to close it, which reloads the list.
        search.findViewById(com.google.android.material.R.id.text_input_start_icon).performClick();
        CloudTestSupport.settle();

        // Saves without picking anything more.
        picker.findViewById(R.id.activity_shop_product_group_add_save_txt).performClick();

        List<ItemModel> handedBack = (List<ItemModel>) shadowOf(picker).getResultIntent().getSerializableExtra("products");
        // Tea was chosen before the reload and is handed back exactly once, not a second time.
        assertEquals(1, handedBack.size());
    }
}
