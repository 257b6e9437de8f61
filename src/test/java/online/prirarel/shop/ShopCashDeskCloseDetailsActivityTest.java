/*
 * Robolectric test of the card payment list of an open cash desk. It opens a desk with nothing in
 * it and saves two invoices on it through the sale API: one split between cash and card, and one
 * paid fully by card. It then opens the list for the Bank payment type and checks the row count,
 * the card total, and that the desk is still open.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.api.ApiFactory;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.shop.OpenCashDeskModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.TrsDocumentArticleModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The card payments taken by an open cash desk (ShopCashDeskCloseDetailsActivity, from the close
 * screen): one row per card payment of the desk's invoices, not its cash.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCashDeskCloseDetailsActivityTest {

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

    private static TrsDocumentArticleModel payment(EnumLookup.PaymentMethod method, long price) {
        TrsDocumentArticleModel p = new TrsDocumentArticleViewModel();
        p.setTrsType(method.getCode());
        p.setPrice(price);
        // Each payment gets its own tracking code built from its price, such as RRN-5000.
        p.setTrackingCode("RRN-" + price);
        return p;
    }

    @Test
    public void cardPaymentsOfTheDeskAreListed() throws Exception {
        ShopApi api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        OpenCashDeskModel open = new OpenCashDeskModel();
        // Opening with 0 keeps any opening cash out of the totals.
        open.setPrice(0);
        open.setStoreCode(1);
        assertTrue(api.openCashDesk(open).execute().isSuccessful());
        long desk = api.isOpenCashDesk().execute().body().getCode();
        // Each pair is the invoice total followed by its card part: 20000 with 5000 by card, and
        // 30000 paid entirely by card.
        for (long[] sale : new long[][]{{20000, 5000}, {30000, 30000}}) {
            SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
            header.setDocumentType(1);
            header.setPosSystemCode(desk);
            SaleDocumentArticleModel line = ShopTestSetup.line("A", 1, sale[0], 0L);
            SaleDocumentModel doc = new SaleDocumentModel();
            doc.setHeader(header);
            doc.setArtikles(Collections.singletonList(line));
            // Equal values mean a single Bank payment. Otherwise the rest is paid in cash, for
            // example 20000 - 5000 = 15000 cash beside 5000 by card.
            doc.setTrsArtikles(sale[0] == sale[1]
                    ? Collections.singletonList(payment(EnumLookup.PaymentMethod.Bank, sale[1]))
                    : Arrays.asList(payment(EnumLookup.PaymentMethod.Cash, sale[0] - sale[1]),
                    payment(EnumLookup.PaymentMethod.Bank, sale[1])));
            assertTrue(api.insertFactor(doc).execute().isSuccessful());
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopCashDeskCloseDetailsActivity.class);
        intent.putExtra("CashDeskCode", desk);
        intent.putExtra("reqCode", 36455);
        // Asking for the Bank type is what limits the list to card payments.
        intent.putExtra("typePayment", EnumLookup.PaymentMethod.Bank.getCode());
        ShopCashDeskCloseDetailsActivity activity =
                Robolectric.buildActivity(ShopCashDeskCloseDetailsActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.full_page_recycler);
        CloudTestSupport.waitUntil("card payments listed",
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // bankTotal adds the card parts: 5000 + 30000 = 35000.
        assertEquals(35000, activity.bankTotal);
        JsonObject deskRow = server.store().table("posSessions").get(desk);
        // Listing the payments leaves the desk's session open.
        assertTrue(!deskRow.get("IsClosed").getAsBoolean());
    }
}
