/*
 * Robolectric tests of the cash desk tab inside the main shop screen, against a stub server where
 * setUp opens one desk with 50000. The first test waits for that desk to appear in the tab's list
 * and checks that the add button starts the open-desk screen marked as coming from this fragment.
 * The second removes the desk, opens a new one through the open-desk screen, returns its result to
 * the main screen by hand, and waits for the new desk to be listed.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import app.api.ApiFactory;
import app.api.ShopApi;
import online.cyvevan.shop.OpenCashDeskModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The cash desk tab of the shop (ShopCashDeskDocFragment): the user's cash desks opened on the
 * server are listed, and its add button opens a new desk (ShopOpenCashDeskActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCashDeskDocFragmentTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        // The static permission list is replaced with an empty one before the main screen is
        // built.
        StaticManagerCloud.mainPermission = new ArrayList<>();
        ShopApi api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        OpenCashDeskModel open = new OpenCashDeskModel();
        open.setPrice(50000);
        open.setStoreCode(1);
        assertTrue(api.openCashDesk(open).execute().isSuccessful());
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    @Test
    public void openedDeskIsListedAndANewOneCanBeOpened() {
        ShopMainActivity activity = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.main_shop_activity_bottom_bar);
        bar.setSelectedItemId(R.id.shop_menu_cash_desk_tab);
        // Runs the queued main-thread work, such as showing the chosen tab's fragment.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        CloudTestSupport.waitUntil("desks listed", () -> {
            // The list is looked up inside the lambda because the tab's views may not exist yet
            // when polling starts.
            RecyclerView list = activity.findViewById(R.id.cash_desk_doc_recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });

        activity.findViewById(R.id.activityshop_cash_desk_float_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Other screens may be started first, so started intents are skipped until the open-desk
        // one is found; if none matches, next ends up null and the following line throws.
        while (next != null && !ShopOpenCashDeskActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(ShopCashDeskDocFragment.class.getName(), next.getStringExtra("from"));
    }

    @Test
    public void aDeskOpenedFromTheEmptyTabIsListedThere() {
        // Deletes row 1 of posSessions, the desk setUp opened, so the tab starts with nothing
        // listed.
        server.store().table("posSessions").delete(1);
        ShopMainActivity activity = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.main_shop_activity_bottom_bar);
        bar.setSelectedItemId(R.id.shop_menu_cash_desk_tab);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CloudTestSupport.waitUntil("nothing found", () -> nothingFound(activity));

        activity.findViewById(R.id.activityshop_cash_desk_float_btn).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The open-desk screen is built from the same intent the tab started for a result.
        ShopOpenCashDeskActivity desk = Robolectric.buildActivity(ShopOpenCashDeskActivity.class, started.intent).setup().get();
        EditText store = desk.findViewById(R.id.StoreCode);
        store.setText("Main store");
        // The store field holds code 1 in its tag, next to its shown name.
        store.setTag(1L);
        ((EditText) desk.findViewById(R.id.Price)).setText("30000");
        desk.findViewById(R.id.open_cashDesk_btnSubmit).performClick();
        CloudTestSupport.waitUntil("desk opened", desk::isFinishing);
        // Robolectric does not route a result between separately built activities, so the desk's
        // result code and intent are handed to the main screen against the intent it started.
        shadowOf(activity).receiveResult(started.intent, shadowOf(desk).getResultCode(), shadowOf(desk).getResultIntent());

        CloudTestSupport.waitUntil("desk listed", () -> {
            RecyclerView list = activity.findViewById(R.id.cash_desk_doc_recycler);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        assertFalse(nothingFound(activity));
    }

    /**
     * Returns true while the tab's container shows a view with the item-not-found text; once a
     * desk is listed, none should remain.
     */
    private static boolean nothingFound(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.cash_desk_doc_full).findViewsWithText(found,
                activity.getString(R.string.item_not_found), View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
