/*
 * Drives ShopMainActivity against a stub server, using state held in StaticManagerCloud.
 * mainPermission decides which invoice types the report lists, userPermissions decides which
 * bottom tabs exist, and loginInfoModel sets the year range the week calendar opens on. Invoices
 * are sent through the app's ShopApi client before the activity is built, so its first load finds
 * them. Assertions on loaded data poll, because the screen fills in asynchronously.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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
import java.util.Collections;

import app.api.ApiFactory;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import online.cyvevan.general.MenuModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.ellalix.weekView.CalendarView;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The shop's main screen (ShopMainActivity) as MainCloudActivity opens it: its bottom bar offers
 * the tabs the user's permissions allow, and its first tab (ShopMainReportFragment) lists the
 * invoices saved today; a finished year opens on its first day.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopMainActivityTest {

    private CloudStubServer server;
    /**
     * Built from the test settings, so its calls reach the stub server.
     */
    private ShopApi api;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        // Starts with no invoice types; the report test adds its types before building the
        // activity.
        StaticManagerCloud.mainPermission = new ArrayList<>();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /** A sale invoice of today (the server dates an invoice sent without a date). */
    private void saveToday(long sum) throws Exception {
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        SaleDocumentArticleModel line = ShopTestSetup.line("A", 1, sum, 0L);
        SaleDocumentModel doc = ShopTestSetup.invoice(header, Collections.singletonList(line), new ArrayList<>());
        // execute() sends the call synchronously, so the invoice is stored before the test moves
        // on.
        assertTrue(api.insertFactor(doc).execute().isSuccessful());
    }

    @Test
    public void todaysInvoicesAreListedOnTheFirstTab() throws Exception {
        saveToday(10000);
        saveToday(25000);

        // The activity is built only after both saves, so its first load includes them.
        ShopMainActivity activity = Robolectric.buildActivity(ShopMainActivity.class).setup().get();

        TextView count = activity.findViewById(R.id.txt_factor_number);
        // The invoice count view reads "2", one for each invoice saved above.
        CloudTestSupport.waitUntil("today's invoices listed", () -> "2".equals(count.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler_transact).getVisibility());
    }

    @Test
    public void reportSumsTodaysInvoicesByType() throws Exception {
        MenuModel sale = new MenuModel();
        sale.setDocumentTypeParent(EnumLookup.FactorType.SaleFactor);
        MenuModel buy = new MenuModel();
        buy.setDocumentTypeParent(EnumLookup.FactorType.BuyFactor);
        // Sale is added before buy, and the report's positions 0 and 1 are checked in that same
        // order.
        StaticManagerCloud.mainPermission.add(sale);
        StaticManagerCloud.mainPermission.add(buy);
        saveToday(10000);
        saveToday(25000);

        ShopMainActivity activity = Robolectric.buildActivity(ShopMainActivity.class).setup().get();

        RecyclerView types = activity.findViewById(R.id.recycler_factor_type);
        // Waits for one adapter item per permitted type.
        CloudTestSupport.waitUntil("report by type", () -> types.getAdapter() != null && types.getAdapter().getItemCount() == 2);
        // The test measures and lays out the list itself; a view holder is only returned for a
        // laid-out position.
        types.measure(0, 0);
        types.layout(0, 0, 1080, 300);
        TextView saleTotal = types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_factor_type_title_txt);
        // Non-digits are stripped so separators and labels don't matter. 10000 + 25000 = 35000,
        // since both saved invoices count as sales.
        assertEquals("35000", saleTotal.getText().toString().replaceAll("[^0-9]", ""));
        TextView buyTotal = types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_factor_type_title_txt);
        // No buy invoice was saved, so its total is 0.
        assertEquals("0", buyTotal.getText().toString().replaceAll("[^0-9]", ""));
    }

    @Test
    public void aFinishedYearOpensOnItsFirstDay() {
        // The login year is set to a range that has ended, so the calendar opens on the range's
        // first day instead of today.
        StaticManagerCloud.loginInfoModel.setCurrentYearFromDate("1403/01/01");
        StaticManagerCloud.loginInfoModel.setCurrentYearToDate("1403/12/30");
        ShopMainActivity activity = Robolectric.buildActivity(ShopMainActivity.class).setup().get();

        CalendarView week = activity.findViewById(R.id.lin_week);
        assertEquals("1403/01/01", week.getCurrentDateTenDigits());
        TextView title = week.findViewById(R.id.calendar_month_txt_view);
        // The title shows the first month name followed by the year.
        assertEquals(activity.getResources().getStringArray(R.array.month_names)[0] + " 1403", title.getText().toString());
    }

    @Test
    public void managementTabNeedsItsPermission() {
        // A user whose menu has no invoice management entry (the seeded admin has it).
        StaticManagerCloud.userPermissions.removeIf(m -> EnumLookup.MenuItem2.SaleAndBuy_Sale_And_Buy_Document_management.getKey().equals(m.getGhId()));
        ShopMainActivity activity = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.main_shop_activity_bottom_bar);
        // Without that menu entry the management tab is left out, while the report tab stays.
        assertNull(bar.getMenu().findItem(R.id.shop_menu_management_tab));
        assertNotNull(bar.getMenu().findItem(R.id.shop_menu_report_tab));
        activity.finish();

        MenuModel management = new MenuModel();
        management.setGhId(EnumLookup.MenuItem2.SaleAndBuy_Sale_And_Buy_Document_management.getKey());
        // Adding the entry back is enough for a newly built screen to show the tab.
        StaticManagerCloud.userPermissions.add(management);
        ShopMainActivity allowed = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        BottomNavigationView allowedBar = allowed.findViewById(R.id.main_shop_activity_bottom_bar);
        assertNotNull(allowedBar.getMenu().findItem(R.id.shop_menu_management_tab));
        // With the management tab present, the bar holds four items.
        assertEquals(4, allowedBar.getMenu().size());
    }
}
