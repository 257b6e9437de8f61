/*
 * Drives the treasury's new-article form end to end under Robolectric. A chooser dialog picks
 * received or paid, the form opens one payment screen per row, each row comes back into the form,
 * and saving stores the article. saveTwoArticles builds a fixed pair of articles, and
 * TreasuryScreensTest calls it too. The detail, main-list and filter tests check sums derived from
 * that pair. Every test starts with reset() followed by defineAll() before any screen is opened.
 */
package com.cyridex.gheyasintegrated.presentation.treasury;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryPaymentsTest.defineAll;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.binding;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.follow;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.pick;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.model.OperationType;
import com.cyridex.gheyasintegrated.data.source.local.db.model.CHAK;
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS;
import com.cyridex.shop.R;
import com.cyridex.shop.databinding.ActivityBankPaymentBinding;
import com.cyridex.shop.databinding.ActivityCashPaymentBinding;
import com.cyridex.shop.databinding.ActivityChequePaymentBinding;
import com.cyridex.shop.databinding.ActivityPosPaymentBinding;
import com.cyridex.shop.databinding.ActivityTreasuryAddArticleBinding;
import com.cyridex.shop.databinding.ActivityTreasuryArticleDetailNewBinding;
import com.cyridex.shop.databinding.ActivityTreasuryFilterBinding;
import com.cyridex.shop.databinding.FragmentTreasuryMainNewBinding;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Articles: received by cash and POS, paid by bank and cheque, each through its payment screen;
 * then seen in their detail, in the main list with its balances, and through the filter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class TreasuryArticlesTest {

    /** The form of a new article, opened as the lists' add buttons open it: received or paid is asked first. */
    private static TreasuryAddArticleActivity form(OperationType operation) throws Exception {
        AddTransactionActivity add = Robolectric.buildActivity(AddTransactionActivity.class).setup().get();
        // settle lets the chooser dialog show. The row clicked next is at position
        // operation.ordinal(), so the dialog's rows must stay in OperationType's declaration order
        // or the wrong kind of article opens.
        settle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()
                .performItemClick(null, operation.ordinal(), operation.ordinal());
        // The chooser closes itself once a row is picked. The form is then taken from what the
        // chooser started, not built directly.
        assertTrue(add.isFinishing());
        return follow(add, TreasuryAddArticleActivity.class);
    }

    /** Saves a receipt of 150,000 in cash and 50,000 by POS, and a payment of 70,000 by bank and 30,000 by cheque. */
    static void saveTwoArticles(TarafH party) throws Exception {
        // The receipt gets one cash row and one POS row. The payment below gets one bank row and
        // one cheque row, so each of the four payment screens is used once.
        TreasuryAddArticleActivity receipt = form(OperationType.Receive);
        ActivityTreasuryAddArticleBinding r = binding(receipt);
        pick(r.partyAutoComplete, party.getName());
        r.addCashButton.performClick();
        CashPaymentActivity cash = follow(receipt, CashPaymentActivity.class);
        ActivityCashPaymentBinding c = binding(cash);
        pick(c.cashDeskInput, "Front desk");
        c.amountInput.setText("150000");
        c.cashButton.performClick();
        returnResult(receipt, cash);
        // POS rows go through the "other" button, and they land in otherRecycler rather than
        // rizRecycler.
        r.addOtherButton.performClick();
        PosPaymentActivity pos = follow(receipt, PosPaymentActivity.class);
        ActivityPosPaymentBinding p = binding(pos);
        pick(p.posDropdown, "Counter POS");
        p.amountInput.setText("50000");
        p.submitButton.performClick();
        returnResult(receipt, pos);
        // The total is 150,000 + 50,000 = 200,000, shown with grouping commas.
        assertEquals("200,000", r.totalSumText.getText().toString());
        // One cash row in rizRecycler and one POS row in otherRecycler: the two kinds are listed
        // apart.
        assertEquals(1, r.rizRecycler.getAdapter().getItemCount());
        assertEquals(1, r.otherRecycler.getAdapter().getItemCount());
        r.saveButton.performClick();
        // Saving is allowed to settle before the form is expected to be finishing.
        settle();
        assertTrue(receipt.isFinishing());

        TreasuryAddArticleActivity payment = form(OperationType.Pay);
        ActivityTreasuryAddArticleBinding a = binding(payment);
        pick(a.partyAutoComplete, party.getName());
        a.addTransferButton.performClick();
        BankPaymentActivity bank = follow(payment, BankPaymentActivity.class);
        ActivityBankPaymentBinding b = binding(bank);
        pick(b.bankDropdown, "Shop account");
        b.amountInput.setText("70000");
        b.submitButton.performClick();
        returnResult(payment, bank);
        a.addChequeButton.performClick();
        ChequePaymentActivity cheque = follow(payment, ChequePaymentActivity.class);
        ActivityChequePaymentBinding q = binding(cheque);
        // The cheque book is picked by index (the first one), not by name.
        pick(q.chequeBookDropdown, 0);
        // This number is looked up again in the CHAK table by
        // savedArticlesKeepTheirRowsAndShowThemByKindInTheDetail.
        q.chequeNumberInput.setText("100201");
        q.amountEditText.setText("30000");
        q.submitButton.performClick();
        returnResult(payment, cheque);
        // The payment's 70,000 + 30,000 = 100,000 is not checked here; the main-list test checks
        // it as the paid total.
        a.saveButton.performClick();
        settle();
        assertTrue(payment.isFinishing());
    }

    @Test
    public void anArticleNeedsAPartyAndAnAmountBeforeItIsSaved() throws Exception {
        // With no party and no rows, the save button starts disabled.
        BllDataAccess bll = reset();
        defineAll(bll);
        TreasuryAddArticleActivity form = form(OperationType.Receive);
        ActivityTreasuryAddArticleBinding f = binding(form);
        assertFalse(f.saveButton.isEnabled());
        f.addCashButton.performClick();
        // Adding a row before picking a party only sets the required-field error. The next
        // assertion shows that no payment screen is started.
        assertEquals(form.getString(R.string.field_required), f.partyInputLayout.getError());
        assertNull(shadowOf(form).getNextStartedActivity());
        pick(f.partyAutoComplete, "Ali Rezaei");
        f.addCashButton.performClick();
        assertNull(f.partyInputLayout.getError());
        CashPaymentActivity cash = follow(form, CashPaymentActivity.class);
        // Leaving the cash screen with back adds nothing: still no amount to save.
        cash.finish();
        returnResult(form, cash);
        // After backing out of the cash screen, saving stays disabled and nothing has reached
        // Trs_SanadS.
        assertFalse(f.saveButton.isEnabled());
        assertEquals(0, bll.getCount("Trs_SanadS", ""));
    }

    /** The form of a receipt of two cash rows of 1,500,000,000 each. */
    private static ActivityTreasuryAddArticleBinding twoBigCashRows() throws Exception {
        TreasuryAddArticleActivity form = form(OperationType.Receive);
        ActivityTreasuryAddArticleBinding f = binding(form);
        pick(f.partyAutoComplete, "Ali Rezaei");
        for (int i = 0; i < 2; i++) {
            f.addCashButton.performClick();
            CashPaymentActivity cash = follow(form, CashPaymentActivity.class);
            ActivityCashPaymentBinding c = binding(cash);
            pick(c.cashDeskInput, "Front desk");
            c.amountInput.setText("1500000000");
            c.cashButton.performClick();
            returnResult(form, cash);
        }
        return f;
    }

    @Test
    public void rowsTogetherPastTwoBillionAddUpInTheTotal() throws Exception {
        defineAll(reset());
        ActivityTreasuryAddArticleBinding f = twoBigCashRows();
        // The form must show the full 3,000,000,000, which needs a sum wider than int.
        assertEquals("3,000,000,000", f.totalSumText.getText().toString());
        assertTrue(f.saveButton.isEnabled());
    }

    @Test
    public void anArticleOfRowsPastTwoBillionShowsItsTotalInTheDetail() throws Exception {
        BllDataAccess bll = reset();
        defineAll(bll);
        twoBigCashRows().saveButton.performClick();
        settle();
        // Only one article exists, so the first by Code is the one just saved. Its code is passed
        // to the detail screen as the "sanad" extra.
        int code = bll.select(Trs_SanadS.class, "", "Code").get(0).getCode();
        ActivityTreasuryArticleDetailNewBinding d = binding(Robolectric.buildActivity(TreasuryArticleDetailsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), TreasuryArticleDetailsActivity.class)
                        .putExtra("sanad", code)).setup().get());
        settle();
        assertEquals("3,000,000,000", d.totalText.getText().toString());
        // The detail's grand total and cash total must both carry the sum past the int range.
        assertEquals("3,000,000,000", d.cashTotalText.getText().toString());
    }

    @Test
    public void savedArticlesKeepTheirRowsAndShowThemByKindInTheDetail() throws Exception {
        BllDataAccess bll = reset();
        saveTwoArticles(defineAll(bll));
        List<Trs_SanadS> articles = bll.select(Trs_SanadS.class, "", "Code");
        assertEquals(2, articles.size());
        List<Trs_Rizsanad> rows = bll.select(Trs_Rizsanad.class, "", "CodeRiz");
        // Two rows per article: cash and POS for the receipt, bank and cheque for the payment.
        assertEquals(4, rows.size());
        CHAK cheque = bll.select(CHAK.class, "", null).get(0);
        assertEquals("100201", cheque.getChkNo());
        // The cheque row is expected to sort last by CodeRiz, as the fourth row saved. It is
        // linked to the CHAK row through Code_Check_Par.
        assertEquals(cheque.getCode(), rows.get(3).getCode_Check_Par());

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TreasuryArticleDetailsActivity.class);
        TreasuryArticleDetailsActivity receipt = Robolectric.buildActivity(TreasuryArticleDetailsActivity.class,
                intent.putExtra("sanad", articles.get(0).getCode())).setup().get();
        settle();
        ActivityTreasuryArticleDetailNewBinding r = binding(receipt);
        assertEquals("Ali Rezaei", r.partyText.getText().toString());
        assertEquals("200,000", r.totalText.getText().toString());
        assertEquals("150,000", r.cashTotalText.getText().toString());
        // On the receipt, the POS amount is shown in bankTotalText, apart from the 150,000 cash
        // total.
        assertEquals("50,000", r.bankTotalText.getText().toString());
        assertEquals(1, r.cashList.getAdapter().getItemCount());

        TreasuryArticleDetailsActivity payment = Robolectric.buildActivity(TreasuryArticleDetailsActivity.class,
                new Intent(intent).putExtra("sanad", articles.get(1).getCode())).setup().get();
        settle();
        ActivityTreasuryArticleDetailNewBinding p = binding(payment);
        assertEquals(OperationType.Pay.getLabel(), p.operationText.getText().toString());
        // On the payment, the bank transfer's 70,000 is shown in bankGroupTotalText, and the
        // cheque's 30,000 has its own total and list.
        assertEquals("70,000", p.bankGroupTotalText.getText().toString());
        assertEquals("30,000", p.chequeTotalText.getText().toString());
        assertEquals(1, p.chequeList.getAdapter().getItemCount());
    }

    @Test
    public void theMainListShowsTheBalancesAndTheFilterNarrowsThem() throws Exception {
        BllDataAccess bll = reset();
        saveTwoArticles(defineAll(bll));
        ChequesBatchActivity host = Robolectric.buildActivity(ChequesBatchActivity.class).setup().get();
        TreasuryMainFragment list = new TreasuryMainFragment();
        // commitNow attaches the fragment at once, so its view exists before getBinding is called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        settle();
        FragmentTreasuryMainNewBinding m = DataBindingUtil.getBinding(list.requireView());
        // Both saved articles appear in the list.
        assertEquals(2, m.recyclerView.getAdapter().getItemCount());
        // received then paid by cash, bank account, cheque and POS; all received, all paid, balance, count
        String[][] sums = {
                {m.tvSum1.getText().toString(), "150,000"}, {m.tvSum4.getText().toString(), "70,000"},
                {m.tvSum6.getText().toString(), "30,000"}, {m.tvSum7.getText().toString(), "50,000"},
                {m.tvSum9.getText().toString(), "200,000"}, {m.tvSum10.getText().toString(), "100,000"},
                {m.total.getText().toString(), "100,000"}, {m.tvSum12.getText().toString(), "2"},
                {m.tvSum2.getText().toString(), "0"},
        };
        // Each pair holds the shown text first and the expected text second. The worked values:
        // received 150,000 + 50,000 = 200,000, paid 70,000 + 30,000 = 100,000, and balance 200,000
        // − 100,000 = 100,000. tvSum2 stays 0 because nothing was paid in cash.
        for (String[] sum : sums) assertEquals(sum[1], sum[0]);

        m.filterButton.performClick();
        TreasuryFilterActivity filter = follow(host, TreasuryFilterActivity.class);
        ActivityTreasuryFilterBinding f = binding(filter);
        // Filtering by the Pay operation leaves only the payment article.
        pick(f.operationInput, OperationType.Pay.getLabel());
        f.applyButton.performClick();
        returnResult(host, filter);
        assertEquals(1, m.recyclerView.getAdapter().getItemCount());
        // With only the payment left, the balance is 0 received − 100,000 paid = -100,000, and
        // received cash drops to 0.
        assertEquals("-100,000", m.total.getText().toString());
        assertEquals("0", m.tvSum1.getText().toString());
        assertEquals(View.VISIBLE, m.recyclerView.getVisibility());
    }
}
