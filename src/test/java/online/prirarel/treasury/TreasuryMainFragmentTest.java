/*
 * Checks that the transactions tab lists the selected day's documents and sums them into kind
 * cards. The test opens the treasury screen and reads the day that the week calendar shows. It
 * saves four one-article cash documents through the API, three on that day and one on another
 * date. It then switches tabs and back so the tab loads again, waits for the list, lays the window
 * out and searches the kind cards for the receipt total.
 */
package online.prirarel.treasury;

import static org.junit.Assert.assertEquals;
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

import java.util.Arrays;

import app.api.ApiFactory;
import app.settings.model.EnumLookup;
import app.util.ConvertUtils;
import online.cyvevan.PayReceiveArticleModel;
import online.cyvevan.treasury.PayReceiveSaveReqModel;
import online.ellalix.weekView.CalendarView;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The treasury's transactions tab: the day's own documents are listed, and the kind cards sum
 * them: two receipts and a payment of the selected day give a receipt card with their total.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryMainFragmentTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        // The activity's views ask for Picasso, whose provider must be registered under the app's
        // authority before any screen is built.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.cyridex.shop.com.squareup.picasso");
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Saves one document holding a single cash article at cash desk 1, through the same treasury
     * API the app calls. It asserts only that the HTTP call succeeded, not what the body says.
     */
    private static void save(int operation, long price, String date) throws Exception {
        PayReceiveArticleModel cash = new PayReceiveArticleModel();
        cash.setTrsOperationType(operation);
        cash.setTrsType(EnumLookup.PaymentMethod.Cash.getCode());
        cash.setCashDeskCode(1L);
        cash.setPrice(price);
        PayReceiveSaveReqModel doc = new PayReceiveSaveReqModel();
        doc.setCode(-1L);
        doc.setDate(date);
        doc.setTrsArtikles(Arrays.asList(cash));
        assertTrue(new ApiFactory(CloudTestSupport.settings()).getTreasuryApi().insertPayReceive(doc).execute().isSuccessful());
    }

    /**
     * Depth-first search of a view tree. It returns true as soon as any TextView's text contains
     * the given string, and false for an empty tree or one with no match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theDaysDocumentsAreListedAndSummedByKind() throws Exception {
        TreasuryMainActivity activity = Robolectric.buildActivity(TreasuryMainActivity.class).setup().get();
        CloudTestSupport.settle();
        // The bottom bar's tabs live in the NavHost fragment; its primary navigation fragment is
        // the tab on show.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_controller);
        View tab = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        // The saved documents use the date the calendar reports, so they fall on the day the tab
        // lists.
        String today = ((CalendarView) tab.findViewById(R.id.activity_main_transact_linearWeek)).getCurrentDateTenDigits();

        // Receipts of 1000 and 2500 and a payment of 700 fall on today, so three rows are
        // expected. The 9000 receipt on another date must not be listed or summed.
        save(EnumLookup.TransactionKind.Receive.getCode(), 1000, today);
        save(EnumLookup.TransactionKind.Receive.getCode(), 2500, today);
        save(EnumLookup.TransactionKind.Payment.getCode(), 700, today);
        save(EnumLookup.TransactionKind.Receive.getCode(), 9000, "1300/01/01");

        // Leaving the tab and coming back loads the day again.
        activity.binding.mainTreasuryBottomNav.setSelectedItemId(R.id.treasury_menu_definitions_tab);
        CloudTestSupport.settle();
        activity.binding.mainTreasuryBottomNav.setSelectedItemId(R.id.treasury_menu_transact_tab);
        CloudTestSupport.settle();
        View again = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        RecyclerView details = again.findViewById(R.id.activity_main_pay_receive_recycle);
        // The list fills asynchronously; waitUntil polls until the adapter exists and holds
        // exactly the three same-day documents.
        CloudTestSupport.waitUntil("documents", () -> details.getAdapter() != null && details.getAdapter().getItemCount() == 3);

        RecyclerView kinds = again.findViewById(R.id.activity_main_pay_receive_type_recycler);
        assertEquals(3, kinds.getAdapter().getItemCount());
        View root = activity.getWindow().getDecorView();
        // RecyclerViews create and bind item views only when laid out, so the window is measured
        // and laid out at 1080x4000 before shows searches the cards.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // The receipt card must show 1000 + 2500 = 3500, formatted the way the app formats
        // numbers.
        assertTrue(shows(kinds, ConvertUtils.getInstance().formatNumber(3500L)));
    }
}
