package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.api.ApiFactory;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import online.cyvevan.FactorSerialParamModel;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.shop.CalculateFactorPriceReqModel;
import online.cyvevan.shop.CalculatedFactorPriceModel;
import online.cyvevan.shop.CalculatedFactorPriceViewModel;
import online.cyvevan.shop.DocumentReqModel;
import online.cyvevan.shop.DocumentTypeCodeModel;
import online.cyvevan.shop.GetSaleFactorReqModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentDetailModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.ShopSaveResultModel;
import online.cyvevan.shop.TrsDocumentArticleModel;
import online.prirarel.CloudTestSupport;
import retrofit2.Response;
import server.CloudStubServer;

/**
 * The invoice jobs of the shop as the screens make their calls (ApiFactory -> ShopApi, the app's
 * own request models) against the server stand-in: a sale invoice of two products paid by cash
 * and POS, listed back for its day, read back with its lines and payments, one item returned, and
 * the checks the register rests on (zero quantity, a number used twice, returning more than left).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopInvoiceFlowTest {

    private static final String DAY = "1405/09/24";

    private CloudStubServer server;
    private ShopApi api;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        api = new ApiFactory(CloudTestSupport.settings()).getSaleApi();
        addProduct(1, "P-100", "Tea", 10000);
        addProduct(2, "P-200", "Sugar", 5000);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private void addProduct(long code, String id, String name, long price) {
        JsonObject p = new JsonObject();
        p.addProperty("Code", code);
        p.addProperty("Id", id);
        p.addProperty("Name", name);
        p.addProperty("UnitName", "pcs");
        p.addProperty("UnitCode", 1);
        p.addProperty("SalePrice", price);
        server.store().table("products").insert(p);
    }

    private static SaleDocumentArticleModel line(String productId, double amount, long sum, long discount, long tax) {
        SaleDocumentArticleModel a = new SaleDocumentArticleModel();
        a.setProductId(productId);
        a.setAmount(amount);
        a.setSumPrice(sum);
        a.setDiscount(discount);
        a.setTax(tax);
        a.setToll(0L);
        return a;
    }

    private static TrsDocumentArticleModel payment(EnumLookup.PaymentMethod method, long price) {
        TrsDocumentArticleModel p = new TrsDocumentArticleViewModel();
        p.setTrsType(method.getCode());
        p.setPrice(price);
        return p;
    }

    private static SaleDocumentModel invoice(int documentType, Long number, List<SaleDocumentArticleModel> lines,
                                             List<TrsDocumentArticleModel> payments) {
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(documentType);
        header.setFactorNumber(number);
        header.setFactorDatePersian(DAY);
        header.setCustomerCode(3);
        SaleDocumentModel doc = new SaleDocumentModel();
        doc.setHeader(header);
        doc.setArtikles(lines);
        doc.setTrsArtikles(payments);
        doc.setRoundValue(-1L);
        return doc;
    }

    /** Two products, 2 x 10000 less 1000 discount and 1 x 5000 with 450 tax, paid 10000 cash + rest by POS. */
    private ShopSaveResultModel saveSale() throws Exception {
        Response<ShopSaveResultModel> r = api.insertFactor(invoice(1, 0L,
                Arrays.asList(line("P-100", 2, 20000, 1000, 0), line("P-200", 1, 5000, 0, 450)),
                Arrays.asList(payment(EnumLookup.PaymentMethod.Cash, 10000), payment(EnumLookup.PaymentMethod.Bank, 14450))))
                .execute();
        assertTrue("save refused: " + (r.errorBody() == null ? "" : r.errorBody().string()), r.isSuccessful());
        return r.body();
    }

    private List<SaleDocumentDetailModel> listDay() throws Exception {
        GetSaleFactorReqModel req = new GetSaleFactorReqModel();
        req.setDocumentTypeParentCode(EnumLookup.FactorType.all);
        req.setFromDate(DAY);
        req.setToDate(DAY);
        req.setPageNo(-1);
        req.setMySelf(true);
        req.setSort("FactorSerial desc");
        Response<List<SaleDocumentDetailModel>> r = api.getSaleFactorList(req).execute();
        assertTrue(r.isSuccessful());
        return r.body();
    }

    @Test
    public void saleOfTwoProductsIsTotalledPaidAndListedForItsDay() throws Exception {
        Response<Long> first = api.getMaxFactorNumber(new DocumentTypeCodeModel(1)).execute();
        assertEquals(Long.valueOf(1), first.body());

        ShopSaveResultModel saved = saveSale();
        // 20000 - 1000 + 5000 + 450
        assertEquals(24450, saved.getFactorPrice());
        assertEquals(24450, saved.getPaidPrice());

        List<SaleDocumentDetailModel> day = listDay();
        assertEquals(1, day.size());
        SaleDocumentDetailModel row = day.get(0);
        assertEquals(saved.getCode(), row.getFactorSerial());
        assertEquals(25000, row.getSumPriceInOut());
        assertEquals(1000, row.getSumDiscountDetail());
        assertEquals(450, row.getSumTaxDetail());
        assertEquals(24450, row.getTotalPrice());
        assertEquals(2, row.getCountDetail());
        assertEquals(EnumLookup.FactorType.SaleFactor, row.getFactorTypeParent());

        // Another day lists nothing; the next number follows the saved one.
        GetSaleFactorReqModel other = new GetSaleFactorReqModel();
        other.setDocumentTypeParentCode(EnumLookup.FactorType.all);
        other.setFromDate("1405/09/25");
        other.setToDate("1405/09/25");
        other.setPageNo(-1);
        assertTrue(api.getSaleFactorList(other).execute().body().isEmpty());
        assertEquals(Long.valueOf(2), api.getMaxFactorNumber(new DocumentTypeCodeModel(1)).execute().body());
    }

    @Test
    public void detailsBringBackLinesAndPayments() throws Exception {
        ShopSaveResultModel saved = saveSale();
        SaleDocumentModel doc = api.getFactor(new DocumentReqModel(saved.getCode(), true, false)).execute().body();
        assertNotNull(doc);
        assertEquals(2, doc.getArtikles().size());
        SaleDocumentArticleModel tea = doc.getArtikles().get(0);
        assertEquals("P-100", tea.getProductId());
        assertEquals(10000, tea.getPrice());
        assertEquals(19000, tea.getNetPrice());
        assertEquals(2f, tea.getRemainAmount(), 0.0001f);

        FactorSerialParamModel serial = new FactorSerialParamModel();
        serial.setFactorSerial(saved.getCode());
        List<TrsDocumentArticleViewModel> paid = api.getFactorTrs(serial).execute().body();
        assertEquals(2, paid.size());
        long sum = 0;
        for (TrsDocumentArticleViewModel p : paid) {
            sum += p.getPrice();
        }
        assertEquals(24450, sum);
    }

    @Test
    public void returnOfOneItemIsPricedByItsShareAndLimitedToWhatIsLeft() throws Exception {
        ShopSaveResultModel saved = saveSale();
        SaleDocumentModel doc = api.getFactor(new DocumentReqModel(saved.getCode(), true, false)).execute().body();
        SaleDocumentArticleModel tea = doc.getArtikles().get(0);

        CalculatedFactorPriceModel back = new CalculatedFactorPriceModel();
        back.setArticleCode(tea.getCode());
        back.setAmount(1);
        back.setPrice(tea.getPrice());
        CalculateFactorPriceReqModel calc = new CalculateFactorPriceReqModel();
        calc.setFactorSerial(saved.getCode());
        calc.setReturnProduct(Collections.singletonList(back));
        List<CalculatedFactorPriceViewModel> priced = api.calculateFactorPrice(calc).execute().body();
        assertEquals(1, priced.size());
        // Half of the line: 10000 less half of the 1000 discount.
        assertEquals(10000, priced.get(0).getSumPrice());
        assertEquals(500, priced.get(0).getDiscount());
        assertEquals(9500, priced.get(0).getNetPrice());

        SaleDocumentArticleModel returned = line(null, 1, 10000, 500, 0);
        returned.setArticleBaseCode(tea.getCode());
        SaleDocumentModel refund = invoice(10, 0L, Collections.singletonList(returned), new ArrayList<>());
        refund.getHeader().setBaseDocumentCode(saved.getCode());
        Response<ShopSaveResultModel> r = api.insertFactor(refund).execute();
        assertTrue(r.isSuccessful());
        assertEquals(9500, r.body().getFactorPrice());

        SaleDocumentModel after = api.getFactor(new DocumentReqModel(saved.getCode(), true, false)).execute().body();
        assertEquals(1f, after.getArtikles().get(0).getRemainAmount(), 0.0001f);

        // Two more of a line that has one left is refused.
        back.setAmount(2);
        assertFalse(api.calculateFactorPrice(calc).execute().isSuccessful());
        assertEquals(2, listDay().size());
    }

    @Test
    public void zeroQuantityAndNumberUsedTwiceAreRefused() throws Exception {
        Response<ShopSaveResultModel> zero = api.insertFactor(invoice(1, 0L,
                Collections.singletonList(line("P-100", 0, 0, 0, 0)), new ArrayList<>())).execute();
        assertFalse(zero.isSuccessful());
        assertTrue(listDay().isEmpty());

        ShopSaveResultModel saved = saveSale();
        Response<ShopSaveResultModel> again = api.insertFactor(invoice(1, saved.getFactorNumber(),
                Collections.singletonList(line("P-200", 1, 5000, 0, 0)), new ArrayList<>())).execute();
        assertFalse(again.isSuccessful());
        // The register shows this very message on its number field.
        assertTrue(again.errorBody().string().contains(
                "\u0634\u0645\u0627\u0631\u0647 \u0633\u0646\u062f \u062a\u06a9\u0631\u0627\u0631\u06cc"));
        assertEquals(1, listDay().size());
    }
}
