/*
 * Checks the management tab's list, its filter and what survives a trip to a document's details.
 * Setup adds an active document-management menu record, logs in, and saves a receipt of 3500 and a
 * payment of 1000 on one date. openManagement builds the screen, switches to the management tab
 * and waits for both rows. The tests then hand the list a filter through the back-stack entry's
 * saved state, or through the filter screen. They check what the list, the chips and the adapter
 * show afterwards.
 */
package online.prirarel.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.api.ApiFactory;
import app.settings.model.EnumLookup;
import online.cyvevan.PayReceiveArticleModel;
import online.cyvevan.PayReceiveFilterModel;
import online.cyvevan.treasury.PayReceiveSaveReqModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The treasury's management tab: the saved receipt and payment are listed, and the filter that
 * the filter screen hands back narrows the list to the matching document and shows it as a chip;
 * coming back from a document's details keeps the filtered list as it was set up.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryManageFragmentTest {

    /**
     * Fresh per test, so the two documents saved in setUp are the only ones on the server.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.cyridex.shop.com.squareup.picasso");
        server = CloudTestSupport.startServer();
        // The menu record is inserted before login, with an empty PermissionAction array, as an
        // active document-management menu.
        JsonObject menu = new JsonObject();
        menu.addProperty("GhId", EnumLookup.MenuItem2.TRs_Pay_Receive_Document_Management.getKey());
        menu.addProperty("IsActive", true);
        menu.add("PermissionAction", new JsonArray());
        server.store().table("menus", "ID").insert(menu);
        CloudTestSupport.loginBehindTheCheck();
        // A 3500 receipt and a 1000 payment give one row above a 2,000 floor and one below it.
        save(EnumLookup.TransactionKind.Receive.getCode(), 3500);
        save(EnumLookup.TransactionKind.Payment.getCode(), 1000);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Saves one single-article cash document at cash desk 1. Both documents share one fixed date,
     * so a date filter treats them alike.
     */
    private static void save(int operation, long price) throws Exception {
        PayReceiveArticleModel cash = new PayReceiveArticleModel();
        cash.setTrsOperationType(operation);
        cash.setTrsType(EnumLookup.PaymentMethod.Cash.getCode());
        cash.setCashDeskCode(1L);
        cash.setPrice(price);
        PayReceiveSaveReqModel doc = new PayReceiveSaveReqModel();
        doc.setCode(-1L);
        doc.setDate("1404/09/20");
        doc.setTrsArtikles(Arrays.asList(cash));
        assertTrue(new ApiFactory(CloudTestSupport.settings()).getTreasuryApi().insertPayReceive(doc).execute().isSuccessful());
    }

    /**
     * Returns the view of the destination now shown inside the NavHost. It is looked up again on
     * every call, because navigating replaces the fragment and its views.
     */
    private static View current(TreasuryMainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_controller);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** Opens the treasury screen on its management tab and waits for the two saved documents. */
    private static TreasuryMainActivity openManagement() {
        TreasuryMainActivity activity = Robolectric.buildActivity(TreasuryMainActivity.class).setup().get();
        CloudTestSupport.settle();
        // Switching tabs goes through the bottom bar, as a user tap would, and settle lets the
        // navigation finish.
        activity.binding.mainTreasuryBottomNav.setSelectedItemId(R.id.treasury_menu_management_tab);
        CloudTestSupport.settle();
        RecyclerView list = current(activity).findViewById(R.id.recycler_trs_article);
        // The list loads asynchronously, so polling waits until both saved documents are listed.
        CloudTestSupport.waitUntil("documents", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return activity;
    }

    /** Hands the list a filter from 2,000 up, as the filter screen does, and waits for the one match. */
    private static void filterFromTwoThousand(TreasuryMainActivity activity, RecyclerView list) {
        PayReceiveFilterModel filter = new PayReceiveFilterModel();
        // The minimum is given as a string with a thousands separator, in the form the filter
        // screen hands back. Only the 3500 receipt passes a 2,000 minimum.
        filter.setMablaghMin("2,000");
        NavController nav = Navigation.findNavController(activity, R.id.main_nav_controller);
        // Setting the value under TRS_FILTER_MODEL on the current back-stack entry is how the
        // filter reaches the list. The wait then polls until one row is left.
        nav.getCurrentBackStackEntry().getSavedStateHandle().set("TRS_FILTER_MODEL", filter);
        CloudTestSupport.waitUntil("filtered", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theDocumentsAreListedAndFiltered() {
        TreasuryMainActivity activity = openManagement();
        RecyclerView list = current(activity).findViewById(R.id.recycler_trs_article);
        filterFromTwoThousand(activity, list);

        ChipGroup chips = current(activity).findViewById(R.id.chip_group);
        // The one active filter shows as exactly one chip.
        assertEquals(1, chips.getChildCount());
    }

    @Test
    public void aFilteredListKeepsItsAdapterAfterADocumentsDetails() {
        TreasuryMainActivity activity = openManagement();
        RecyclerView list = current(activity).findViewById(R.id.recycler_trs_article);
        filterFromTwoThousand(activity, list);
        // The adapter is kept so that it can be compared by identity after the round trip.
        RecyclerView.Adapter<?> adapter = list.getAdapter();

        // Laying out the window makes the list bind its first row, so a view holder exists at
        // position 0 to click.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // Tapping the filtered row opens its details; popping the back stack returns to the list.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CloudTestSupport.settle();
        Navigation.findNavController(activity, R.id.main_nav_controller).popBackStack();
        CloudTestSupport.settle();

        // assertSame needs the very same adapter object, not just one with equal contents.
        assertSame(adapter, ((RecyclerView) current(activity).findViewById(R.id.recycler_trs_article)).getAdapter());
    }

    @Test
    public void aDateChosenOnTheFilterScreenNarrowsTheListWhenTheUserGoesBack() {
        TreasuryMainActivity activity = openManagement();
        RecyclerView list = current(activity).findViewById(R.id.recycler_trs_article);

        // Opens the filter screen from the list's filter icon.
        current(activity).findViewById(R.id.img_filter).performClick();
        CloudTestSupport.settle();
        // What the date picker puts into the field: a day after both documents.
        ((EditText) current(activity).findViewById(R.id.edt_date_from)).setText("1404/09/21");
        activity.getOnBackPressedDispatcher().onBackPressed();
        CloudTestSupport.waitUntil("filtered", () -> list.getAdapter().getItemCount() == 0);
    }
}
