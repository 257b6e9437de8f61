/*
 * Robolectric tests of the cash desk close screen, fed the desk details the sale API reports,
 * against a stub server started and logged into per test. openDesk opens a desk with 50000, sell
 * saves invoices on that desk with the given payments, and closeScreen builds the screen from the
 * details as the cash desk list passes them. After the cash is counted and confirmed, the test
 * reads the closed session straight from the server's store and reads the difference back through
 * the API.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import java.util.List;

import app.api.ApiFactory;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.shop.OpenCashDeskModel;
import online.cyvevan.shop.PosOpenCloseAnswerModel;
import online.cyvevan.shop.PosOpenCloseReqModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.TrsDocumentArticleModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Closing the shop's cash desk (ShopCashDeskCloseActivity, from the cash desk tab) after it was
 * opened and sold through: the expected sums come from the sales, the difference follows the cash
 * counted, and the desk is closed on the server with what is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCashDeskCloseActivityTest {

    private CloudStubServer server;
    /**
     * The sale API is built once per test against the running stub server and is used both to set
     * up data and to check it.
     */
    private ShopApi api;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        // The login info is shared static state; it is given a base currency name before the close
        // screen is built.
        StaticManagerCloud.loginInfoModel.setBaseCurrencyName("IRR");
        api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static TrsDocumentArticleModel payment(EnumLookup.PaymentMethod method, long price) {
        TrsDocumentArticleModel p = new TrsDocumentArticleViewModel();
        p.setTrsType(method.getCode());
        p.setPrice(price);
        return p;
    }

    /**
     * Saves one invoice with a single line worth sum on the given desk; the payments record how
     * that sum was paid.
     */
    private void sell(long desk, long sum, List<TrsDocumentArticleModel> payments) throws Exception {
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        header.setPosSystemCode(desk);
        SaleDocumentArticleModel line = ShopTestSetup.line("A", 1, sum, 0L);
        SaleDocumentModel doc = ShopTestSetup.invoice(header, Collections.singletonList(line), payments);
        assertTrue(api.insertFactor(doc).execute().isSuccessful());
    }

    private static String digits(TextView v) {
        // Keeps digits and the minus sign, so a negative difference still reads as negative.
        return v.getText().toString().replaceAll("[^0-9-]", "");
    }

    @Test
    public void deskIsClosedWithTheCashCounted() throws Exception {
        openDesk();
        // The open desk's code is also the key of its row in the posSessions table, which the test
        // checks later.
        long desk = api.isOpenCashDesk().execute().body().getCode();
        sell(desk, 30000, Collections.singletonList(payment(EnumLookup.PaymentMethod.Cash, 30000)));
        sell(desk, 20000, Arrays.asList(payment(EnumLookup.PaymentMethod.Cash, 5000),
                payment(EnumLookup.PaymentMethod.Bank, 15000)));
        PosOpenCloseReqModel req = new PosOpenCloseReqModel();
        req.setPageNo(-1);
        // The first entry of the details is taken as the desk this test opened.
        PosOpenCloseAnswerModel details = api.getCashDeskDetails(req).execute().body().get(0);

        ShopCashDeskCloseActivity activity = closeScreen(details);

        // Expected: opening 50000, cash 35000, card 15000; the cash part is 85000.
        assertEquals("100000", digits(activity.findViewById(R.id.total_cash_desk_expected)));
        assertEquals("85000", digits(activity.findViewById(R.id.cash_desk_close_card_expected_amount_view)));

        EditText treasury = activity.findViewById(R.id.product_define_grp_lay);
        treasury.setText("Main cash desk");
        // The tag carries the treasury's code 1 next to its shown name.
        treasury.setTag(1L);
        ((EditText) activity.findViewById(R.id.cash_desk_close_card_amount_show_edt)).setText("84000");
        activity.findViewById(R.id.cash_desk_close_ok_view).performClick();

        // The close goes through the server, so the test waits for the screen to finish.
        CloudTestSupport.waitUntil("desk closed", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject closed = server.store().table("posSessions").get(desk);
        assertTrue(closed.get("IsClosed").getAsBoolean());
        // The session holds the counted 84000, not the expected 85000.
        assertEquals(84000, closed.get("CashSum").getAsLong());
        PosOpenCloseAnswerModel after = api.getCashDeskDetails(req).execute().body().get(0);
        // The difference read back is 85000 expected minus 84000 counted, which is 1000.
        assertEquals(1000, after.getEkhtelaf());
    }

    @Test
    public void anOpenDeskShowsTheDateItWasOpened() throws Exception {
        openDesk();
        PosOpenCloseReqModel req = new PosOpenCloseReqModel();
        req.setPageNo(-1);
        PosOpenCloseAnswerModel details = api.getCashDeskDetails(req).execute().body().get(0);

        ShopCashDeskCloseActivity activity = closeScreen(details);

        // The open date shown is the Persian start date from the details, unchanged.
        assertEquals(details.getStartDatePersian(),
                ((TextView) activity.findViewById(R.id.cash_desk_open_date)).getText().toString());
    }

    /** Opens the shop's cash desk with 50000 in it. */
    private void openDesk() throws Exception {
        OpenCashDeskModel open = new OpenCashDeskModel();
        open.setPrice(50000);
        open.setStoreCode(1);
        assertTrue(api.openCashDesk(open).execute().isSuccessful());
    }

    /** The close screen of a desk, as the cash desk list opens it. */
    private static ShopCashDeskCloseActivity closeScreen(PosOpenCloseAnswerModel details) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopCashDeskCloseActivity.class);
        intent.putExtra("cashDeskDetails", details);
        ShopCashDeskCloseActivity activity =
                Robolectric.buildActivity(ShopCashDeskCloseActivity.class, intent).setup().get();
        return activity;
    }
}
