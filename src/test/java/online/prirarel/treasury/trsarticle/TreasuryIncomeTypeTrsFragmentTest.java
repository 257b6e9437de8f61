/*
 * Tests of the income article form reached from a receipt document; it is the receiving
 * counterpart of the cost form test. setUp opens a receive document, chooses the income method and
 * asserts that the income form is current. The single test picks the income type, the receiving
 * account and that account's detailed account the way the list dialogs do. It then types 800,
 * registers, and checks the article on the receipt's model.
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.model.EnumLookup;
import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.general.TafsiliModel;
import online.cyvevan.treasury.CostIncomeTypeModel;
import online.cyvevan.treasury.trs_model.CostTypeParameterUiState;
import online.dorreria.treasury.TreasuryIncomeTypeTrsViewModel;
import online.dorreria.treasury.TreasurySaveTrsArticleViewModel;
import online.prirarel.CloudTestSupport;
import online.prirarel.treasury.TreasuryMainActivity;
import server.CloudStubServer;

/**
 * An income article of a receipt: the income type and the receiving account come from the
 * server's lists (picked as the list dialogs pick them: the name into the field, the item to the
 * form's model), and so is the cash desk of the receiving cash account, the amount is typed, and
 * confirming hands the article back to the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryIncomeTypeTrsFragmentTest {

    private CloudStubServer server;
    private TreasuryMainActivity activity;
    private NavController nav;

    @Before
    public void setUp() throws Exception {
        server = TrsArticleTestSetup.startServer();
        CloudTestSupport.loginBehindTheCheck();
        activity = TrsArticleTestSetup.openTreasury();
        nav = Navigation.findNavController(activity, R.id.main_nav_controller);
        TrsArticleTestSetup.openDocument(nav, EnumLookup.TransactionKind.Receive.getCode());
        TrsArticleTestSetup.chooseType(current(), EnumLookup.PaymentMethod.Income);
        assertTrue(current() instanceof TreasuryIncomeTypeTrsFragment);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private Fragment current() {
        return TrsArticleTestSetup.current(activity);
    }

    @Test
    public void theIncomeArticleGoesBackToTheReceipt() {
        // The model is taken from the income form and reused for every pick, since the form stays
        // current until register is clicked.
        TreasuryIncomeTypeTrsViewModel form = new ViewModelProvider(current()).get(TreasuryIncomeTypeTrsViewModel.class);
        View screen = current().requireView();

        screen.findViewById(R.id.edt_income_type).performClick();
        CloudTestSupport.waitUntil("income types", () -> form.getCostIncomeTypes().getValue() != null);
        CostIncomeTypeModel type = form.getCostIncomeTypes().getValue().get(0);
        ((EditText) screen.findViewById(R.id.edt_income_type)).setText(type.getName());
        // Both the field text and the model are set, as a dialog pick does, so the view and the
        // model stay in step.
        form.selectCostIncomeType(type);

        screen.findViewById(R.id.edt_to).performClick();
        // The receiving accounts come from getCashDesks; index 0 is expected to be the cash
        // account whose desks are loaded next.
        CloudTestSupport.waitUntil("accounts", () -> form.getCashDesks().getValue() != null);
        ItemModel account = form.getCashDesks().getValue().get(0);
        ((EditText) screen.findViewById(R.id.edt_to)).setText(account.getName());
        form.selectCashDesk(account);
        // Settling lets the chosen account take effect before its detailed accounts are requested.
        CloudTestSupport.settle();

        // The cash account has detailed accounts (the cash desks), so one of them is required.
        screen.findViewById(R.id.edt_bottom_dl).performClick();
        CloudTestSupport.waitUntil("detailed accounts", () -> form.getToTafsils().getValue() != null);
        TafsiliModel desk = form.getToTafsils().getValue().get(0);
        ((EditText) screen.findViewById(R.id.edt_bottom_dl)).setText(desk.getName());
        CostTypeParameterUiState side = new CostTypeParameterUiState();
        // setFromDl(false) puts the detailed account on the receiving side, matching
        // getToTafsilName asserted below.
        side.setFromDl(false);
        side.setType(2);
        form.selectTafsili(desk, side);

        ((EditText) screen.findViewById(R.id.edt_price)).setText("800");
        screen.findViewById(R.id.txt_register).performClick();
        CloudTestSupport.settle();

        // After register the app is back on the document; the total is the typed 800, and the
        // income article carries the picked type's name and detailed account.
        assertEquals(R.id.treasurySaveArticleFragment, nav.getCurrentDestination().getId());
        TreasurySaveTrsArticleViewModel document = new ViewModelProvider(current()).get(TreasurySaveTrsArticleViewModel.class);
        assertEquals(Long.valueOf(800), document.getTotalPrice().getValue());
        PayReceiveArticleViewModel article = document.getArticleTypeList().getValue().getIncomeListArticle().get(0);
        assertEquals(type.getName(), article.getCostIncomeName());
        assertEquals(desk.getName(), article.getToTafsilName());
    }
}
