/*
 * Checks that the treasury screen builds its bottom bar from the menus the stub server grants.
 * Each test starts a fresh stub server, logs in, and builds TreasuryMainActivity through
 * Robolectric's full lifecycle. It then calls settle before reading the bar. The second test first
 * marks one menu record inactive, before logging in and building the screen.
 */
package online.prirarel.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.model.EnumLookup;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;
import server.Store;

/**
 * The treasury hub: its bottom bar leads to the transactions, management and definitions tabs of
 * its navigation graph; the management tab is there only for a user whose menu grants document
 * management.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryMainActivityTest {

    /**
     * A new server is started for every test and stopped after it, so a menu revoked in one test
     * does not carry into the next.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /** Takes the menu of this key away from the users (the server answers active menus only). */
    private void revoke(String key) {
        // Menu records are keyed by ID. The record to revoke is matched by its GhId key, and
        // assertNotNull stops the test at once if the store holds no such menu.
        Store.Table menus = server.store().table("menus", "ID");
        JsonObject menu = menus.first(m -> key.equals(m.get("GhId").getAsString()));
        assertNotNull(menu);
        JsonObject inactive = new JsonObject();
        inactive.addProperty("IsActive", false);
        // The update is addressed by the numeric ID read from the matched record itself.
        menus.update(menu.get("ID").getAsLong(), inactive);
    }

    @Test
    public void theAdminOfAFreshServerHasAllThreeTabs() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        TreasuryMainActivity screen = Robolectric.buildActivity(TreasuryMainActivity.class).setup().get();
        // Lets the screen's pending work finish before the bar's menu is counted.
        CloudTestSupport.settle();

        assertEquals(3, screen.binding.mainTreasuryBottomNav.getMenu().size());
        assertNotNull(screen.binding.mainTreasuryBottomNav.getMenu().findItem(R.id.treasury_menu_management_tab));
        // On opening, the transactions tab is the selected item.
        assertEquals(R.id.treasury_menu_transact_tab, screen.binding.mainTreasuryBottomNav.getSelectedItemId());
    }

    @Test
    public void withoutDocumentManagementTheManagementTabIsRemoved() throws Exception {
        // Revoking comes before login and screen creation, so the menu is already inactive when
        // they run.
        revoke(EnumLookup.MenuItem2.TRs_Pay_Receive_Document_Management.getKey());
        CloudTestSupport.loginBehindTheCheck();
        TreasuryMainActivity screen = Robolectric.buildActivity(TreasuryMainActivity.class).setup().get();
        CloudTestSupport.settle();

        assertEquals(2, screen.binding.mainTreasuryBottomNav.getMenu().size());
        assertNull(screen.binding.mainTreasuryBottomNav.getMenu().findItem(R.id.treasury_menu_management_tab));
    }
}
