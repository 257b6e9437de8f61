package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chart.Entry;
import app.chart.LineData;
import app.chart.PieData;
import app.chart.PieEntry;
import app.database.ShopDbHelper;
import app.factor.FactorEnums;
import app.factor.FactorHelper;
import charting.charts.LineChart;
import charting.charts.PieChart;
import offline.forms.general.MainShopActivity;
import offline.model.Factor;
import offline.model.Kala;
import offline.model.ProductModel;
import offline.model.TarafH;

/**
 * The dashboard tab of the local main screen draws its charts from the saved invoices: the line
 * chart the daily sale totals of the month, the pie chart the products sold most often.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    private ShopDbHelper db;
    private int customerCode;

    @Before
    public void setUp() throws Exception {
        Field instance = ShopDbHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        db = ShopDbHelper.getInstance();
        TarafH customer = new TarafH();
        customer.setName("Hamid Moradi");
        customer.setIsCustomer(true);
        assertTrue(db.lastError, db.insert(customer));
        customerCode = db.lastInsertId;
        // a past fiscal year: the dashboard starts at its first month
        MainShopActivity.selectedYear = "1404";
    }

    @After
    public void tearDown() {
        MainShopActivity.selectedYear = null;
    }

    private ProductModel product(int kalaCode, double price, double count) {
        ProductModel p = new ProductModel();
        p.setCode(kalaCode);
        p.setPrice(price);
        p.setCount(count);
        p.setDiscount(0);
        p.setMoneyCode("1");
        return p;
    }

    private int kala(String name) {
        Kala kala = new Kala();
        kala.setName(name);
        kala.setUnit(1);
        assertTrue(db.lastError, db.insert(kala));
        return db.lastInsertId;
    }

    private void sale(int id, String date, ProductModel... lines) {
        Factor factor = new Factor();
        factor.setDateF(date);
        factor.setInsertTime("10:00");
        factor.setState(FactorEnums.FactorType.SaleFactor.getOrder());
        factor.setStateSanad(0);
        factor.setCode_Tarafh(customerCode);
        factor.setID(id);
        factor.setSalMali(1404);
        factor.setMoneyCode("1");
        List<ProductModel> products = new ArrayList<>(Arrays.asList(lines));
        assertTrue(FactorHelper.saveFactorWithLines(factor, FactorHelper.buildRizFactors(factor, products), null));
    }

    private static <T extends View> List<T> visible(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE)
            found.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                visible(((ViewGroup) view).getChildAt(i), type, found);
        return found;
    }

    @Test
    public void chartsAreDrawnFromTheSavedSales() {
        int rice = kala("Rice");
        int tea = kala("Tea");
        sale(1, "1404/01/05", product(rice, 1000, 2), product(tea, 300, 1));
        sale(2, "1404/01/12", product(rice, 1000, 1));
        // another month: in neither chart
        sale(3, "1404/02/01", product(tea, 300, 5));

        MainShopActivity main = Robolectric.buildActivity(MainShopActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottomBar)).setSelectedItemId(R.id.tab_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        // line chart: the month's days up to the last sale, with each day's total
        List<LineChart> lines = visible(root, LineChart.class, new ArrayList<>());
        assertEquals(1, lines.size());
        LineData lineData = lines.get(0).getData();
        assertNotNull(lineData);
        // the sales and the all-zero set behind them
        assertEquals(2, lineData.getDataSetCount());
        assertEquals(12, lineData.getDataSetByIndex(0).getEntryCount());
        Entry day5 = lineData.getDataSetByIndex(0).getEntriesForXValue(5f).get(0);
        assertEquals(2300f, day5.getY(), 0.01f);
        assertEquals(1000f, lineData.getDataSetByIndex(0).getEntriesForXValue(12f).get(0).getY(), 0.01f);
        assertEquals(0f, lineData.getDataSetByIndex(0).getEntriesForXValue(6f).get(0).getY(), 0.01f);

        // pie chart: the products of the month by the number of invoice lines
        List<PieChart> pies = visible(root, PieChart.class, new ArrayList<>());
        assertEquals(1, pies.size());
        PieData pieData = pies.get(0).getData();
        assertNotNull(pieData);
        assertEquals(2, pieData.getDataSet().getEntryCount());
        PieEntry first = pieData.getDataSet().getEntryForIndex(0);
        assertEquals(2f, first.getY(), 0.01f);
        assertTrue(first.getLabel(), first.getLabel().startsWith("Rice"));
        assertEquals(String.valueOf(rice), ((String[]) first.getData())[0]);

        // both draw
        Bitmap bitmap = Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888);
        lines.get(0).layout(0, 0, 1080, 600);
        lines.get(0).draw(new Canvas(bitmap));
        pies.get(0).layout(0, 0, 1080, 600);
        pies.get(0).draw(new Canvas(bitmap));
    }
}
