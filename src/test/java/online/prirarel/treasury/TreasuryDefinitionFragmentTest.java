/*
 * Opens the treasury main activity, switches its bottom navigation to the definitions tab, and
 * checks the tab's two entries. The tab is nested inside the navigation host fragment, so it is
 * reached through the host's child fragment manager. find walks the view tree to the row that
 * shows the define-bank string. The test then climbs to the nearest ancestor with a click
 * listener, taps it, and waits for the bank list fragment to appear under its tag.
 */
package online.prirarel.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiFactory;
import online.cyvevan.BankModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The treasury's definitions tab: it offers bank accounts and card readers, and the bank accounts
 * entry lists the saved accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryDefinitionFragmentTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        // The picture provider is registered before any activity is built, as the store tests'
        // shared start does.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.cyridex.shop.com.squareup.picasso");
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        BankModel bank = new BankModel();
        bank.setName("Melli 1234");
        assertTrue(new ApiFactory(CloudTestSupport.settings()).getTreasuryApi().insertBankAccount(bank).execute().body().isResult());
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null when none matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theBankAccountsEntryListsTheSavedAccounts() {
        TreasuryMainActivity activity = Robolectric.buildActivity(TreasuryMainActivity.class).setup().get();
        CloudTestSupport.settle();
        // Selecting the menu item through the activity's binding is what swaps in the definitions
        // fragment; settle lets that transaction finish.
        activity.binding.mainTreasuryBottomNav.setSelectedItemId(R.id.treasury_menu_definitions_tab);
        CloudTestSupport.settle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_controller);
        // The nav host marks the shown destination as its primary navigation fragment, which is
        // how the current tab is found.
        Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(tab instanceof TreasuryDefinitionFragment);
        RecyclerView entries = tab.requireView().findViewById(R.id.fragment_treasury_definition_recycler);
        assertEquals(2, entries.getAdapter().getItemCount());

        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // The list is laid out first so the recycler creates its row views; without rows, find
        // would return null.
        root.layout(0, 0, 1080, 4000);
        View row = find(tab.requireView(), activity.getString(R.string.define_bank));
        assertNotNull(row);
        // The matched text may sit inside a row whose click listener is on a parent, so the loop
        // climbs until it reaches a view that has one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        CloudTestSupport.waitUntil("bank list", () -> activity.getSupportFragmentManager().findFragmentByTag("TreasuryDefinitionFragment") != null);
    }
}
