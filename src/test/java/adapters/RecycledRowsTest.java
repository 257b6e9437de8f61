/*
 * Runs Robolectric tests of four list adapters, each given two items. Both rows are created up
 * front inside a themed FrameLayout, then bound in reverse order, and each row's text views are
 * read back. The expected text is either the item's own value or a string resource picked by a
 * flag or a type, so the tests also pin which resource each case maps to. The currency test adds a
 * tap check through a second adapter whose callback stores the tapped item.
 */
package adapters;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import offline.forms.LocalTestSetup;
import offline.model.Kala_Category;
import offline.model.Kala_Unit;
import offline.model.Money;
import offline.model.TaxModel;

/**
 * The lists of taxes, currencies, units and categories: a row that the list takes back and binds
 * to another position (as on scrolling) shows that position's data, and the other rows keep theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class RecycledRowsTest {

    private FrameLayout parent;

    @Before
    public void setUp() throws Exception {
        LocalTestSetup.forgetLocalDb();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // The FrameLayout is the parent for inflating rows; the adapters are never attached to a
        // RecyclerView here.
        parent = new FrameLayout(activity);
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** Two rows are made; the first one made is bound last, as a recycled row is. */
    private <H extends RecyclerView.ViewHolder> H[] bindRecycled(RecyclerView.Adapter<H> adapter, H[] rows) {
        rows[0] = adapter.createViewHolder(parent, 0);
        rows[1] = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(rows[1], 1);
        adapter.bindViewHolder(rows[0], 0);
        return rows;
    }

    /**
     * Builds a tax for one fiscal year with its two percentages; the row is expected to show their
     * sum.
     */
    private static TaxModel tax(int year, int maliat, int avarez) {
        TaxModel tax = new TaxModel();
        tax.setSalMali(year);
        tax.setPercentMaliat(maliat);
        tax.setPercentAvarez(avarez);
        return tax;
    }

    @Test
    public void taxRowsShowTheirOwnYear() {
        TaxAdapter adapter = new TaxAdapter(Arrays.asList(tax(1400, 6, 3), tax(1405, 0, 10)), item -> { });
        TaxAdapter.TaxViewHolder[] rows = bindRecycled(adapter, new TaxAdapter.TaxViewHolder[2]);

        String year = parent.getContext().getString(R.string.financial_year);
        // The name field is the financial_year string followed directly by the year, with nothing
        // added between them.
        assertEquals(year + "1400", text(rows[0], R.id.txt_name));
        // 6 + 3 = 9, written with a percent sign.
        assertEquals("9%", text(rows[0], R.id.txt_code));
        assertEquals(year + "1405", text(rows[1], R.id.txt_name));
        // 0 + 10 = 10: a zero part still counts in the sum.
        assertEquals("10%", text(rows[1], R.id.txt_code));
    }

    @Test
    public void currencyRowsShowTheirOwnCurrency() {
        Money rial = new Money();
        rial.setName("Rial");
        rial.setSymbol("R");
        Money euro = new Money();
        euro.setName("Euro");
        euro.setSymbol("E");
        MoneyAdapter adapter = new MoneyAdapter(Arrays.asList(rial, euro), item -> { });
        MoneyAdapter.MoneyViewHolder[] rows = bindRecycled(adapter, new MoneyAdapter.MoneyViewHolder[2]);

        assertEquals("Rial", text(rows[0], R.id.txt_currency_name));
        assertEquals("R", text(rows[0], R.id.txt_currency_symbol));
        assertEquals("Euro", text(rows[1], R.id.txt_currency_name));
        // a tap on a row hands over that row's currency
        Object[] tapped = new Object[1];
        // A second adapter is needed because the first one's callback ignores taps; its rows are
        // made anew.
        adapter = new MoneyAdapter(Arrays.asList(rial, euro), item -> tapped[0] = item);
        rows = bindRecycled(adapter, new MoneyAdapter.MoneyViewHolder[2]);
        // The click goes to the row's lin_currency_item, not to itemView itself.
        rows[0].itemView.findViewById(R.id.lin_currency_item).performClick();
        assertEquals(rial, tapped[0]);
    }

    @Test
    public void unitRowsShowTheirOwnUnit() {
        Kala_Unit piece = new Kala_Unit();
        piece.setName("Piece");
        piece.setType(1);
        Kala_Unit kilo = new Kala_Unit();
        kilo.setName("Kilogram");
        kilo.setType(2);
        UnitAdapter adapter = new UnitAdapter(Arrays.asList(piece, kilo), item -> { }, item -> { }, item -> { });
        UnitAdapter.UnitViewHolder[] rows = bindRecycled(adapter, new UnitAdapter.UnitViewHolder[2]);

        assertEquals("Piece", text(rows[0], R.id.txt_name));
        // Unit type 1 maps to the counting_measurement text and type 2 to non_counting.
        assertEquals(parent.getContext().getString(R.string.counting_measurement), text(rows[0], R.id.txt_code));
        assertEquals("Kilogram", text(rows[1], R.id.txt_name));
        assertEquals(parent.getContext().getString(R.string.non_counting), text(rows[1], R.id.txt_code));
    }

    @Test
    public void categoryRowsShowTheirOwnCategory() {
        Kala_Category food = new Kala_Category();
        food.setName("Food");
        food.setIsVisible(true);
        Kala_Category hidden = new Kala_Category();
        hidden.setName("Stock only");
        hidden.setIsVisible(false);
        CategoryAdapter adapter = new CategoryAdapter(Arrays.asList(food, hidden), item -> { }, item -> { });
        CategoryAdapter.CategoryViewHolder[] rows = bindRecycled(adapter, new CategoryAdapter.CategoryViewHolder[2]);

        assertEquals("Food", text(rows[0], R.id.txt_name));
        // A visible category shows the displayable text, and a hidden one shows undisplayable.
        assertEquals(parent.getContext().getString(R.string.displayable), text(rows[0], R.id.txt_code));
        assertEquals("Stock only", text(rows[1], R.id.txt_name));
        assertEquals(parent.getContext().getString(R.string.undisplayable), text(rows[1], R.id.txt_code));
        // Even the visible category's row keeps lin_icon gone.
        assertEquals(View.GONE, rows[0].itemView.findViewById(R.id.lin_icon).getVisibility());
    }
}
