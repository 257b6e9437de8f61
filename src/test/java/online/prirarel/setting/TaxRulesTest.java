package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.api.ApiFactory;
import app.api.ShopApi;
import online.cyvevan.ItemModel;
import online.cyvevan.general.FilterModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.setting.TaxViewModel;
import online.cyvevan.shop.TaxModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The tax rules the tax settings rest on, called as SettingTaxActivity and SettingGeneralActivity
 * call them (the app's ShopApi against the server stand-in): a tax needs a title and at least one
 * rate row; a saved tax is listed and read back with its rows and document types; an edit replaces
 * its rows; a deleted tax is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxRulesTest {

    private CloudStubServer server;
    private ShopApi api;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /** A tax as SettingTaxActivity.buildTaxModel sends it. */
    private static TaxViewModel tax(String code, String name, String rows, String documentTypes) {
        return new Gson().fromJson("{\"Tax\":{" + (code == null ? "" : "\"Code\":" + code + ",")
                + "\"Name\":\"" + name + "\",\"Description\":\"\"},"
                + "\"TaxDetailList\":[" + rows + "],\"TaxFactorCodeList\":[" + documentTypes + "]}", TaxViewModel.class);
    }

    private static ItemModel code(long code) {
        ItemModel item = new ItemModel();
        item.setCode(code);
        return item;
    }

    private List<TaxModel> list() throws Exception {
        return api.getTaxList(new FilterModel()).execute().body();
    }

    @Test
    public void aTaxWithoutTitleOrRowsIsRefused() throws Exception {
        ResultModel noTitle = api.insertTax(tax(null, "", "{\"TaxValue\":9,\"FromDateLocal\":\"1403/01/01\"}", "1")).execute().body();
        assertFalse(noTitle.isResult());
        ResultModel noRows = api.insertTax(tax(null, "ارزش افزوده", "", "1")).execute().body();
        assertFalse(noRows.isResult());
        assertTrue(list().isEmpty());
    }

    @Test
    public void aSavedTaxIsListedAndReadBackWithItsRows() throws Exception {
        ResultModel saved = api.insertTax(tax(null, "ارزش افزوده",
                "{\"TaxValue\":6,\"TollValue\":3,\"FromDateLocal\":\"1402/01/01\"},{\"TaxValue\":7,\"TollValue\":3,\"FromDateLocal\":\"1403/01/01\"}",
                "1,20")).execute().body();
        assertTrue(saved.isResult());

        List<TaxModel> taxes = list();
        assertEquals(1, taxes.size());
        assertEquals("ارزش افزوده", taxes.get(0).getName());

        TaxViewModel read = api.getTax(code(Long.parseLong(saved.getReturnValue()))).execute().body();
        assertEquals(2, read.getTaxDetailList().size());
        assertEquals(7, read.getTaxDetailList().get(1).getTaxValue());
        assertEquals(List.of(1L, 20L), read.getTaxFactorCodeList());
    }

    @Test
    public void anEditReplacesTheRowsAndADeleteRemovesTheTax() throws Exception {
        String taxCode = api.insertTax(tax(null, "ارزش افزوده",
                "{\"TaxValue\":6,\"FromDateLocal\":\"1402/01/01\"},{\"TaxValue\":7,\"FromDateLocal\":\"1403/01/01\"}", "1"))
                .execute().body().getReturnValue();

        assertTrue(api.updateTax(tax(taxCode, "مالیات و عوارض", "{\"TaxValue\":9,\"FromDateLocal\":\"1403/07/01\"}", "1,2"))
                .execute().body().isResult());
        TaxViewModel read = api.getTax(code(Long.parseLong(taxCode))).execute().body();
        assertEquals("مالیات و عوارض", read.getTax().getName());
        assertEquals(1, read.getTaxDetailList().size());
        assertEquals(9, read.getTaxDetailList().get(0).getTaxValue());
        assertEquals(List.of(1L, 2L), read.getTaxFactorCodeList());

        assertTrue(api.deleteTax(code(Long.parseLong(taxCode))).execute().body().isResult());
        assertTrue(list().isEmpty());
        assertEquals(404, api.getTax(code(Long.parseLong(taxCode))).execute().code());
    }
}
