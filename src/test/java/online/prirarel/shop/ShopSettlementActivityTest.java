/*
 * Drives the settlement screen through Robolectric with a stub cloud server behind it. Each test
 * opens the screen with a total, clicks the add buttons, takes the intent each click started and
 * answers it with a faked result from `paid` or `debtOf`. It then reads the remaining amount off
 * the screen. The selected menu and `trsDocumentArticleViewModels` are static, so `setUp` sets
 * them and `tearDown` resets them. The rounding tests also store config rows on the server before
 * the screen opens, because the screen reads them only when it opens.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.settings.model.EnumLookup;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.general.MenuModel;
import online.cyvevan.shop.FactorPaymentModel;
import online.db.SaleDocumentActivity;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Settling an invoice in parts (ShopSettlementActivity, from the invoice register): cash, card and
 * a debt are added through their own screens, what is left to pay follows each part, and all the
 * parts go back to the register together.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSettlementActivityTest {

    /**
     * A new stub server is started for each test and stopped in `tearDown`, so config rows stored
     * by one test never reach another.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before the login call, and before any screen opens, because
        // both talk to it.
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        MenuModel menu = new MenuModel();
        // The screen reads the static `selectedMenu` while it opens, so it is set here to a
        // business sale invoice before any `openFor` call.
        menu.setSaleSystemParent(EnumLookup.SalesChannel.Business);
        menu.setDocumentTypeParent(EnumLookup.FactorType.SaleFactor);
        StaticManagerCloud.selectedMenu = menu;
        // The list is static, so it is replaced here to keep payments from an earlier test out of
        // this one.
        StaticManagerCloud.trsDocumentArticleViewModels = new ArrayList<>();
    }

    @After
    public void tearDown() {
        // Stops the server first, then clears the static menu and payment list, so the next test's
        // `setUp` starts from empty state.
        CloudTestSupport.stop(server);
        StaticManagerCloud.selectedMenu = null;
        StaticManagerCloud.trsDocumentArticleViewModels = new ArrayList<>();
    }

    /**
     * Builds the result a cash or card screen returns: a one-element list of payment articles
     * under the `trsDocumentArticleModel` extra, with `amount` as the paid sum.
     */
    private static Intent paid(EnumLookup.PaymentMethod method, long amount) {
        ArrayList<TrsDocumentArticleViewModel> list = new ArrayList<>();
        // Only a Bank payment gets 2L as the first argument, and only a Cash payment gets 1L as
        // the last; any other method gets null in both places.
        list.add(SaleDocumentActivity.createTrsDocumentArticle(method == EnumLookup.PaymentMethod.Bank ? 2L : null,
                null, method, amount, method == EnumLookup.PaymentMethod.Cash ? 1L : null));
        Intent data = new Intent();
        data.putExtra("trsDocumentArticleModel", list);
        return data;
    }

    /** What the debt screen answers for a debt part of this amount. */
    private static Intent debtOf(double amount) {
        // The amount is a double here, while the other payment amounts are longs; the final
        // assertion on the returned part compares it with a tolerance of 0.001.
        FactorPaymentModel debt = new FactorPaymentModel();
        debt.setAmount(amount);
        debt.setDebitType(EnumLookup.PaymentType.Debit.getCode());
        Intent debtAnswer = new Intent();
        debtAnswer.putExtra("FACTOR_PAYMENT_PART", debt);
        return debtAnswer;
    }

    /**
     * Reads the remaining amount as a number from the label text, whatever grouping or currency
     * text the screen adds around it.
     */
    private static long remain(Activity activity) {
        String text = ((TextView) activity.findViewById(R.id.txt_remain_amount)).getText().toString();
        // Strips everything except digits and minus signs: a label of "-1,200 due" gives -1200. A
        // label with no digits would make `parseLong` throw.
        return Long.parseLong(text.replaceAll("[^0-9-]", ""));
    }

    @Test
    public void cashCardAndDebtSettleTheWholeInvoice() {
        ShopSettlementActivity activity = openFor(24450);
        ShadowActivity shadow = shadowOf(activity);

        // Each add button only starts its payment screen, and nothing is paid until
        // `receiveResult` delivers the answer. So the remaining amount is checked only after each
        // result.
        activity.findViewById(R.id.lin_add_cash).performClick();
        Intent cash = shadow.getNextStartedActivity();
        assertEquals(ShopFactorCashPayment.class.getName(), cash.getComponent().getClassName());
        // 24450 minus 10000 cash leaves 14450.
        shadow.receiveResult(cash, Activity.RESULT_OK, paid(EnumLookup.PaymentMethod.Cash, 10000));
        assertEquals(14450, remain(activity));

        activity.findViewById(R.id.lin_add_pos).performClick();
        Intent card = shadow.getNextStartedActivity();
        assertEquals(ShopFactorPosPayment.class.getName(), card.getComponent().getClassName());
        // The card screen is asked for what is left.
        assertEquals(14450, card.getLongExtra("SETTLEMENT_REMAIN_PRICE", 0));
        // 14450 minus 10000 by card leaves 4450.
        shadow.receiveResult(card, Activity.RESULT_OK, paid(EnumLookup.PaymentMethod.Bank, 10000));
        assertEquals(4450, remain(activity));

        activity.findViewById(R.id.lin_add_debt).performClick();
        Intent debtScreen = shadow.getNextStartedActivity();
        // The debt screen is also given the remaining amount, and the debt of 4450 then brings
        // what is left to 0.
        assertEquals(4450, debtScreen.getLongExtra("SETTLEMENT_REMAIN_PRICE", 0));
        shadow.receiveResult(debtScreen, Activity.RESULT_OK, debtOf(4450));
        assertEquals(0, remain(activity));

        // Confirming returns RESULT_OK with two lists. The cash and card payments come back under
        // `POS_LIST`, and the debt comes back separately under `SETTLEMENT_PAYMENT_PART`, which is
        // why the counts are 2 and 1.
        activity.findViewById(R.id.lin_register_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        @SuppressWarnings("unchecked")
        List<TrsDocumentArticleViewModel> payments =
                (List<TrsDocumentArticleViewModel>) shadow.getResultIntent().getSerializableExtra("POS_LIST");
        assertEquals(2, payments.size());
        @SuppressWarnings("unchecked")
        List<FactorPaymentModel> parts =
                (List<FactorPaymentModel>) shadow.getResultIntent().getSerializableExtra("SETTLEMENT_PAYMENT_PART");
        assertEquals(1, parts.size());
        assertEquals(4450.0, parts.get(0).getAmount(), 0.001);
    }

    @Test
    public void aDebtPartCountsUntilItIsRemoved() {
        ShopSettlementActivity activity = openFor(24450);
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.lin_add_debt).performClick();
        // The debt of 4450 is added first, which leaves 20000.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, debtOf(4450));

        // Cash paid after the debt leaves the debt counted.
        activity.findViewById(R.id.lin_add_cash).performClick();
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, paid(EnumLookup.PaymentMethod.Cash, 10000));
        // 24450 minus the 4450 debt minus 10000 cash leaves 10000. This shows the debt still
        // counts after a later cash payment.
        assertEquals(10000, remain(activity));

        // Removing the debt puts its amount back on what is left.
        RecyclerView debts = activity.findViewById(R.id.recycler_debt);
        // Under Robolectric a RecyclerView creates no view holders until it is measured and laid
        // out. Without these two calls, `findViewHolderForAdapterPosition(0)` would return null.
        debts.measure(0, 0);
        debts.layout(0, 0, 1080, 1920);
        // Deletes the only debt row, so the 4450 goes back and 10000 becomes 14450.
        debts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.payment_type_delete_img).performClick();
        assertEquals(14450, remain(activity));
    }

    /**
     * Opens the screen as the invoice register does. The remaining amount starts equal to the
     * total, the debt part list is empty and update mode is off.
     */
    private ShopSettlementActivity openFor(long total) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopSettlementActivity.class);
        intent.putExtra("cashDesk", 1L);
        intent.putExtra("SETTLEMENT_TOTAL_PRICE", total);
        intent.putExtra("SETTLEMENT_REMAIN_PRICE", total);
        intent.putExtra("SETTLEMENT_PAYMENT_PART", new ArrayList<FactorPaymentModel>());
        intent.putExtra("IsUpdateMode", false);
        // `setup()` runs the activity through create, start and resume, so its views can be
        // clicked as soon as this returns.
        return Robolectric.buildActivity(ShopSettlementActivity.class, intent).setup().get();
    }

    /**
     * Adds one Param/Value row to the stub server's config table. The screen has to be opened
     * afterwards to see it.
     */
    private void storeConfig(String param, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("Param", param);
        row.addProperty("Value", value);
        server.store().table("config").insert(row);
    }

    /** Allows rounding to 250, opens a settlement of 10250 once rounding is offered, and pays 5000 cash. */
    private ShopSettlementActivity openWithRoundingAndPay5000() {
        // Stored in the other order than the screen asks for them.
        storeConfig("AllowRoundingLimit", "1");
        storeConfig("RoundingLimit", "250");
        ShopSettlementActivity activity = openFor(10250);
        View rounding = activity.findViewById(R.id.lin_rounding);
        // The rounding row becomes visible only after the screen has read the two config rows from
        // the server, so the cash payment waits for it to appear.
        CloudTestSupport.waitUntil("rounding offered", () -> rounding.getVisibility() == View.VISIBLE);
        CloudTestSupport.settle();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.lin_add_cash).performClick();
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, paid(EnumLookup.PaymentMethod.Cash, 5000));
        return activity;
    }

    @Test
    public void roundingIsOfferedOnlyWhenTheSettingsAllowIt() {
        // No config rows are stored yet, so the rounding row of this first screen stays GONE.
        ShopSettlementActivity plain = openFor(10250);
        CloudTestSupport.settle();
        assertEquals(View.GONE, plain.findViewById(R.id.lin_rounding).getVisibility());
        // Finishes the first screen before opening a second one in the same test.
        plain.finish();

        // Rounding applies to what is left once something is paid.
        ShopSettlementActivity activity = openWithRoundingAndPay5000();
        // 10250 minus 5000 cash leaves 5250, and the switch is still off.
        assertEquals(5250, remain(activity));
        activity.findViewById(R.id.switch_rounding).performClick();
        assertTrue(((android.widget.CompoundButton) activity.findViewById(R.id.switch_rounding)).isChecked());
    }

    @Test
    public void roundingTurnedOffGivesTheLimitBack() {
        // With rounding to 250 allowed, a total of 10250 and 5000 already paid in cash, 5250 is
        // left.
        ShopSettlementActivity activity = openWithRoundingAndPay5000();

        View roundingSwitch = activity.findViewById(R.id.switch_rounding);
        // Turning the switch on takes the 250 rounding limit off, leaving 5000. Turning it off
        // again restores 5250.
        roundingSwitch.performClick();
        assertEquals(5000, remain(activity));
        roundingSwitch.performClick();
        assertEquals(5250, remain(activity));
    }
}
