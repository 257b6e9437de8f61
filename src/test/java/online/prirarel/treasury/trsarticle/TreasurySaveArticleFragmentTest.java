/*
 * Tests of the document screen for a receipt without going through the article forms. handBack
 * writes an article into the document's back stack entry under the key the article screens use,
 * and the screen's model turns it into a listed article and a running total. The tests check the
 * displayed total and the saved JSON. They also check that a removed article stays removed after
 * an article screen is opened and left, and that saving with no articles sends nothing. Each test
 * starts on the document screen opened by setUp.
 */
package online.prirarel.treasury.trsarticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.cyridex.shop.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.model.EnumLookup;
import app.util.ConvertUtils;
import online.cyvevan.PayReceiveArticleViewModel;
import online.dorreria.treasury.TreasurySaveTrsArticleViewModel;
import online.prirarel.CloudTestSupport;
import online.prirarel.treasury.TreasuryMainActivity;
import server.CloudStubServer;

/**
 * Saving a receipt on the treasury's document screen: the transactions tab opens it for a
 * receipt, the article screens hand back a cash and a cheque article the way they do (on this
 * screen's back stack entry), the screen shows their total, and saving stores the document with
 * both articles on the server; an empty document is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasurySaveArticleFragmentTest {

    private CloudStubServer server;
    private TreasuryMainActivity activity;
    private NavController nav;

    @Before
    public void setUp() throws Exception {
        server = TrsArticleTestSetup.startServer();
        TrsArticleTestSetup.addCustomer(server);
        CloudTestSupport.loginBehindTheCheck();

        activity = TrsArticleTestSetup.openTreasury();
        nav = Navigation.findNavController(activity, R.id.main_nav_controller);
        TrsArticleTestSetup.openDocument(nav, EnumLookup.TransactionKind.Receive.getCode());
        // Guard: every test assumes it starts on the document screen.
        assertEquals(R.id.treasurySaveArticleFragment, nav.getCurrentDestination().getId());
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private View screen() {
        // Looked up on every call, because the current fragment's view changes after any
        // navigation.
        return TrsArticleTestSetup.current(activity).requireView();
    }

    /** What an article screen does when its article is confirmed. */
    private void handBack(int type, long price, String cheque) {
        PayReceiveArticleViewModel article = new PayReceiveArticleViewModel();
        article.setTrsOperationType(EnumLookup.TransactionKind.Receive.getCode());
        article.setTrsType(type);
        article.setPrice(price);
        // The customer and desk codes are fixed at 1; the tracking code is null for cash and the
        // cheque number for a cheque.
        article.setCustomerCode(1L);
        article.setCashDeskCode(1L);
        article.setTrackingCode(cheque);
        // Every call writes the same key. The settle that follows lets the screen take this
        // article before the next call overwrites it.
        nav.getBackStackEntry(R.id.treasurySaveArticleFragment).getSavedStateHandle().set("PAY_RECEIVE_ARTICLE_MODEL", article);
        CloudTestSupport.settle();
    }

    @Test
    public void aReceiptWithACashAndAChequeArticleIsSaved() {
        handBack(EnumLookup.PaymentMethod.Cash.getCode(), 1000, null);
        handBack(EnumLookup.PaymentMethod.Cheque.getCode(), 2500, "555001");

        TextView total = screen().findViewById(R.id.txt_document_price);
        assertEquals(View.VISIBLE, total.getVisibility());
        // The two prices give 1000 + 2500 = 3500. The total is checked in the form ConvertUtils
        // produces, so it does not depend on the separators.
        assertTrue(total.getText().toString().contains(ConvertUtils.getInstance().formatNumber(3500L)));

        ((TextView) screen().findViewById(R.id.edt_date)).setText("1404/09/20");
        screen().findViewById(R.id.txt_save).performClick();
        CloudTestSupport.waitUntil("saved", () -> server.store().table("payReceives").size() == 1);

        // Key 1 is the first document stored on the fresh server.
        JsonObject doc = server.store().table("payReceives").get(1);
        assertEquals("1404/09/20", doc.get("Date").getAsString());
        assertEquals(EnumLookup.TransactionKind.Receive.getCode(), doc.get("TrsOperationCode").getAsInt());
        JsonArray articles = doc.getAsJsonArray("Articles");
        assertEquals(2, articles.size());
        // The articles keep the order they were handed back in: the cash one first and the cheque
        // one second.
        assertEquals(1000, articles.get(0).getAsJsonObject().get("Price").getAsLong());
        assertEquals("555001", articles.get(1).getAsJsonObject().get("TrackingCode").getAsString());
    }

    @Test
    public void aDeletedArticleStaysDeletedAfterAnArticleScreen() {
        handBack(EnumLookup.PaymentMethod.Cash.getCode(), 1000, null);
        TreasurySaveTrsArticleViewModel document = new ViewModelProvider(TrsArticleTestSetup.current(activity)).get(TreasurySaveTrsArticleViewModel.class);
        // The removal goes through the model while the entry's saved state still holds the cash
        // article from handBack.
        document.removeArticle(document.getArticleTypeList().getValue().getCashListArticle().get(0));

        TrsArticleTestSetup.chooseType(TrsArticleTestSetup.current(activity), EnumLookup.PaymentMethod.Cash);
        // The cash form is left without confirming, so returning must not deliver the old article
        // again.
        nav.popBackStack();
        CloudTestSupport.settle();

        assertEquals(R.id.treasurySaveArticleFragment, nav.getCurrentDestination().getId());
        // The model taken before the navigation is still the document's, because its fragment
        // stayed on the back stack; a total of 0 means nothing came back.
        assertEquals(Long.valueOf(0), document.getTotalPrice().getValue());
    }

    @Test
    public void anEmptyDocumentIsNotSent() {
        ((TextView) screen().findViewById(R.id.edt_date)).setText("1404/09/20");
        screen().findViewById(R.id.txt_save).performClick();
        CloudTestSupport.settle();
        // No row reaches the server, and the screen stays put.
        assertEquals(0, server.store().table("payReceives").size());
        assertEquals(R.id.treasurySaveArticleFragment, nav.getCurrentDestination().getId());
    }
}
