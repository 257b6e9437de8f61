package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        shadowOf(android.os.Looper.getMainLooper()).idle();

        CloudTestSupport.waitUntil("desks listed", () -> {
            RecyclerView list = activity.findViewById(R.id.cash_desk_doc_recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });

        activity.findViewById(R.id.activityshop_cash_desk_float_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !ShopOpenCashDeskActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(ShopCashDeskDocFragment.class.getName(), next.getStringExtra("from"));
    }
}
