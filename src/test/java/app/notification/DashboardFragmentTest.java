/*
 * Checks the line chart of the dashboard tab in MainShopActivity against invoices written straight
 * into the database with SQL for the current Persian month. saveSale writes one invoice with a
 * single line; linePage starts the activity, switches to the dashboard tab and waits until the
 * chart page's background load has set the chart's data. A day's point is the line amount less its
 * discount plus its tax. The month view sums those days per month.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chart.Entry;
import app.chart.LineData;
import app.database.ShopDbHelper;
import app.shop.AppState;
import app.shop.DeviceInfo;

import charting.charts.LineChart;
import offline.forms.general.MainShopActivity;

/**
 * The line page of the dashboard tab draws the sales of each day of the chosen month from the
 * saved invoices: lines less discounts plus surcharges, summed per day.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    /**
     * The shared helper, reopened after NotificationTestSetup clears the local state.
     */
    private ShopDbHelper db;
    /**
     * Gives today's Persian year, month and day, so every sale lands in the month the chart shows.
     */
    private final DeviceInfo today = new DeviceInfo();
    private String year;

    @Before
    public void setUp() throws Exception {
        NotificationTestSetup.forgetLocalState();
        db = ShopDbHelper.getInstance();
        year = String.valueOf(today.getPersianYear());
        // Invoice rows need customer 1, and invoice lines need good 1, to exist first.
        execute("INSERT INTO TarafH(Code, Name) VALUES (1, 'Ali Rezaei')");
        execute("INSERT INTO Kala(Code, Name, Unit) VALUES (1, 'Tea', 1)");
    }

    /**
     * Runs one statement and fails with lastError as the message if it is refused.
     */
    private void execute(String sql) {
        boolean done = db.execute(sql);
        assertTrue(db.lastError, done);
    }

    /**
     * Writes one invoice and a single line of quantity 1, dated day of the current Persian month
     * as yyyy/MM/dd. The amount goes into both Fi_forush and SumMablagh, the discount into
     * Takhfif_Riz and tax into MablaghMaliyat, with toll 0.
     */
    private void saveSale(int code, int day, int amount, int discount, int tax) {
        String date = String.format("%s/%02d/%02d", year, today.getPersianMonth(), day);
        execute("INSERT INTO Factor(Code, ID, Code_Tarafh, DateF, Date_Reg, StateSanad, State, SaveCase, SalMali) "
                + "VALUES (" + code + ", " + code + ", 1, '" + date + "', '" + date + "', 0, 2, '1', " + year + ")");
        execute("INSERT INTO RizFactor(Factor_No, Code_Anbar, Code_kala, Code_Unit, Qty, Fi_forush, SumMablagh, Takhfif_Riz, MablaghMaliyat, MablaghAvarez, SalMali) "
                + "VALUES (" + code + ", 1, 1, 1, 1, " + amount + ", " + amount + ", " + discount + ", " + tax + ", 0, " + year + ")");
    }

    private LineData lineOfTheMonth() {
        return lineOf(linePage());
    }

    /** The line page of the dashboard tab, once its chart is drawn. */
    private DashboardFragment linePage() {
        MainShopActivity main = Robolectric.buildActivity(MainShopActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainShopActivity.class)).setup().get();
        // Runs the main-thread tasks left from starting the activity before the tab is switched.
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) main.findViewById(R.id.main_bottomBar)).setSelectedItemId(R.id.tab_dashboard);
        // the chart pages load through a thread of their own
        for (int wait = 0; wait < 100; wait++) {
            try {
                // The sleep gives the loading thread real time, while idleFor runs what it posts
                // to the main thread; the loop gives up after 100 rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Fragment page : main.getSupportFragmentManager().findFragmentById(R.id.main_container).getChildFragmentManager().getFragments()) {
                // The dashboard tab holds several DashboardFragment pages; the one whose "id"
                // argument is "Line" draws the line chart.
                if (page instanceof DashboardFragment && "Line".equals(page.getArguments().getString("id"))) {
                    if (lineOf((DashboardFragment) page) != null) {
                        return (DashboardFragment) page;
                    }
                }
            }
        }
        throw new AssertionError("the line chart was not drawn");
    }

    /**
     * Returns null until the page has its chart view, and also while the chart has no data.
     */
    private static LineData lineOf(DashboardFragment page) {
        View chart = page.getView().findViewById(R.id.activity_main_dashboard_chart_line);
        return chart == null ? null : ((LineChart) chart).getData();
    }

    /**
     * Returns the y value of the first entry at x = day, so a missing point fails the test instead
     * of reading as 0.
     */
    private static float valueOfDay(LineData line, int day) {
        for (Object e : line.getDataSetByIndex(0).getEntriesForXValue(day)) {
            return ((Entry) e).getY();
        }
        throw new AssertionError("no point for day " + day);
    }

    @Test
    public void eachDayShowsItsSales() {
        int day = today.getPersianDay();
        saveSale(1, day, 1000, 100, 90);
        saveSale(2, day, 500, 0, 0);
        // On the first day of a month this sale would fall on today and change the 1490 checked
        // below.
        if (day > 1) {
            saveSale(3, 1, 700, 0, 0);
        }

        LineData line = lineOfTheMonth();

        assertNotNull(line.getDataSetByIndex(0));
        // (1000 − 100 + 90) + 500 = 1490.
        assertEquals(1490f, valueOfDay(line, day), 0.01f);
        if (day > 1) {
            assertEquals(700f, valueOfDay(line, 1), 0.01f);
        }
    }

    @Test
    public void eachMonthShowsTheSalesOfAllItsDays() {
        saveSale(1, 1, 1000, 0, 0);
        saveSale(2, 2, 500, 0, 0);

        DashboardFragment page = linePage();
        // The month button switches the chart to one point per month.
        page.getView().findViewById(R.id.txt_month).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The point at x = this month sums both days: 1000 + 500 = 1500.
        assertEquals(1500f, valueOfDay(lineOf(page), today.getPersianMonth()), 0.01f);
    }
}
