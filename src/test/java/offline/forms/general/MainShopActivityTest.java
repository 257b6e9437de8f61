/*
 * setUp clears process-wide state (the open local database, AppState.money and the chosen year) so
 * each test opens the main screen as a first start would. The tab tests change the bottom bar's
 * selected item and read the fragment in main_container after draining the looper. The banner test
 * destroys the activity and then advances the looper clock. The two server tests start
 * CloudStubServer on a free port, point ApiClient at it, fill its tables, poll the looper until
 * the answers arrive, and restore the client's address in finally.
 */
package offline.forms.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import api.ApiClient;
import app.database.ShopDbHelper;
import app.notification.FactorMenuFragment;
import app.notification.GraphPagerFragment;
import app.notification.SystemNotificationFragment;
import app.notification.TransactionFragment;
import app.shop.AppState;
import offline.forms.LocalTestSetup;
import offline.model.MobileVersionModel;
import server.CloudStubServer;

/**
 * The local main screen: it starts on the transaction tab with the active currency of the local
 * database loaded, the bottom bar swaps the tabs, and back returns to the transaction tab. The
 * vendor server's notice shows in its popup, and a version newer than the manifest's opens the update.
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

    /**
     * Sets up the activity and drains the main looper, so fragment transactions posted while it
     * opens have run before a test reads the shown tab.
     */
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
        // Selecting an item fires the bar's listener, and the idle lets the fragment change it
        // causes commit.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsOnTheTransactionTabWithTheActiveCurrencyLoaded() {
        // the user made the dollar the shop's currency
        assertTrue(ShopDbHelper.getInstance().execute("UPDATE Money SET IsActive = (Code = 3)"));

        MainShopActivity main = openMain();

        assertNotNull(AppState.money);
        // Code 3 with symbol USD shows that the screen loaded the active row from the database.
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

        // Back on another tab is expected to select the transaction tab instead of closing the
        // screen.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.tab_transact,
                ((BottomNavigationView) main.findViewById(R.id.main_bottomBar)).getSelectedItemId());
        assertTrue(shownTab(main) instanceof TransactionFragment);
        assertFalse(main.isFinishing());
    }

    @Test
    public void theBannerStopsSwappingOnceTheScreenIsClosed() {
        ActivityController<MainShopActivity> controller = Robolectric.buildActivity(MainShopActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainShopActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView banner = controller.get().findViewById(R.id.main_banner_img);

        controller.pause().stop().destroy();
        Drawable shown = banner.getDrawable();
        // Six seconds of looper time pass after destroy; assertSame checks that the banner still
        // holds the very same drawable object.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertSame(shown, banner.getDrawable());
    }

    /**
     * Sets the static base URL and clears ApiClient's private static instance field through
     * reflection, so an instance cached under the old URL is dropped.
     */
    private static void useVendorApi(String url) throws Exception {
        ApiClient.baseUrl = url;
        Field instance = ApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void theVendorServerAnswersWithTheNoticeItHoldsAndANewerVersionThanTheManifests() throws Exception {
        String givenUrl = ApiClient.baseUrl;
        // Port 0 lets the server take a free port, and try-with-resources closes it when the test
        // ends.
        try (CloudStubServer server = CloudStubServer.start(0)) {
            useVendorApi(server.url() + "customerApi/");
            JsonObject notice = new JsonObject();
            notice.addProperty("Title", "Spring sale");
            notice.addProperty("Body", "Ten percent off all drinks");
            // The notice goes into the notifies table keyed by ID, and the version row into
            // mobileVersions.
            server.store().table("notifies", "ID").insert(notice);
            JsonObject version = new JsonObject();
            version.addProperty("Version", "1.1");
            server.store().table("mobileVersions").insert(version);

            MainShopActivity main = openMain();
            // the answers come back on the main looper; the installed version, 1.0, is older
            View popup = main.findViewById(R.id.main_relative_web_view);
            // Polls up to 200 times, 25 ms apart (about 5 s), until an activity has been started
            // and the popup is visible, because the two answers may arrive in either order.
            for (int i = 0; i < 200 && (shadowOf(main).peekNextStartedActivity() == null || popup.getVisibility() != View.VISIBLE); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent update = shadowOf(main).peekNextStartedActivity();
            assertNotNull(update);
            assertEquals(Update.class.getName(), update.getComponent().getClassName());
            // The update intent carries the server's version model as the summery extra.
            assertEquals("1.1", ((MobileVersionModel) update.getSerializableExtra("summery")).getVersion());
            assertEquals(View.VISIBLE, popup.getVisibility());
            assertEquals("Spring sale", ((TextView) main.findViewById(R.id.activity_main_popup_banner_title)).getText().toString());
        } finally {
            // The saved base URL is restored even when an assertion fails, so later tests do not
            // keep this closed server's address.
            useVendorApi(givenUrl);
        }
    }

    @Test
    public void anOlderServerVersionWithMorePartsOpensNoUpdate() throws Exception {
        String givenUrl = ApiClient.baseUrl;
        try (CloudStubServer server = CloudStubServer.start(0)) {
            useVendorApi(server.url() + "customerApi/");
            JsonObject version = new JsonObject();
            // 0.9.1 has three parts against the installed 1.0's two, yet its first part 0 is below
            // 1, so the test expects no update.
            version.addProperty("Version", "0.9.1");
            server.store().table("mobileVersions").insert(version);
            // Cleared, so the loop below can tell when the version answer has been handled;
            // afterwards it is expected to hold the server's version string.
            AppState.title = null;

            MainShopActivity main = openMain();
            // the answer comes back on the main looper; the installed version, 1.0, is newer
            for (int i = 0; i < 200 && AppState.title == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("0.9.1", AppState.title);
            // A null from peekNextStartedActivity means no Update screen was started.
            assertNull(shadowOf(main).peekNextStartedActivity());
        } finally {
            useVendorApi(givenUrl);
        }
    }
}
