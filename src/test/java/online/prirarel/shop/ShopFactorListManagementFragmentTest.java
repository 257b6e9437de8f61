package online.prirarel.shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.api.ApiFactory;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import online.cyvevan.general.MenuModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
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
        SaleDocumentArticleModel line = ShopTestSetup.line("A", 1, 10000L, 0L);
        SaleDocumentModel doc = ShopTestSetup.invoice(header, Collections.singletonList(line), new ArrayList<>());
        assertTrue(api.insertFactor(doc).execute().isSuccessful());
    }

    @Test
    public void savedInvoicesOfAllDaysAreListed() {
        ShopMainActivity activity = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.main_shop_activity_bottom_bar);
        bar.setSelectedItemId(R.id.shop_menu_management_tab);
        shadowOf(Looper.getMainLooper()).idle();

        CloudTestSupport.waitUntil("invoices listed", () -> {
            RecyclerView list = activity.findViewById(R.id.recycler_factor);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
    }
}
