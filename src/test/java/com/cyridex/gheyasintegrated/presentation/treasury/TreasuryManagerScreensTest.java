/*
 * Tests that saved treasury articles appear on a party's detail page and in the treasury manager.
 * Each test starts from a reset store and saves articles straight through TreasuryRepository. It
 * then builds the real screens with Robolectric and calls settle() after every step that may
 * change them. Before reading a RecyclerView, the test forces it through layout so its rows can be
 * read as plain text. The expected row text is built from the article numbers that saveArticle
 * returns.
 */
package com.cyridex.gheyasintegrated.presentation.treasury;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.storeParty;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.model.OperationType;
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository;
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS;
import com.cyridex.gheyasintegrated.presentation.characters.detailsScreen.CharacterDetailActivity;
import com.cyridex.shop.databinding.ActivityCharacterDetailNewBinding;
import com.cyridex.shop.databinding.FragmentTreasuryManagerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import characterdetail.CharacterTransactionsPage;
import payment.SourceType;
import treasurymodel.TreasuryItem;

/** A person's treasury articles on its page, and the treasury manager's list, search and form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class TreasuryManagerScreensTest {

    /** Saves an article of one cash row through the treasury's own repository. */
    static int saveArticle(TreasuryRepository repo, OperationType type, TarafH party, String summery, int amount) {
        // Every article gets a single cash row on desk 1. The date's last digit is the summary's
        // length, so "tea" gets day 3 and "rent" gets day 4, and those days appear in the expected
        // row text.
        Trs_Rizsanad row = new Trs_Rizsanad();
        row.setMablagh(amount);
        row.setCodeSandog(1);
        Trs_SanadS sanad = new Trs_SanadS();
        sanad.setSummery(summery);
        sanad.setDate("1404/09/0" + summery.length());
        List<TreasuryItem> items = new ArrayList<>();
        items.add(new TreasuryItem(SourceType.Cash, row, null));
        // Returns the article number the repository assigns, which the tests splice into each
        // expected row.
        return repo.saveArticle(type, party, items, sanad);
    }

    static List<String> shown(RecyclerView list) {
        // With no item animator and an explicit measure and layout, the list binds its visible
        // rows immediately, so getChildCount and getChildAt can be read right away. The 1000x2000
        // box only has to hold the two rows these tests expect.
        list.setItemAnimator(null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> rows = new ArrayList<>();
        // Each row view is cast to TextView, so a row layout with any other root view would throw
        // ClassCastException here.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        return rows;
    }

    @Test
    public void aPersonsPageListsItsSavedArticlesWithTheirTotals() throws Exception {
        BllDataAccess bll = reset();
        TreasuryRepository repo = new TreasuryRepository(bll);
        // Two parties, 41 and 42, are stored so the test can show that party 41's page leaves out
        // the other party's article.
        TarafH sara = storeParty(bll, 41, "Sara Ahmadi");
        TarafH reza = storeParty(bll, 42, "Reza Karimi");
        int rent = saveArticle(repo, OperationType.Receive, sara, "rent", 5000);
        int tea = saveArticle(repo, OperationType.Pay, sara, "tea", 2000);
        saveArticle(repo, OperationType.Receive, reza, "loan", 9000);

        // The page is opened for party 41, passed in the tarafHId extra.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), CharacterDetailActivity.class).putExtra("tarafHId", 41);
        CharacterDetailActivity screen = Robolectric.buildActivity(CharacterDetailActivity.class, open).setup().get();
        settle();
        ActivityCharacterDetailNewBinding b = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // The page is moved forward two months before its list is read. The expected rows are the
        // ones shown after these two taps.
        b.nextMonthButton.performClick();
        b.nextMonthButton.performClick();
        settle();
        CharacterTransactionsPage page = null;
        // Finds the transactions page among the activity's fragments. If several match, the last
        // one is kept.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CharacterTransactionsPage) page = (CharacterTransactionsPage) f;
        }
        assertNotNull(page);
        // The pay article (tea, day 3) is listed before the receive article (rent, day 4) even
        // though it was saved second. The other party's 9000 article is absent.
        assertEquals(List.of("پرداخت " + tea + "  1404/09/03  tea  2000", "دریافت " + rent + "  1404/09/04  rent  5000"),
                shown(page.binding.recyclerView));
        // The totals line gives a count and a sum per operation: one receive of 5000 and one pay
        // of 2000.
        assertEquals("دریافت: 1 / 5000\nپرداخت: 1 / 2000", page.binding.totalsText.getText().toString());
    }

    @Test
    public void theManagerListsSavedArticlesSearchesThemAndOpensTheForms() throws Exception {
        BllDataAccess bll = reset();
        TreasuryRepository repo = new TreasuryRepository(bll);
        TarafH sara = storeParty(bll, 41, "Sara Ahmadi");
        int rent = saveArticle(repo, OperationType.Receive, sara, "rent", 5000);
        int tea = saveArticle(repo, OperationType.Pay, sara, "tea", 2000);
        // ChequesBatchActivity only serves as a host. commitNow adds the manager fragment
        // synchronously, so its view exists before settle() and getBinding.
        ChequesBatchActivity host = Robolectric.buildActivity(ChequesBatchActivity.class).setup().get();
        TreasuryManagerFragment manager = new TreasuryManagerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, manager).commitNow();
        settle();
        FragmentTreasuryManagerBinding b = DataBindingUtil.getBinding(manager.requireView());
        assertEquals(List.of("پرداخت " + tea + "  1404/09/03  tea  2000", "دریافت " + rent + "  1404/09/04  rent  5000"),
                shown(b.recyclerView));

        // Typing "ren" narrows the list to the rent article and drops the tea row.
        b.search.setText("ren");
        settle();
        assertEquals(List.of("دریافت " + rent + "  1404/09/04  rent  5000"), shown(b.recyclerView));

        b.addButton.performClick();
        // The fragment starts activities through its host, so the started intent is read from the
        // host's shadow.
        assertEquals(AddTransactionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The menu button opens an AlertDialog list. Clicking its item at position 2 must start
        // ChequebooksActivity.
        b.menuButton.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals(ChequebooksActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
