/*
 * Checks the bank article form of a receipt and what it hands back to the document. Setup uses
 * TrsArticleTestSetup to start the server, add a customer and open the treasury. It also saves one
 * bank account, opens a new receipt and chooses the Bank type. Each test taps the form's fields to
 * load the customer and bank lists. It picks entries through TreasuryBankTypeTrsViewModel's select
 * methods, as the list dialogs do. It then checks the article's fields, or saves and reads the
 * receipt's view model.
 */
package online.prirarel.treasury.trsarticle;

import static org.junit.Assert.assertEquals;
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

import app.api.ApiFactory;
import app.settings.model.EnumLookup;
import online.cyvevan.BankModel;
import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.dorreria.treasury.TreasuryBankTypeTrsViewModel;
import online.dorreria.treasury.TreasurySaveTrsArticleViewModel;
import online.prirarel.CloudTestSupport;
import online.prirarel.treasury.TreasuryMainActivity;
import server.CloudStubServer;

/**
 * A bank article of a receipt: the customer and the bank account (tapped in the data-bound form,
 * picked as the list dialogs pick them), the amount and the tracking code go back to the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryBankTypeTrsFragmentTest {

    private CloudStubServer server;
    private TreasuryMainActivity activity;
    /**
     * The NavController of the treasury's host, used both to open the document and to check where
     * saving lands.
     */
    private NavController nav;

    @Before
    public void setUp() throws Exception {
        server = TrsArticleTestSetup.startServer();
        TrsArticleTestSetup.addCustomer(server);
        CloudTestSupport.loginBehindTheCheck();
        BankModel bank = new BankModel();
        bank.setName("Melli 1234");
        assertTrue(new ApiFactory(CloudTestSupport.settings()).getTreasuryApi().insertBankAccount(bank).execute().body().isResult());

        activity = TrsArticleTestSetup.openTreasury();
        nav = Navigation.findNavController(activity, R.id.main_nav_controller);
        TrsArticleTestSetup.openDocument(nav, EnumLookup.TransactionKind.Receive.getCode());
        TrsArticleTestSetup.chooseType(current(), EnumLookup.PaymentMethod.Bank);
        // Guards the setup: choosing the Bank type must show the bank article form.
        assertTrue(current() instanceof TreasuryBankTypeTrsFragment);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Looked up on every call, because saving navigates to another destination.
     */
    private Fragment current() {
        return TrsArticleTestSetup.current(activity);
    }

    @Test
    public void aCustomerChosenAfterTheBankLeavesTheBankReceiving() {
        // ViewModelProvider on the current fragment returns the same view model instance that the
        // fragment's form uses.
        TreasuryBankTypeTrsViewModel form = new ViewModelProvider(current()).get(TreasuryBankTypeTrsViewModel.class);
        View screen = current().requireView();
        ((TextInputLayout) screen.findViewById(R.id.lay_cash_desc)).getEditText().performClick();
        // Tapping the bank field starts loading the banks; waitUntil polls until the LiveData
        // holds a list.
        CloudTestSupport.waitUntil("banks", () -> form.getBanksLive().getValue() != null);
        BankModel bank = form.getBanksLive().getValue().get(0);
        form.selectBank(bank);

        ((TextInputLayout) screen.findViewById(R.id.lay_customer)).getEditText().performClick();
        CloudTestSupport.waitUntil("customers", () -> form.getCustomersLive().getValue() != null);
        form.selectCustomer(form.getCustomersLive().getValue().get(0));

        // After a customer is chosen second, the article's ToMoainCode must still be the picked
        // bank's cash moain code.
        assertEquals(Long.valueOf(bank.getCashMoainCode()), form.article.getToMoainCode());
    }

    @Test
    public void theBankArticleGoesBackToTheReceipt() {
        TreasuryBankTypeTrsViewModel form = new ViewModelProvider(current()).get(TreasuryBankTypeTrsViewModel.class);
        View screen = current().requireView();

        EditText customer = ((TextInputLayout) screen.findViewById(R.id.lay_customer)).getEditText();
        customer.performClick();
        CloudTestSupport.waitUntil("customers", () -> form.getCustomersLive().getValue() != null);
        // Here the customer comes first and the bank second, the opposite order to the other test.
        form.selectCustomer(form.getCustomersLive().getValue().get(0));

        EditText bank = ((TextInputLayout) screen.findViewById(R.id.lay_cash_desc)).getEditText();
        bank.performClick();
        CloudTestSupport.waitUntil("banks", () -> form.getBanksLive().getValue() != null);
        form.selectBank(form.getBanksLive().getValue().get(0));
        // Lets the data binding push the selections into the fields before their text is read.
        CloudTestSupport.settle();
        assertEquals("Melli 1234", bank.getText().toString());
        assertTrue(customer.getText().toString().contains("Ali"));

        ((EditText) screen.findViewById(R.id.edt_price)).setText("4000");
        ((EditText) screen.findViewById(R.id.edt_tracking_code)).setText("TRK-77");
        // Saving the article navigates back to the document form.
        screen.findViewById(R.id.txt_save).performClick();
        CloudTestSupport.settle();

        assertEquals(R.id.treasurySaveArticleFragment, nav.getCurrentDestination().getId());
        // The document's view model is read from the destination shown after saving.
        TreasurySaveTrsArticleViewModel document = new ViewModelProvider(current()).get(TreasurySaveTrsArticleViewModel.class);
        // The one 4000 article makes the document total 4000.
        assertEquals(Long.valueOf(4000), document.getTotalPrice().getValue());
        PayReceiveArticleViewModel article = document.getArticleTypeList().getValue().getPosListArticle().get(0);
        // The article is read from the document's article lists and carries bank code 1, the only
        // account saved, along with the typed tracking code.
        assertEquals(Long.valueOf(1), article.getBankCode());
        assertEquals("TRK-77", article.getTrackingCode());
    }
}
