/*
 * Robolectric tests of the cash article form as it is reached from a receipt document. setUp
 * starts a stub server with one customer, logs in, opens the treasury activity and a receive
 * document, then chooses the cash method, so every test starts on the cash form. The tests drive
 * the form through its view (clicks, typed text) and through its TreasuryCashTypeTrsViewModel
 * (list selections). A CloudTestSupport.settle call follows each step so that the view catches up
 * before the assertions. tearDown stops the server, so each test gets a fresh one.
 */
package online.prirarel.treasury.trsarticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.model.EnumLookup;
import online.cyvevan.ItemModel;
import online.cyvevan.treasury.CashDeskModel;
import online.dorreria.treasury.TreasuryCashTypeTrsViewModel;
import online.dorreria.treasury.TreasurySaveTrsArticleViewModel;
import online.prirarel.CloudTestSupport;
import online.prirarel.treasury.TreasuryMainActivity;
import server.CloudStubServer;

/**
 * A cash article of a receipt: choosing "cash" on the document screen opens the cash form; the
 * customer and the cash desk come from the server's lists (picked as the list dialogs pick them),
 * the amount is typed, and confirming hands the article back to the document, whose total shows
 * it. Confirming without a cash desk marks the field and stays on the form.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryCashTypeTrsFragmentTest {

    /**
     * Stub backend, started anew for each test; its store is read to compare what the form shows
     * with the server's rows.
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
        // The controller of the activity's main host opens the document and later tells which
        // destination is current after confirming.
        nav = Navigation.findNavController(activity, R.id.main_nav_controller);
        TrsArticleTestSetup.openDocument(nav, EnumLookup.TransactionKind.Receive.getCode());

        // The "to form" list of the document screen hands its choice to the screen's model.
        TrsArticleTestSetup.chooseType(current(), EnumLookup.PaymentMethod.Cash);
        // If choosing cash did not land on the cash form, setup fails here rather than in later
        // casts and view lookups.
        assertTrue(current() instanceof TreasuryCashTypeTrsFragment);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Resolved on every call because the tests navigate; a cached fragment would still point at
     * the form after it was left.
     */
    private Fragment current() {
        return TrsArticleTestSetup.current(activity);
    }

    /**
     * The model is scoped to whatever fragment is current, so this returns the cash form's model
     * only while the form is on screen.
     */
    private TreasuryCashTypeTrsViewModel form() {
        return new ViewModelProvider(current()).get(TreasuryCashTypeTrsViewModel.class);
    }

    /**
     * The click on the customer field starts the load. The list is read only once it is non-null,
     * because index 0 of a null list would throw. The first entry is the customer added in setUp.
     */
    private void pickCustomer() {
        current().requireView().findViewById(R.id.edt_customer).performClick();
        CloudTestSupport.waitUntil("customers", () -> form().getCustomersLive().getValue() != null);
        form().selectCustomer(form().getCustomersLive().getValue().get(0));
        CloudTestSupport.settle();
    }

    @Test
    public void theCashArticleGoesBackToTheDocument() {
        pickCustomer();
        View screen = current().requireView();
        // The picked customer's name must reach the field, showing that the model's selection
        // flows back to the view.
        assertTrue(((EditText) screen.findViewById(R.id.edt_customer)).getText().toString().contains("Ali"));

        // The cash desk field is bound to the model by data binding: tapping it loads the desks.
        EditText desk = (EditText) ((TextInputLayout) screen.findViewById(R.id.lay_cash_desc)).getEditText();
        desk.performClick();
        CloudTestSupport.waitUntil("cash desks", () -> form().getCashDesksLive().getValue() != null);
        form().selectCashDesk(form().getCashDesksLive().getValue().get(0));
        CloudTestSupport.settle();
        // The desk at index 0 of the loaded list is expected to be the store's row with key 1, so
        // its Name must now fill the desk field.
        assertEquals(server.store().table("cashDesks").get(1).get("Name").getAsString(), desk.getText().toString());

        ((EditText) screen.findViewById(R.id.edt_price)).setText("1000");
        screen.findViewById(R.id.txt_save).performClick();
        CloudTestSupport.settle();

        // Confirming pops back to the document screen, whose model now holds one cash article. The
        // total is 1000, taken from the typed price, and the desk code is 1, from the picked desk.
        assertEquals(R.id.treasurySaveArticleFragment, nav.getCurrentDestination().getId());
        TreasurySaveTrsArticleViewModel document = new ViewModelProvider(current()).get(TreasurySaveTrsArticleViewModel.class);
        assertEquals(Long.valueOf(1000), document.getTotalPrice().getValue());
        assertEquals(1, document.getArticleTypeList().getValue().getCashListArticle().size());
        assertEquals(Long.valueOf(1), document.getArticleTypeList().getValue().getCashListArticle().get(0).getCashDeskCode());
    }

    @Test
    public void aCustomerChosenAfterTheCashDeskLeavesTheDeskReceiving() {
        View screen = current().requireView();
        ((TextInputLayout) screen.findViewById(R.id.lay_cash_desc)).getEditText().performClick();
        CloudTestSupport.waitUntil("cash desks", () -> form().getCashDesksLive().getValue() != null);
        CashDeskModel desk = form().getCashDesksLive().getValue().get(0);
        form().selectCashDesk(desk);
        pickCustomer();

        // The desk is chosen first and the customer second. The article's ToMoainCode must still
        // equal the desk's CashMoainCode, so picking a customer must not overwrite the receiving
        // side that the desk set.
        assertEquals(Long.valueOf(desk.getCashMoainCode()), form().article.getToMoainCode());
    }

    @Test
    public void withoutACashDeskTheFormStays() {
        pickCustomer();
        View screen = current().requireView();
        ((EditText) screen.findViewById(R.id.edt_price)).setText("1000");
        screen.findViewById(R.id.txt_save).performClick();
        CloudTestSupport.settle();

        // The view captured before the click is still the live form because no navigation
        // happened; the desk layout carries an error.
        assertTrue(current() instanceof TreasuryCashTypeTrsFragment);
        assertNotNull(((TextInputLayout) screen.findViewById(R.id.lay_cash_desc)).getError());
    }
}
