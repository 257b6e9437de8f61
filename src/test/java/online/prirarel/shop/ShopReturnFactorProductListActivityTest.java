/*
 * Tests for picking the items to return from one saved sale invoice. setUp saves an invoice of Tea
 * (2 sold for 20000) and Sugar (1 for 5000), then reads its list row back from the server. open()
 * hands that row to the screen, waits for both items, and lays the list out so its row views
 * exist. The tests click a row's add button and the register button, then inspect the intent that
 * starts the verification screen, or find that no intent was started at all. The last test deletes
 * the invoice first, so its items never load.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiFactory;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import online.cyvevan.general.MenuModel;
import online.cyvevan.shop.GetSaleFactorReqModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentDetailModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Picking the items to return from a sale invoice (ShopReturnFactorProductListActivity): an item
 * can't be returned more often than it was sold, and the picked counts go on to the return's
 * verification; nothing goes on while no item is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopReturnFactorProductListActivityTest {

    private CloudStubServer server;
    /**
     * The invoice's row as the server lists it; the screen gets it as DOCUMENT_DETAIL_MODEL to
     * load the items.
     */
    private SaleDocumentDetailModel row;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        MenuModel menu = ShopTestSetup.selectMenu(EnumLookup.FactorType.SaleRefund);
        menu.setDocumentTypeCode(10);
        ShopApi api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        SaleDocumentModel sale = new SaleDocumentModel();
        sale.setHeader(header);
        // Tea is sold twice and Sugar once; these amounts cap how many of each can be returned.
        sale.setArtikles(Arrays.asList(line("P-100", 2, 20000), line("P-200", 1, 5000)));
        sale.setTrsArtikles(new ArrayList<>());
        assertTrue(api.insertFactor(sale).execute().isSuccessful());
        GetSaleFactorReqModel req = new GetSaleFactorReqModel();
        req.setPageNo(-1);
        // get(0) is the only invoice saved in this test's server.
        row = api.getSaleFactorList(req).execute().body().get(0);
    }

    @After
    public void tearDown() {
        StaticManagerCloud.selectedMenu = null;
        CloudTestSupport.stop(server);
    }

    /**
     * An item line with no discount.
     */
    private static SaleDocumentArticleModel line(String id, double amount, long sum) {
        return ShopTestSetup.line(id, amount, sum, 0L);
    }

    private ShopReturnFactorProductListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopReturnFactorProductListActivity.class);
        intent.putExtra("DOCUMENT_DETAIL_MODEL", row);
        ShopReturnFactorProductListActivity activity =
                Robolectric.buildActivity(ShopReturnFactorProductListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.shop_factor_product_list_recycler);
        CloudTestSupport.waitUntil("items listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list makes RecyclerView create view holders. Without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    @Test
    public void pickedCountsGoOnToTheVerification() {
        ShopReturnFactorProductListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.shop_factor_product_list_recycler);
        // The add button in the row for position 0, Tea.
        View add = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.factor_return_icon_add_btn);
        // Two Tea were sold: a third return is not taken.
        add.performClick();
        add.performClick();
        // The third click finds the count already at the 2 that were sold, so the count stays 2.
        add.performClick();

        // The register button sends the picked counts on to verification.
        activity.findViewById(R.id.shop_products_register_factor_Linear).performClick();

        Intent verify = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopReturnFactorVerifyActivity.class.getName(), verify.getComponent().getClassName());
        SaleDocumentModel picked = (SaleDocumentModel) verify.getSerializableExtra("SALE_DOCUMENT_VIEW_MODEL");
        List<SaleDocumentArticleModel> items = picked.getArtikles();
        // Tea carries 2 returns and Sugar, never clicked, 0.
        assertEquals(2, items.get(0).getReturnCount());
        assertEquals(0, items.get(1).getReturnCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRowShownAgainForAnotherItemCountsForThatItemOnly() {
        ShopReturnFactorProductListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.shop_factor_product_list_recycler);
        // Holder for Tea's row, which is then rebound to Sugar.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // The row of the first item is reused for the second, as on scrolling.
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(row, 1);
        // After rebinding, a click on the same button must count Sugar, not Tea, giving 0 and 1.
        row.itemView.findViewById(R.id.factor_return_icon_add_btn).performClick();

        activity.findViewById(R.id.shop_products_register_factor_Linear).performClick();

        Intent verify = shadowOf(activity).getNextStartedActivity();
        List<SaleDocumentArticleModel> items =
                ((SaleDocumentModel) verify.getSerializableExtra("SALE_DOCUMENT_VIEW_MODEL")).getArtikles();
        assertEquals(0, items.get(0).getReturnCount());
        assertEquals(1, items.get(1).getReturnCount());
    }

    @Test
    public void nothingGoesOnWithoutAPickedItem() {
        ShopReturnFactorProductListActivity activity = open();

        activity.findViewById(R.id.shop_products_register_factor_Linear).performClick();

        // With no item picked, register starts no activity, so no next started activity is
        // recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void registerWithoutTheInvoiceLoadedGoesNowhere() {
        // The invoice is gone by the time its items are asked for, so they never arrive.
        server.store().table("factors", "FactorSerial").delete(row.getFactorSerial());
        // Unlike open(), nothing waits for items here, because none will come. settle() runs
        // before the click instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopReturnFactorProductListActivity.class);
        intent.putExtra("DOCUMENT_DETAIL_MODEL", row);
        ShopReturnFactorProductListActivity activity =
                Robolectric.buildActivity(ShopReturnFactorProductListActivity.class, intent).setup().get();
        CloudTestSupport.settle();

        activity.findViewById(R.id.shop_products_register_factor_Linear).performClick();

        // Register without loaded items starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
