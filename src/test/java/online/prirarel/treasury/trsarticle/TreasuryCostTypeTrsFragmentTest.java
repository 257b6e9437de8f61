/*
 * Tests of the cost article form reached from a payment document; setUp opens the payment and
 * chooses the cost method. The first test picks the way the list dialogs do: it clicks a field to
 * load its list, waits for the model's LiveData, types the item's name into the field and hands
 * the item to the model. The order of the picks matters: cost type, then paying account, then that
 * account's detailed account, then the price. The detailed-account list depends on the account
 * already chosen. The second test seeds its own cost types to show that the top detailed-account
 * layout follows the chosen type.
 */
package online.prirarel.treasury.trsarticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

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
import online.dorreria.treasury.TreasuryCostTypeTrsViewModel;
import online.dorreria.treasury.TreasurySaveTrsArticleViewModel;
import online.prirarel.CloudTestSupport;
import online.prirarel.treasury.TreasuryMainActivity;
import server.CloudStubServer;

/**
 * A cost article of a payment: the cost type and the paying account come from the server's lists
 * (picked as the list dialogs pick them: the name into the field, the item to the form's model),
 * and so is the cash desk of the paying cash account, the amount is typed, and confirming hands
 * the article back to the payment document.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryCostTypeTrsFragmentTest {

    private CloudStubServer server;
    private TreasuryMainActivity activity;
    private NavController nav;

    @Before
    public void setUp() throws Exception {
        server = TrsArticleTestSetup.startServer();
        CloudTestSupport.loginBehindTheCheck();
        activity = TrsArticleTestSetup.openTreasury();
        nav = Navigation.findNavController(activity, R.id.main_nav_controller);
        TrsArticleTestSetup.openDocument(nav, EnumLookup.TransactionKind.Payment.getCode());
        TrsArticleTestSetup.chooseType(current(), EnumLookup.PaymentMethod.Cost);
        assertTrue(current() instanceof TreasuryCostTypeTrsFragment);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private Fragment current() {
        return TrsArticleTestSetup.current(activity);
    }

    @Test
    public void theCostArticleGoesBackToThePayment() {
        // Fetched before any click and reused, because the cost form stays current until register
        // is clicked.
        TreasuryCostTypeTrsViewModel form = new ViewModelProvider(current()).get(TreasuryCostTypeTrsViewModel.class);
        View screen = current().requireView();

        screen.findViewById(R.id.edt_cost_type).performClick();
        CloudTestSupport.waitUntil("cost types", () -> form.getCostIncomeTypes().getValue() != null);
        CostIncomeTypeModel type = form.getCostIncomeTypes().getValue().get(0);
        ((EditText) screen.findViewById(R.id.edt_cost_type)).setText(type.getName());
        form.selectCostIncome(type);

        screen.findViewById(R.id.edt_from).performClick();
        CloudTestSupport.waitUntil("accounts", () -> form.getItems().getValue() != null);
        // The first account offered is taken as the cash account, whose detailed accounts are the
        // cash desks loaded next.
        ItemModel account = form.getItems().getValue().get(0);
        ((EditText) screen.findViewById(R.id.edt_from)).setText(account.getName());
        form.selectCashDesk(account);
        // Settling here lets the chosen account take effect before edt_bottom_dl asks for its
        // detailed accounts.
        CloudTestSupport.settle();

        // The cash account has detailed accounts (the cash desks), so one of them is required.
        screen.findViewById(R.id.edt_bottom_dl).performClick();
        CloudTestSupport.waitUntil("detailed accounts", () -> form.getToTafsils().getValue() != null);
        TafsiliModel desk = form.getToTafsils().getValue().get(0);
        ((EditText) screen.findViewById(R.id.edt_bottom_dl)).setText(desk.getName());
        CostTypeParameterUiState side = new CostTypeParameterUiState();
        // setFromDl(true) places the pick on the paying side, which is why getFromTafsilName is
        // asserted below; the income form passes false.
        side.setFromDl(true);
        side.setType(2);
        form.selectTafsili(desk, side);

        ((EditText) screen.findViewById(R.id.edt_price)).setText("300");
        // This form confirms with txt_register, not txt_save as the cash and cheque forms do.
        screen.findViewById(R.id.txt_register).performClick();
        CloudTestSupport.settle();

        assertEquals(R.id.treasurySaveArticleFragment, nav.getCurrentDestination().getId());
        TreasurySaveTrsArticleViewModel document = new ViewModelProvider(current()).get(TreasurySaveTrsArticleViewModel.class);
        // The total equals the typed 300, and the commission is 0 because none was entered.
        assertEquals(Long.valueOf(300), document.getTotalPrice().getValue());
        PayReceiveArticleViewModel article = document.getArticleTypeList().getValue().getCostListArticle().get(0);
        assertEquals(type.getName(), article.getCostIncomeName());
        assertEquals(Long.valueOf(0), article.getCommission());
        assertEquals(desk.getName(), article.getFromTafsilName());
    }

    /**
     * Inserts a row straight into the server's costIncomeTypes table, keyed by "Id". MoainCode
     * decides which account the type posts to, and so whether it has detailed accounts.
     */
    private void addCostType(String code, long moain, String name) {
        JsonObject type = new JsonObject();
        type.addProperty("Code", code);
        type.addProperty("MoainCode", moain);
        type.addProperty("Name", name);
        type.addProperty("IsReceive", false);
        server.store().table("costIncomeTypes", "Id").insert(type);
    }

    @Test
    public void aCostTypeWithoutDetailedAccountsNoLongerAsksForOne() {
        // One cost type on the persons' account, whose detailed accounts are the persons, and one without any.
        TrsArticleTestSetup.addCustomer(server);
        addCostType("1301/1", 1301, "هزینه پرسنل");
        addCostType("8101/1", 8101, "هزینه حمل");
        TreasuryCostTypeTrsViewModel form = new ViewModelProvider(current()).get(TreasuryCostTypeTrsViewModel.class);
        View screen = current().requireView();

        screen.findViewById(R.id.edt_cost_type).performClick();
        CloudTestSupport.waitUntil("cost types", () -> form.getCostIncomeTypes().getValue() != null);
        // Indexes 0 and 1 are taken as the two types just added, in insertion order.
        form.selectCostIncome(form.getCostIncomeTypes().getValue().get(0));
        CloudTestSupport.settle();
        // The check comes right after each selection, which shows that the layout follows the
        // latest type and not only the first one chosen.
        assertTrue(screen.findViewById(R.id.lay_top_dl).isEnabled());

        form.selectCostIncome(form.getCostIncomeTypes().getValue().get(1));
        CloudTestSupport.settle();
        assertFalse(screen.findViewById(R.id.lay_top_dl).isEnabled());
    }
}
