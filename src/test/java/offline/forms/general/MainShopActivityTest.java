package offline.forms.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.database.ShopDbHelper;
import app.notification.FactorMenuFragment;
import app.notification.GraphPagerFragment;
import app.notification.SystemNotificationFragment;
import app.notification.TransactionFragment;
import app.shop.AppState;
import offline.forms.LocalTestSetup;

/**
 * The local main screen: it starts on the transaction tab with the active currency of the local
 * database loaded, the bottom bar swaps the tabs, and back returns to the transaction tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShopActivityTest {

    @Before
    public void setUp() throws Exception {
        // a new install in a new process: no open database, no currency, no chosen year
        LocalTestSetup.forgetLocalDb();
        AppState.money = null;
        MainShopActivity.selectedYear = null;
    }

    private MainShopActivity openMain() {
        MainShopActivity main = Robolectric.buildActivity(MainShopActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainShopActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Fragment shownTab(MainShopActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static void selectTab(MainShopActivity main, int tabId) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottomBar)).setSelectedItemId(tabId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsOnTheTransactionTabWithTheActiveCurrencyLoaded() {
        // the user made the dollar the shop's currency
        assertTrue(ShopDbHelper.getInstance().execute("UPDATE Money SET IsActive = (Code = 3)"));

        MainShopActivity main = openMain();

        assertNotNull(AppState.money);
        assertEquals(Integer.valueOf(3), AppState.money.getCode());
        assertEquals("USD", AppState.money.getSymbol());
        assertEquals(R.id.tab_transact,
                ((BottomNavigationView) main.findViewById(R.id.main_bottomBar)).getSelectedItemId());
        assertTrue(shownTab(main) instanceof TransactionFragment);
        // with a currency the transaction tab has no reason to close the app
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theBottomBarShowsEachTab() {
        MainShopActivity main = openMain();

        selectTab(main, R.id.tab_dashboard);
        assertTrue(shownTab(main) instanceof GraphPagerFragment);
        selectTab(main, R.id.tab_report);
        assertTrue(shownTab(main) instanceof FactorMenuFragment);
        selectTab(main, R.id.tab_notification);
        assertTrue(shownTab(main) instanceof SystemNotificationFragment);
        selectTab(main, R.id.tab_transact);
        assertTrue(shownTab(main) instanceof TransactionFragment);
    }

    @Test
    public void backFromAnotherTabReturnsToTheTransactionTab() {
        MainShopActivity main = openMain();
        selectTab(main, R.id.tab_report);

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.tab_transact,
                ((BottomNavigationView) main.findViewById(R.id.main_bottomBar)).getSelectedItemId());
        assertTrue(shownTab(main) instanceof TransactionFragment);
        assertFalse(main.isFinishing());
    }
}
