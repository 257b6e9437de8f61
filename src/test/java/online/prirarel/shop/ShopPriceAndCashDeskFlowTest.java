package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import android.util.Base64;

import app.api.ApiFactory;
import app.api.GeneralApi;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.general.ExcelModel;
import online.cyvevan.general.JsonResult;
import online.cyvevan.general.ResultModel;
import online.cyvevan.shop.ClosePosReqModel;
import online.cyvevan.shop.CopyPriceReqModel;
import online.cyvevan.shop.OpenCashDeskModel;
import online.cyvevan.shop.PosOpenCloseAnswerModel;
import online.cyvevan.shop.PosOpenCloseInfoModel;
import online.cyvevan.shop.PosOpenCloseReqModel;
import online.cyvevan.shop.PriceModel;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.shop.ProductPriceReqModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.TrsDocumentArticleModel;
import online.prirarel.CloudTestSupport;
import online.velvanex.SavePriceListModel;
import retrofit2.Response;
import server.CloudStubServer;

/**
 * The product side of the shop as its screens call the server (ApiFactory, the app's request
 * models) against the stand-in: price lists saved and computed from one another, the sale price
 * of a product read through a price list, products imported from an Excel sheet, and a shop cash
 * desk opened, sold through, settled and closed with its sums computed from the sales.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPriceAndCashDeskFlowTest {

    private CloudStubServer server;
    private ShopApi shop;
    private GeneralApi general;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        ApiFactory factory = new ApiFactory(CloudTestSupport.settings());
        shop = factory.getSaleApi();
        general = factory.getGeneralApi();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private void addProduct(long code, String id, long price) {
        JsonObject p = new JsonObject();
        p.addProperty("Code", code);
        p.addProperty("Id", id);
        p.addProperty("Name", "Product " + id);
        p.addProperty("UnitCode", 1);
        p.addProperty("SalePrice", price);
        server.store().table("products").insert(p);
    }

    private static PriceModel price(long productCode, long list1) {
        PriceModel p = new PriceModel();
        p.setProductCode(productCode);
        p.setUnitCode(1);
        p.setPrice0(list1);
        p.setPrice1(list1);
        return p;
    }

    private List<ProductPriceModel> pricesOfList(long priceList) throws Exception {
        ProductPriceReqModel req = new ProductPriceReqModel();
        req.setPriceListCode(priceList);
        return shop.getProductPrices(req).execute().body();
    }

    @Test
    public void priceListIsSavedAndASecondListIsComputedFromIt() throws Exception {
        addProduct(1, "A", 1000);
        addProduct(2, "B", 2000);
        SavePriceListModel save = new SavePriceListModel();
        save.setPriceList(Arrays.asList(price(1, 1200), price(2, 2500)));
        assertTrue(shop.savePriceList(save).execute().body().isResult());

        // List 2 = list 1 plus 10 percent.
        CopyPriceReqModel copy = new CopyPriceReqModel();
        copy.setPriceListA(1);
        copy.setPriceListB(2);
        copy.setChangeType(EnumLookup.PriceChangeType.percent_increase.getCode());
        copy.setValue(10);
        assertTrue(shop.copyPriceList(copy).execute().isSuccessful());

        List<ProductPriceModel> list1 = pricesOfList(1);
        List<ProductPriceModel> list2 = pricesOfList(2);
        assertEquals(Long.valueOf(1200), list1.get(0).getSalePrice());
        assertEquals(Long.valueOf(1320), list2.get(0).getSalePrice());
        assertEquals(Long.valueOf(2750), list2.get(1).getSalePrice());

        // An amount taken off that is more than the price is refused and changes nothing.
        copy.setChangeType(EnumLookup.PriceChangeType.price_reduction.getCode());
        copy.setValue(5000);
        assertFalse(shop.copyPriceList(copy).execute().isSuccessful());
        assertEquals(Long.valueOf(1320), pricesOfList(2).get(0).getSalePrice());
    }

    @Test
    public void productsAreImportedFromAnExcelSheet() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (HSSFWorkbook book = new HSSFWorkbook()) {
            Sheet sheet = book.createSheet("Products");
            String[][] rows = {{"Id", "Name", "Unit", "SalePrice", "BuyPrice"},
                    {"X-1", "Pen", "pcs", "15000", "9000"}, {"X-2", "Book", "pcs", "120000", "90000"}};
            for (int i = 0; i < rows.length; i++) {
                Row row = sheet.createRow(i);
                for (int j = 0; j < rows[i].length; j++) {
                    if (i > 0 && j >= 3) {
                        row.createCell(j).setCellValue(Double.parseDouble(rows[i][j]));
                    } else {
                        row.createCell(j).setCellValue(rows[i][j]);
                    }
                }
            }
            book.write(out);
        }
        ExcelModel model = new ExcelModel();
        model.setKey("Product");
        model.setBase64(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
        Response<JsonResult> r = general.importExcel(model).execute();
        assertTrue(r.isSuccessful());
        assertTrue(r.body().isResult());

        List<ProductPriceModel> prices = pricesOfList(0);
        assertEquals(2, prices.size());
        assertEquals("X-1", prices.get(0).getId());
        assertEquals(Long.valueOf(15000), prices.get(0).getSalePrice());
        assertEquals(Long.valueOf(120000), prices.get(1).getSalePrice());
    }

    private static TrsDocumentArticleModel payment(EnumLookup.PaymentMethod method, long price) {
        TrsDocumentArticleModel p = new TrsDocumentArticleViewModel();
        p.setTrsType(method.getCode());
        p.setPrice(price);
        return p;
    }

    private void sellThrough(long cashDesk, long sum, List<TrsDocumentArticleModel> payments) throws Exception {
        SaleDocumentHeaderModel header = new SaleDocumentHeaderModel();
        header.setDocumentType(1);
        header.setPosSystemCode(cashDesk);
        SaleDocumentArticleModel line = new SaleDocumentArticleModel();
        line.setProductId("A");
        line.setAmount(1);
        line.setSumPrice(sum);
        line.setDiscount(0L);
        SaleDocumentModel doc = new SaleDocumentModel();
        doc.setHeader(header);
        doc.setArtikles(Collections.singletonList(line));
        doc.setTrsArtikles(payments);
        assertTrue(shop.insertFactor(doc).execute().isSuccessful());
    }

    @Test
    public void cashDeskIsOpenedSoldThroughAndClosedWithItsSums() throws Exception {
        addProduct(1, "A", 1000);
        assertNull(shop.isOpenCashDesk().execute().body().getPosOpenClose());

        OpenCashDeskModel open = new OpenCashDeskModel();
        open.setPrice(50000);
        open.setStoreCode(1);
        open.setDescription("morning");
        assertTrue(shop.openCashDesk(open).execute().body().isResult());
        // A second opening while it is open is refused.
        assertFalse(shop.openCashDesk(open).execute().isSuccessful());

        PosOpenCloseInfoModel info = shop.isOpenCashDesk().execute().body();
        assertNotNull(info);
        long desk = info.getCode();

        sellThrough(desk, 30000, Collections.singletonList(payment(EnumLookup.PaymentMethod.Cash, 30000)));
        sellThrough(desk, 20000, Arrays.asList(payment(EnumLookup.PaymentMethod.Cash, 5000),
                payment(EnumLookup.PaymentMethod.Bank, 15000)));

        PosOpenCloseReqModel req = new PosOpenCloseReqModel();
        req.setPageNo(-1);
        List<PosOpenCloseAnswerModel> details = shop.getCashDeskDetails(req).execute().body();
        assertEquals(1, details.size());
        PosOpenCloseAnswerModel d = details.get(0);
        assertEquals(50000, d.getSumFrosh());
        assertEquals(35000, d.getNaghdFrosh());
        assertEquals(15000, d.getVarizFrosh());
        // Expected: the opening balance and all that was taken (cash 35000, card 15000).
        assertEquals(100000, d.getMoredeEntezar());

        ClosePosReqModel close = new ClosePosReqModel();
        close.setShopCashDeskCode(desk);
        close.setCashSum(84000);
        close.setDeletes(new ArrayList<>());
        Response<ResultModel> closed = shop.closePos(close).execute();
        assertTrue(closed.body().isResult());
        // 1000 of the 85000 cash expected (50000 + 35000) is missing.
        assertEquals("1000", closed.body().getReturnValue());

        PosOpenCloseAnswerModel after = shop.getCashDeskDetails(req).execute().body().get(0);
        assertEquals(84000, after.getShomareshShode());
        assertEquals(1000, after.getEkhtelaf());
        assertNull(shop.isOpenCashDesk().execute().body().getPosOpenClose());
        // A closed desk can't be closed again.
        assertFalse(shop.closePos(close).execute().isSuccessful());
    }
}
