/*
 * A test that returns one Tea of a saved sale invoice through the verification screen and checks
 * the refund the stub server stores. setUp logs in and selects a refund menu with document type
 * code 10 and sale system code 1. The test saves a sale, reads it back, and marks one Tea as
 * returned at 10000. It opens the screen with that invoice, waits for the single priced row, fills
 * the cash desk field, and confirms the cash payment dialog. Afterwards it checks the refund's
 * type and amounts and the quantities left on the original invoice.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.api.ApiFactory;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import online.cyvevan.general.MenuModel;
import online.cyvevan.shop.DocumentReqModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.ShopSaveResultModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Returning one item of a sale invoice (ShopReturnFactorVerifyActivity, after the item was
 * picked on the return product list): the server prices the returned share, and the accepted
 * return is saved as a sale return invoice that leaves one item on the original line.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopReturnFactorVerifyActivityTest {

    private CloudStubServer server;
    /**
     * Sale API used both to set up the invoice and to read it back after the return.
     */
    private ShopApi api;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        MenuModel menu = ShopTestSetup.selectMenu(EnumLookup.FactorType.SaleRefund);
        menu.setCaption("Sale return");
        menu.setDocumentTypeCode(10);
        // The refund menu carries sale system code 1 alongside its document type code 10.
        menu.setSaleSystemCode(1);
    }

    @After
    public void tearDown() {
        StaticManagerCloud.selectedMenu = null;
        CloudTestSupport.stop(server);
    }

    /**
     * An item line with an explicit discount, used for Tea's 1000.
     */
    private static SaleDocumentArticleModel line(String id, double amount, long sum, long discount) {
        return ShopTestSetup.line(id, amount, sum, discount);
    }

    @Test
    public void oneReturnedItemIsPricedAndSaved() throws Exception {
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        header.setCustomerCode(3);
        SaleDocumentModel sale = new SaleDocumentModel();
        sale.setHeader(header);
        // Tea: 2 for 20000 with a 1000 discount. Sugar: 1 for 5000 without one.
        sale.setArtikles(Arrays.asList(line("P-100", 2, 20000, 1000), line("P-200", 1, 5000, 0)));
        sale.setTrsArtikles(new ArrayList<>());
        ShopSaveResultModel saved = api.insertFactor(sale).execute().body();

        // What the return product list hands on: the invoice with one Tea marked as returned.
        SaleDocumentModel picked = api.getFactor(new DocumentReqModel(saved.getCode(), true, false)).execute().body();
        // One Tea at 10000 each, its unit price 20000 / 2.
        picked.getArtikles().get(0).setReturnCount(1);
        picked.getArtikles().get(0).setReturnFi(10000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopReturnFactorVerifyActivity.class);
        intent.putExtra("SALE_DOCUMENT_VIEW_MODEL", picked);
        ShopReturnFactorVerifyActivity activity =
                Robolectric.buildActivity(ShopReturnFactorVerifyActivity.class, intent).setup().get();

        RecyclerView priced = activity.findViewById(R.id.shop_factor_product_recycler);
        // Only Tea has a return count, so one row is priced.
        CloudTestSupport.waitUntil("returned share priced",
                () -> priced.getAdapter() != null && priced.getAdapter().getItemCount() == 1);
        CloudTestSupport.settle();
        EditText cashDesk = activity.findViewById(R.id.activity_shop_return_factor_cash_edt);
        // Both the shown text and the tag (1L) of the cash desk field are set before payment is
        // accepted.
        cashDesk.setText("Shop cash desk");
        cashDesk.setTag(1L);

        activity.findViewById(R.id.shop_return_factor_accept_cash_payment_view).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting cash payment opens a confirmation dialog; its positive button starts the save.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        CloudTestSupport.waitUntil("return saved",
                () -> server.store().table("factors", "FactorSerial").size() == 2);
        // Index 1 is the row stored second, the refund.
        JsonObject refund = server.store().table("factors", "FactorSerial").all().get(1);
        assertEquals(EnumLookup.FactorType.SaleRefund.getCode(), refund.get("DocumentTypeParentCode").getAsInt());
        // Half of the Tea line: 10000 less half of its 1000 discount, paid back in cash.
        assertEquals(9500, refund.get("SumNetPrice").getAsLong());
        // The whole 9500 is paid back, so the paid amount equals the net amount.
        assertEquals(9500, refund.get("PaidPrice").getAsLong());
        SaleDocumentModel after = api.getFactor(new DocumentReqModel(saved.getCode(), true, false)).execute().body();
        // Tea is left with 2 − 1 = 1 item, and Sugar keeps its 1 untouched.
        assertEquals(1f, after.getArtikles().get(0).getRemainAmount(), 0.0001f);
        assertTrue(after.getArtikles().get(1).getRemainAmount() == 1f);
    }
}
