/*
 * Robolectric tests of the debt registration screen, opened with the remaining and total amounts
 * of a settlement, against a stub server started and logged into per test. The first test takes
 * the debt the screen returns as its result, saves it as the payment part of a new invoice through
 * the sale API, and then lists that invoice's payment parts back. The second checks that a zero
 * amount leaves the screen open without a result.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ApiFactory;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import online.cyvevan.shop.FactorPaymentModel;
import online.cyvevan.shop.FactorPaymentPartParamModel;
import online.cyvevan.shop.PaymentPartDetailModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.ShopSaveResultModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Registering what a customer still owes (ActivityShopDebtRegistration, from the settlement
 * screen): the debt starts at what is left to pay, comes back with its due date, and is kept with
 * the invoice it belongs to; an amount of 0 is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityShopDebtRegistrationTest {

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

    private ActivityShopDebtRegistration open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShopDebtRegistration.class);
        // 14450 of a 24450 total is left, so 10000 is already paid. The amount field keeps what
        // the screen fills in, so a debt of 14450 shows that it starts at the remainder.
        intent.putExtra("SETTLEMENT_REMAIN_PRICE", 14450L);
        intent.putExtra("SETTLEMENT_TOTAL_PRICE", 24450L);
        return Robolectric.buildActivity(ActivityShopDebtRegistration.class, intent).setup().get();
    }

    @Test
    public void debtOfWhatIsLeftIsKeptWithItsInvoice() throws Exception {
        ActivityShopDebtRegistration activity = open();
        ((EditText) activity.findViewById(R.id.edt_settlement_date)).setText("1405/10/15");

        activity.findViewById(R.id.btn_register).performClick();

        // A registered debt finishes with RESULT_OK and puts the FactorPaymentModel in the
        // FACTOR_PAYMENT_PART extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        FactorPaymentModel debt = (FactorPaymentModel) shadowOf(activity).getResultIntent()
                .getSerializableExtra("FACTOR_PAYMENT_PART");
        assertEquals(14450.0, debt.getAmount(), 0.001);
        assertEquals(Integer.valueOf(EnumLookup.PaymentType.Debit.getCode()), debt.getDebitType());
        assertEquals("1405/10/15", debt.getTrackingDateLocal());

        // The invoice is saved with the debt as its payment part, which is listed back.
        ShopApi api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        // One line of 24450 matches the settlement total the screen was opened with.
        SaleDocumentArticleModel line = ShopTestSetup.line("A", 1, 24450L, 0L);
        SaleDocumentModel doc = ShopTestSetup.invoice(header, Collections.singletonList(line), new ArrayList<>());
        List<PaymentPartDetailModel> parts = new ArrayList<>();
        parts.add(debt);
        doc.setPaymentPartList(parts);
        ShopSaveResultModel saved = api.insertFactor(doc).execute().body();
        FactorPaymentPartParamModel param = new FactorPaymentPartParamModel();
        // The code the save returns is the invoice's serial, which the payment part query needs.
        param.setFactorSerial(saved.getCode());
        List<FactorPaymentModel> listed = api.getFactorPaymentPartList(param).execute().body();
        // Exactly one part comes back: the debt, with its amount and due date unchanged.
        assertEquals(1, listed.size());
        assertEquals(14450.0, listed.get(0).getAmount(), 0.001);
        assertEquals("1405/10/15", listed.get(0).getTrackingDateLocal());
    }

    @Test
    public void zeroDebtIsRefused() {
        ActivityShopDebtRegistration activity = open();
        ((EditText) activity.findViewById(R.id.edt_amount)).setText("0");
        ((EditText) activity.findViewById(R.id.edt_settlement_date)).setText("1405/10/15");

        activity.findViewById(R.id.btn_register).performClick();

        assertFalse(activity.isFinishing());
        // A refused debt sets no result intent, and the screen keeps running.
        assertTrue(shadowOf(activity).getResultIntent() == null);
    }
}
