/*
 * A test that the refund invoice picker lists only sale invoices. setUp selects a sale refund menu
 * with document type code 10 and saves three invoices through the sale API, two of type 1 and one
 * of type 2. The test opens the picker in sale-refund mode and waits until its list adapter holds
 * exactly two rows.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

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
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Choosing the invoice to return goods of (ShopReturnFactorListActivity, from the shop's report
 * tab with a sale return menu): only the saved sale invoices are offered, not the buy invoices.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopReturnFactorListActivityTest {

    /**
     * Stub server, started and stopped around each test.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        MenuModel menu = ShopTestSetup.selectMenu(EnumLookup.FactorType.SaleRefund);
        menu.setCaption("Sale return");
        // A refund menu with document type code 10 is what the picker runs under.
        menu.setDocumentTypeCode(10);
        ShopApi api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        // Two type-1 invoices and one type-2 invoice; the type-2 one is the one that must be left
        // out.
        save(api, 1);
        save(api, 1);
        save(api, 2);
    }

    @After
    public void tearDown() {
        StaticManagerCloud.selectedMenu = null;
        CloudTestSupport.stop(server);
    }

    /**
     * Saves a one-line invoice (item A, count 1, 10000, no discount) of the given type. It fails
     * setup if the server does not accept it.
     */
    private static void save(ShopApi api, int documentType) throws Exception {
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(documentType);
        SaleDocumentArticleModel line = ShopTestSetup.line("A", 1, 10000L, 0L);
        SaleDocumentModel doc = ShopTestSetup.invoice(header, Collections.singletonList(line), new ArrayList<>());
        assertTrue(api.insertFactor(doc).execute().isSuccessful());
    }

    @Test
    public void onlySaleInvoicesAreOffered() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopReturnFactorListActivity.class);
        // IS_SALE_REFUND is set to true, the mode in which the picker lists sale invoices to
        // return from.
        intent.putExtra("IS_SALE_REFUND", true);
        ShopReturnFactorListActivity activity =
                Robolectric.buildActivity(ShopReturnFactorListActivity.class, intent).setup().get();

        // No assertion follows, so this condition is the check: the adapter must reach exactly 2
        // rows. The view is looked up again on each try.
        CloudTestSupport.waitUntil("sale invoices listed", () -> {
            RecyclerView list = activity.findViewById(R.id.recycler_factor);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
    }
}
