/*
 * Saves an invoice straight through the sale API on the CloudStubServer, then opens the
 * description screen on that invoice's number and checks both the activity result and the stored
 * row. The invoice has one line and one cash payment of 10000. A PaidPrice of 10000 in the stored
 * row therefore shows that the description update left the payments in place. settle runs after
 * setup and before typing, so work the screen starts on opening is done before the field changes.
 * waitUntil then polls until the screen finishes after its save.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.api.ApiFactory;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.ShopSaveResultModel;
import online.cyvevan.shop.TrsDocumentArticleModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Adding a description to a just saved invoice (ShopFactorDoneMoreInfo, from the screen after
 * saving): the invoice itself gets the description, keeps its payments and is not saved twice.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFactorDoneMoreInfoTest {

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

    @Test
    public void descriptionIsKeptWithTheSavedInvoice() throws Exception {
        ShopApi api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        SaleDocumentArticleModel line = ShopTestSetup.line("A", 1, 10000L, 0L);
        // A TrsDocumentArticleViewModel is used where a TrsDocumentArticleModel is expected, which
        // matches the list type the invoice takes.
        TrsDocumentArticleModel cash = new TrsDocumentArticleViewModel();
        cash.setTrsType(EnumLookup.PaymentMethod.Cash.getCode());
        cash.setPrice(10000L);
        SaleDocumentModel doc = ShopTestSetup.invoice(header, Collections.singletonList(line), Collections.singletonList(cash));
        // execute runs the request synchronously, so the invoice is on the server before the
        // screen is opened with its number.
        ShopSaveResultModel saved = api.insertFactor(doc).execute().body();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopFactorDoneMoreInfo.class);
        // The screen learns which invoice to describe only from the code in the save result.
        intent.putExtra("FactorNumber", saved.getCode());
        ShopFactorDoneMoreInfo activity = Robolectric.buildActivity(ShopFactorDoneMoreInfo.class, intent).setup().get();
        CloudTestSupport.settle();

        ((EditText) activity.findViewById(R.id.activity_shop_factor_done_more_info_summery_edt)).setText("Deliver on Monday");
        activity.findViewById(R.id.activity_shop_factor_done_more_info_register_txt).performClick();

        CloudTestSupport.waitUntil("description saved", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Deliver on Monday", shadowOf(activity).getResultIntent().getStringExtra("summery"));
        // Exactly one row in the factors table shows that the description was written onto the
        // saved invoice, not stored as a second one.
        assertEquals(1, server.store().table("factors", "FactorSerial").size());
        // The row is looked up by FactorSerial using the save result's code, so that code is the
        // invoice's serial.
        JsonObject invoice = server.store().table("factors", "FactorSerial").get(saved.getCode());
        assertEquals("Deliver on Monday", invoice.get("Summery").getAsString());
        assertEquals(10000, invoice.get("PaidPrice").getAsLong());
    }
}
