/*
 * Saves one invoice through the sale API, stores the print settings on the server, then opens the
 * after-save screen with the save result. It checks the invoice number and sum the screen shows,
 * and what "new invoice" does. productPriceEditedModels is a static list of the chosen products,
 * so setUp and tearDown replace it with an empty list. The test adds one entry so it can prove
 * that the new-invoice button empties the list.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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
import java.util.Collections;

import app.api.ApiFactory;
import app.api.ShopApi;
import online.cyvevan.setting.ConfigParamModel;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.ShopSaveResultModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import online.velvanex.SetConfigArrayModel;
import server.CloudStubServer;

/**
 * The screen after an invoice is saved (ShopFactorDone): it shows the saved invoice's number and
 * sums as the server answered them, and "new invoice" empties the chosen products and asks the
 * register for a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFactorDoneTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
    }

    @After
    public void tearDown() {
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
        CloudTestSupport.stop(server);
    }

    private static String digits(Activity a, int id) {
        // The shown text may carry separators or labels, so only its digits are compared.
        return ((TextView) a.findViewById(id)).getText().toString().replaceAll("[^0-9]", "");
    }

    @Test
    public void savedInvoiceIsShownAndANewOneCanFollow() throws Exception {
        ShopApi api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        SaleDocumentArticleModel line = ShopTestSetup.line("A", 2, 20000L, 1000L);
        SaleDocumentModel doc = ShopTestSetup.invoice(header, Collections.singletonList(line), new ArrayList<>());
        // execute runs synchronously, so the saved result, with the number and sums the server
        // gave, exists before the screen opens.
        ShopSaveResultModel saved = api.insertFactor(doc).execute().body();
        StaticManagerCloud.productPriceEditedModels.add(new ProductPriceModel());
        // The shop's setting: no printing right after saving.
        ConfigParamModel print = new ConfigParamModel();
        print.setParam("PrintAfterSave");
        print.setValue("0");
        ConfigParamModel report = new ConfigParamModel();
        report.setParam("DefultreportPrintAfterSave");
        report.setValue("");
        // Both settings go in one setConfigArray call, and its success is asserted, so a failed
        // write fails here rather than surfacing as an unexpected print step.
        assertTrue(new ApiFactory(CloudTestSupport.settings()).getGeneralApi()
                .setConfigArray(new SetConfigArrayModel(Arrays.asList(print, report))).execute().isSuccessful());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopFactorDone.class);
        // The whole save result is passed as an extra, and the screen takes the number and sums it
        // shows from it.
        intent.putExtra("SHOP_SAVE_RESULT_MODEL", saved);
        // The caller's class is passed by name as a string.
        intent.putExtra("PREVIOUS_CLASS", ShopFactorRegisterActivity.class.getName());
        ShopFactorDone activity = Robolectric.buildActivity(ShopFactorDone.class, intent).setup().get();

        // The CloudStubServer is started fresh in setUp, so this is its first invoice and is shown
        // as number 1.
        assertEquals("1", digits(activity, R.id.txt_factor_number));
        assertEquals("19000", digits(activity, R.id.txt_factor_price));

        activity.findViewById(R.id.txt_new_factor).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The default of false means this passes only if the screen put the flag into its result.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("IS_NEW_FACTOR", false));
        assertTrue(StaticManagerCloud.productPriceEditedModels.isEmpty());
    }
}
