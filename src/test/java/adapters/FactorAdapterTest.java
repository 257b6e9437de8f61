/*
 * Runs Robolectric tests of FactorAdapter over invoices saved in a fresh database. Each test saves
 * invoices for one customer through FactorHelper, loads them with the customer's name joined in,
 * and shows them in a RecyclerView laid out at a fixed size so its rows exist. The menu tests
 * click a row's more button, find the ListView inside the latest popup window, and click an item
 * by its menu id. The adapter's delete and convert callbacks record the invoices they receive.
 */
package adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.database.ShopDbHelper;
import app.factor.FactorEnums;
import app.factor.FactorHelper;
import offline.forms.LocalTestSetup;
import offline.model.Factor;
import offline.model.ProductModel;
import offline.model.TarafH;

/**
 * The list of saved invoices: each row shows number and customer, and the total worked out from
 * the saved lines; its menu offers what fits the invoice's kind and hands the invoice on.
 */
@RunWith(RobolectricTestRunner.class)
public class FactorAdapterTest {

    private ShopDbHelper db;
    private int customerCode;
    /**
     * deleted and converted are filled by the delete and convert callbacks; JUnit makes a new
     * instance per test, so they start empty each time.
     */
    private final List<Object> deleted = new ArrayList<>();
    private final List<Object> converted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        db = LocalTestSetup.freshDb();
        TarafH customer = new TarafH();
        customer.setName("Mina Jafari");
        customer.setIsCustomer(true);
        // db.lastError gives the failure message. Once the insert succeeds, lastInsertId holds the
        // new customer's code, which every saved invoice points to.
        assertTrue(db.lastError, db.insert(customer));
        customerCode = db.lastInsertId;
    }

    /**
     * Saves one invoice of the given kind for the customer, with the fixed date 1405/03/01, time
     * 11:15 and fiscal year 1405; the state holds the kind's order value.
     */
    private Factor save(int id, FactorEnums.FactorType type, List<ProductModel> products) {
        Factor factor = new Factor();
        factor.setDateF("1405/03/01");
        factor.setInsertTime("11:15");
        factor.setState(type.getOrder());
        factor.setStateSanad(0);
        factor.setCode_Tarafh(customerCode);
        factor.setID(id);
        factor.setSalMali(1405);
        factor.setMoneyCode("1");
        // buildRizFactors turns the products into the invoice's lines, which are saved together
        // with the invoice; the test fails at once if the save reports false.
        assertTrue(FactorHelper.saveFactorWithLines(factor, FactorHelper.buildRizFactors(factor, products), null));
        return factor;
    }

    /** The invoices as the list screens load them: with the customer's name. */
    private List<Factor> load() {
        // The inner join drops invoices whose customer is missing. Ordering by ID fixes the row
        // order, which the tests rely on, for example to find the sale at index 0 and the
        // pre-invoice at index 1.
        return db.findRaw(Factor.class, "Select Factor.*,TarafH.Name as V_NameTarafH from Factor"
                + " inner join TarafH on TarafH.Code=Factor.Code_Tarafh order by Factor.ID", 0);
    }

    /** Opens the row's menu and returns the list of its items. */
    private static ListView openMenu(View row) {
        // The click opens a popup menu; Robolectric's application shadow returns the most recent
        // popup window, whose content holds the item list.
        row.findViewById(R.id.report_more).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return findList(popup.getContentView());
    }

    /**
     * Searches depth-first and returns the first ListView found, or null when the tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView)
            return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Returns the index of the menu item with itemId, or -1 when the menu does not offer it; the
     * tests assert a missing action this way.
     */
    private static int position(ListView items, int itemId) {
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId)
                return i;
        return -1;
    }

    private RecyclerView show(List<Factor> factors) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter takes nine arguments: the fourth callback records deletes, the eighth
        // records conversions, and the rest do nothing.
        list.setAdapter(new FactorAdapter(factors, true, f -> { }, deleted::add, f -> { }, f -> { },
                f -> { }, converted::add, f -> { }));
        activity.setContentView(list);
        // Measuring and laying out at an exact 1080 by 1920 makes the RecyclerView create and
        // attach its rows; without it, getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowShowsTheInvoiceAndItsTotalFromTheSavedLines() {
        // The line amounts come from price times count: 1000 × 2 = 2000 for the first product and
        // 500 × 3 = 1500 for the second.
        save(12, FactorEnums.FactorType.SaleFactor, new ArrayList<>(Arrays.asList(
                LocalTestSetup.savedProduct(db, "Rice 10 kg", 1000, 2, 100, true),
                LocalTestSetup.savedProduct(db, "Bread", 500, 3, 0, false))));

        View row = show(load()).getChildAt(0);

        // The title is the invoice ID and the joined customer name, separated by " / ".
        assertEquals("12 / Mina Jafari", text(row, R.id.report_factor_title));
        // 2000 + 1500 + toll 171 - discount 100
        assertTrue(text(row, R.id.report_factor_description), text(row, R.id.report_factor_description).contains("3,571"));
        // The row's own date field carries the time; the calendar date goes to the group header.
        assertEquals("11:15", text(row, R.id.report_factor_date));
        // the first row of a date carries the date header
        assertEquals(View.VISIBLE, row.findViewById(R.id.report_factor_group_linear).getVisibility());
        assertEquals("1405/03/01", text(row, R.id.report_factor_group_title));
    }

    @Test
    public void onlyAPreInvoiceCanBeConvertedAndTheMenuHandsTheInvoiceOn() {
        // Saving with IDs 1 and 2 makes load() return the sale first and the pre-invoice second.
        save(1, FactorEnums.FactorType.SaleFactor, new ArrayList<>(Arrays.asList(LocalTestSetup.savedProduct(db, "Tea", 800, 1, 0, false))));
        save(2, FactorEnums.FactorType.PreFactor, new ArrayList<>(Arrays.asList(LocalTestSetup.savedProduct(db, "Sugar", 600, 1, 0, false))));
        List<Factor> factors = load();
        Factor sale = factors.get(0);
        Factor pre = factors.get(1);
        RecyclerView list = show(factors);

        ListView saleMenu = openMenu(list.getChildAt(0));
        // A sale invoice's menu must lack the convert item entirely.
        assertEquals(-1, position(saleMenu, R.id.menu_factor_convert));
        int delete = position(saleMenu, R.id.menu_factor_delete);
        assertTrue(delete >= 0);
        // Clicking the list item runs the menu action, which must hand the very same Factor object
        // to the delete callback.
        saleMenu.performItemClick(null, delete, 0);
        assertEquals(1, deleted.size());
        assertSame(sale, deleted.get(0));
        assertFalse(converted.contains(sale));

        ListView preMenu = openMenu(list.getChildAt(1));
        int convert = position(preMenu, R.id.menu_factor_convert);
        assertTrue(convert >= 0);
        // Converting a pre-invoice hands that same object to the convert callback.
        preMenu.performItemClick(null, convert, 0);
        assertSame(pre, converted.get(0));
    }

    @Test
    public void aRowBoundAgainShowsADateHeaderOnlyWhereItsDateStarts() {
        // These invoices have no lines; only their dates matter here.
        save(1, FactorEnums.FactorType.SaleFactor, new ArrayList<>());
        save(2, FactorEnums.FactorType.SaleFactor, new ArrayList<>());
        save(3, FactorEnums.FactorType.SaleFactor, new ArrayList<>());
        List<Factor> factors = load();
        // The date is changed only in memory after loading, so the third row starts a new date
        // without touching the database.
        factors.get(2).setDateF("1405/03/02");
        RecyclerView list = show(factors);

        // the second row is bound again after the third, as on scrolling back up
        FactorAdapter.FactorViewHolder second = (FactorAdapter.FactorViewHolder) list.getChildViewHolder(list.getChildAt(1));
        ((FactorAdapter) list.getAdapter()).bindViewHolder(second, 1);

        // Row 1 shares row 0's date, so its header must stay hidden. The header must follow from
        // the row's position in the list, not from whichever row was bound just before.
        assertEquals(View.GONE, second.itemView.findViewById(R.id.report_factor_group_linear).getVisibility());
    }
}
