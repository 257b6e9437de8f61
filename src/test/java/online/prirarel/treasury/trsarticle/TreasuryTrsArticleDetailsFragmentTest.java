/*
 * Tests of the details screen of a saved document. openDetailsOf saves a receipt through the
 * treasury API and lists the documents back. It then launches the treasury activity and navigates
 * to the details destination with the first row under "PAY_RECEIVE". Each test starts from a fresh
 * server, so that row is the document just saved. detailsScreen reaches the details view through
 * the nav host's primary navigation fragment. The tests check the number, the total and which
 * article cards show, that a transfer's menu has one option which leaves the screen where it is,
 * and that two cash rows can both be expanded.
 */
package online.prirarel.treasury.trsarticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.api.ApiFactory;
import app.api.TreasuryApi;
import app.settings.model.EnumLookup;
import online.cyvevan.PayReceiveArticleModel;
import online.cyvevan.PayReceiveDetailsModel;
import online.cyvevan.treasury.PayReceiveReqModel;
import online.cyvevan.treasury.PayReceiveSaveReqModel;
import online.prirarel.CloudTestSupport;
import online.prirarel.treasury.TreasuryMainActivity;
import server.CloudStubServer;

/**
 * A saved document's details, opened from a list: its number, its total and its cash and cheque
 * articles in their own cards.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryTrsArticleDetailsFragmentTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = TrsArticleTestSetup.startServer();
        CloudTestSupport.loginBehindTheCheck();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Every article gets desk code 1. Only a cheque gets a tracking code; other types get null.
     */
    private static PayReceiveArticleModel article(int type, long price) {
        PayReceiveArticleModel a = new PayReceiveArticleModel();
        a.setTrsOperationType(EnumLookup.TransactionKind.Receive.getCode());
        a.setTrsType(type);
        a.setCashDeskCode(1L);
        a.setPrice(price);
        a.setTrackingCode(type == EnumLookup.PaymentMethod.Cheque.getCode() ? "555001" : null);
        return a;
    }

    /** Saves a receipt with these articles and opens its details from the treasury screen. */
    private static TreasuryMainActivity openDetailsOf(PayReceiveArticleModel... articles) throws Exception {
        TreasuryApi api = new ApiFactory(CloudTestSupport.settings()).getTreasuryApi();
        PayReceiveSaveReqModel doc = new PayReceiveSaveReqModel();
        // The number the details screen shows is later expected to be 1, not this code.
        doc.setCode(-1L);
        doc.setDate("1404/09/20");
        doc.setTrsArtikles(Arrays.asList(articles));
        // Asserting success here makes a failed save show up at once rather than as an empty list.
        assertTrue(api.insertPayReceive(doc).execute().isSuccessful());
        PayReceiveReqModel request = new PayReceiveReqModel();
        // The same list request the cheque test sends; only the first row is used.
        request.setTrsOperationType("-1");
        List<PayReceiveDetailsModel> rows = api.getPayReceivedList(request).execute().body();

        // The activity is built only after the save, so the details screen opens against a server
        // that already holds the document.
        TreasuryMainActivity activity = Robolectric.buildActivity(TreasuryMainActivity.class).setup().get();
        CloudTestSupport.settle();
        Bundle args = new Bundle();
        args.putSerializable("PAY_RECEIVE", rows.get(0));
        Navigation.findNavController(activity, R.id.main_nav_controller)
                .navigate(R.id.action_trs_main_fragment_to_trs_article_details_fragment, args);
        CloudTestSupport.settle();
        return activity;
    }

    private static View detailsScreen(TreasuryMainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_controller);
        // The details fragment is reached as the host's primary navigation fragment, which is the
        // current destination.
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    @Test
    public void theDocumentIsShownWithItsArticles() throws Exception {
        TreasuryMainActivity activity = openDetailsOf(article(EnumLookup.PaymentMethod.Cash.getCode(), 1000),
                article(EnumLookup.PaymentMethod.Cheque.getCode(), 2500));
        View screen = detailsScreen(activity);
        TextView total = screen.findViewById(R.id.txt_document_price);
        // The total appears only after the document has loaded. It is compared unformatted: 1000 +
        // 2500 gives "3500".
        CloudTestSupport.waitUntil("document", () -> "3500".contentEquals(total.getText()));
        assertEquals("1", ((TextView) screen.findViewById(R.id.txt_document_code)).getText().toString());
        // The cash and cheque cards show because such articles exist; the pos card is gone because
        // there is none.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card_cash_detail).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card_cheque_detail).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.card_pos_detail).getVisibility());
    }

    @Test
    public void helpIsTheOnlyOptionOfATransferAndDoesNotOpenTheEditScreen() throws Exception {
        PayReceiveArticleModel transfer = article(EnumLookup.PaymentMethod.Cash.getCode(), 1000);
        // A transfer is built from a cash article by changing only its operation type.
        transfer.setTrsOperationType(EnumLookup.TransactionKind.Transfer.getCode());
        TreasuryMainActivity activity = openDetailsOf(transfer);
        View screen = detailsScreen(activity);
        TextView total = screen.findViewById(R.id.txt_document_price);
        CloudTestSupport.waitUntil("document", () -> "1000".contentEquals(total.getText()));
        NavController nav = Navigation.findNavController(activity, R.id.main_nav_controller);
        // Recorded before the menu is used, so that any navigation caused by the option would show
        // up as a different id.
        int details = nav.getCurrentDestination().getId();
        screen.findViewById(R.id.img_more).performClick();
        // The menu from img_more is read through Robolectric's latest popup window, whose content
        // is a ListView of options.
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(1, options.getAdapter().getCount());
        options.performItemClick(null, 0, 0);
        CloudTestSupport.settle();

        // After the single option is clicked, the destination is unchanged: the help option does
        // not open the edit screen.
        assertEquals(details, nav.getCurrentDestination().getId());
    }

    @Test
    public void tappingTwoArticlesOneAfterTheOtherExpandsBoth() throws Exception {
        TreasuryMainActivity activity = openDetailsOf(article(EnumLookup.PaymentMethod.Cash.getCode(), 1000),
                article(EnumLookup.PaymentMethod.Cash.getCode(), 2000));
        RecyclerView cash = detailsScreen(activity).findViewById(R.id.recycler_cash_payment);
        // The wait is for both rows; reading holders earlier could find fewer than two items.
        CloudTestSupport.waitUntil("articles", () -> cash.getAdapter() != null && cash.getAdapter().getItemCount() == 2);
        // A fixed 480 by 800 layout makes the list bind both rows, so the view holders at
        // positions 0 and 1 exist.
        cash.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        cash.layout(0, 0, 480, 800);
        for (int i = 0; i < 2; i++) {
            View row = cash.findViewHolderForAdapterPosition(i).itemView;
            // Each row's detail layout is checked right after its own tap, so a tap on the second
            // row must work after the first one has expanded.
            row.findViewById(R.id.document_article_main_lin).performClick();
            assertEquals(View.VISIBLE, row.findViewById(R.id.document_article_more_detail_lin).getVisibility());
        }
    }
}
