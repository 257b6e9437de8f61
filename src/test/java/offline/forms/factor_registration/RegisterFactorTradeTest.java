/*
 * Walks the local sale invoice across several activities, handing intents between them by hand.
 * The trade form starts the product picker or the discount dialog for a result, and the test
 * builds that activity from the captured intent. It drives that activity and feeds the result back
 * with receiveResult. The cart is the static AppState.products list, which the picker fills and
 * the trade form reads, so it is reset around each test. Saved invoices are then checked in the
 * database and in the done, list and view screens. The refusal, numbering, barcode and upgrade
 * cases reuse the same helpers.
 */
package offline.forms.factor_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;
import app.factor.FactorHelper;
import app.shop.AppState;
import offline.model.Factor;
import offline.model.Kala;
import offline.model.Money;
import offline.model.RizFactor;
import offline.forms.LocalTestSetup;

/**
 * Local mode, a sale invoice from start to end: two products are put in the cart of the product
 * screen, a 10 % invoice discount is given in the discount dialog, the toll of the fiscal year is
 * added, and the saved invoice comes back in the invoice list and the invoice view with the same
 * total. Settling and the saved cart are full-version features: they only show the upgrade dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterFactorTradeTest {

    /**
     * The current test's database, used both to seed products and to read back what the screens
     * saved.
     */
    private ShopDbHelper db;
    /**
     * Symbol of the active money, which every shown amount ends with after a space.
     */
    private String symbol;

    @Before
    public void setUp() throws Exception {
        db = LocalTestSetup.freshDb();
        LocalTestSetup.useActiveCurrency(db);
        // The cart is static state shared by the screens. Clearing it here and in tearDown keeps
        // one test's lines out of the next.
        AppState.products = new ArrayList<>();
        symbol = Money.getMoneySymbolByCode(String.valueOf(AppState.money.getCode()));
        // 1405: toll 9 %, tax 0 % (the migrations of the database)
        product("Rice 10 kg", 1000, true);
        // Only the rice is levied, so the toll is taken on the rice lines alone and the bread adds
        // to the total without toll.
        product("Bread", 500, false);
    }

    @After
    public void tearDown() {
        AppState.products = new ArrayList<>();
    }

    /**
     * Inserts one saleable product with unit 1, and levied turns on both its toll and tax flags. A
     * failed insert fails the test with the database's last error as the message.
     */
    private void product(String name, double price, boolean levied) {
        Kala kala = new Kala();
        kala.setName(name);
        kala.setUnit(1);
        kala.setEshopPrice(price);
        kala.setCanSale(true);
        kala.setMashmol_Avarez(levied);
        kala.setmashmol_Maleyat(levied);
        assertTrue(db.lastError, db.insert(kala));
    }

    private static void idle() {
        LocalTestSetup.idle();
    }

    private static void layout(View view) {
        LocalTestSetup.layout(view, 6000);
    }

    private static List<String> texts(View view) {
        return LocalTestSetup.texts(view);
    }

    /** Taps the row of the product list that shows the given name. */
    private static void tapRow(RecyclerView list, String name) {
        // Layout runs before every search so the children searched are rows laid out for the
        // current state of the list.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The first row whose texts include the name is tapped, so names must be unique among
            // the rows for the intended product to be picked.
            if (texts(row).contains(name)) {
                row.performClick();
                return;
            }
        }
        // The failure lists every text of the list, so a missing or renamed row is visible at
        // once.
        throw new AssertionError("no row " + name + " in " + texts(list));
    }

    private RegisterFactorTrade openSaleInvoice() {
        // Model code 1 opens a sale invoice, the same type ProductEditTest selects. The date extra
        // fixes the fiscal year the invoice is numbered and saved under.
        Intent intent = new Intent().putExtra("CODE_MOADEL", 1).putExtra("date", "1405/02/10");
        RegisterFactorTrade trade = Robolectric.buildActivity(RegisterFactorTrade.class, intent).setup().get();
        idle();
        return trade;
    }

    private void fillCart(RegisterFactorTrade trade) {
        // Robolectric only records the intent the add button starts. The test captures it and
        // builds the picker from it itself.
        trade.findViewById(R.id.lin_add_item).performClick();
        Intent productsIntent = shadowOf(trade).getNextStartedActivityForResult().intent;
        assertEquals(ProductsActivity.class.getName(), productsIntent.getComponent().getClassName());

        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, productsIntent).setup().get();
        idle();
        RecyclerView list = products.findViewById(R.id.recycler_products);
        // a row shows no count until one is chosen
        layout(list);
        // Before any tap, the count text of the first row is empty rather than 0.
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.products_item_count_number_txt)).getText().toString());
        // Each tap adds one of that product. Two taps give the rice a count of 2 and three give
        // the bread 3, the counts all the totals below assume.
        tapRow(list, "Rice 10 kg");
        tapRow(list, "Rice 10 kg");
        tapRow(list, "Bread");
        tapRow(list, "Bread");
        tapRow(list, "Bread");
        products.findViewById(R.id.lin_factor_register).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(products).getResultCode());

        // The picker's result goes back with the original request intent, so the trade form
        // handles it as the answer to that request.
        shadowOf(trade).receiveResult(productsIntent, Activity.RESULT_OK, shadowOf(products).getResultIntent());
        idle();
    }

    private String payable(RegisterFactorTrade trade) {
        return ((TextView) trade.findViewById(R.id.txt_price_pay)).getText().toString();
    }

    @Test
    public void aSaleInvoiceWithTwoLinesADiscountAndTheTollIsSavedListedAndShown() {
        RegisterFactorTrade trade = openSaleInvoice();
        // No invoice exists yet in the year, so the number field starts at 1.
        assertEquals("1", ((EditText) trade.findViewById(R.id.edt_factor_number)).getText().toString());

        fillCart(trade);
        // The cart holds two entries, not five, because repeat taps raise a row's count. Payable
        // is 3500 of lines plus 180 of toll, shown with a thousands separator.
        assertEquals(2, AppState.products.size());
        // lines 2 x 1000 and 3 x 500, toll 9 % of 2000
        assertEquals("3,680 " + symbol, payable(trade));

        // the discount row of the details opens the discount dialog
        trade.openDiscountIfPriced();
        // openDiscountIfPriced is called directly in place of a tap on the discount row. The cart
        // has a price, so it starts DialogDiscount for a result.
        Intent discountIntent = shadowOf(trade).getNextStartedActivityForResult().intent;
        assertEquals(DialogDiscount.class.getName(), discountIntent.getComponent().getClassName());
        DialogDiscount dialog = Robolectric.buildActivity(DialogDiscount.class, discountIntent).setup().get();
        // Percent mode is chosen before typing, so 10 is read as 10 % of the 3500 gross and the
        // dialog returns the amount 350, not the percent.
        dialog.findViewById(R.id.txt_percent).performClick();
        ((EditText) dialog.findViewById(R.id.discount_input)).setText("10");
        // Closing with img_close still returns RESULT_OK with the discount amount.
        dialog.findViewById(R.id.img_close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals(350.0, shadowOf(dialog).getResultIntent().getDoubleExtra("discount", 0), 0.001);
        shadowOf(trade).receiveResult(discountIntent, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
        // Trace: the rice base becomes 2000 - 200 = 1800 and is the only levied base, so the toll
        // is 162. Payable is 3500 - 350 + 162 = 3312.
        idle();

        // discount 350 spread by line value: 200 on the rice, 150 on the bread; toll 9 % of 1800
        assertEquals("3,312 " + symbol, payable(trade));

        // Saving starts RegisterFactorDone and finishes the trade form, both checked below.
        trade.findViewById(R.id.btn_factor_save).performClick();
        idle();

        Intent done = shadowOf(trade).getNextStartedActivity();
        assertNotNull(done);
        assertEquals(RegisterFactorDone.class.getName(), done.getComponent().getClassName());
        assertTrue(trade.isFinishing());

        // the done screen shows the amount to pay and prints the saved invoice
        RegisterFactorDone doneScreen = Robolectric.buildActivity(RegisterFactorDone.class, done).setup().get();
        // The done screen shows the same 3312 as the form, so the amount passed to it is the
        // discounted total with toll.
        assertEquals("3,312 " + symbol, ((TextView) doneScreen.findViewById(R.id.txt_payable_price)).getText().toString());
        doneScreen.findViewById(R.id.lin_print).performClick();
        Intent print = shadowOf(doneScreen).getNextStartedActivity();
        assertEquals(PrintFactor.class.getName(), print.getComponent().getClassName());
        assertNotNull(print.getSerializableExtra(Factor.class.getName()));

        // The query narrows to the year's invoices in state 2, the rows this save is expected to
        // write, and exactly one must match.
        List<Factor> saved = db.findWhere(Factor.class, "SalMali=1405 AND State=2");
        assertEquals(1, saved.size());
        Factor factor = saved.get(0);
        assertEquals(Integer.valueOf(3), Integer.valueOf(factor.getCode_Tarafh()));
        assertEquals("1405/02/10", factor.getDateF());
        // Both product lines are stored as RizFactor rows of the header, and calcFactorTotal over
        // them gives the same 3312 the form showed.
        List<RizFactor> lines = FactorHelper.loadRizFactors(factor);
        assertEquals(2, lines.size());
        assertEquals(3312.0, FactorHelper.calcFactorTotal(factor), 0.001);

        // the invoice list shows it with its total
        FactorList list = Robolectric.buildActivity(FactorList.class).setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.recycler_factor_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        layout(rows);
        // All row texts are joined so a failure message shows everything the list displayed.
        String shown = String.join(" | ", texts(rows));
        assertTrue(shown, shown.contains("3,312"));

        // and the invoice view
        FactorView view = Robolectric.buildActivity(FactorView.class,
                new Intent().putExtra(Factor.class.getName(), factor)).setup().get();
        idle();
        assertEquals("3,312 " + symbol, ((TextView) view.findViewById(R.id.txt_factor_price)).getText().toString());
        // The view splits the total into 3500 gross, 350 discount and 162 toll, which together
        // make the 3312 above.
        assertEquals("3,500 " + symbol, ((TextView) view.findViewById(R.id.txt_total_price)).getText().toString());
        assertEquals("350 " + symbol, ((TextView) view.findViewById(R.id.txt_total_discount_price)).getText().toString());
        assertEquals("162 " + symbol, ((TextView) view.findViewById(R.id.txt_toll_price)).getText().toString());
    }

    @Test
    public void anInvoiceWithoutANumberIsRefused() {
        RegisterFactorTrade trade = openSaleInvoice();
        fillCart(trade);
        ((EditText) trade.findViewById(R.id.edt_factor_number)).setText("");
        // With the number cleared, save must refuse: the form stays open and the Factor table
        // stays empty.
        trade.findViewById(R.id.btn_factor_save).performClick();
        idle();

        assertTrue(!trade.isFinishing());
        assertEquals(0, db.count("Factor", null));
    }

    @Test
    public void theInvoiceViewShowsAnEditOnReturn() {
        RegisterFactorTrade trade = openSaleInvoice();
        fillCart(trade);
        trade.findViewById(R.id.btn_factor_save).performClick();
        idle();
        // The saved header is read back and passed to the view as a serializable extra, so the
        // view starts from the stored invoice.
        Factor factor = db.findWhere(Factor.class, "SalMali=1405 AND State=2").get(0);

        FactorView view = Robolectric.buildActivity(FactorView.class,
                new Intent().putExtra(Factor.class.getName(), factor)).setup().get();
        idle();
        view.findViewById(R.id.img_edit).performClick();
        // The edit button starts RegisterFactorTrade for a result. Building it from that intent
        // opens the saved invoice for editing.
        Intent editIntent = shadowOf(view).getNextStartedActivityForResult().intent;
        RegisterFactorTrade edit = Robolectric.buildActivity(RegisterFactorTrade.class, editIntent).setup().get();
        idle();
        ((EditText) edit.findViewById(R.id.edt_description)).setText("Deliver by noon");
        edit.findViewById(R.id.btn_factor_save).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // Once the edit's RESULT_OK is fed back, the view shows the new description without being
        // rebuilt.
        shadowOf(view).receiveResult(editIntent, Activity.RESULT_OK, null);
        idle();
        assertEquals("Deliver by noon", ((TextView) view.findViewById(R.id.txt_description)).getText().toString());
    }

    @Test
    public void aScannedBarcodeFindsItsProductAmongOnesWithout() {
        // Only the oil carries a barcode, because the rice and bread from setUp are inserted
        // without one. So only the oil can match the scan.
        Kala oil = new Kala();
        oil.setName("Olive oil");
        oil.setUnit(1);
        oil.setEshopPrice(2000);
        oil.setCanSale(true);
        oil.setNo_Fany("6260001000017");
        assertTrue(db.lastError, db.insert(oil));

        RegisterFactorTrade trade = openSaleInvoice();
        trade.findViewById(R.id.lin_add_item).performClick();
        Intent productsIntent = shadowOf(trade).getNextStartedActivityForResult().intent;
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, productsIntent).setup().get();
        idle();
        products.findViewById(R.id.img_barcode).performClick();
        Intent scan = shadowOf(products).getNextStartedActivityForResult().intent;
        // The scanner's answer comes in with the request intent and the code under
        // SCANNED_BARCODE. The picker then adds the match to the cart with no row tapped.
        shadowOf(products).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCANNED_BARCODE", "6260001000017"));
        idle();

        assertEquals(1, AppState.products.size());
        assertEquals("Olive oil", AppState.products.get(0).getName());
    }

    @Test
    public void aSecondInvoiceOfTheYearTakesTheNextNumber() {
        RegisterFactorTrade first = openSaleInvoice();
        fillCart(first);
        first.findViewById(R.id.btn_factor_save).performClick();
        idle();
        assertEquals(1, db.count("Factor", "SalMali=1405 AND State=2"));

        // Both forms run in one test and share AppState.products, so the cart is cleared by hand
        // between them.
        AppState.products = new ArrayList<>();
        RegisterFactorTrade second = openSaleInvoice();
        // With one invoice already saved in the year, the next number is 2.
        assertEquals("2", ((EditText) second.findViewById(R.id.edt_factor_number)).getText().toString());
    }

    @Test
    public void settlingAndTheSavedCartStayBehindTheUpgrade() {
        RegisterFactorTrade trade = openSaleInvoice();
        fillCart(trade);

        // Settlement only raises the upgrade dialog. Dismissing it means the later isShowing check
        // can only pass on a dialog raised by the save-cart button.
        trade.findViewById(R.id.btn_settlement).performClick();
        idle();
        android.app.Dialog upgrade = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(upgrade);
        assertTrue(upgrade.isShowing());
        upgrade.dismiss();

        trade.findViewById(R.id.btn_factor_save_cart).performClick();
        idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        // neither saves the invoice nor leaves the form
        assertEquals(0, db.count("Factor", null));
        assertTrue(!trade.isFinishing());
    }
}
