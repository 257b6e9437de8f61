/*
 * Drives the cash payment screen of an invoice settlement through its buttons and reads back the
 * activity result. open builds the screen from ShopTestSetup.settlementIntent and fills the cash
 * desk, so each test only changes the amount. The 14450 passed there is what the amount field
 * starts at, as the first test shows. paid reads the payments that the screen put into its result
 * intent under "trsDocumentArticleModel". setUp selects the sale invoice menu, and tearDown clears
 * selectedMenu because that static field is shared by all tests.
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
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.general.MenuModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Paying part of an invoice in cash on the settlement (ShopFactorCashPayment): the amount starts
 * at what is left, the payment names its cash desk, and "register and new" keeps the screen open
 * with what is then left; an amount of 0 is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFactorCashPaymentTest {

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

    private ShopFactorCashPayment open() {
        Intent intent = ShopTestSetup.settlementIntent(ShopFactorCashPayment.class, 14450L, 24450L);
        ShopFactorCashPayment activity = Robolectric.buildActivity(ShopFactorCashPayment.class, intent).setup().get();
        EditText desk = activity.findViewById(R.id.edt_cash_desk);
        desk.setText("Shop cash desk");
        // The payment's cash desk code comes from this tag (1, checked as getCashDeskCode below);
        // the text is only what the field shows.
        desk.setTag(1L);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static List<TrsDocumentArticleViewModel> paid(Activity activity) {
        return (List<TrsDocumentArticleViewModel>) shadowOf(activity).getResultIntent()
                .getSerializableExtra("trsDocumentArticleModel");
    }

    @Test
    public void cashOfWhatIsLeftIsHandedBack() {
        ShopFactorCashPayment activity = open();

        // The amount is left untouched, so the single payment registered is the full 14450.
        activity.findViewById(R.id.btn_register).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<TrsDocumentArticleViewModel> paid = paid(activity);
        assertEquals(1, paid.size());
        assertEquals(Long.valueOf(14450), paid.get(0).getPrice());
        assertEquals(Long.valueOf(1), paid.get(0).getCashDeskCode());
        assertEquals(Integer.valueOf(EnumLookup.PaymentMethod.Cash.getCode()), paid.get(0).getTrsType());
    }

    @Test
    public void registerAndNewShowsWhatIsThenLeft() {
        ShopFactorCashPayment activity = open();
        ((EditText) activity.findViewById(R.id.edt_amount)).setText("10000");

        // Registering 10000 of the 14450 leaves 14450 - 10000 = 4450 to show, keeps the screen
        // open, and already puts that first payment into the result.
        activity.findViewById(R.id.btn_register_new_factor).performClick();

        assertFalse(activity.isFinishing());
        // The remaining text may carry separators or other characters, so only its digits are
        // compared.
        assertEquals("4450", ((android.widget.TextView) activity.findViewById(R.id.txt_remain_amount))
                .getText().toString().replaceAll("[^0-9]", ""));
        assertEquals(Long.valueOf(10000), paid(activity).get(0).getPrice());
    }

    @Test
    public void aSecondPaymentIsTakenFromWhatTheFirstLeft() {
        ShopFactorCashPayment activity = open();
        ((EditText) activity.findViewById(R.id.edt_amount)).setText("10000");
        activity.findViewById(R.id.btn_register_new_factor).performClick();
        EditText desk = activity.findViewById(R.id.edt_cash_desk);
        desk.setText("Shop cash desk");
        desk.setTag(1L);
        ((EditText) activity.findViewById(R.id.edt_amount)).setText("3000");

        // Taking 3000 from the 4450 left leaves 1450, and the result then holds both payments, so
        // each register-and-new adds to one list instead of replacing it.
        activity.findViewById(R.id.btn_register_new_factor).performClick();

        assertEquals("1450", ((android.widget.TextView) activity.findViewById(R.id.txt_remain_amount))
                .getText().toString().replaceAll("[^0-9]", ""));
        assertEquals(2, paid(activity).size());
    }

    @Test
    public void zeroCashIsRefused() {
        ShopFactorCashPayment activity = open();
        ((EditText) activity.findViewById(R.id.edt_amount)).setText("0");

        activity.findViewById(R.id.btn_register).performClick();

        assertFalse(activity.isFinishing());
        // TextInputLayout places its EditText inside an inner frame, so the layout that shows the
        // error sits two parents up.
        assertEquals(activity.getString(R.string.fill_amount),
                ((TextInputLayout) activity.findViewById(R.id.edt_amount).getParent().getParent()).getError().toString());
    }
}
