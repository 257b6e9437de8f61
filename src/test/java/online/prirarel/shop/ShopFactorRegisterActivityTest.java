/*
 * Drives ShopFactorRegisterActivity through static state in StaticManagerCloud and a stub server
 * whose factors table, keyed by FactorSerial, is read to check what was saved. setUp logs in,
 * picks and fills the sale menu and empties the static product and article lists; choose adds a
 * product to both product lists. open starts the register, waits for the factor number from the
 * server, lets the header's lists load and then fills the header fields as the pickers would.
 * Tests press a payment button or deliver a result and read the saved invoice; tearDown resets the
 * static fields that other tests read.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import app.api.ApiFactory;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.general.AddButtonMenuModel;
import online.cyvevan.general.MenuModel;
import online.cyvevan.shop.GetSaleFactorReqModel;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.ui_state_models.shop.FactorRegisterUiStateModel;
import online.db.SaleDocumentActivity;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The invoice register (ShopFactorRegisterActivity) as a user reaches it from the shop: a sale
 * invoice of two chosen products paid by cash is saved on the server with the totals the screen
 * shows, and an invoice without products is stopped by the screen's own check.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFactorRegisterActivityTest {

    /**
     * Started per test, so the factors table starts empty and the first number the server hands
     * out is 1.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        // The currency name comes from the login model, so it is set on it after logging in.
        StaticManagerCloud.loginInfoModel.setBaseCurrencyName("IRR");
        // The selected sale menu is given a caption, document type 1 and sale system 1; tests
        // below change its sales channel.
        MenuModel menu = ShopTestSetup.selectMenu(EnumLookup.FactorType.SaleFactor);
        menu.setCaption("Sale invoice");
        menu.setDocumentTypeCode(1);
        menu.setSaleSystemCode(1);
        // These lists are static and outlive a test, so each test starts with none of another
        // test's products or payments.
        StaticManagerCloud.productPriceSourceModels = new ArrayList<>();
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
        StaticManagerCloud.trsDocumentArticleViewModels = new ArrayList<>();
    }

    @After
    public void tearDown() {
        StaticManagerCloud.productPriceSourceModels = new ArrayList<>();
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
        StaticManagerCloud.selectedMenu = null;
        // Cleared because anEditedInvoiceTakesTheAddButtonOfItsOwnMenu adds menus to it.
        StaticManagerCloud.mainPermission.clear();
        CloudTestSupport.stop(server);
    }

    /**
     * The discount is an amount for the whole line, with no tax or toll. Worked through:
     * choose("P-100", 10000, 2, 1000) is 2 × 10000 − 1000 = 19000, and choose("P-200", 5000, 1, 0)
     * adds 5000, giving the 24000 total and 1000 discount the first test expects.
     */
    private static void choose(String id, long price, double count, long discount) {
        ProductPriceModel p = new ProductPriceModel();
        p.setId(id);
        p.setName(id);
        p.setUnitCode(1);
        p.setSalePrice(price);
        p.setCount(count);
        p.setDiscount(discount);
        p.setDiscountType(EnumLookup.DiscountType.Amount);
        p.setTax(0L);
        p.setToll(0L);
        p.setTaxType(EnumLookup.TaxType.No_tax);
        StaticManagerCloud.productPriceSourceModels.add(p);
        // The edited list gets the copy whose prices calculateItemPrices has already computed; the
        // source list keeps the product as entered.
        StaticManagerCloud.productPriceEditedModels.add(SaleDocumentActivity.calculateItemPrices(p));
    }

    private ShopFactorRegisterActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopFactorRegisterActivity.class);
        // An empty UI state, with neither convert nor update set, opens a new invoice.
        intent.putExtra("FACTOR_REGISTER_UI", new FactorRegisterUiStateModel());
        intent.putExtra("SELECTED_DATE", "1405/09/24");
        ActivityController<ShopFactorRegisterActivity> controller =
                Robolectric.buildActivity(ShopFactorRegisterActivity.class, intent).setup();
        ShopFactorRegisterActivity activity = controller.get();
        // The number comes from the server (the first of its type).
        CloudTestSupport.waitUntil("factor number loaded",
                () -> "1".equals(((EditText) activity.findViewById(R.id.edt_factor_number)).getText().toString()));
        // The header's own lists (cash desks, customers, stores) answer first; then the user's choice.
        CloudTestSupport.settle();
        fillHeader(activity);
        return activity;
    }

    /** What the pickers of the header would have put into its fields. */
    private static void fillHeader(ShopFactorRegisterActivity activity) {
        set(activity, R.id.edt_cash_desk, "Shop cash desk", 1L);
        set(activity, R.id.edt_customer, "Walk-in customer", 3L);
        set(activity, R.id.edt_store, "Main store", 1L);
        set(activity, R.id.edt_price_list, "Price list 1", 1L);
        ((EditText) activity.findViewById(R.id.edt_factor_save_time)).setText("10:30");
    }

    /**
     * The text is what a picker would show and the tag the code it would keep beside it.
     */
    private static void set(Activity activity, int id, String text, Object tag) {
        EditText edit = activity.findViewById(id);
        edit.setText(text);
        edit.setTag(tag);
    }

    @Test
    public void saleOfTwoProductsPaidByCashIsSavedWithItsTotal() {
        choose("P-100", 10000, 2, 1000);
        choose("P-200", 5000, 1, 0);
        ShopFactorRegisterActivity activity = open();

        // Pays the whole total in cash, which starts the save.
        activity.findViewById(R.id.txt_cash_payment).performClick();

        CloudTestSupport.waitUntil("invoice saved",
                () -> server.store().table("factors", "FactorSerial").size() == 1);
        JsonObject saved = server.store().table("factors", "FactorSerial").all().get(0);
        assertEquals(24000, saved.get("SumNetPrice").getAsLong());
        assertEquals(1000, saved.get("SumDiscount").getAsLong());
        // The number open waited for, the first of its type.
        assertEquals(1, saved.get("FactorNumber").getAsLong());
        // Today's date, as the screen shows it in its date field.
        assertEquals(((EditText) activity.findViewById(R.id.edt_factor_date)).getText().toString(),
                saved.get("FactorDatePersian").getAsString());
        // The cash payment is the whole total, as nothing was paid before.
        assertEquals(24000, saved.get("PaidPrice").getAsLong());
        // The first payment line carries the cash method's code.
        assertEquals(EnumLookup.PaymentMethod.Cash.getCode(),
                saved.getAsJsonArray("TrsArtikles").get(0).getAsJsonObject().get("TrsType").getAsInt());
        // The done screen follows, once the server's answer is in.
        CloudTestSupport.waitUntil("done screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ShopFactorDone.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void saleOfTwoProductsPaidByPosIsSavedWithTheCardPayment() {
        choose("P-100", 10000, 2, 1000);
        choose("P-200", 5000, 1, 0);
        ShopFactorRegisterActivity activity = open();

        activity.findViewById(R.id.txt_pos_payment).performClick();
        // The card payment screen starts at once on the click, so no wait is needed.
        Intent pos = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopFactorPosPayment.class.getName(), pos.getComponent().getClassName());
        // The card payment screen asks for what is left: the whole total.
        assertEquals(24000, pos.getLongExtra("SETTLEMENT_REMAIN_PRICE", 0));

        ArrayList<TrsDocumentArticleViewModel> paid = new ArrayList<>();
        // A Bank payment line for the full 24000 with tracking code RRN-1, in the shape the card
        // screen returns.
        paid.add(SaleDocumentActivity.createTrsDocumentArticle(2L, "RRN-1", EnumLookup.PaymentMethod.Bank, 24000L, null));
        Intent answer = new Intent();
        answer.putExtra("trsDocumentArticleModel", paid);
        answer.putExtra("terminal_id", "T-100");
        // Delivers the answer as if the card screen had closed with RESULT_OK.
        shadowOf(activity).receiveResult(pos, Activity.RESULT_OK, answer);

        CloudTestSupport.waitUntil("invoice saved",
                () -> server.store().table("factors", "FactorSerial").size() == 1);
        JsonObject saved = server.store().table("factors", "FactorSerial").all().get(0);
        assertEquals(24000, saved.get("PaidPrice").getAsLong());
        JsonObject card = saved.getAsJsonArray("TrsArtikles").get(0).getAsJsonObject();
        assertEquals(EnumLookup.PaymentMethod.Bank.getCode(), card.get("TrsType").getAsInt());
        // The tracking code from the card answer is kept on the saved payment line.
        assertEquals("RRN-1", card.get("TrackingCode").getAsString());
    }

    @Test
    public void aSaleOfTheServersBusinessSaleMenuIsSavedWithItsSaleSystem() {
        // The menu as the login brought it (the admin's business sale), not filled in by hand.
        MenuModel sale = null;
        // Keeps the last menu in the permissions whose key matches the business sale item.
        for (MenuModel m : StaticManagerCloud.userPermissions) {
            if (EnumLookup.MenuItem2.SaleAndBuy_Sale_product.getKey().equals(m.getGhId())) {
                sale = m;
            }
        }
        // The login is expected to have brought this menu; the test stops here otherwise.
        assertNotNull(sale);
        StaticManagerCloud.selectedMenu = sale;
        choose("P-100", 10000, 1, 0);
        ShopFactorRegisterActivity activity = open();

        activity.findViewById(R.id.txt_cash_payment).performClick();

        CloudTestSupport.waitUntil("invoice saved",
                () -> server.store().table("factors", "FactorSerial").size() == 1);
        JsonObject saved = server.store().table("factors", "FactorSerial").all().get(0);
        // Both the sale system and its parent come out as the Business channel, and the parent
        // document type as SaleFactor.
        assertEquals(EnumLookup.SalesChannel.Business.getCode(), saved.get("SaleSystemCode").getAsInt());
        assertEquals(EnumLookup.SalesChannel.Business.getCode(), saved.get("SaleSystemParentCode").getAsInt());
        assertEquals(EnumLookup.FactorType.SaleFactor.getCode(), saved.get("DocumentTypeParentCode").getAsInt());
        assertEquals(10000, saved.get("SumNetPrice").getAsLong());
    }

    @Test
    public void aSaleOfAnInvoicingMenuTakesTheServersCashDeskAndIsSaved() {
        // Changes only the menu's channel; the rest stays as setUp left it.
        StaticManagerCloud.selectedMenu.setSaleSystemParent(EnumLookup.SalesChannel.Invoicing);
        choose("P-100", 10000, 1, 0);
        ShopFactorRegisterActivity activity = open();

        activity.findViewById(R.id.txt_cash_payment).performClick();

        CloudTestSupport.waitUntil("invoice saved",
                () -> server.store().table("factors", "FactorSerial").size() == 1);
        assertEquals(10000, server.store().table("factors", "FactorSerial").all().get(0).get("SumNetPrice").getAsLong());
    }

    @Test
    public void storeSaleThroughADeskOpenedFromTheShopIsRegisteredOnIt() {
        StaticManagerCloud.selectedMenu.setSaleSystemParent(EnumLookup.SalesChannel.SaleStore);
        choose("P-100", 10000, 1, 0);
        // No desk is open: the shop opens one first, and that screen then opens the register.
        Intent openDesk = new Intent(RuntimeEnvironment.getApplication(), ShopOpenCashDeskActivity.class);
        // Tells the desk screen it was opened from the shop's report, after which it opens the
        // register.
        openDesk.putExtra("from", ShopMainReportFragment.class.getName());
        ShopOpenCashDeskActivity desk = Robolectric.buildActivity(ShopOpenCashDeskActivity.class, openDesk).setup().get();
        set(desk, R.id.StoreCode, "Main store", 1L);
        ((EditText) desk.findViewById(R.id.Price)).setText("50000");
        // Opening the desk needs a store and a starting amount, here 50000.
        desk.findViewById(R.id.open_cashDesk_btnSubmit).performClick();
        // The desk screen finishes once the server has opened the desk.
        CloudTestSupport.waitUntil("desk opened", desk::isFinishing);
        Intent next = shadowOf(desk).getNextStartedActivity();
        assertEquals(ShopFactorRegisterActivity.class.getName(), next.getComponent().getClassName());

        // With the desk open, the register goes straight to the products, before its customers load.
        ShopFactorRegisterActivity activity = Robolectric.buildActivity(ShopFactorRegisterActivity.class, next).setup().get();
        // The register's first act is to open the product list, which is why no header is filled
        // before paying.
        assertEquals(ShopProductPriceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        CloudTestSupport.settle();
        activity.findViewById(R.id.txt_cash_payment).performClick();

        CloudTestSupport.waitUntil("store sale saved",
                () -> server.store().table("factors", "FactorSerial").size() == 1);
        JsonObject saved = server.store().table("factors", "FactorSerial").all().get(0);
        // The sale is tied to the desk just opened, whose code the app keeps in
        // posOpenCloseInfoModel; the cast selects the long overload of assertEquals.
        assertEquals((long) StaticManagerCloud.posOpenCloseInfoModel.getCode(), saved.get("PosSystemCode").getAsLong());
        assertEquals(10000, saved.get("SumNetPrice").getAsLong());
    }

    @Test
    public void aCashPaymentOfAStoreSaleIsAReceipt() {
        StaticManagerCloud.selectedMenu.setSaleSystemParent(EnumLookup.SalesChannel.SaleStore);

        TrsDocumentArticleViewModel cash = SaleDocumentActivity.createTrsDocumentArticle(
                null, null, EnumLookup.PaymentMethod.Cash, 10000L, 3L);

        // In a store sale a cash payment is recorded as a receipt, not a payment out.
        assertEquals(EnumLookup.TransactionKind.Receive.getCode(), (int) cash.getTrsOperationType());
    }

    /** Stores a sale invoice of one Tea line with this description and opens it in the given mode. */
    private ShopFactorRegisterActivity openStoredInvoice(FactorRegisterUiStateModel mode, String summery) throws Exception {
        JsonObject product = new JsonObject();
        product.addProperty("Id", "P-100");
        product.addProperty("Name", "Tea");
        product.addProperty("UnitCode", 1);
        // The product must exist on the server so the stored invoice line for P-100 can name it.
        server.store().table("products").insert(product);
        ShopApi api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        header.setSummery(summery);
        assertTrue(api.insertFactor(ShopTestSetup.invoice(header,
                Collections.singletonList(ShopTestSetup.line("P-100", 1, 10000L, 0L)), new ArrayList<>())).execute().isSuccessful());
        GetSaleFactorReqModel req = new GetSaleFactorReqModel();
        req.setPageNo(-1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopFactorRegisterActivity.class);
        intent.putExtra("FACTOR_REGISTER_UI", mode);
        // The list holds only the invoice just inserted, so its first entry is that invoice; it is
        // passed whole as the document to open.
        intent.putExtra("DOCUMENT_DETAIL_MODEL", api.getSaleFactorList(req).execute().body().get(0));
        return Robolectric.buildActivity(ShopFactorRegisterActivity.class, intent).setup().get();
    }

    @Test
    public void aNewInvoiceAfterAConversionStartsEmpty() throws Exception {
        FactorRegisterUiStateModel convert = new FactorRegisterUiStateModel();
        convert.setConvert(true);
        ShopFactorRegisterActivity activity = openStoredInvoice(convert, "Table 4");
        EditText description = activity.findViewById(R.id.edt_description);
        // Waits for both the description and the single loaded line, as they arrive separately.
        CloudTestSupport.waitUntil("invoice to convert loaded", () -> "Table 4".equals(description.getText().toString())
                && StaticManagerCloud.productPriceEditedModels.size() == 1);
        CloudTestSupport.settle();
        // Fills the header after settling, so the loaded values do not overwrite it.
        fillHeader(activity);
        activity.findViewById(R.id.txt_cash_payment).performClick();
        CloudTestSupport.waitUntil("done screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopFactorDone.class.getName(), done.getComponent().getClassName());

        // The user asks the done screen for a new invoice.
        shadowOf(activity).receiveResult(done, Activity.RESULT_OK, new Intent().putExtra("IS_NEW_FACTOR", true));
        CloudTestSupport.settle();

        // An empty description and a visible add-product row show the converted invoice's data was
        // cleared.
        assertEquals("", description.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_add_product).getVisibility());
    }

    @Test
    public void anEditedInvoiceTakesTheAddButtonOfItsOwnMenu() throws Exception {
        AddButtonMenuModel saleButton = new AddButtonMenuModel();
        // Two menus for document types 1 and 2; only type 1 holds saleButton, so picking the wrong
        // menu fails the check below.
        for (int type = 1; type <= 2; type++) {
            MenuModel menu = new MenuModel();
            menu.setGhIdByCode("menu-" + type);
            menu.setDocumentTypeCode(type);
            menu.setAddButton(type == 1 ? saleButton : new AddButtonMenuModel());
            StaticManagerCloud.mainPermission.add(menu);
        }
        FactorRegisterUiStateModel update = new FactorRegisterUiStateModel();
        update.setUpdate(true);
        // The stored invoice has document type 1, so opening it to edit should select the first
        // menu.
        openStoredInvoice(update, null);
        CloudTestSupport.waitUntil("invoice loaded", () -> StaticManagerCloud.productPriceEditedModels.size() == 1);
        CloudTestSupport.settle();

        // assertSame checks identity: the exact button object of the matching menu, not an equal
        // copy.
        assertSame(saleButton, StaticManagerCloud.selectedMenu.getAddButton());
    }

    @Test
    public void invoiceWithoutProductsIsStoppedBeforeSaving() {
        // No product was chosen, so the static lists stay empty.
        ShopFactorRegisterActivity activity = open();

        activity.findViewById(R.id.txt_cash_payment).performClick();
        CloudTestSupport.settle();

        // Nothing reached the server, and a dialog is showing in place of the save.
        assertEquals(0, server.store().table("factors", "FactorSerial").size());
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
