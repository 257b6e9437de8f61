/*
 * Drives the card-payment screen with Robolectric against a stub cloud server. setUp stores a bank
 * account with one terminal under it and makes that terminal the shop default. Each test opens the
 * screen with a remaining amount and a total, waits until the default terminal's name shows, and
 * clicks register. It then checks one of three things: the result handed back, the intent sent to
 * the terminal's payment app, or the error on the amount field. The selected menu is static and
 * the server is per test, so tearDown clears one and stops the other.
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
import com.google.gson.JsonObject;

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
 * Paying a sale invoice by card straight from the register (ShopFactorPosPayment, outside the
 * settlement): the shop's default POS terminal is picked, the amount is the invoice's total, and
 * the payment handed back names the terminal and the amount; an amount of 0 is refused by the
 * screen's check.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFactorPosPaymentTest {

    /**
     * Started fresh for every test; its tables are what the screen's lookups read from.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be up before the login and the menu selection, which follow it.
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        ShopTestSetup.selectMenu(EnumLookup.FactorType.SaleFactor);

        JsonObject account = new JsonObject();
        account.addProperty("Code", 1);
        account.addProperty("Name", "Shop account");
        // The account row goes in first; the terminal below names it through ParentCode 1.
        server.store().table("banks").insert(account);
        // A terminal without a payment app of its own (no PosType of the three providers).
        JsonObject pos = new JsonObject();
        pos.addProperty("Code", 2);
        pos.addProperty("Name", "Counter POS");
        pos.addProperty("ParentCode", 1);
        pos.addProperty("PosType", 0);
        pos.addProperty("TerminalId", "T-100");
        server.store().table("banks").insert(pos);
        // Default POS code 2 is the terminal's Code, which is why open() waits for "Counter POS"
        // to appear.
        CloudTestSupport.settings().setDefaultPosCode(2);
    }

    @After
    public void tearDown() {
        // Clears the static menu chosen in setUp so it is not carried into the next test.
        StaticManagerCloud.selectedMenu = null;
        CloudTestSupport.stop(server);
    }

    /**
     * Opens the register path (fromSettlement false) with remain and total in that order. The
     * terminal name is not filled in at once, so the helper polls until the default terminal
     * shows, and only then returns.
     */
    private ShopFactorPosPayment open(long remain, long total) {
        Intent intent = ShopTestSetup.settlementIntent(ShopFactorPosPayment.class, remain, total);
        intent.putExtra("fromSettlement", false);
        ShopFactorPosPayment activity = Robolectric.buildActivity(ShopFactorPosPayment.class, intent).setup().get();
        EditText pos = activity.findViewById(R.id.edt_pos_name);
        CloudTestSupport.waitUntil("default POS picked", () -> "Counter POS".equals(pos.getText().toString()));
        return activity;
    }

    @Test
    public void cardPaymentOfWhatIsLeftIsHandedBack() {
        // The register opens it before anything is paid: what is left is the whole total.
        ShopFactorPosPayment activity = open(24450, 24450);

        // With fromSettlement false and a PosType 0 terminal, register finishes the screen with a
        // result instead of starting another activity.
        activity.findViewById(R.id.btn_register).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The result uses the key "terminal_id", while the charge intent in the next test uses
        // "terminalId".
        assertEquals("T-100", result.getStringExtra("terminal_id"));
        @SuppressWarnings("unchecked")
        List<TrsDocumentArticleViewModel> paid = (List<TrsDocumentArticleViewModel>) result.getSerializableExtra("trsDocumentArticleModel");
        assertEquals(1, paid.size());
        // The price equals the remain passed to open() (24450), and the bank code is the
        // terminal's Code, 2.
        assertEquals(Long.valueOf(24450), paid.get(0).getPrice());
        assertEquals(Long.valueOf(2), paid.get(0).getBankCode());
        assertEquals(Integer.valueOf(EnumLookup.PaymentMethod.Bank.getCode()), paid.get(0).getTrsType());
    }

    @Test
    public void terminalChargesThePartTypedInSettlement() {
        // A terminal whose payment app takes the amount (PardakhtNovin).
        JsonObject card = new JsonObject();
        card.addProperty("Code", 3);
        card.addProperty("Name", "Card POS");
        card.addProperty("ParentCode", 1);
        card.addProperty("PosType", EnumLookup.PosProvider.PardakhtNovin.getCode());
        card.addProperty("TerminalId", "T-200");
        server.store().table("banks").insert(card);
        // Moving the default to Code 3 makes the screen pick "Card POS" instead of the terminal
        // from setUp.
        CloudTestSupport.settings().setDefaultPosCode(3);
        Intent intent = ShopTestSetup.settlementIntent(ShopFactorPosPayment.class, 24450, 24450);
        // From the settlement the typed amount is charged: 10000 of the 24450 left, sent to the
        // payment app as the string "10000".
        intent.putExtra("fromSettlement", true);
        ShopFactorPosPayment activity = Robolectric.buildActivity(ShopFactorPosPayment.class, intent).setup().get();
        EditText pos = activity.findViewById(R.id.edt_pos_name);
        CloudTestSupport.waitUntil("default POS picked", () -> "Card POS".equals(pos.getText().toString()));
        ((EditText) activity.findViewById(R.id.edt_amount)).setText("10000");

        activity.findViewById(R.id.btn_register).performClick();

        Intent charge = shadowOf(activity).getNextStartedActivity();
        assertEquals("T-200", charge.getStringExtra("terminalId"));
        assertEquals("10000", charge.getStringExtra("amount"));
    }

    @Test
    public void zeroAmountIsRefused() {
        // 14450 of 24450 is left, but the amount field is then overwritten with 0.
        ShopFactorPosPayment activity = open(14450, 24450);
        ((EditText) activity.findViewById(R.id.edt_amount)).setText("0");

        activity.findViewById(R.id.btn_register).performClick();

        // The screen stays open. The error is read from the TextInputLayout two parents above the
        // EditText, since the Material layout wraps its edit text in an inner frame.
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.fill_amount),
                ((TextInputLayout) activity.findViewById(R.id.edt_amount).getParent().getParent()).getError().toString());
    }
}
