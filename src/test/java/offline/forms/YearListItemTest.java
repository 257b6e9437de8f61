/*
 * setUp saves one invoice for an earlier year through FactorHelper: a customer, a product and a
 * single line. The test lays out the picker's list by hand, gathers the year text of every row,
 * checks that the saved year and the DeviceInfo year are both there, and then clicks the row of
 * the saved year. That click must return the year as a result and finish the picker.
 */
package offline.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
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
import app.shop.DeviceInfo;
import offline.model.Factor;

/**
 * The year picker of the transactions tab offers each year that has invoices and the current
 * year; a tapped year is returned.
 */
@RunWith(RobolectricTestRunner.class)
public class YearListItemTest {

    @Before
    public void setUp() throws Exception {
        ShopDbHelper db = LocalTestSetup.freshDb();
        offline.model.TarafH customer = new offline.model.TarafH();
        customer.setName("Reza Karimi");
        assertTrue(db.lastError, db.insert(customer));
        // Taken right after the customer insert and before the product insert changes
        // lastInsertId.
        int customerCode = db.lastInsertId;
        offline.model.Kala tea = new offline.model.Kala();
        tea.setName("Tea");
        tea.setUnit(1);
        assertTrue(db.lastError, db.insert(tea));
        offline.model.ProductModel line = new offline.model.ProductModel();
        // The line refers to the product just inserted, by its id.
        line.setCode(db.lastInsertId);
        line.setName("Tea");
        line.setPrice(800);
        line.setCount(1);
        line.setMoneyCode("1");
        Factor old = new Factor();
        // The date and setSalMali both carry the year that the test later looks for in the list.
        old.setDateF("1403/11/20");
        old.setInsertTime("09:00");
        old.setState(2);
        old.setStateSanad(1);
        old.setID(1);
        old.setSalMali(1403);
        old.setCode_Tarafh(customerCode);
        old.setMoneyCode("1");
        // buildRizFactors turns the line list into the invoice's line rows, and
        // saveFactorWithLines stores the header together with those rows; a false return fails the
        // setup.
        assertTrue(app.factor.FactorHelper.saveFactorWithLines(old,
                app.factor.FactorHelper.buildRizFactors(old, new ArrayList<>(java.util.Arrays.asList(line))), null));
    }

    @Test
    public void theYearsWithInvoicesAndTheCurrentYearArePickable() {
        YearListItem picker = Robolectric.buildActivity(YearListItem.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.year_listitem_recycleritems);
        // Measured 1080 wide and at most 4000 tall, then laid out, so the RecyclerView creates its
        // row children; without this getChildCount is zero.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);

        List<String> years = new ArrayList<>();
        View row1403 = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            String year = ((TextView) list.getChildAt(i).findViewById(R.id.year_listitem_template_txtName)).getText().toString();
            years.add(year);
            if (year.equals("1403")) row1403 = list.getChildAt(i);
        }
        assertTrue(years.toString(), years.contains("1403"));
        // The current year comes from DeviceInfo, so if it equals the saved year a single row
        // satisfies both checks.
        assertTrue(years.toString(), years.contains(String.valueOf(new DeviceInfo().getPersianYear())));

        // row1403 stays null when no row shows the year, but the assertion above fails first in
        // that case.
        row1403.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked year comes back as a string in the "item" extra.
        assertEquals("1403", shadowOf(picker).getResultIntent().getStringExtra("item"));
        assertTrue(picker.isFinishing());
    }
}
