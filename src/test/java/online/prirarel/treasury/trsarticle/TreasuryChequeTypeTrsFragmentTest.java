/*
 * Tests of the cheque article form, for both a receipt and a payment document. setUp only starts
 * the server with a customer, logs in and opens the treasury. Each test picks the document kind
 * through openCheque, which opens the document, chooses the cheque method and returns the form's
 * view. The receipt test follows the cheque back to the document, saves the document and reads it
 * back through the treasury API. It then opens the details screen to check the account line of the
 * cheque row. The payment test shows that a cheque without a cheque book keeps the form open with
 * an error.
 */
package online.prirarel.treasury.trsarticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiFactory;
import app.settings.model.EnumLookup;
import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.treasury.PayReceiveReqModel;
import online.dorreria.treasury.TreasuryChequeTypeTrsViewModel;
import online.dorreria.treasury.TreasurySaveTrsArticleViewModel;
import online.prirarel.CloudTestSupport;
import online.prirarel.treasury.TreasuryMainActivity;
import server.CloudStubServer;

/**
 * A cheque article: in a receipt the customer's cheque is typed (number, due date, amount) and
 * handed back to the document; in a payment the cheque must come from a cheque book, so a cheque
 * without one keeps the form open. A saved received cheque's details name the account it goes to.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryChequeTypeTrsFragmentTest {

    /**
     * Stub backend, fresh per test; its payReceives table shows when the document has been saved.
     */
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
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private Fragment current() {
        return TrsArticleTestSetup.current(activity);
    }

    /** Opens a document of the kind and chooses "cheque" on it, as its "to form" list does. */
    private View openCheque(int operation) {
        // The document kind passed in decides whether the cheque form behaves as received or paid.
        TrsArticleTestSetup.openDocument(nav, operation);
        TrsArticleTestSetup.chooseType(current(), EnumLookup.PaymentMethod.Cheque);
        assertTrue(current() instanceof TreasuryChequeTypeTrsFragment);
        // The returned view is the form's root, and the caller keeps using it for as long as the
        // form stays current.
        return current().requireView();
    }

    private void pickCustomer(View screen) {
        // Looked up once because the cheque form stays current for the whole pick.
        TreasuryChequeTypeTrsViewModel form = new ViewModelProvider(current()).get(TreasuryChequeTypeTrsViewModel.class);
        screen.findViewById(R.id.edt_customer).performClick();
        // The customers are read only once the list is non-null; index 0 is the customer added in
        // setUp.
        CloudTestSupport.waitUntil("customers", () -> form.getCustomers().getValue() != null);
        form.selectCustomer(form.getCustomers().getValue().get(0));
        CloudTestSupport.settle();
    }

    @Test
    public void aReceivedChequeGoesBackToTheDocumentAndIsSavedToTheReceivedCheques() throws Exception {
        View screen = openCheque(EnumLookup.TransactionKind.Receive.getCode());
        pickCustomer(screen);
        ((EditText) screen.findViewById(R.id.edt_cheque_num)).setText("555001");
        ((EditText) screen.findViewById(R.id.edt_date)).setText("1404/10/01");
        ((EditText) screen.findViewById(R.id.edt_price)).setText("2500");
        // Confirming the cheque form navigates back to the document screen.
        screen.findViewById(R.id.txt_save).performClick();
        CloudTestSupport.settle();

        assertEquals(R.id.treasurySaveArticleFragment, nav.getCurrentDestination().getId());
        TreasurySaveTrsArticleViewModel document = new ViewModelProvider(current()).get(TreasurySaveTrsArticleViewModel.class);
        assertEquals(Long.valueOf(2500), document.getTotalPrice().getValue());
        // The only cheque article on the document carries the typed number and due date unchanged,
        // and the picked customer's code, which is 1 here.
        PayReceiveArticleViewModel article = document.getArticleTypeList().getValue().getChequeListArticle().get(0);
        assertEquals("555001", article.getTrackingCode());
        assertEquals("1404/10/01", article.getTrackingDate());
        assertEquals(Long.valueOf(1), article.getCustomerCode());

        // saved, its details name the account the cheque goes to
        current().requireView().findViewById(R.id.txt_save).performClick();
        CloudTestSupport.waitUntil("saved", () -> server.store().table("payReceives").size() == 1);

        // The list is read back and its first row is taken, because the just-saved document is the
        // only one on the server.
        PayReceiveReqModel request = new PayReceiveReqModel();
        request.setTrsOperationType("-1");
        Bundle args = new Bundle();
        // The row travels to the details screen as a Serializable under the "PAY_RECEIVE" key.
        args.putSerializable("PAY_RECEIVE", new ApiFactory(CloudTestSupport.settings()).getTreasuryApi().getPayReceivedList(request).execute().body().get(0));
        nav.navigate(R.id.action_trs_main_fragment_to_trs_article_details_fragment, args);
        CloudTestSupport.settle();
        RecyclerView cheques = current().requireView().findViewById(R.id.recycler_cheque_payment);
        CloudTestSupport.waitUntil("cheques", () -> cheques.getAdapter() != null);
        // The list is measured and laid out by hand at a fixed 480 by 800 so that it binds rows;
        // otherwise findViewHolderForAdapterPosition(0) can return null.
        cheques.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        cheques.layout(0, 0, 480, 800);
        TextView account = cheques.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.document_article_account_name_txt);
        // The account line joins the customer's name and an account name with " / ".
        assertEquals("Ali / اسناد دریافتنی", account.getText().toString());
    }

    @Test
    public void aPaidChequeNeedsAChequeBook() {
        View screen = openCheque(EnumLookup.TransactionKind.Payment.getCode());
        pickCustomer(screen);
        ((EditText) screen.findViewById(R.id.edt_cheque_num)).setText("100001");
        ((EditText) screen.findViewById(R.id.edt_date)).setText("1404/10/01");
        ((EditText) screen.findViewById(R.id.edt_price)).setText("2500");
        screen.findViewById(R.id.txt_save).performClick();
        CloudTestSupport.settle();

        // Without a cheque book the paid cheque is refused: the form stays current and the cheque
        // book layout shows an error.
        assertTrue(current() instanceof TreasuryChequeTypeTrsFragment);
        assertNotNull(((TextInputLayout) screen.findViewById(R.id.lay_cheque_book)).getError());
    }
}
