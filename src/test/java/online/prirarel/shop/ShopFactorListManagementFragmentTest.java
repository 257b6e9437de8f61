/*
 * Gives the user the invoice management permission, saves two invoices on different dates, and
 * opens the management tab of the shop's main screen. openTab polls until the list holds both
 * invoices, so the first test passes once invoices of both dates are listed. The second test
 * copies the first listed invoice from its row menu and checks that the register screen starts in
 * copy mode. It then builds that register from the same intent, fills the header fields, pays in
 * cash, and waits until the server holds a third invoice.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import app.api.ApiFactory;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import online.cyvevan.general.MenuModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.ui_state_models.shop.FactorRegisterUiStateModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The invoice management tab of the shop (ShopFactorListManagementFragment), shown to a user with
 * the invoice management permission: it lists the saved invoices of every day.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFactorListManagementFragmentTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        StaticManagerCloud.mainPermission = new ArrayList<>();
        MenuModel management = new MenuModel();
        management.setGhId(EnumLookup.MenuItem2.SaleAndBuy_Sale_And_Buy_Document_management.getKey());
        // userPermissions is static, so the granted entry stays for the whole test.
        StaticManagerCloud.userPermissions.add(management);
        ShopApi api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        save(api, "1405/09/20");
        save(api, "1405/09/24");
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static void save(ShopApi api, String date) throws Exception {
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        header.setFactorDatePersian(date);
        header.setSaleSystemCode(EnumLookup.SalesChannel.Business.getCode());
        SaleDocumentArticleModel line = ShopTestSetup.line("A", 1, 10000L, 0L);
        SaleDocumentModel doc = ShopTestSetup.invoice(header, Collections.singletonList(line), new ArrayList<>());
        // The insert must succeed, or setUp stops before the tab is opened.
        assertTrue(api.insertFactor(doc).execute().isSuccessful());
    }

    private static ShopMainActivity openTab() {
        ShopMainActivity activity = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.main_shop_activity_bottom_bar);
        bar.setSelectedItemId(R.id.shop_menu_management_tab);
        // The tab's fragment is committed through the main looper, so the looper is drained before
        // polling for the list.
        shadowOf(Looper.getMainLooper()).idle();

        // Loading reaches the server, so this polls until the list and its adapter exist and hold
        // exactly the two saved invoices.
        CloudTestSupport.waitUntil("invoices listed", () -> {
            RecyclerView list = activity.findViewById(R.id.recycler_factor);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        return activity;
    }

    @Test
    public void savedInvoicesOfAllDaysAreListed() {
        // The check sits inside openTab's wait, which fails if the two invoices never appear.
        openTab();
    }

    @Test
    public void copyOfAnInvoiceOpensTheRegisterAndIsSaved() {
        JsonObject product = new JsonObject();
        // Id "A" is the same first argument given to ShopTestSetup.line for the saved invoices, so
        // the copied line has a matching product in the store.
        product.addProperty("Id", "A");
        product.addProperty("Name", "Tea");
        product.addProperty("UnitCode", 1);
        server.store().table("products").insert(product);
        ShopMainActivity activity = openTab();
        RecyclerView list = activity.findViewById(R.id.recycler_factor);
        // Exact measure specs of 1080 by 1920 make the list lay out its rows, so getChildAt(0)
        // returns the first invoice's row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The row's menu: show, share, details, delete, copy.
        list.getChildAt(0).findViewById(R.id.img_more).performClick();
        // The popup's items sit in a ListView somewhere in its content. Index 4 is the fifth item,
        // copy, in the order named above.
        findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .performItemClick(null, 4, 0);
        Intent copy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopFactorRegisterActivity.class.getName(), copy.getComponent().getClassName());
        // The register screen gets its mode from the FACTOR_REGISTER_UI extra, and the copy must
        // have its copy flag set.
        assertTrue(((FactorRegisterUiStateModel) copy.getSerializableExtra("FACTOR_REGISTER_UI")).isCopy());

        ShopFactorRegisterActivity register = Robolectric.buildActivity(ShopFactorRegisterActivity.class, copy).setup().get();
        // Waits until the copied invoice's single line has been loaded into the static chosen
        // products list.
        CloudTestSupport.waitUntil("copied lines loaded", () -> StaticManagerCloud.productPriceEditedModels.size() == 1);
        CloudTestSupport.settle();
        // What the pickers of the header would have put into its fields.
        set(register, R.id.edt_cash_desk, 1L);
        set(register, R.id.edt_customer, 3L);
        set(register, R.id.edt_store, 1L);
        set(register, R.id.edt_price_list, 1L);
        // The cash payment button saves the copied invoice with the header fields filled above.
        register.findViewById(R.id.txt_cash_payment).performClick();

        // Two invoices were saved in setUp, so a third row means the copy was saved as a new
        // invoice.
        CloudTestSupport.waitUntil("copy saved", () -> server.store().table("factors", "FactorSerial").size() == 3);
    }

    private static void set(ShopFactorRegisterActivity activity, int id, Object tag) {
        EditText edit = activity.findViewById(id);
        // The text is what the field shows; the tag carries the code the register reads.
        edit.setText(String.valueOf(tag));
        edit.setTag(tag);
    }

    /**
     * Searches the view tree depth first and returns the first ListView met, or null if there is
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView)
            return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }
}
