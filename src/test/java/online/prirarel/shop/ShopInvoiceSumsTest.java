/*
 * Checks the static price arithmetic of SaleDocumentActivity, which works on shared static lists
 * in StaticManagerCloud rather than on instance state. product() builds a line and adds it to the
 * source list, and calculateItemPrices fills in that line's sums. Lines added to
 * productPriceEditedModels are what getTotalPrice, getTotalDiscount, getTotalTaxToll and
 * buildSaleArticles read. Payments in trsDocumentArticleViewModels reduce getRemainingBalance.
 * Because these lists are static, they are replaced before and after each test so no test sees
 * another's lines.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.settings.model.EnumLookup;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.shop.ProductDiscountModel;
import online.cyvevan.shop.ProductPriceModel;
import online.db.SaleDocumentActivity;
import online.ixdavik.StaticManagerCloud;

/**
 * The sums, discounts and tax that the invoice register and the product edit screen compute for
 * each line and for the whole invoice (SaleDocumentActivity), and what is left to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopInvoiceSumsTest {

    @Before
    public void setUp() {
        // Static fields outlive each test instance, so fresh lists replace whatever an earlier
        // test left behind.
        StaticManagerCloud.productPriceSourceModels = new ArrayList<>();
        StaticManagerCloud.productPriceEditedModels = new ArrayList<>();
        StaticManagerCloud.trsDocumentArticleViewModels = new ArrayList<>();
    }

    @After
    public void tearDown() {
        // Reusing setUp leaves empty lists for any later test class as well.
        setUp();
    }

    /**
     * Builds a line and adds it to the source list. Toll is always zeroed here, so a test that
     * needs a toll must set it afterwards.
     */
    private static ProductPriceModel product(String id, long price, double count, long discount,
                                             EnumLookup.DiscountType type, long tax) {
        ProductPriceModel p = new ProductPriceModel();
        p.setId(id);
        p.setSalePrice(price);
        p.setCount(count);
        p.setDiscount(discount);
        p.setDiscountType(type);
        p.setTax(tax);
        p.setToll(0L);
        // The tax type follows from the rate: 9 gives Have_tax and 0 gives No_tax.
        p.setTaxType(tax > 0 ? EnumLookup.TaxType.Have_tax : EnumLookup.TaxType.No_tax);
        StaticManagerCloud.productPriceSourceModels.add(p);
        return p;
    }

    @Test
    public void percentDiscountIsTakenFromTheLineSum() {
        // 1000 × 3 = 3000 line sum; 10 % of that is 300 off, leaving 2700.
        ProductPriceModel line = SaleDocumentActivity.calculateItemPrices(
                product("A", 1000, 3, 10, EnumLookup.DiscountType.Percent, 0));
        assertEquals(3000, line.getSumPrice());
        assertEquals(2700, line.getTotalPrice());
    }

    @Test
    public void discountAboveTheLineSumLeavesNothingToPay() {
        // An amount discount of 5000 against a 3000 line sum leaves a total of 0, not a negative
        // one.
        ProductPriceModel line = SaleDocumentActivity.calculateItemPrices(
                product("A", 1000, 3, 5000, EnumLookup.DiscountType.Amount, 0));
        assertEquals(3000, line.getSumPrice());
        assertEquals(0, line.getTotalPrice());
    }

    @Test
    public void taxIsAddedOnTheNetOfTheDiscount() {
        ProductPriceModel line = SaleDocumentActivity.calculateItemPrices(
                product("A", 1000, 3, 300, EnumLookup.DiscountType.Amount, 9));
        // (3000 - 300) * 9 % = 243
        assertEquals(243, line.getProductTaxToll());
        // 3000 − 300 = 2700 net, plus 243 tax, gives 2943.
        assertEquals(2943, line.getTotalPrice());
    }

    @Test
    public void aPercentDiscountIsSavedAsItsAmountAndKeptForAnotherCount() {
        ProductPriceModel line = SaleDocumentActivity.calculateItemPrices(
                product("A", 1000, 3, 10, EnumLookup.DiscountType.Percent, 0));
        // Only lines in the edited list count toward invoice totals, so adding it here is what
        // makes getTotalDiscount see it.
        StaticManagerCloud.productPriceEditedModels.add(line);
        assertEquals(300, SaleDocumentActivity.getTotalDiscount());
        // The saved article carries the discount as the amount 300, not the percent 10.
        assertEquals(Long.valueOf(300), SaleDocumentActivity.buildSaleArticles().get(0).getDiscount());

        // one more of it is priced with the same 10 %
        line.setCount(4);
        // 4 × 1000 = 4000, less 10 % = 3600. Reusing the saved 300 as an amount would give 3700,
        // so this shows the line stays a percent discount.
        assertEquals(3600, SaleDocumentActivity.calculateItemPrices(line).getTotalPrice());
    }

    @Test
    public void taxAndTollShareTheirSum() {
        ProductPriceModel p = product("A", 1000, 3, 0, EnumLookup.DiscountType.Amount, 6);
        // Set after product(), which zeroes the toll; tax 6 plus toll 3 makes a combined rate of 9
        // %.
        p.setToll(3L);
        ProductPriceModel line = SaleDocumentActivity.calculateItemPrices(p);
        // 3000 * 9 % = 270: 6 parts tax, 3 parts toll
        assertEquals(270, line.getProductTaxToll());
        // The 270 is split by rate: 270 × 6/9 = 180 tax and 270 × 3/9 = 90 toll.
        assertEquals(180, line.getProductTax());
        assertEquals(90, line.getProductToll());
    }

    @Test
    public void aPercentDiscountOfATaxInclusivePriceIsTakenFromTheNetPrice() {
        ProductPriceModel p = product("A", 1090, 1, 10, EnumLookup.DiscountType.Percent, 9);
        p.setTaxInPrice(true);
        p.setDiscountList(new ArrayList<>(Collections.singletonList(new ProductDiscountModel())));
        ProductPriceModel line = SaleDocumentActivity.calculateItemPrices(p);
        // 1090 holds 9 % tax: 1000 net, less 10 % = 900, plus 81 tax
        assertEquals(1000, line.getSumPrice());
        assertEquals(981, line.getTotalPrice());
    }

    @Test
    public void invoiceTotalsAndWhatIsLeftToPay() {
        StaticManagerCloud.productPriceEditedModels.add(SaleDocumentActivity.calculateItemPrices(
                product("A", 10000, 2, 1000, EnumLookup.DiscountType.Amount, 0)));
        StaticManagerCloud.productPriceEditedModels.add(SaleDocumentActivity.calculateItemPrices(
                product("B", 5000, 1, 0, EnumLookup.DiscountType.Amount, 9)));
        // Line A: 2 × 10000 − 1000 = 19000. Line B: 5000 + 450 tax = 5450. Together they make
        // 24450.
        assertEquals(24450, SaleDocumentActivity.getTotalPrice());
        // Only line B is taxed: 5000 × 9 % = 450.
        assertEquals(450, SaleDocumentActivity.getTotalTaxToll());
        // One article is built per edited line.
        assertEquals(2, SaleDocumentActivity.buildSaleArticles().size());

        TrsDocumentArticleViewModel cash = new TrsDocumentArticleViewModel();
        cash.setPrice(10000L);
        StaticManagerCloud.trsDocumentArticleViewModels.add(cash);
        // 24450 owed minus 10000 paid in cash leaves 14450.
        assertEquals(14450, SaleDocumentActivity.getRemainingBalance());
    }
}
