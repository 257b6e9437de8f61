/*
 * Drives the cheque screen of an invoice settlement and checks the single cheque payment it puts
 * into its result intent. open builds the screen from ShopTestSetup.settlementIntent and fills the
 * bank, cheque number, date and cash desk, so saving succeeds with the amount left as the screen
 * set it. With that default amount the cheque's price is 14450. setUp selects the sale invoice
 * menu, and tearDown clears the static selectedMenu so the next test does not inherit it.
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
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.settings.model.EnumLookup;
import online.cyvevan.shop.TrsDocumentArticleModel;
import online.cyvevan.general.MenuModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Receiving a cheque for part of a sale invoice on the settlement (ShopFactorChequePaymentType):
 * the cheque's amount, number, due date and bank come back as a cheque payment; a cheque of 0 is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFactorChequePaymentTypeTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        ShopTestSetup.selectMenu(EnumLookup.FactorType.SaleFactor);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
        StaticManagerCloud.selectedMenu = null;
    }

    private ShopFactorChequePaymentType open() {
        Intent intent = ShopTestSetup.settlementIntent(ShopFactorChequePaymentType.class, 14450L, 24450L);
        ShopFactorChequePaymentType activity =
                Robolectric.buildActivity(ShopFactorChequePaymentType.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.shop_factor_cheque_payment_bank_edt)).setText("Customer bank");
        ((EditText) activity.findViewById(R.id.shop_factor_cheque_payment_cheque_number_edt)).setText("123456");
        ((EditText) activity.findViewById(R.id.shop_factor_cheque_payment_date_edt)).setText("1405/10/01");
        EditText desk = activity.findViewById(R.id.shop_factor_cheque_payment_cash_desk_edt);
        desk.setText("Shop cash desk");
        // The cash desk code is carried by the tag; the text is only shown.
        desk.setTag(1L);
        return activity;
    }

    @Test
    public void chequeIsHandedBackWithItsNumberAndDate() {
        ShopFactorChequePaymentType activity = open();

        // Only the amount is left as the screen filled it, so the saved cheque shows that default
        // amount next to the typed number and date.
        activity.findViewById(R.id.shop_factor_cheque_payment_save_btn).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        @SuppressWarnings("unchecked")
        List<TrsDocumentArticleModel> paid = (List<TrsDocumentArticleModel>) shadowOf(activity)
                .getResultIntent().getSerializableExtra("trsDocumentArticleModel");
        assertEquals(1, paid.size());
        TrsDocumentArticleModel cheque = paid.get(0);
        assertEquals(Integer.valueOf(EnumLookup.PaymentMethod.Cheque.getCode()), cheque.getTrsType());
        assertEquals(Long.valueOf(14450), cheque.getPrice());
        // The cheque number comes back as the tracking code and the due date as the tracking date,
        // both as the strings that were typed.
        assertEquals("123456", cheque.getTrackingCode());
        assertEquals("1405/10/01", cheque.getTrackingDate());
    }

    @Test
    public void theChosenBankGoesWithTheCheque() {
        ShopFactorChequePaymentType activity = open();
        // The bank's code is read from the field's tag, not its text: open gave the bank only
        // text, and the 7 set here returns as getBankCode.
        activity.findViewById(R.id.shop_factor_cheque_payment_bank_edt).setTag(7L);

        activity.findViewById(R.id.shop_factor_cheque_payment_save_btn).performClick();

        @SuppressWarnings("unchecked")
        List<TrsDocumentArticleModel> paid = (List<TrsDocumentArticleModel>) shadowOf(activity)
                .getResultIntent().getSerializableExtra("trsDocumentArticleModel");
        assertEquals(Long.valueOf(7), paid.get(0).getBankCode());
    }

    @Test
    public void zeroChequeIsRefused() {
        ShopFactorChequePaymentType activity = open();
        ((EditText) activity.findViewById(R.id.shop_factor_cheque_payment_amount_edt)).setText("0");

        activity.findViewById(R.id.shop_factor_cheque_payment_save_btn).performClick();

        assertFalse(activity.isFinishing());
        // The error is read from the TextInputLayout two parents above the EditText, because that
        // layout wraps its field in an inner frame.
        assertEquals(activity.getString(R.string.fill_amount), ((TextInputLayout) activity
                .findViewById(R.id.shop_factor_cheque_payment_amount_edt).getParent().getParent()).getError().toString());
    }
}
