/*
 * setUp saves three invoices through the sale API: customer 3 on 1405/09/24 for 10000, customer 5
 * on the same date for 20000, and customer 3 on 1405/08/01 for 30000. Each test opens the filter
 * as the invoice list would after customer 3 was chosen, and acts on its buttons. It then takes
 * the request from the result and sends it to the server itself. This checks the filter screen and
 * the server's filtering together. Only the first invoice has customer 3 and a date in month
 * 1405/09.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ApiFactory;
import app.api.ShopApi;
import online.cyvevan.ItemModel;
import online.cyvevan.shop.GetSaleFactorReqModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentDetailModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The filter of the invoice list (ShopFactorFilterActivity): the customer and dates the user sets
 * come back as the list request, and that request lists only the saved invoices that match.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFactorFilterActivityTest {

    private CloudStubServer server;
    private ShopApi api;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        save(3, "1405/09/24", 10000);
        save(5, "1405/09/24", 20000);
        save(3, "1405/08/01", 30000);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private void save(long customer, String date, long sum) throws Exception {
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        header.setCustomerCode(customer);
        header.setFactorDatePersian(date);
        SaleDocumentArticleModel line = ShopTestSetup.line("A", 1, sum, 0L);
        SaleDocumentModel doc = ShopTestSetup.invoice(header, Collections.singletonList(line), new ArrayList<>());
        // Each insert must succeed, so a failed save stops setUp before any test depends on the
        // three invoices.
        assertTrue(api.insertFactor(doc).execute().isSuccessful());
    }

    /** Opens the filter as the invoice list does when the walk-in customer was chosen before. */
    private static ShopFactorFilterActivity openWithTheWalkInCustomerChosen() {
        // The name is the filter's key, the code 3 matches the customer saved in setUp, and the Id
        // is the text the customer field shows again.
        ItemModel customer = new ItemModel();
        customer.setName("CustomerCode");
        customer.setCode(3L);
        customer.setId("Walk-in customer");
        ArrayList<ItemModel> chosen = new ArrayList<>();
        chosen.add(customer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopFactorFilterActivity.class);
        intent.putExtra("FACTOR_FILTER_LIST", chosen);
        // The request starts empty, so any condition it returns was added by the screen.
        intent.putExtra("FACTOR_REQ_MODEL", new GetSaleFactorReqModel());
        return Robolectric.buildActivity(ShopFactorFilterActivity.class, intent).setup().get();
    }

    @Test
    public void customerAndDatesFilterTheSavedInvoices() throws Exception {
        ShopFactorFilterActivity activity = openWithTheWalkInCustomerChosen();

        // The customer chosen before is shown again.
        assertEquals("Walk-in customer", ((EditText) activity.findViewById(R.id.edt_customer)).getText().toString());
        ((EditText) activity.findViewById(R.id.edt_from_date)).setText("1405/09/01");
        ((EditText) activity.findViewById(R.id.edt_to_date)).setText("1405/09/30");
        activity.findViewById(R.id.txt_apply_filter).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        @SuppressWarnings("unchecked")
        List<ItemModel> shown = (List<ItemModel>) result.getSerializableExtra("FACTOR_FILTER_LIST");
        // The customer carried over and the two dates typed above make three entries.
        assertEquals(3, shown.size());

        GetSaleFactorReqModel request = (GetSaleFactorReqModel) result.getSerializableExtra("FACTOR_REQ_MODEL");
        // The request is sent as the screen returned it, except for its page number.
        request.setPageNo(-1);
        List<SaleDocumentDetailModel> listed = api.getSaleFactorList(request).execute().body();
        // Of the three invoices only the 10000 one has customer 3 and a date between 1405/09/01
        // and 1405/09/30. The 20000 one fails on customer and the 30000 one on date.
        assertEquals(1, listed.size());
        assertEquals(10000, listed.get(0).getTotalPrice());
    }

    @Test
    public void removedFilterListsEveryInvoice() throws Exception {
        ShopFactorFilterActivity activity = openWithTheWalkInCustomerChosen();

        // Removing clears the customer carried over, so the applied request has no conditions.
        activity.findViewById(R.id.txt_remove_filter).performClick();
        activity.findViewById(R.id.txt_apply_filter).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        @SuppressWarnings("unchecked")
        List<ItemModel> shown = (List<ItemModel>) result.getSerializableExtra("FACTOR_FILTER_LIST");
        assertEquals(0, shown.size());
        GetSaleFactorReqModel request = (GetSaleFactorReqModel) result.getSerializableExtra("FACTOR_REQ_MODEL");
        request.setPageNo(-1);
        // With no conditions, all three saved invoices are listed.
        assertEquals(3, api.getSaleFactorList(request).execute().body().size());
    }
}
