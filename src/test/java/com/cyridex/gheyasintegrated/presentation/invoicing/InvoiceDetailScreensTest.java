/*
 * Checks the invoice list, its type sheet, the invoice detail screen and the invoice editor
 * against rows written with raw SQL. setUp resets the database, makes sure the invoice tables
 * exist, and adds two Kala rows, codes 501 and 502, which every line refers to. savedSale and
 * savedInvoice write a Factor row and its RizFactor lines for party 3. savedInvoice also returns
 * an unsaved Factor object with the same code, state, party and year, which details passes as the
 * factor extra. The list fragment is hosted by Host; tests call settle after each step that loads
 * data, and row and page force a layout or a page change before reading text.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.KotlinProgramTestSetup;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import base.BaseActivity;
import date.DateHelper;
import utils.InvoiceTables;

/** The invoice screens that nothing opens, started directly with the extras they read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class InvoiceDetailScreensTest {
    /**
     * Written as SalMali on every savedInvoice row and its lines, and set on the returned Factor,
     * so the row and the object match.
     */
    private static final int YEAR = 1405;
    private BllDataAccess bll;

    @Before
    public void setUp() {
        bll = KotlinProgramTestSetup.reset();
        // ensure runs on the fresh database after reset, before any insert.
        InvoiceTables.INSTANCE.ensure(RuntimeEnvironment.getApplication(), bll);
        execute("INSERT INTO Kala (Code, Name, Unit, BuyPrice, EshopPrice, CanSale) VALUES (501, 'Pen', 1, 800, 1000, 1), (502, 'Book', 1, 4000, 5000, 1)");
    }

    /**
     * Passes the arguments to execSQL as bound values.
     */
    private void execute(String sql, Object... args) {
        bll.getWritableDatabase().execSQL(sql, args);
    }

    /** A saved sale of [sum] to party 3, dated [date]. */
    private void savedSale(int code, String date, int sum) {
        // The date's first four characters become SalMali on both rows. ID repeats the code, and
        // State 2 is the value the flow test reads back from a saved sale.
        execute("INSERT INTO Factor (Code, Code_Tarafh, DateF, StateSanad, State, SalMali, ID) VALUES (?, 3, ?, 0, 2, ?, ?)",
                code, date, Integer.parseInt(date.substring(0, 4)), code);
        execute("INSERT INTO RizFactor (Factor_No, Code_Anbar, Code_kala, Code_Unit, Qty, SalMali, SumMablagh) VALUES (?, 1, 501, 1, 1, ?, ?)",
                code, Integer.parseInt(date.substring(0, 4)), sum);
    }

    /** The program's own base activity, hosting a fragment that no screen hosts. */
    public static class Host extends BaseActivity {
    }

    /**
     * Returns day 10 of the month that is the given number of months after today's, as yyyy/MM/10.
     * Year and month are folded into one count of months, so a step past the year end carries
     * over. For example, at month index 11 of year Y, months = 1 gives index Y*12 + 12, which
     * prints as year Y+1 and month 01. The month index is treated as zero-based, since 1 is added
     * before printing.
     */
    private static String monthFromNow(int months) {
        DateHelper today = new DateHelper();
        int index = today.getYear() * 12 + today.getMonthIndex() + months;
        return String.format(java.util.Locale.US, "%04d/%02d/10", index / 12, index % 12 + 1);
    }

    /**
     * Rows are ViewGroups whose first child holds the text. The tests below click the second child
     * to edit an invoice and the third to delete one. Layout is forced first so that the children
     * exist.
     */
    private static String row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) ((android.view.ViewGroup) list.getChildAt(position)).getChildAt(0)).getText().toString();
    }

    @Test
    public void theInvoiceListShowsTheSavedInvoicesOfItsMonthOpensAndDeletesThem() throws InterruptedException {
        // One sale is dated this month and one next month; the list starts on the current month.
        savedSale(70, monthFromNow(0), 1000);
        savedSale(71, monthFromNow(1), 2500);
        Host host = Robolectric.buildActivity(Host.class).setup().visible().get();
        InvoicesFragment fragment = new InvoicesFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        KotlinProgramTestSetup.settle();
        RecyclerView list = host.findViewById(com.cyridex.shop.R.id.invoices_recycler);

        assertEquals(1, list.getAdapter().getItemCount());
        // The row joins code, date, party name and amount with separators. The 1000 sum appears
        // with a grouping comma.
        assertEquals("فاکتور 70 - " + monthFromNow(0) + " - مشتری متفرقه - 1,000 ریال", row(list, 0));
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(FactorInsertedActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(70, opened.getIntExtra("factorCode", 0));

        // next_month_button moves the list one month on, where only invoice 71 appears.
        host.findViewById(com.cyridex.shop.R.id.next_month_button).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(row(list, 0), row(list, 0).startsWith("فاکتور 71 - "));
        ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(2).performClick();
        // The row's third child deleted invoice 71. The list is now empty and both its Factor and
        // RizFactor rows are gone, while invoice 70 remains.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, (int) bll.executeScalar("SELECT COUNT(*) FROM Factor WHERE Code = 71", int.class));
        assertEquals(0, (int) bll.executeScalar("SELECT COUNT(*) FROM RizFactor WHERE Factor_No = 71", int.class));
        assertEquals(1, (int) bll.executeScalar("SELECT COUNT(*) FROM Factor WHERE Code = 70", int.class));
    }

    @Test
    public void theInvoiceTypeSheetShownWhenTheListIsRecreatedClosesInsteadOfCrashing() throws InterruptedException {
        // The controller is kept so the activity can be recreated later.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup().visible();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InvoicesFragment()).commitNow();
        KotlinProgramTestSetup.settle();
        // sync_button shows the invoice type sheet, tagged SHOW_TAG, in the list fragment's child
        // manager.
        controller.get().findViewById(com.cyridex.shop.R.id.sync_button).performClick();
        KotlinProgramTestSetup.settle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentByTag(InvoiceTypeBottomSheet.SHOW_TAG));

        // Recreating rebuilds the activity and restores its fragments, including the sheet.
        controller.recreate();
        KotlinProgramTestSetup.settle();

        // Its listener was the old list's and is gone, so it closes.
        assertNull(controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentByTag(InvoiceTypeBottomSheet.SHOW_TAG));
    }

    /** An invoice of [state] to party 3 (in the shipped database), of the lines [product, sum, discount, tax] given. */
    private Factor savedInvoice(int code, int state, double[]... lines) {
        // Each line array is read in order: index 0 becomes Code_kala, 1 SumMablagh, 2 Takhfif_Riz
        // and 3 MablaghMaliyat. MablaghAvarez is always 0 and Qty is 1.
        execute("INSERT INTO Factor (Code, Code_Tarafh, DateF, StateSanad, State, SalMali, ID) VALUES (?, 3, '1405/02/10', 0, ?, ?, ?)",
                code, state, YEAR, code);
        for (double[] line : lines) {
            execute("INSERT INTO RizFactor (Factor_No, Code_Anbar, Code_kala, Code_Unit, Qty, SalMali, SumMablagh, Takhfif_Riz, MablaghMaliyat, MablaghAvarez) "
                    + "VALUES (?, 1, ?, 1, 1, ?, ?, ?, ?, 0)", code, (int) line[0], YEAR, line[1], line[2], line[3]);
        }
        // The returned Factor is not read back from the database. It carries only the fields the
        // detail screen receives: code, state, party and year.
        Factor factor = new Factor();
        factor.setCode(code);
        factor.setState(state);
        factor.setCode_Tarafh(3);
        factor.setSalMali(YEAR);
        return factor;
    }

    /**
     * Opens the detail screen with the Factor in the factor extra, makes it visible, and waits for
     * it to load.
     */
    private FactorDetailActivity details(Factor factor) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FactorDetailActivity.class).putExtra("factor", factor);
        FactorDetailActivity screen = Robolectric.buildActivity(FactorDetailActivity.class, intent).setup().visible().get();
        KotlinProgramTestSetup.settle();
        return screen;
    }

    /**
     * Moves the pager without animation, then finds the page fragment by the tag f plus position,
     * which ViewPager2's FragmentStateAdapter assigns when item ids equal positions. The page's
     * root view is itself a TextView.
     */
    private String page(FactorDetailActivity screen, int position) throws InterruptedException {
        screen.binding.viewPager.setCurrentItem(position, false);
        KotlinProgramTestSetup.settle();
        return ((TextView) screen.getSupportFragmentManager().findFragmentByTag("f" + position).getView()).getText().toString();
    }

    @Test
    public void aSavedInvoiceShowsItsPartyLinesSumsAndWhatIsLeftAfterItsPayment() throws InterruptedException {
        // Pen is 1000, less a 100 discount, plus 90 tax, which makes 990; the book is 2000, so the
        // total is 2990. A treasury line of 990, linked to invoice 50 through
        // Trs_SanadS.FactorCode and CodeSanads, leaves 2990 - 990 = 2000.
        Factor factor = savedInvoice(50, 2, new double[]{501, 1000, 100, 90}, new double[]{502, 2000, 0, 0});
        execute("INSERT INTO Trs_SanadS (Code, FactorCode, Salmali) VALUES (1, 50, ?)", YEAR);
        execute("INSERT INTO Trs_Rizsanad (CodeRiz, CodeSanads, Mablagh) VALUES (1, 1, 990)");

        FactorDetailActivity screen = details(factor);

        assertEquals("فاکتور فروش", screen.binding.txtStatus.getText().toString());
        // Page 0 shows the party, the lines, the item count and the total.
        String sale = page(screen, 0);
        assertTrue(sale, sale.contains("طرف حساب: مشتری متفرقه"));
        assertTrue(sale, sale.contains("Pen × 1.0 = 1,000 ریال") && sale.contains("Book × 1.0 = 2,000 ریال"));
        assertTrue(sale, sale.contains("تعداد اقلام: 2"));
        assertTrue(sale, sale.contains("جمع فاکتور: 2,990 ریال"));
        // Page 2 shows the payment and the amount left.
        String settlement = page(screen, 2);
        assertTrue(settlement, settlement.contains("پرداخت: 990 ریال"));
        assertTrue(settlement, settlement.contains("مانده: 2,000 ریال"));
    }

    @Test
    public void theReturnsPageListsThePartysSavedReturnsAndPrintOpensThePrintoutOfTheInvoice() throws InterruptedException {
        Factor factor = savedInvoice(60, 2, new double[]{501, 500, 0, 0});
        // Invoice 61 has State 8 and the same party, so it appears on invoice 60's returns page,
        // page 1. State 8 is also what the flow test finds on a saved refund.
        savedInvoice(61, 8, new double[]{501, 500, 0, 0});

        FactorDetailActivity screen = details(factor);

        assertEquals("فاکتور مرجوعی 61 - 1405/02/10", page(screen, 1));
        // Print starts PrintOptionsActivity with the code of the invoice being shown.
        screen.binding.btnPrint.performClick();
        Intent print = shadowOf(screen).getNextStartedActivity();
        assertEquals(PrintOptionsActivity.class.getName(), print.getComponent().getClassName());
        assertEquals(60, print.getIntExtra("factorCode", 0));
    }

    /** The invoice screen opened by [intent] shows the saved invoice [code] with its one line and its party. */
    private FactorRegisterActivity editor(Intent intent, int code, String party) {
        // Builds the editor on the given intent and checks that it loaded the saved invoice, not a
        // new one: the code matches, there is one product row, and the party name is in the party
        // field.
        FactorRegisterActivity invoice = Robolectric.buildActivity(FactorRegisterActivity.class, intent).setup().get();
        assertEquals(code, (int) invoice.getViewModel().getFactor().getValue().getCode());
        assertEquals(1, invoice.binding.rvProducts.getAdapter().getItemCount());
        assertEquals(party, invoice.binding.edtTarafH.getText().toString());
        return invoice;
    }

    @Test
    public void editingASavedInvoiceFromTheListOrItsDetailsOpensItAndSavesItInItsPlace() throws InterruptedException {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Sets the same two preferences that InvoicingFlowTest.setUp writes before the invoice
        // editor opens.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putString("WebUserId", "7").putBoolean("register-invoice-walkthrough", true).commit();
        // Sara, code 4, is added so the editor has to show a party other than the default party 3.
        execute("INSERT INTO TarafH (Code, Name) VALUES (4, 'Sara')");
        savedSale(70, monthFromNow(0), 1000);
        // Updates every Factor row, which here is only invoice 70, to party 4.
        execute("UPDATE Factor SET Code_Tarafh = 4");
        Host host = Robolectric.buildActivity(Host.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InvoicesFragment()).commitNow();
        KotlinProgramTestSetup.settle();
        RecyclerView list = host.findViewById(com.cyridex.shop.R.id.invoices_recycler);
        // Called only for its layout pass, so that the row's children exist.
        row(list, 0);
        ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        // The row's second child opens the editor on invoice 70.
        FactorRegisterActivity invoice = editor(shadowOf(host).getNextStartedActivity(), 70, "Sara");
        invoice.binding.btnSaveFactor.performClick();
        InvoicingFlowTest.saved(invoice);
        // Saving from the editor updates the invoice in place: there is still one Factor row, code
        // 70 with party 4, and no second invoice.
        assertEquals(1, (int) bll.executeScalar("SELECT COUNT(*) FROM Factor", int.class));
        assertEquals(1, (int) bll.executeScalar("SELECT COUNT(*) FROM Factor WHERE Code = 70 AND Code_Tarafh = 4", int.class));

        // The detail screen's edit button opens the same editor on invoice 50, whose party is 3.
        FactorDetailActivity screen = details(savedInvoice(50, 2, new double[]{502, 2000, 0, 0}));
        screen.binding.btnEdit.performClick();
        editor(shadowOf(screen).getNextStartedActivity(), 50, "مشتری متفرقه");
    }
}
