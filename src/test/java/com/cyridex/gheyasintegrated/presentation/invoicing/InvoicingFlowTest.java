/*
 * Every test starts from setUp: a reset database with the PEN and BOOK Kala rows, two preferences,
 * and an empty ProductBasket. ProductBasket is the shared cart read by the product list, the
 * invoice editor and the refund screen. fillCart builds the invoice editor and goes through its
 * product and line-edit screens, passing each result back with receiveResult as the framework
 * would. saved and until then wait for the work the screens do off the main thread. Results are
 * read back through bll for the database, prefs for the preferences and TreasuryRepository for
 * payments. The static helpers are package-visible because InvoiceDetailScreensTest calls saved.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.KotlinProgramTestSetup;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor;
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel;
import com.cyridex.gheyasintegrated.data.source.local.db.model.RizFactor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import enums.InvoiceStatusColor;
import invoice.InvoiceType;
import utils.ProductBasket;

/**
 * An invoice of the Kotlin program from its product list to its refund: products are added to the
 * cart, a line gets a discount, the totals add tax and toll, the invoice is saved and shown, comes
 * back in the refund list, and one of its lines is refunded. The checks on the way: an empty cart,
 * a missing party and the free-invoice limit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class InvoicingFlowTest {

    /**
     * Kala codes used in the tests. In the product list, row 0 is Pen and row 1 is Book.
     */
    static final int PEN = 501;
    static final int BOOK = 502;

    private BllDataAccess bll;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        bll = KotlinProgramTestSetup.reset();
        // Pen is taxed (tax and toll), the book is not.
        bll.getWritableDatabase().execSQL("INSERT INTO Kala (Code, Name, Unit, BuyPrice, EshopPrice, CanSale, mashmol_Maleyat, Mashmol_Avarez) "
                + "VALUES (?, 'Pen', 1, 800, 1000, 1, 1, 1), (?, 'Book', 1, 4000, 5000, 1, 0, 0)", new Object[]{PEN, BOOK});
        // Uses the default preferences file name, the package name plus _preferences, so the
        // screens' default SharedPreferences see these values. FreeInvoicesCount is read back from
        // the same file.
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        prefs.edit().putString("WebUserId", "7").putBoolean("register-invoice-walkthrough", true).commit();
        // ProductBasket is one shared object, so emptying its items keeps one test's cart from
        // carrying into the next.
        ProductBasket.INSTANCE.getItems().setValue(new ArrayList<>());
    }

    /**
     * Runs everything queued on the main looper.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until [done] holds: lists are read in the background. */
    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Checks up to 500 times, 10 ms apart (about five seconds), idling the main looper between
        // checks. The final assert fails the test if the condition never holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The save writes on a background thread and then closes the screen on the main one. */
    static void saved(Activity screen) throws InterruptedException {
        // Polls the same way as until, but on isFinishing.
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(screen.isFinishing());
    }

    /**
     * Each screen reads its extra under a different key: the editor uses bottomSheetState and the
     * product list uses invoiceType. Both receive a sale InvoiceType.
     */
    static Intent saleIntent(Class<?> screen, String key) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(key, new InvoiceType(InvoiceStatusColor.SaleFactor));
    }

    static ProductModel line(int code) {
        // Returns the first basket line with that Kala code, or null when the product is not in
        // the cart. It relies on the basket list being non-null, which setUp ensures.
        for (ProductModel line : ProductBasket.INSTANCE.getItems().getValue()) if (line.getCode() == code) return line;
        return null;
    }

    static void click(RecyclerView list, int position, int button) {
        // An exact width and an at-most height force a layout pass so that view holders exist. A
        // position outside the laid-out rows gives a null holder and the call fails. A button of 0
        // clicks the row itself; any other value clicks the child with that id.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (button == 0 ? row : row.findViewById(button)).performClick();
    }

    /**
     * The invoice screen's product list adds 2 pens and a book to the cart; the pens' line, opened
     * from the invoice, gets a discount of 100.
     */
    private FactorRegisterActivity fillCart() {
        // Opens the editor as a sale, using the key the editor reads.
        FactorRegisterActivity invoice = Robolectric.buildActivity(FactorRegisterActivity.class, saleIntent(FactorRegisterActivity.class, "bottomSheetState")).setup().get();
        idle();
        invoice.binding.searchProduct.performClick();
        Intent productsIntent = shadowOf(invoice).getNextStartedActivity();
        AddToCartActivity products = Robolectric.buildActivity(AddToCartActivity.class, productsIntent).setup().get();
        idle();
        RecyclerView list = products.binding.recyclerProducts;
        // Pen, at row 0, is clicked twice; Book, at row 1, once.
        click(list, 0, com.cyridex.shop.R.id.row_plus);
        click(list, 0, com.cyridex.shop.R.id.row_plus);
        click(list, 1, com.cyridex.shop.R.id.row_plus);
        products.binding.shopRegisterButton.performClick();
        // Register closes the product list, and its result reaches the editor with no data. The
        // editor then lists two lines, one per product rather than one per click.
        shadowOf(invoice).receiveResult(productsIntent, Activity.RESULT_OK, null);
        idle();
        assertEquals(2, invoice.binding.rvProducts.getAdapter().getItemCount());

        // Clicking the first row opens EditProductActivity on the pen line.
        click(invoice.binding.rvProducts, 0, 0);
        Intent editIntent = shadowOf(invoice).getNextStartedActivity();
        EditProductActivity edit = Robolectric.buildActivity(EditProductActivity.class, editIntent).setup().get();
        ((android.widget.EditText) edit.findViewById(com.cyridex.shop.R.id.edt_discount)).setText("100");
        edit.findViewById(com.cyridex.shop.R.id.btn_save).performClick();
        idle();
        // The edit screen's own result code and intent are passed back, as the framework would
        // pass them.
        shadowOf(invoice).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle();
        return invoice;
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns every Factor row ordered by Code, so a later invoice comes after an earlier one.
     */
    private List<Factor> saved() {
        return bll.select(Factor.class, null, "", "Code");
    }

    @Test
    public void theProductListAddsToTheCartAndTakesAway() throws Exception {
        AddToCartActivity products = Robolectric.buildActivity(AddToCartActivity.class, saleIntent(AddToCartActivity.class, "invoiceType")).setup().get();
        idle();
        RecyclerView list = products.binding.recyclerProducts;
        click(list, 0, com.cyridex.shop.R.id.row_plus);
        click(list, 0, com.cyridex.shop.R.id.row_plus);
        // Two plus clicks make one line with a count of 2; two minus clicks remove the line
        // entirely.
        assertEquals(2.0, line(PEN).getCount(), 0);
        click(list, 0, com.cyridex.shop.R.id.row_minus);
        click(list, 0, com.cyridex.shop.R.id.row_minus);
        assertNull(line(PEN));
    }

    @Test
    public void theCartPanelListsTheCartsLinesAndItsPlusAddsOne() throws Exception {
        AddToCartActivity products = Robolectric.buildActivity(AddToCartActivity.class, saleIntent(AddToCartActivity.class, "invoiceType")).setup().get();
        idle();
        // Book's plus in the product list adds one line to the cart panel, and the panel's own
        // plus raises it to 2.
        click(products.binding.recyclerProducts, 1, com.cyridex.shop.R.id.row_plus);
        RecyclerView cart = products.binding.recyclerCart;
        assertEquals(1, cart.getAdapter().getItemCount());
        click(cart, 0, com.cyridex.shop.R.id.row_plus);
        assertEquals(2.0, line(BOOK).getCount(), 0);
    }

    @Test
    public void aScannedBarcodeAddsItsProductToTheCart() {
        // The barcode is stored in Pen's No_Fany, and the scan result carries the same text, so
        // the product is found by it.
        bll.getWritableDatabase().execSQL("UPDATE Kala SET No_Fany = '6261234500028' WHERE Code = ?", new Object[]{PEN});
        FactorRegisterActivity invoice = Robolectric.buildActivity(FactorRegisterActivity.class, saleIntent(FactorRegisterActivity.class, "bottomSheetState")).setup().get();
        invoice.binding.btnScanBarcode.performClick();
        Intent scan = shadowOf(invoice).getNextStartedActivity();
        shadowOf(invoice).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(com.google.zxing.client.android.Intents.Scan.RESULT, "6261234500028"));
        idle();
        assertEquals(1.0, line(PEN).getCount(), 0);
    }

    @Test
    public void anInvoiceOfTwoProductsIsSavedWithItsDiscountAndTaxAndShown() throws Exception {
        FactorRegisterActivity invoice = fillCart();
        // Pens: 2 x 1000 less 100 = 1900, tax 6% = 114, toll 3% = 57; book: 5000, untaxed.
        assertEquals("7,071 ریال", invoice.binding.txtTotalPrice.getText().toString());
        assertEquals("171 ریال", invoice.binding.txtTotalTax.getText().toString());
        assertEquals("100 ریال", invoice.binding.txtTotalDiscount.getText().toString());

        invoice.binding.btnSaveFactor.performClick();
        saved(invoice);
        List<Factor> factors = saved();
        assertEquals(1, factors.size());
        Factor factor = factors.get(0);
        assertEquals(2, (int) factor.getState());
        // Lines are ordered by Code_kala, so index 0 is Pen (501) and index 1 is Book (502).
        List<RizFactor> lines = bll.select(RizFactor.class, null, "Factor_No = " + factor.getCode(), "Code_kala");
        assertEquals(2, lines.size());
        assertEquals(100, lines.get(0).getTakhfif_Riz(), 0);
        assertEquals(114, lines.get(0).getMablaghMaliyat(), 0);
        assertEquals(57, lines.get(0).getMablaghAvarez(), 0);
        assertEquals(5000, lines.get(1).getSumMablagh(), 0);
        // The first saved invoice raises FreeInvoicesCount from 0 to 1.
        assertEquals(1, prefs.getInt("FreeInvoicesCount", 0));

        // After the save the editor starts FactorInsertedActivity, which shows the same total and
        // a remaining of 0.
        Intent shown = shadowOf(invoice).getNextStartedActivity();
        assertEquals(FactorInsertedActivity.class.getName(), shown.getComponent().getClassName());
        FactorInsertedActivity inserted = Robolectric.buildActivity(FactorInsertedActivity.class, shown).setup().get();
        idle();
        assertEquals("7,071 ریال", text(inserted, com.cyridex.shop.R.id.total_amount_text));
        assertEquals("0 ریال", text(inserted, com.cyridex.shop.R.id.remaining_amount_text));
    }

    @Test
    public void aSavedInvoiceComesBackInTheRefundListAndOneOfItsLinesIsRefunded() throws Exception {
        FactorRegisterActivity invoice = fillCart();
        invoice.binding.btnSaveFactor.performClick();
        saved(invoice);

        // Opened as the landing screen opens it, with no invoice kind.
        RefundFactorListActivity refunds = Robolectric.buildActivity(RefundFactorListActivity.class).setup().get();
        // The adapter is set only once the background load finishes, so the test waits for it.
        until(() -> refunds.binding.recyclerView.getAdapter() != null);
        assertEquals(1, refunds.binding.recyclerView.getAdapter().getItemCount());
        // Opening the only saved invoice lists its two lines.
        click(refunds.binding.recyclerView, 0, 0);
        Intent detail = shadowOf(refunds).getNextStartedActivity();
        RefundAnInvoiceActivity lines = Robolectric.buildActivity(RefundAnInvoiceActivity.class, detail).setup().get();
        until(() -> lines.binding.recyclerView.getAdapter() != null);
        assertEquals("مشتری متفرقه", lines.binding.factorInfo.nameText.getText().toString());
        assertEquals(2, lines.binding.recyclerView.getAdapter().getItemCount());
        // Clicking the first line, the pen's, opens the editor as a refund of that line alone.
        click(lines.binding.recyclerView, 0, 0);

        Intent refund = shadowOf(lines).getNextStartedActivity();
        FactorRegisterActivity refundInvoice = Robolectric.buildActivity(FactorRegisterActivity.class, refund).setup().get();
        idle();
        // The basket now holds only the pen.
        assertEquals(1, ProductBasket.INSTANCE.getItems().getValue().size());
        assertEquals(PEN, (int) line(PEN).getCode());
        refundInvoice.binding.btnSaveFactor.performClick();
        saved(refundInvoice);
        List<Factor> factors = saved();
        // Ordered by Code, the refund comes second. It has State 8 and party 3, the party the sale
        // was saved with.
        assertEquals(2, factors.size());
        assertEquals(8, (int) factors.get(1).getState());
        assertEquals(3, (int) factors.get(1).getCode_Tarafh());
    }

    @Test
    public void anEmptyCartOffersNoSaveAndAnInvoiceWithoutPartyIsNotSaved() throws Exception {
        // Opened as the landing screen opens it: no invoice kind given, a sale.
        FactorRegisterActivity invoice = Robolectric.buildActivity(FactorRegisterActivity.class).setup().get();
        idle();
        // With no extras the editor works as a sale, and with an empty cart the save row stays
        // GONE.
        assertEquals("فاکتور فروش", invoice.binding.txtInvoiceType.getText().toString());
        assertEquals(View.GONE, invoice.binding.linRegisterFactor.getVisibility());

        // A new editor from fillCart; its two lines make the save row VISIBLE.
        invoice = fillCart();
        assertEquals(View.VISIBLE, invoice.binding.linRegisterFactor.getVisibility());
        // With the party field cleared, save sets an error on tilTarafH and writes no Factor row.
        invoice.binding.edtTarafH.setText("");
        invoice.binding.btnSaveFactor.performClick();
        idle();
        assertNotNull(invoice.binding.tilTarafH.getError());
        assertTrue(saved().isEmpty());
    }

    @Test
    public void anInvoiceWithALineTheDatabaseRefusesIsNotHalfSaved() throws Exception {
        // The book is saved without a unit, as the product screen allows, so its line is refused.
        bll.getWritableDatabase().execSQL("UPDATE Kala SET Unit = NULL WHERE Code = ?", new Object[]{BOOK});
        FactorRegisterActivity invoice = fillCart();
        invoice.binding.btnSaveFactor.performClick();
        // The failure shows a dialog, so waiting for the dialog means the save has finished.
        until(() -> ShadowDialog.getLatestDialog() != null);
        // Neither the Factor row nor any RizFactor line is left, not even the pen's line, which
        // alone would be accepted.
        assertTrue(saved().isEmpty());
        assertEquals(0, (int) bll.executeScalar("SELECT COUNT(*) FROM RizFactor", int.class));
    }

    @Test
    public void theHundredthFreeInvoiceIsTheLastWithoutTheFullVersion() throws Exception {
        // With the counter preset to 100, the save is blocked: no row is written and
        // canSaveInvoice turns false.
        prefs.edit().putInt("FreeInvoicesCount", 100).commit();
        FactorRegisterActivity invoice = fillCart();
        invoice.binding.btnSaveFactor.performClick();
        idle();
        assertTrue(saved().isEmpty());
        assertFalse(invoice.getViewModel().getCanSaveInvoice().getValue());
    }
    @Test
    public void aCashPaymentSavesTheInvoiceWithATreasuryDocumentOfItsSum() throws Exception {
        FactorRegisterActivity invoice = fillCart();
        // The cash button saves without the separate save click, and saved waits for the screen to
        // finish.
        invoice.binding.txtCashPayment.performClick();
        saved(invoice);
        Factor factor = saved().get(0);
        com.cyridex.gheyasintegrated.data.repository.TreasuryRepository treasury =
                new com.cyridex.gheyasintegrated.data.repository.TreasuryRepository(bll);
        // The document takes the lines' sums: 2 x 1000 + 5000, received for a sale.
        assertEquals(7000, treasury.getPaidForFactor(factor.getCode()));
        // The single Trs_Rizsanad row has CodeNoeAmaliyat 1.
        assertEquals(1, (int) bll.executeScalar("SELECT CodeNoeAmaliyat FROM Trs_Rizsanad", int.class));
    }

    /**
     * Fills the cart, saves, waits, then builds the FactorInsertedActivity that the save started.
     * The payment, print and report tests use it.
     */
    private FactorInsertedActivity saveAndShow() throws Exception {
        FactorRegisterActivity invoice = fillCart();
        invoice.binding.btnSaveFactor.performClick();
        saved(invoice);
        FactorInsertedActivity inserted = Robolectric.buildActivity(FactorInsertedActivity.class, shadowOf(invoice).getNextStartedActivity()).setup().get();
        idle();
        return inserted;
    }

    @Test
    public void aPaymentOfTheInvoiceIsRecordedAndLowersWhatIsLeftToPay() throws Exception {
        FactorInsertedActivity inserted = saveAndShow();
        // register_button opens InvoiceRegisterActivity for the shown invoice.
        inserted.findViewById(com.cyridex.shop.R.id.register_button).performClick();
        Intent paymentIntent = shadowOf(inserted).getNextStartedActivity();
        InvoiceRegisterActivity payment = Robolectric.buildActivity(InvoiceRegisterActivity.class, paymentIntent).setup().get();
        assertEquals("مانده: 7,071 ریال", text(payment, com.cyridex.shop.R.id.register_remaining));
        ((android.widget.EditText) payment.findViewById(com.cyridex.shop.R.id.register_amount)).setText("5000");
        // Saving 5000 closes the screen. A fresh screen on the same intent reads the remaining
        // from stored data: 7071 - 5000 = 2071.
        payment.findViewById(com.cyridex.shop.R.id.register_save).performClick();
        assertTrue(payment.isFinishing());
        payment = Robolectric.buildActivity(InvoiceRegisterActivity.class, paymentIntent).setup().get();
        assertEquals("مانده: 2,071 ریال", text(payment, com.cyridex.shop.R.id.register_remaining));
    }

    /** A sale of one line of [product] worth [sum] to the party 3, saved on [date] (yyyy/MM/dd). */
    private void savedInvoice(int code, String date, int product, int sum) {
        // The date's first four characters become SalMali, boxed as Object for the argument array.
        // State 2 and an ID equal to the code match a saved sale.
        Object year = Integer.parseInt(date.substring(0, 4));
        bll.getWritableDatabase().execSQL("INSERT INTO Factor (Code, Code_Tarafh, DateF, StateSanad, State, SalMali, ID) "
                + "VALUES (?, 3, ?, 0, 2, ?, ?)", new Object[]{code, date, year, code});
        bll.getWritableDatabase().execSQL("INSERT INTO RizFactor (Factor_No, Code_Anbar, Code_kala, Code_Unit, Qty, SalMali, SumMablagh) "
                + "VALUES (?, 1, ?, 1, 1, ?, ?)", new Object[]{code, product, year, sum});
    }

    private MultipleTypeBalanceActivity openMultiplePayment(FactorRegisterActivity invoice) {
        // txtRegisterPayment opens MultipleTypeBalanceActivity with the unsaved invoice's 7071 as
        // the amount left.
        invoice.binding.txtRegisterPayment.performClick();
        Intent paymentIntent = shadowOf(invoice).getNextStartedActivity();
        MultipleTypeBalanceActivity payment = Robolectric.buildActivity(MultipleTypeBalanceActivity.class, paymentIntent).setup().get();
        assertEquals("مانده: 7,071 ریال", payment.binding.txtRemaining.getText().toString());
        return payment;
    }

    @Test
    public void anOlderInvoiceOfThePartyIsSettledFromTheInvoiceScreenBeforeTheInvoiceIsSaved() throws Exception {
        String today = new calendar.PersianDate().today();
        // month is today's month minus one, and 0 stands for month 12 of the previous year. For
        // example, today in month 05 gives month 4, so the invoice is dated the first of month 04;
        // today in month 01 gives 0, so it is dated month 12 of the year before.
        int year = Integer.parseInt(today.substring(0, 4)), month = Integer.parseInt(today.substring(5, 7)) - 1;
        savedInvoice(90, String.format(java.util.Locale.US, "%04d/%02d/01", month == 0 ? year - 1 : year, month == 0 ? 12 : month), BOOK, 5000);
        FactorRegisterActivity invoice = fillCart();
        MultipleTypeBalanceActivity payment = openMultiplePayment(invoice);
        // Last month's invoice is among the old ones, the new invoice in none.
        assertEquals(1, payment.binding.rvOldInvoices.getAdapter().getItemCount());
        assertEquals(0, payment.binding.rvCurrentInvoices.getAdapter().getItemCount());
        // Choosing the old invoice sets its 5000 against the 7071, leaving 7071 - 5000 = 2071.
        click(payment.binding.rvOldInvoices, 0, 0);
        assertEquals("مانده: 2,071 ریال", payment.binding.txtRemaining.getText().toString());
        payment.binding.btnConfirm.performClick();
        assertTrue(payment.isFinishing());
        // The paid sum is returned as the string extra paid.
        assertEquals("5000", shadowOf(payment).getResultIntent().getStringExtra("paid"));

        // The result goes back to the editor, which then saves, giving two Factor rows: invoice 90
        // and the new one.
        shadowOf(invoice).receiveResult(payment.getIntent(), shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        saved(invoice);
        assertEquals(2, saved().size());
        com.cyridex.gheyasintegrated.data.repository.TreasuryRepository treasury =
                new com.cyridex.gheyasintegrated.data.repository.TreasuryRepository(bll);
        // A document of the older invoice, of what it had left, received for a sale.
        assertEquals(5000, treasury.getPaidForFactor(90));
        assertEquals(1, (int) bll.executeScalar("SELECT CodeNoeAmaliyat FROM Trs_Rizsanad", int.class));
        // The editor still goes on to start FactorInsertedActivity after the settlement.
        assertNotNull(Robolectric.buildActivity(FactorInsertedActivity.class, shadowOf(invoice).getNextStartedActivity()).setup().get());
    }

    @Test
    public void aSettlementWithNoInvoiceChosenSavesNothing() throws Exception {
        savedInvoice(90, new calendar.PersianDate().today(), BOOK, 5000);
        FactorRegisterActivity invoice = fillCart();
        MultipleTypeBalanceActivity payment = openMultiplePayment(invoice);
        // Confirming with no invoice chosen keeps the screen open and writes no treasury line.
        payment.binding.btnConfirm.performClick();
        idle();
        assertFalse(payment.isFinishing());
        // The only Factor row is invoice 90; the new invoice is not saved.
        assertEquals(1, saved().size());
        assertEquals(0, (int) bll.executeScalar("SELECT COUNT(*) FROM Trs_Rizsanad", int.class));
    }

    @Test
    public void theInvoicesOfThePartyAreNarrowedToThoseWithTheProductPicked() {
        savedInvoice(90, new calendar.PersianDate().today(), PEN, 1000);
        savedInvoice(91, new calendar.PersianDate().today(), BOOK, 5000);
        com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH party = new com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH();
        party.setCode(3);
        // Opened directly with the extras it reads: the invoice kind, the sum as a string, and
        // party 3.
        MultipleTypeBalanceActivity payment = Robolectric.buildActivity(MultipleTypeBalanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MultipleTypeBalanceActivity.class)
                        .putExtra("invoiceType", InvoiceStatusColor.SaleFactor).putExtra("sum", "6000").putExtra("tarafH", party)).setup().get();
        // Both of party 3's invoices dated today are listed.
        assertEquals(2, payment.binding.rvCurrentInvoices.getAdapter().getItemCount());

        payment.binding.btnFilterByItem.performClick();
        Intent pickIntent = shadowOf(payment).getNextStartedActivity();
        FilterInvoicesByItemActivity picker = Robolectric.buildActivity(FilterInvoicesByItemActivity.class, pickIntent).setup().get();
        // The products by name: Book, Pen.
        ((android.widget.ListView) picker.findViewById(com.cyridex.shop.R.id.filter_list)).setItemChecked(1, true);
        // Checking position 1, Pen, and pressing filter_has returns THAT_HAS_ITEM.
        picker.findViewById(com.cyridex.shop.R.id.filter_has).performClick();
        assertEquals(FilterInvoicesByItemActivity.THAT_HAS_ITEM, shadowOf(picker).getResultCode());
        shadowOf(payment).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Only invoice 90, the one with a pen line, remains.
        assertEquals(1, payment.binding.rvCurrentInvoices.getAdapter().getItemCount());
        assertEquals(90, (int) payment.getViewModel().getCurrentInvoices().getValue().get(0).getFactor().getCode());
    }

    @Test
    public void aPaymentOfMoreThanTwoBillionRialsOpensWithItsWholeSumLeft() {
        // 3,000,000,000 is more than Integer.MAX_VALUE (2,147,483,647), so the sum must be parsed
        // into a wider type to come out whole. The string also carries grouping commas and the
        // currency word.
        MultipleTypeBalanceActivity payment = Robolectric.buildActivity(MultipleTypeBalanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MultipleTypeBalanceActivity.class)
                        .putExtra("invoiceType", InvoiceStatusColor.SaleFactor).putExtra("sum", "3,000,000,000 ریال")).setup().get();
        assertEquals("مانده: 3,000,000,000 ریال", payment.binding.txtRemaining.getText().toString());
    }

    @Test
    public void thePrintoutListsTheLinesAndTheTotal() throws Exception {
        FactorInsertedActivity inserted = saveAndShow();
        inserted.findViewById(com.cyridex.shop.R.id.print_button).performClick();
        PrintOptionsActivity print = Robolectric.buildActivity(PrintOptionsActivity.class, shadowOf(inserted).getNextStartedActivity()).setup().get();
        String printout = text(print, com.cyridex.shop.R.id.print_text);
        // The heading holds the first invoice's code, 1, followed by the party. The pen line shows
        // 2 x 1000 less 100 = 1,900.
        assertTrue(printout, printout.startsWith("فاکتور فروش 1\nمشتری متفرقه"));
        assertTrue(printout, printout.contains("Pen × 2  1,900 ریال"));
        assertTrue(printout, printout.endsWith("7,071 ریال"));
    }

    @Test
    public void theDailyAndProductReportsAreComputedFromTheSavedInvoices() throws Exception {
        saveAndShow();
        com.cyridex.gheyasintegrated.presentation.report.ReportActivity report =
                Robolectric.buildActivity(com.cyridex.gheyasintegrated.presentation.report.ReportActivity.class).setup().visible().get();
        idle();
        // The report's fragment 0 is the invoices page.
        View invoices = report.getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("1 فاکتور", text(invoices, com.cyridex.shop.R.id.txt_count));
        assertEquals("7,071 ریال", text(invoices, com.cyridex.shop.R.id.txt_sum));

        ((androidx.viewpager2.widget.ViewPager2) report.findViewById(com.cyridex.shop.R.id.view_pager)).setCurrentItem(1, false);
        idle();
        // After the pager moves to page 1, the second fragment is the products page.
        View products = report.getSupportFragmentManager().getFragments().get(1).requireView();
        // Book 5000, pens 2 x 1000 less 100: the month's sale lines, discount off.
        assertEquals("6,900 ریال", text(products, com.cyridex.shop.R.id.txt_total));
        // Two products are listed, Pen and Book.
        assertEquals(2, ((RecyclerView) products.findViewById(com.cyridex.shop.R.id.rv_products)).getAdapter().getItemCount());
    }

    /** The text of the view before [value] in its layout, its label. */
    static String labelOf(View value) {
        // For the first child the index is -1, and getChildAt returns null there. So a view with
        // nothing before it, or with a non-TextView before it, gets an empty label.
        android.view.ViewGroup parent = (android.view.ViewGroup) value.getParent();
        View label = parent.getChildAt(parent.indexOfChild(value) - 1);
        return label instanceof android.widget.TextView ? ((android.widget.TextView) label).getText().toString() : "";
    }

    @Test
    public void theInvoiceScreenTellsItsImagesApartAndNamesItsTotals() {
        FactorRegisterActivity invoice = Robolectric.buildActivity(FactorRegisterActivity.class).setup().get();
        idle();
        // Drawables from the same resource share a constant state, so comparing these states in
        // pairs tells whether the three images differ.
        Object scan = invoice.binding.btnScanBarcode.getDrawable().getConstantState();
        Object details = invoice.binding.btnTarafHDetails.getDrawable().getConstantState();
        Object more = invoice.binding.imgMoreDetails.getDrawable().getConstantState();
        assertNotEquals(scan, details);
        assertNotEquals(scan, more);
        assertNotEquals(details, more);
        // Each total's label is the view just before it in its parent.
        assertEquals(invoice.getString(com.cyridex.shop.R.string.txt_total_price), labelOf(invoice.binding.txtTotalPrice));
        assertEquals(invoice.getString(com.cyridex.shop.R.string.txt_total_tax), labelOf(invoice.binding.txtTotalTax));
        assertEquals(invoice.getString(com.cyridex.shop.R.string.txt_total_discount), labelOf(invoice.binding.txtTotalDiscount));
    }

    /**
     * Same as the Activity version, but for any view; the report pages use it.
     */
    static String text(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }
}
