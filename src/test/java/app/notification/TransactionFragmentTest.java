/*
 * Writes invoices straight into the local database with SQL, opens the main screen, then checks
 * the transaction tab's invoice list, empty page and per-type summary cards. Dates are Persian
 * "yyyy/MM/dd" strings from DeviceInfo: invoices dated today are listed, while those on another
 * day of the same year are not. The add button opens a bottom sheet of invoice types, and its sale
 * entry starts the registration screen for a result. The test saves the invoice itself and then
 * returns a result, which makes the tab reload. Each test begins from a cleared database and
 * cleared static state, then adds the one customer and one product that every invoice line refers
 * to.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.database.ShopDbHelper;
import app.shop.AppState;
import app.shop.DeviceInfo;
import app.util.ConvertUtils;

import offline.forms.factor_registration.RegisterFactorTrade;
import offline.forms.general.MainShopActivity;

/**
 * The transaction tab of the local main screen lists the invoices of the chosen day and sums each
 * invoice type of that day in the shop's active currency.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionFragmentTest {

    private ShopDbHelper db;
    /**
     * Today's Persian date. year is its first four characters, so "1403/01/05" gives "1403".
     */
    private String today;
    private String year;

    @Before
    public void setUp() throws Exception {
        NotificationTestSetup.forgetLocalState();
        db = ShopDbHelper.getInstance();
        today = new DeviceInfo().getPersianDate();
        year = today.substring(0, 4);
        // a customer and a product in the unit a new install has, as the definition screens save them
        execute("INSERT INTO TarafH(Code, Name) VALUES (1, 'Ali Rezaei')");
        execute("INSERT INTO Kala(Code, Name, Unit) VALUES (1, 'Tea', 1)");
    }

    private void execute(String sql) {
        boolean done = db.execute(sql);
        // Passing db.lastError as the message shows the database's error text whenever a statement
        // fails.
        assertTrue(db.lastError, done);
    }

    /** A saved invoice: its header and one line of the given amounts. */
    private void saveInvoice(int code, int state, String date, String moneyCode, int amount, int discount) {
        // Code and ID both take the given code and the customer is 1. DateF and Date_Reg both take
        // the date, SaveCase holds the money code as text, and SalMali holds the year.
        execute("INSERT INTO Factor(Code, ID, Code_Tarafh, DateF, Date_Reg, StateSanad, State, SaveCase, SalMali) "
                + "VALUES (" + code + ", " + code + ", 1, '" + date + "', '" + date + "', 0, " + state + ", '" + moneyCode + "', " + year + ")");
        // One line with quantity 1, so the unit price and the sum both equal amount. Takhfif_Riz
        // takes the discount, the two tax amounts are zero, and Factor_No ties the line to the
        // invoice with the same code.
        execute("INSERT INTO RizFactor(Factor_No, Code_Anbar, Code_kala, Code_Unit, Qty, Fi_forush, SumMablagh, Takhfif_Riz, MablaghMaliyat, MablaghAvarez, SalMali) "
                + "VALUES (" + code + ", 1, 1, 1, 1, " + amount + ", " + amount + ", " + discount + ", 0, 0, " + year + ")");
    }

    /** A day of this year that is not today. */
    private String otherDay() {
        // Takes the first day of the year, or the second when today is that first day. The result
        // always differs from today and stays within this year.
        return today.endsWith("/01/01") ? year + "/01/02" : year + "/01/01";
    }

    /**
     * No tab is selected, so the container holds the fragment the main screen shows first, which
     * is expected to be the transaction tab.
     */
    private TransactionFragment openTransactions() {
        MainShopActivity main = Robolectric.buildActivity(MainShopActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainShopActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (TransactionFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The texts of one summary card, bound the way the list binds it. */
    private static String summaryCard(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The view type for the position is looked up first, as the list itself would.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // Starting with "|" puts every text, the first one included, between bars, so a test can
        // match "|text|" as one whole text.
        StringBuilder text = new StringBuilder("|");
        collectTexts(holder.itemView, text);
        return text.toString();
    }

    /**
     * Walks the views depth-first and appends each TextView's text, or that of any subclass such
     * as a button, followed by "|". Views that are neither a TextView nor a group are skipped.
     */
    private static void collectTexts(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void todaysInvoicesAreListedAndSummedInTheActiveCurrency() {
        // the dollar is the active currency; one sale in dollars, one kept in rials
        execute("UPDATE Money SET IsActive = (Code = 3)");
        // Both of today's invoices have state 2, the type the first summary card covers.
        saveInvoice(1, 2, today, "3", 1000, 100);
        saveInvoice(2, 2, today, "1", 5000, 0);
        // an invoice of another day is not on today's list
        saveInvoice(3, 2, otherDay(), "3", 700, 0);

        TransactionFragment tab = openTransactions();

        assertEquals(View.VISIBLE, tab.binding.factorRecycler.getVisibility());
        assertEquals(View.GONE, tab.binding.emptyLayout.getVisibility());
        // Invoices 1 and 2 are listed; invoice 3 is on another day.
        assertEquals(2, tab.binding.factorRecycler.getAdapter().getItemCount());

        // the first card is the sale type: both sales counted, only the dollar one summed
        // (1000 less its 100 discount)
        String sales = summaryCard(tab.binding.factorTypeRecycler, 0);
        // 1000 less 100 gives 900, formatted through ConvertUtils.formatNumber. It must appear as
        // one whole text ending in " USD", so the rial invoice's 5000 is not added in.
        assertTrue(sales, sales.contains("|" + ConvertUtils.getInstance().formatNumber(900.0) + " USD|"));
        // The count of sale invoices, 2, appears in a text containing " (2".
        assertTrue(sales, sales.contains(" (2"));
    }

    @Test
    public void aDayWithoutInvoicesShowsTheEmptyPage() {
        // The only invoice is on another day, so today has none.
        saveInvoice(1, 2, otherDay(), "1", 700, 0);

        TransactionFragment tab = openTransactions();

        assertEquals(View.GONE, tab.binding.factorRecycler.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.emptyLayout.getVisibility());
        // The summary cards are hidden as well.
        assertEquals(View.GONE, tab.binding.factorTypeRecycler.getVisibility());
    }

    @Test
    public void theAddButtonOpensTheChosenInvoiceTypeForTheDayAndItsReturnRefreshesTheList() {
        TransactionFragment tab = openTransactions();
        // The activity the fragment is attached to; the activities it starts are read below.
        MainShopActivity main = tab.shopActivity;
        assertEquals(View.GONE, tab.binding.factorRecycler.getVisibility());

        // Opens the bottom sheet dialog read on the next line.
        tab.binding.fabMenu.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView types = sheet.findViewById(R.id.shop_bottomsheet_factor_recycler);
        // The sheet offers five invoice types.
        assertEquals(5, types.getAdapter().getItemCount());
        // the first entry: a sale
        RecyclerView.ViewHolder sale = types.getAdapter().createViewHolder(types, types.getAdapter().getItemViewType(0));
        types.getAdapter().bindViewHolder(sale, 0);
        sale.itemView.performClick();

        ShadowActivity.IntentForResult register = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RegisterFactorTrade.class.getName(), register.intent.getComponent().getClassName());
        // CODE_MOADEL 1 marks a sale. The default of -1 would show that the extra is missing.
        assertEquals(1, register.intent.getIntExtra("CODE_MOADEL", -1));
        // The registration screen receives the day the tab shows, here today.
        assertEquals(today, register.intent.getStringExtra("date"));

        // the registration screen saved the invoice and came back
        saveInvoice(1, 2, today, "1", 1000, 0);
        // Even a cancelled result makes the tab reload, which is why the invoice saved just before
        // now appears.
        shadowOf(main).receiveResult(register.intent, Activity.RESULT_CANCELED, null);

        assertEquals(View.VISIBLE, tab.binding.factorRecycler.getVisibility());
        assertEquals(1, tab.binding.factorRecycler.getAdapter().getItemCount());
    }
}
