/*
 * Each test starts the stub server and logs in through CloudTestSupport, optionally rewrites the
 * static permission list or seeds server tables, and then builds the main screen. Tiles are read
 * and tapped by asking the grid's adapter for each view rather than relying on laid-out children.
 * Started activities are inspected through Robolectric's shadow. Tests that depend on server
 * answers wait on a condition or settle first, because those answers arrive asynchronously.
 */
package online.prirarel.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import online.cyvevan.general.MenuModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import online.prirarel.setting.SettingMainActivity;
import online.prirarel.shop.ShopMainActivity;
import online.prirarel.store.StoreMainActivity;
import server.CloudStubServer;

/**
 * The cloud main screen, started behind the licence check with what a login stores: its tiles
 * come from the user's menu permissions on the server (one tile a section, settings and points
 * always last), each tile opens its section, the notice flag follows the server's alarms, and the
 * user's score comes from the server and is kept. Without permissions the user is told to log in
 * again.
 */
@RunWith(RobolectricTestRunner.class)
public class MainCloudActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Built without an intent; the screen works from what the login left in StaticManagerCloud and
     * the app settings.
     */
    private MainCloudActivity open() {
        return Robolectric.buildActivity(MainCloudActivity.class).setup().get();
    }

    /** The logged-in user's two store menus, the only ones of a store keeper. */
    private static List<MenuModel> storeMenus() {
        // Reads the permissions the login stored, so it has to be called after
        // loginBehindTheCheck; callers may extend the returned list without changing the static
        // one until they assign it back.
        return StaticManagerCloud.userPermissions.stream()
                .filter(m -> m.getGhId().equals("N_Web_KalaAnbar") || m.getGhId().equals("N_Web_Kalagroup"))
                .collect(Collectors.toList());
    }

    private static List<String> tiles(MainCloudActivity screen) {
        GridView grid = screen.findViewById(R.id.grid_view);
        ListAdapter adapter = grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A fresh view is created for each position with no recycled view, so labels can be
            // read even when the grid has not laid out its children.
            View tile = adapter.getView(i, null, grid);
            names.add(((TextView) tile.findViewById(R.id.apps_cyridex_store_txt)).getText().toString());
        }
        return names;
    }

    private static void tap(MainCloudActivity screen, String name) {
        GridView grid = screen.findViewById(R.id.grid_view);
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tile = adapter.getView(i, null, grid);
            if (((TextView) tile.findViewById(R.id.apps_cyridex_store_txt)).getText().toString().equals(name)) {
                // The inner linear layout is the view clicked to open a section.
                tile.findViewById(R.id.apps_cyridex_store_linear).performClick();
                return;
            }
        }
        // Fails the test, naming the label, when no tile matches.
        throw new AssertionError("no tile " + name);
    }

    private static String opened(MainCloudActivity screen) {
        // Consumes the started intent, so successive calls report successive launches; null means
        // nothing was started.
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theFullMenuGivesOneTileASectionWithSettingsAndPointsLast() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        MainCloudActivity screen = open();

        List<String> tiles = tiles(screen);
        // Seven tiles are the five named sections plus settings at index 5 and points at index 6;
        // the list is the failure message, so a mismatch shows every label.
        assertEquals(tiles.toString(), 7, tiles.size());
        assertTrue(tiles.contains(screen.getString(R.string.buy_and_sell)));
        assertTrue(tiles.contains(screen.getString(R.string.store)));
        assertTrue(tiles.contains(screen.getString(R.string.online_report)));
        assertTrue(tiles.contains(screen.getString(R.string.general)));
        assertTrue(tiles.contains(screen.getString(R.string.pay_receive)));
        assertEquals(screen.getString(R.string.setting), tiles.get(5));
        assertEquals(screen.getString(R.string.point), tiles.get(6));
        // every shop permission (the seeded admin's eleven document menus) is kept for the shop screens
        assertEquals(11, StaticManagerCloud.mainPermission.size());
    }

    @Test
    public void aUserWithTheStoreMenuOnlyGetsTheStoreTile() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        // Assigned after the login and before the screen opens, so the screen sees only the two
        // store menus.
        StaticManagerCloud.userPermissions = storeMenus();
        MainCloudActivity screen = open();

        List<String> tiles = tiles(screen);
        // Three tiles are store plus the settings and points tiles that always come last; without
        // a note permission the notes row stays hidden.
        assertEquals(tiles.toString(), 3, tiles.size());
        assertEquals(screen.getString(R.string.store), tiles.get(0));
        assertEquals(View.GONE, screen.findViewById(R.id.lin_note).getVisibility());
    }

    @Test
    public void aUserWithTheNotePermissionAmongOthersSeesTheNotes() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        List<MenuModel> storeAndNote = storeMenus();
        MenuModel note = new MenuModel();
        // Only the GhId is set, and the notes row's visibility depends on this id being among the
        // permissions.
        note.setGhId("N_Web_Note");
        storeAndNote.add(note);
        StaticManagerCloud.userPermissions = storeAndNote;
        MainCloudActivity screen = open();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_note).getVisibility());
    }

    @Test
    public void theTilesOpenTheirSections() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        MainCloudActivity screen = open();
        CloudTestSupport.settle();
        // Clears whatever the screen started while settling, so the first opened call sees only
        // the tap's launch.
        shadowOf(screen).clearNextStartedActivities();

        tap(screen, screen.getString(R.string.buy_and_sell));
        assertEquals(ShopMainActivity.class.getName(), opened(screen));
        tap(screen, screen.getString(R.string.store));
        assertEquals(StoreMainActivity.class.getName(), opened(screen));
        tap(screen, screen.getString(R.string.setting));
        assertEquals(SettingMainActivity.class.getName(), opened(screen));
        tap(screen, screen.getString(R.string.point));
        assertEquals(MainUserIdentifierCode.class.getName(), opened(screen));
    }

    @Test
    public void withoutPermissionsTheUserIsToldToLogInAgainAndTheScreenCloses() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        // A null list, not an empty one, is what this test gives the screen.
        StaticManagerCloud.userPermissions = null;
        MainCloudActivity screen = open();

        assertTrue(screen.isFinishing());
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.error_message_login_again)));
    }

    @Test
    public void anUnseenAlarmOnTheServerShowsTheFlag() throws Exception {
        JsonObject alarm = new JsonObject();
        alarm.addProperty("Name", "چک سررسید");
        // IsSaw false marks the alarm as unseen, the case that should raise the flag.
        alarm.addProperty("IsSaw", false);
        server.store().table("alarms").insert(alarm);
        CloudTestSupport.loginBehindTheCheck();
        MainCloudActivity screen = open();

        CloudTestSupport.waitUntil("flag not shown",
                () -> screen.findViewById(R.id.img_flag_notice).getVisibility() == View.VISIBLE);
    }

    @Test
    public void withoutAlarmsOrNoticesTheFlagStaysHidden() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        MainCloudActivity screen = open();
        // Settling first lets the server answers arrive, so GONE here is the state after them
        // rather than before.
        CloudTestSupport.settle();

        assertEquals(View.GONE, screen.findViewById(R.id.img_flag_notice).getVisibility());
    }

    @Test
    public void theUsersScoreComesFromTheServerAndIsKept() throws Exception {
        JsonObject score = new JsonObject();
        // The score row is keyed by a mobile number the test expects the logged-in user to have;
        // 120 has to reach the points label and also be saved in settings.
        score.addProperty("MobileNo", "09120000000");
        score.addProperty("Score", 120);
        server.store().table("smsScores").insert(score);
        CloudTestSupport.loginBehindTheCheck();
        MainCloudActivity screen = open();

        TextView points = screen.findViewById(R.id.txt_user_point);
        CloudTestSupport.waitUntil("score not shown", () -> "120".equals(points.getText().toString()));
        // The score is kept in AppSettings and read back here through getSmsCode.
        assertEquals("120", CloudTestSupport.settings().getSmsCode());
    }

    @Test
    public void anAdminWithoutInvoicesIsOfferedTheFirstLoginIntroUntilItIsTurnedOff() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        // The intro flag is turned on; with the seeded admin having no invoices, the screen should
        // offer the intro.
        CloudTestSupport.settings().setShowFirstLogin(true);
        MainCloudActivity screen = open();
        // Peeking leaves the intent in place for opened, which then consumes it.
        CloudTestSupport.waitUntil("no intro offered", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(FirstLoginActivity.class.getName(), opened(screen));

        CloudTestSupport.settings().setShowFirstLogin(false);
        // A second screen with the flag off, once settled, must start nothing.
        MainCloudActivity again = open();
        CloudTestSupport.settle();
        assertEquals(null, opened(again));
    }
}
