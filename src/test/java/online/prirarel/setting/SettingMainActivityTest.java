/*
 * Opens the cloud mode settings menu, as the admin or as a non-admin user added to the stub
 * server, and checks its nested lists: an outer RecyclerView of sections, each holding an inner
 * RecyclerView of items. open settles the server calls and lays out a tall window three times. tap
 * finds an item by its title text and clicks the lin_main view in that title's row. Other tests
 * rebind a displayed holder to another position, as scrolling would, to check the adapters
 * overwrite the old content. The logout test confirms the dialog and checks that the kept
 * AppSettings values are cleared.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.settings.model.AppSettings;

import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The settings menu of cloud mode: an admin gets the company's sections (general, data, account,
 * support) with their items, another user only his own; an item opens its screen; "send ticket"
 * asks a user with no ticket account to register first; logout forgets the company.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingMainActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static SettingMainActivity open() {
        SettingMainActivity screen = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        CloudTestSupport.settle();
        for (int i = 0; i < 3; i++) {
            // The inner lists are laid out only once the outer rows exist, so more than one pass
            // is needed before every item has been placed. The window is 6000 high so all sections
            // fit without scrolling.
            SettingTestSetup.layout(screen, 6000);
        }
        return screen;
    }

    private static TextView find(View view, String text) {
        return SettingTestSetup.find(view, text);
    }

    private static void tap(SettingMainActivity screen, int item) {
        View title = find(screen.getWindow().getDecorView(), screen.getString(item));
        assertNotNull("no item " + screen.getString(item), title);
        // the row of the item: the title's own row holds the part that takes the tap
        View row = (View) title.getParent();
        // The click listener sits on lin_main inside the title's row, not on the title text.
        row.findViewById(R.id.lin_main).performClick();
    }

    @Test
    public void anAdminGetsFourSectionsAndTheLockDetailsOpenFromTheirItem() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        SettingMainActivity screen = open();

        RecyclerView sections = screen.findViewById(R.id.recycler_main);
        // The four sections are the admin's general, data, account and support sections.
        assertEquals(4, sections.getAdapter().getItemCount());

        tap(screen, R.string.lock_details);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingLockDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anotherUserGetsOnlyHisOwnSections() throws Exception {
        JsonObject cashier = new JsonObject();
        cashier.addProperty("UserCode", 2);
        cashier.addProperty("UserName", "cashier");
        cashier.addProperty("PassWord", "pw2");
        cashier.addProperty("IsActiveUser", true);
        cashier.addProperty("IsAdminUser", false);
        // The second argument names UserCode as the key column of the users table. The cashier is
        // not an admin, and is active so the login can succeed.
        server.store().table("users", "UserCode").insert(cashier);
        CloudTestSupport.loginBehindTheCheck("cashier", "pw2");
        SettingMainActivity screen = open();

        RecyclerView sections = screen.findViewById(R.id.recycler_main);
        assertEquals(3, sections.getAdapter().getItemCount());
        // The lock details item is one of the company's items, so a non-admin's menu must not
        // contain it at all.
        assertNull(find(screen.getWindow().getDecorView(), screen.getString(R.string.lock_details)));

        tap(screen, R.string.user_detail);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingUserDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void sendTicketOpensTheRegistrationWhileNoTicketAccountIsKept() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        SettingMainActivity screen = open();

        tap(screen, R.string.send_ticket);
        // Lets the check for a ticket account reach the server and answer before the started
        // intents are read.
        CloudTestSupport.settle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingRegisterUserTicketPanel.class.getName(), next.getComponent().getClassName());
        // Only the registration screen is started, not the ticket screen after it.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void logoutForgetsTheCompanyThePhoneAndTheRegistration() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        AppSettings settings = CloudTestSupport.settings();
        settings.setLockSerial("CS100001");
        settings.setMobileNumber("09120000000");
        // These values are set before the screen opens, so their clearing on logout can be
        // observed.
        settings.setRegistered(true);
        SettingMainActivity screen = open();

        tap(screen, R.string.log_out);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Logout acts only after the confirmation dialog's positive button is pressed.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        CloudTestSupport.settle();

        assertEquals("", settings.getLockSerial());
        assertEquals("", settings.getPhoneNumber());
        assertEquals(false, settings.isRegistered());
    }

    @Test
    public void aSectionRowBoundToAnotherSectionShowsThatSection() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        SettingMainActivity screen = open();
        RecyclerView sections = screen.findViewById(R.id.recycler_main);

        // the first row taken back and bound to the second section, as on scrolling
        RecyclerView.ViewHolder row = sections.getChildViewHolder(sections.getChildAt(0));
        RecyclerView.Adapter adapter = sections.getAdapter();
        // The holder still shows section 0 and is bound to position 1. If the adapter kept the old
        // title, the assertion below would fail.
        adapter.bindViewHolder(row, 1);

        assertEquals(screen.getString(R.string.credit_support), sectionTitle((ViewGroup) row.itemView));
    }

    @Test
    public void aSettingRowBoundToAnotherSettingShowsThatSetting() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        SettingMainActivity screen = open();
        RecyclerView sections = screen.findViewById(R.id.recycler_main);
        // The inner list of items belonging to the first section row.
        RecyclerView settings = sections.getChildAt(0).findViewById(R.id.main_list);

        // the first setting's row taken back and bound to the last one (security), as on scrolling
        RecyclerView.ViewHolder row = settings.getChildViewHolder(settings.getChildAt(0));
        RecyclerView.Adapter adapter = settings.getAdapter();
        // Position 2 is the last of the first section's three items, so this binding replaces the
        // first item's title with the security title.
        adapter.bindViewHolder(row, 2);

        assertEquals(screen.getString(R.string.security_setting), ((TextView) row.itemView.findViewById(R.id.txt_title)).getText().toString());
    }

    /** The section's own title, beside the list of its items. */
    private static String sectionTitle(ViewGroup row) {
        // Only the row's direct children are searched, so item titles inside the inner list, which
        // also use txt_title, are never matched. The method returns null when the row has no
        // direct title.
        for (int i = 0; i < row.getChildCount(); i++)
            if (row.getChildAt(i).getId() == R.id.txt_title)
                return ((TextView) row.getChildAt(i)).getText().toString();
        return null;
    }
}
