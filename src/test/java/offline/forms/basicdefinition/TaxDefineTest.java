/*
 * Each test opens TaxList or TaxDefine on a fresh database with the active currency, acts through
 * the screen, then reads the result back through FactorHelper or raw SQL on Sl_DefaultElements.
 * The helpers find a list row by the text it shows, failing with all the row texts when it is
 * missing, and build invoice lines on which the test expects both rates to apply.
 */
package offline.forms.basicdefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;
import app.factor.FactorHelper;
import app.shop.AppState;
import offline.model.Money;
import offline.model.ProductModel;
import offline.model.TaxModel;
import offline.forms.LocalTestSetup;

/**
 * Local mode, taxes: the tax list shows each fiscal year with its rates; a year's tax and toll set
 * on the tax form are stored and charged on the invoice lines of that year, and the list shows the
 * new rates.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxDefineTest {

    private ShopDbHelper db;

    @Before
    public void setUp() throws Exception {
        db = LocalTestSetup.freshDb();
        LocalTestSetup.useActiveCurrency(db);
    }

    private static void idle() {
        LocalTestSetup.idle();
    }

    private static void layout(View view) {
        LocalTestSetup.layout(view, 8000);
    }

    private static List<String> texts(View view) {
        return LocalTestSetup.texts(view);
    }

    /**
     * Lays out the list first so child views exist, then returns the first child whose texts
     * include the title.
     */
    private static View rowOf(RecyclerView list, String title) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title + " in " + texts(list));
    }

    /**
     * A line with no discount in the active currency and both Mashmol flags set to true; price
     * times count is the base the rates apply to.
     */
    private static ProductModel line(double price, double count) {
        ProductModel p = new ProductModel();
        p.setPrice(price);
        p.setCount(count);
        p.setDiscount(0);
        p.setMoneyCode(String.valueOf(AppState.money.getCode()));
        p.setMashmol_Avarez(true);
        p.setMashmol_Maleyat(true);
        return p;
    }

    @Test
    public void theRatesOfAYearAreSetAndChargedOnItsInvoices() {
        TaxList list = Robolectric.buildActivity(TaxList.class).setup().get();
        idle();
        // A row's title is the localized financial-year label followed by the year number.
        String year = list.getString(R.string.financial_year) + "1405";
        RecyclerView rows = list.findViewById(R.id.recycler_item);
        // 1405 after the migrations: tax 0 %, toll 9 %
        assertTrue(texts(rowOf(rows, year)).contains("9%"));

        rowOf(rows, year).performClick();
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(TaxDefine.class.getName(), started.getComponent().getClassName());
        // The clicked row's TaxModel travels as the taxModel extra, and its SalMali must be the
        // year that was clicked.
        assertEquals(Integer.valueOf(1405), ((TaxModel) started.getSerializableExtra("taxModel")).getSalMali());

        TaxDefine form = Robolectric.buildActivity(TaxDefine.class, started).setup().get();
        // The form shows rates with a percent sign; the new tax is typed without one and the new
        // toll with one, and both are expected to be accepted.
        assertEquals("0%", ((EditText) form.findViewById(R.id.edt_tax_rate)).getText().toString());
        assertEquals("9%", ((EditText) form.findViewById(R.id.edt_toll_rate)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_tax_rate)).setText("10");
        ((EditText) form.findViewById(R.id.edt_toll_rate)).setText("5%");
        form.findViewById(R.id.txt_save).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
        // a line of 2 x 1000 pays 10 % tax and 5 % toll in 1405
        assertEquals(200.0, FactorHelper.calcTaxAmount(line(1000, 2), "1405"), 0.001);
        assertEquals(100.0, FactorHelper.calcAvarezAmount(line(1000, 2), "1405"), 0.001);
        assertEquals(300.0, FactorHelper.calcProductLevies(line(1000, 2), "1405"), 0.001);

        // The form's result is fed back to the list, which reloads; the row's 15% matches 10 plus
        // 5, as the earlier 9% matched 0 plus 9.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        idle();
        rows = list.findViewById(R.id.recycler_item);
        assertTrue(texts(rowOf(rows, year)).contains("15%"));
    }

    @Test
    public void savingTheRatesLeavesTheYearsOtherRows() {
        // An extra row for the same year, with CodeRiz 90 and type Unit, must keep its Qty of 2
        // after the save writes that year's rates.
        assertTrue(db.lastError, db.execute("INSERT INTO Sl_DefaultElements (CodeRiz, Radif, TypeName, Qty, StateSabt, SalMali) VALUES (90, 90, 'Unit', '2', 1, 1405)"));
        TaxModel model = new TaxModel();
        model.setSalMali(1405);
        TaxDefine form = Robolectric.buildActivity(TaxDefine.class,
                new Intent().putExtra("taxModel", model)).setup().get();
        ((EditText) form.findViewById(R.id.edt_toll_rate)).setText("5");
        form.findViewById(R.id.txt_save).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("2", db.queryScalar("SELECT Qty FROM Sl_DefaultElements WHERE CodeRiz=90", String.class));
    }

    @Test
    public void typingAYearInTheSearchBoxLeavesThatYear() {
        TaxList list = Robolectric.buildActivity(TaxList.class).setup().get();
        // The search box is opened through its icon before typing; the filter should leave exactly
        // one row, the typed year.
        list.findViewById(R.id.img_search).performClick();
        ((EditText) list.findViewById(R.id.edt_search)).setText("1405");
        idle();
        RecyclerView rows = list.findViewById(R.id.recycler_item);
        assertEquals(1, rows.getAdapter().getItemCount());
        rowOf(rows, list.getString(R.string.financial_year) + "1405");
    }

    @Test
    public void anEmptyRateIsRefused() {
        // Reads the toll row of the year through the TypeName in the query, so its value before
        // and after the refused save can be compared.
        String toll = "SELECT Qty FROM Sl_DefaultElements WHERE SalMali=1405 AND TypeName='\u0639\u0648\u0627\u0631\u0636'";
        Object before = db.queryScalar(toll, String.class);
        TaxModel model = new TaxModel();
        model.setSalMali(1405);
        // The model arrives with tax 0 and toll 9; the tax field is then emptied before saving.
        model.setPercentMaliat(0);
        model.setPercentAvarez(9);
        TaxDefine form = Robolectric.buildActivity(TaxDefine.class,
                new Intent().putExtra("taxModel", model)).setup().get();
        ((EditText) form.findViewById(R.id.edt_tax_rate)).setText("");
        form.findViewById(R.id.txt_save).performClick();

        // A refused save keeps the form open and leaves the stored toll row as it was.
        assertFalse(form.isFinishing());
        assertEquals(before, db.queryScalar(toll, String.class));
    }
}
