/*
 * Robolectric tests open the product edit screen on the one product that setUp seeds into
 * StaticManagerCloud's shared lists, type a count or price, press record, and check the shared
 * edited list, the result code and the invoice total. setUp starts a stub server, logs in and
 * selects a sale menu, then puts the raw product in the source list and its priced form in the
 * edited list. The screen is given the same id, P-100, so it edits that entry. tearDown replaces
 * the static lists and clears the menu, so no test sees lines left by another.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.settings.model.EnumLookup;
import online.cyvevan.general.MenuModel;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.ui_state_models.shop.ProductEditUiStateModel;
import online.db.SaleDocumentActivity;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Editing a chosen product of the invoice (ShopProductEditActivity, from a product row of the
 * register): a new count and price are priced again and kept on the invoice; a count of 0 takes
 * the product off the invoice, and a price of 0 is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopProductEditActivityTest {

    /**
     * Stub server started fresh in every setUp and stopped in tearDown.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        StaticManagerCloud.loginInfoModel.setBaseCurrencyName("IRR");
        MenuModel menu = ShopTestSetup.selectMenu(EnumLookup.FactorType.SaleFactor);
        menu.setDocumentTypeCode(1);
        StaticManagerCloud.mainPermission = new ArrayList<>();
        // New empty lists, so only the Tea added below is on the invoice when a test starts.
        StaticManagerCloud.productPriceSourceModels = new ArrayList<>();
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();

        // Tea sells at 10000, count 1, with no discount, tax or toll, so its priced line is 10000.
        // A count of 3 then gives 3 × 10000 = 30000, as newCountIsPricedAndKept expects.
        ProductPriceModel tea = new ProductPriceModel();
        tea.setId("P-100");
        tea.setName("Tea");
        tea.setUnitCode(1);
        // As the server's product price list answers it (a unit counted in whole numbers).
        tea.setUnitDecimalCount(0L);
        tea.setSalePrice(10000L);
        tea.setCount(1);
        tea.setDiscount(0L);
        tea.setDiscountType(EnumLookup.DiscountType.Amount);
        tea.setTax(0L);
        tea.setToll(0L);
        tea.setTaxType(EnumLookup.TaxType.No_tax);
        StaticManagerCloud.productPriceSourceModels.add(tea);
        // The edited list holds what calculateItemPrices returns for Tea, while the source list
        // keeps the unpriced model.
        StaticManagerCloud.productPriceEditedModels.add(SaleDocumentActivity.calculateItemPrices(tea));
    }

    @After
    public void tearDown() {
        // The statics are given new lists rather than cleared, so the next test starts empty
        // whatever the activity still holds.
        StaticManagerCloud.productPriceSourceModels = new ArrayList<>();
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
        StaticManagerCloud.selectedMenu = null;
        CloudTestSupport.stop(server);
    }

    /**
     * Lets both price and discount be changed, so the price field takes input in
     * zeroPriceIsRefused. The intent names P-100, the id of the seeded line.
     */
    private ShopProductEditActivity open() {
        ProductEditUiStateModel state = new ProductEditUiStateModel();
        state.setCanChangePrice(true);
        state.setCanChangeDiscount(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopProductEditActivity.class);
        intent.putExtra("SELECTED_MODEL_CODE", "P-100");
        intent.putExtra("FACTOR_PRODUCT_EDIT_UI", state);
        // setup() drives the activity through create, start and resume before the fields are used.
        ShopProductEditActivity activity = Robolectric.buildActivity(ShopProductEditActivity.class, intent).setup().get();
        CloudTestSupport.settle();
        return activity;
    }

    @Test
    public void newCountIsPricedAndKept() {
        ShopProductEditActivity activity = open();

        ((EditText) activity.findViewById(R.id.edt_product_count)).setText("3");
        activity.findViewById(R.id.btn_product_record).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The size stays 1, so the edited line replaced the old one and was not added beside it.
        assertEquals(1, StaticManagerCloud.productPriceEditedModels.size());
        ProductPriceModel line = StaticManagerCloud.productPriceEditedModels.get(0);
        assertEquals(3.0, line.getCount(), 0.0001);
        assertEquals(30000, line.getSumPrice());
        assertEquals(30000, line.getTotalPrice());
        // The invoice total through SaleDocumentActivity matches the single line, 30000.
        assertEquals(30000, SaleDocumentActivity.getTotalPrice());
    }

    @Test
    public void zeroCountTakesTheProductOffTheInvoice() {
        ShopProductEditActivity activity = open();

        ((EditText) activity.findViewById(R.id.edt_product_count)).setText("0");
        activity.findViewById(R.id.btn_product_record).performClick();

        // With a count of 0 the screen closes and the line leaves the edited list.
        assertTrue(activity.isFinishing());
        assertTrue(StaticManagerCloud.productPriceEditedModels.isEmpty());
    }

    @Test
    public void zeroPriceIsRefused() {
        ShopProductEditActivity activity = open();

        ((EditText) activity.findViewById(R.id.edt_sale_price)).setText("0");
        activity.findViewById(R.id.btn_product_record).performClick();

        // A 0 price keeps the screen open and leaves the stored price at 10000.
        assertFalse(activity.isFinishing());
        // The cast makes assertEquals compare two long values rather than two objects.
        assertEquals(10000L, (long) StaticManagerCloud.productPriceEditedModels.get(0).getSalePrice());
    }
}
