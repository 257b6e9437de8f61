/*
 * Robolectric test of the POS choice screen, reached the way the tablet register reaches it: a
 * sale menu with one 10000 product is set up, a product is tapped, the POS payment view is
 * clicked, and the started intent is used to build the choice screen. setUp saves a bank account
 * with two POS terminals under it through the treasury API and resets the shared static price
 * lists; tearDown clears those lists again along with the selected menu. The test then walks
 * through the choice: an empty submit, picking a terminal from the list fragment, and a submit
 * that the security check holds back.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.example.fullmodulelist.FullModuleListFragment;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.api.ApiFactory;
import app.api.TreasuryApi;
import app.settings.model.EnumLookup;
import online.cyvevan.BankModel;
import online.cyvevan.general.ResultModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import retrofit2.Response;
import server.CloudStubServer;

/**
 * The bank/POS choice (ShopBankPosSelectActivity) as the tablet register opens it for a card
 * payment: it lists the POS terminals saved on the server, an empty choice gets the field's
 * error, and a chosen terminal meets the security check, which refuses it with the warning.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopBankPosSelectActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        ShopTestSetup.selectMenu(EnumLookup.FactorType.SaleFactor).setDocumentTypeCode(1);
        // These static lists are shared by every screen in the process, so each test starts and
        // ends with empty ones.
        StaticManagerCloud.productPriceSourceModels = new ArrayList<>();
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
        TreasuryApi treasury = new ApiFactory(CloudTestSupport.settings()).getTreasuryApi();
        // The account has no parent, and its code becomes the parent of both terminals. The test
        // expects the terminals in save order, so Counter is at 0 and Window at 1.
        long account = save(treasury, "Shop account", null);
        save(treasury, "Counter POS", account);
        save(treasury, "Window POS", account);
        com.google.gson.JsonObject tea = new com.google.gson.JsonObject();
        tea.addProperty("Code", 1);
        tea.addProperty("Id", "P-100");
        tea.addProperty("Name", "Tea");
        tea.addProperty("UnitCode", 1);
        tea.addProperty("SalePrice", 10000);
        // The product goes straight into the store; its SalePrice of 10000 is the total the choice
        // screen must show.
        server.store().table("products").insert(tea);
    }

    @After
    public void tearDown() {
        StaticManagerCloud.productPriceSourceModels = new ArrayList<>();
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
        StaticManagerCloud.selectedMenu = null;
        CloudTestSupport.stop(server);
    }

    private static long save(TreasuryApi treasury, String name, Long account) throws Exception {
        BankModel bank = new BankModel();
        bank.setName(name);
        bank.setParentCode(account);
        Response<ResultModel> saved = treasury.insertBankAccount(bank).execute();
        assertTrue(saved.body().isResult());
        // Fails the test if the server refuses the save; the return value is the new code as text,
        // parsed to a long.
        return Long.parseLong(saved.body().getReturnValue());
    }

    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group skips the
        // loop and the search returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The tablet register with one product, and the choice its POS payment opens. */
    private static ShopBankPosSelectActivity openFromTheRegister() {
        ShopFactorRegisterTabletActivity register = ShopFactorRegisterTabletActivityTest.open(1);
        ShopFactorRegisterTabletActivityTest.tapProduct(register, 0);
        register.findViewById(R.id.shop_register_factor_tablet_pos_pay_view).performClick();
        Intent intent = shadowOf(register).getNextStartedActivity();
        // Asserting the class name guards against some other screen having been started first.
        assertEquals(ShopBankPosSelectActivity.class.getName(), intent.getComponent().getClassName());
        ShopBankPosSelectActivity choice = Robolectric.buildActivity(ShopBankPosSelectActivity.class, intent).setup().get();
        CloudTestSupport.settle();
        return choice;
    }

    @Test
    public void theChoiceListsTheSavedPosAndTheCheckRefusesTheChosenOne() {
        ShopBankPosSelectActivity choice = openFromTheRegister();
        // Everything but digits is stripped, so grouping and currency text do not matter: 10,000
        // becomes 10000.
        assertEquals("10000", ((TextView) choice.findViewById(R.id.shop_pos_toolbar_total_price_gheyasview))
                .getText().toString().replaceAll("[^0-9]", ""));

        // Nothing chosen: the field's own error.
        choice.findViewById(R.id.shop_pos_ok_linear).performClick();
        TextInputLayout field = choice.findViewById(R.id.shop_pos_select_dropdown_lay);
        assertEquals(choice.getString(R.string.field_error), String.valueOf(field.getError()));
        assertFalse(choice.isFinishing());

        EditText bank = choice.findViewById(R.id.shop_pos_select_dropdown_edt);
        bank.performClick();
        // The bank list is a fragment tagged with the activity's class name and filled from the
        // server, so the test waits for it to appear.
        CloudTestSupport.waitUntil("POS list shown",
                () -> choice.getSupportFragmentManager().findFragmentByTag(ShopBankPosSelectActivity.class.getName()) != null);
        FullModuleListFragment<?> picker = (FullModuleListFragment<?>) choice.getSupportFragmentManager()
                .findFragmentByTag(ShopBankPosSelectActivity.class.getName());
        // Only the two terminals are offered, not the account they belong to.
        assertEquals(2, picker.getDisplayItems().size());
        assertEquals("Counter POS", picker.getDisplayItems().get(0).getName());
        assertEquals("Window POS", picker.getDisplayItems().get(1).getName());

        RecyclerView rows = recyclerIn(picker.getView());
        // Robolectric creates no view holders until the list is measured and laid out, so it is
        // given a size of 480 by 800 first.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        // Position 1 is Window POS, whose name must land in the bank field.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Window POS", bank.getText().toString());
        ((EditText) choice.findViewById(R.id.shop_pos_tracking_code_edt)).setText("123456");

        choice.findViewById(R.id.shop_pos_ok_linear).performClick();

        // The check holds the choice back: the warning shows, no result, the screen stays.
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(warning);
        assertTrue(warning.isShowing());
        assertEquals(choice.getString(R.string.access_error_message),
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        // RESULT_CANCELED is what an activity reports when it has set no other result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(choice).getResultCode());
        assertFalse(choice.isFinishing());
    }
}
