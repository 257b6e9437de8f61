/*
 * Drives the main screen under Robolectric to the dashboard tab and checks the start date that the
 * pager fragment publishes through its static startDay and startMonth fields, along with the year
 * label, the two chart pages and the date each page shows. Expected values come from a DeviceInfo
 * made with each test instance, so the expectations follow the device's current Persian date. Each
 * test first clears the local database and the static currency and year that the main screen
 * keeps. The second test must set the chosen year before the activity is built, so the dashboard
 * sees that year when it starts.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;
import app.shop.AppState;
import app.shop.DeviceInfo;

import offline.forms.general.MainShopActivity;

/**
 * The dashboard tab: its two chart pages open on today when the chosen year is this year, and on
 * the first day of the year for another year. DashboardFragment reads startDay as the month and
 * startMonth as the day.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphPagerFragmentTest {

    /**
     * Source of the expected Persian year, month and day.
     */
    private final DeviceInfo today = new DeviceInfo();

    @Before
    public void setUp() throws Exception {
        // MainShopActivity.selectedYear is static, so without this reset a year set by
        // anotherYearOpensOnItsFirstDay would change which date the charts open on.
        NotificationTestSetup.forgetLocalState();
    }

    /**
     * Builds and resumes the main activity, switches the bottom bar to the dashboard tab and
     * returns the fragment then in the main container. The looper is idled after each step so that
     * posted work, such as the fragment transaction, has run before the container is read.
     */
    private GraphPagerFragment openDashboard() {
        MainShopActivity main = Robolectric.buildActivity(MainShopActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainShopActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) main.findViewById(R.id.main_bottomBar)).setSelectedItemId(R.id.tab_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Fails here with a clear assertion, rather than with a cast error, when the tab shows
        // some other fragment.
        assertTrue(shown instanceof GraphPagerFragment);
        return (GraphPagerFragment) shown;
    }

    private static String twoDigits(int value) {
        // Locale.US keeps the padded digits Latin, so 7 becomes "07", the form the fragment's
        // fields are compared against.
        return String.format(Locale.US, "%02d", value);
    }

    @Test
    public void inTheCurrentYearTheChartsOpenOnToday() {
        GraphPagerFragment dashboard = openDashboard();

        // With no year chosen beforehand, the main screen takes the current Persian year.
        assertEquals(String.valueOf(today.getPersianYear()), MainShopActivity.selectedYear);
        // startDay is compared with the month, so month 5 expects "05".
        assertEquals(twoDigits(today.getPersianMonth()), GraphPagerFragment.startDay);
        assertEquals(twoDigits(today.getPersianDay()), GraphPagerFragment.startMonth);
        assertEquals(MainShopActivity.selectedYear,
                ((TextView) dashboard.getView().findViewById(R.id.txt_year)).getText().toString());
        // the pie page and the line page, the line page shown
        ViewPager pages = dashboard.getView().findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        // Index 1 is the line page, the second of the two.
        assertEquals(1, pages.getCurrentItem());

        // the line page shows today's day and month, the pie page the month
        String month = dashboard.getResources().getStringArray(R.array.month_names)[today.getPersianMonth() - 1];
        // The line page shows the padded day, a space, then the month name; day 9 of month 5
        // expects "09 " followed by element 4 of month_names.
        assertEquals(twoDigits(today.getPersianDay()) + " " + month, shownDate(dashboard, "Line"));
        assertEquals(month, shownDate(dashboard, "Pie"));
    }

    /** The date one chart page shows once it has loaded (it loads through a thread of its own). */
    private static String shownDate(GraphPagerFragment dashboard, String chart) {
        // An empty text means the page has not loaded yet; the loop stops at the first non-empty
        // text.
        String date = "";
        // At most 100 rounds of about 70 ms each. If nothing loads in that time, the empty string
        // is returned and the caller's assertEquals fails.
        for (int wait = 0; wait < 100 && date.isEmpty(); wait++) {
            try {
                // A real sleep gives the page's own thread time to run, since idling the looper
                // does not advance other threads.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Runs whatever the loading thread has posted back to the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Fragment page : dashboard.getChildFragmentManager().getFragments()) {
                // The two pages are told apart by their "id" argument, "Line" or "Pie".
                if (page instanceof DashboardFragment && chart.equals(page.getArguments().getString("id"))) {
                    date = ((TextView) page.getView().findViewById(R.id.txt_date)).getText().toString();
                }
            }
        }
        return date;
    }

    @Test
    public void anotherYearOpensOnItsFirstDay() {
        // Set before openDashboard so the dashboard is created with last year. forgetLocalState
        // clears it again before the next test.
        MainShopActivity.selectedYear = String.valueOf(today.getPersianYear() - 1);

        GraphPagerFragment dashboard = openDashboard();

        // For any year other than the current one, both fields hold "01".
        assertEquals("01", GraphPagerFragment.startDay);
        assertEquals("01", GraphPagerFragment.startMonth);
        assertEquals(String.valueOf(today.getPersianYear() - 1),
                ((TextView) dashboard.getView().findViewById(R.id.txt_year)).getText().toString());
    }
}
