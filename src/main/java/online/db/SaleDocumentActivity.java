/*
 * Prices, searches and totals the products of a sale or purchase document, keeping its state in
 * the shared static lists of StaticManagerCloud. loadProductPrices fills the source price list
 * from the shop API, searchProductPrices filters that list, and calculateItemPrices turns a chosen
 * product and count into a priced clone with discount, tax and toll. updateEditedProduct puts
 * priced clones into the edited list, which the totals, the remaining balance and
 * buildSaleArticles read. createTrsDocumentArticle builds a payment line whose operation type
 * depends on the selected menu's sales channel and document type.
 */
package online.db;

import retrofit2.Call;

import android.content.Context;
import android.text.Editable;
import android.widget.Toast;

import listeners.ActionCallback;

import com.cyridex.shop.R;

import app.api.ApiCallback;
import app.api.ShopApi;
import app.settings.model.EnumLookup;
import app.util.ConvertUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.TrsDocumentArticleViewModel;
import online.cyvevan.shop.BarcodeModel;
import online.cyvevan.shop.ProductPriceModel;
import online.cyvevan.shop.ProductPriceReqModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import network.ApiCall;
import network.ApiResponse;

public class SaleDocumentActivity extends HiltSaleDocumentActivity {

    /**
     * Set from outside through SaleDocumentBinder; loadProductPrices calls it whenever it has to
     * fetch prices.
     */
    ShopApi productApi;

    /**
     * Matches after normalizing digits: a product is kept when its name contains the text ignoring
     * case or its id starts with it, and only if neither holds are its barcodes checked for the
     * text. An empty text is contained in every name, so all source products are returned.
     */
    public static List<ProductPriceModel> searchProductPrices(Editable editable) {
        String text = ConvertUtils.getInstance().normalizeDigits(editable.toString());
        List<String> stringList = new ArrayList<>();
        stringList.addAll(Arrays.asList(text.split("")));
        List<ProductPriceModel> productPriceModels = new ArrayList<>();
        for (ProductPriceModel productPriceDetailPriceModel : StaticManagerCloud.productPriceSourceModels) {

            if (productPriceDetailPriceModel.getName().toLowerCase().contains(text.toLowerCase())
                    || (productPriceDetailPriceModel.getId().startsWith(ConvertUtils.getInstance().normalizeDigits(text.toLowerCase())))) {

                productPriceModels.add(productPriceDetailPriceModel);

            } else {

                if (productPriceDetailPriceModel.getBarcodes() != null) {
                    for (BarcodeModel barcodeModel : productPriceDetailPriceModel.getBarcodes()) {

                        if (barcodeModel.getBarcode().contains(text)) {
                            productPriceModels.add(productPriceDetailPriceModel);
                        }
                    }
                }
            }

        }
        return productPriceModels;
    }

    /**
     * Chooses the label from the parent document type of the selected menu; any type other than
     * sale, pre and buy factors gets the plain confirm label.
     */
    public static String getConfirmButtonText(Context context) {
        String confirmStr;
        switch (StaticManagerCloud.selectedMenu.getDocumentTypeParent()) {
            case SaleFactor:
                confirmStr = context.getResources().getString(R.string.receipt);
                break;
            case PreFactor:
                confirmStr = context.getResources().getString(R.string.register);
                break;
            case BuyFactor:
                confirmStr = context.getString(R.string.payed);
                break;
            default:
                confirmStr = context.getResources().getString(R.string.confirm);
        }
        return confirmStr;
    }

    /**
     * Copies the stored per-item totals of every edited product as they are; only the discount is
     * taken as its amount (discountAmount).
     */
    public static List<SaleDocumentArticleModel> buildSaleArticles() {

        List<SaleDocumentArticleModel> saleDocumentArticleModels = new ArrayList<>();
        for (ProductPriceModel productPriceModel : StaticManagerCloud.productPriceEditedModels) {

            SaleDocumentArticleModel saleDocumentArticleModel = new SaleDocumentArticleModel();
            saleDocumentArticleModel.setCode(productPriceModel.getArticleBaseCode());
            saleDocumentArticleModel.setProductId(productPriceModel.getId());
            saleDocumentArticleModel.setUnitCode(productPriceModel.getUnitCode());
            saleDocumentArticleModel.setAmount(productPriceModel.getCount());
            saleDocumentArticleModel.setSumPrice(productPriceModel.getSumPrice());
            // discountAmount gives an amount even when the item's discount is a percent, for
            // example 200 for 10 percent of 2000.
            saleDocumentArticleModel.setDiscount(discountAmount(productPriceModel));
            saleDocumentArticleModel.setTax(productPriceModel.getProductTax());
            saleDocumentArticleModel.setToll(productPriceModel.getProductToll());
            saleDocumentArticleModels.add(saleDocumentArticleModel);
        }
        return saleDocumentArticleModels;
    }

    /**
     * The document total less every recorded payment line; a null payment list counts as nothing
     * paid, and overpaying gives a negative result.
     */
    public static long getRemainingBalance() {

        long totalPrice = getTotalPrice();
        long payedPrice = 0;
        if (StaticManagerCloud.trsDocumentArticleViewModels != null) {

            for (TrsDocumentArticleViewModel trsDocumentArticle : StaticManagerCloud.trsDocumentArticleViewModels) {
                payedPrice += trsDocumentArticle.getPrice();
            }
        }
        return totalPrice - payedPrice;
    }

    public static ProductPriceModel calculateItemPrices(ProductPriceModel apiModel) {
        ProductPriceModel productPriceDetailPriceModel = new ProductPriceModel();
        // The result is a clone, so apiModel keeps its input values; if cloning fails, the result
        // is a fresh model holding only the fields set below.
        try {
            productPriceDetailPriceModel = (ProductPriceModel) apiModel.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        double count = apiModel.getCount();
        long discount = apiModel.getDiscount();
        long price = apiModel.getSalePrice();
        // Example: sale price 1000 and count 2 give a sum of 2000.
        long sumPrice = Math.round(price * count);
        if (discount > 0) {
            // A percent discount becomes an amount of the sum, so 10 percent of 2000 is 200; a
            // fixed discount is used as the amount directly.
            if (apiModel.getDiscountType() == EnumLookup.DiscountType.Percent) {
                discount = Math.round(apiModel.getDiscount() * sumPrice / 100.0);
            }
            discount = Math.round(discount);
        }
        // Capping the discount at the sum keeps the discounted sum from going negative.
        if (discount > sumPrice) {
            discount = sumPrice;
        }

        long taxPrice = 0;
        // Tax and toll are percents charged on the discounted sum.
        if (apiModel.getTaxType() != EnumLookup.TaxType.No_tax) {

            // The tax-included price comes from the loaded source entry with the same id, not from
            // apiModel, so loadProductPrices must have filled that list.
            Long actualPrice = StaticManagerCloud.productPriceSourceModels.stream().filter(e -> isSameProduct(apiModel, e)).findFirst().orElse(null).getSalePrice();

            if (apiModel.isTaxInPrice()) {

                // Removes tax and toll from the price: with 1090, tax 6 and toll 3, 1090 * 100 /
                // 109 gives 1000.
                price = Math.round(actualPrice * 100.0 / (100.0 + apiModel.getTax() + apiModel.getToll()));//product price (before tax)
                if (discount == 0) {
                    // Without a discount, the sum is de-taxed from the rounded tax-included total,
                    // so count 2 gives 2180 and then 2000 rather than multiplying a rounded unit
                    // price.
                    sumPrice = Math.round(Math.round(actualPrice * count) * 100.0 / (100.0 + apiModel.getTax() + apiModel.getToll()));//convert sum price to real price (before tax)
                } else {
                    // With a discount, the sum is built from the de-taxed unit price, and the
                    // discount may then be recomputed against that pre-tax sum.
                    double rawSumPrice = price * count;//price already calculate then the actual saleprice should calculate with price
                    sumPrice = Math.round(rawSumPrice);

                    // Recomputes only when a discount list is present and the pre-tax price is
                    // positive; otherwise the discount from above stays.
                    if (!(apiModel.getDiscountList() == null || apiModel.getDiscountList().size() <= 0) && price > 0) {
                        if (apiModel.getDiscountType() == EnumLookup.DiscountType.Percent) {
                            discount = Math.round(apiModel.getDiscount() * sumPrice / 100.0);
                        } else
                            discount = apiModel.getDiscount();
                    }
                    if (discount > sumPrice) {
                        discount = sumPrice;
                        sumPrice = discount;
                    }
                }
            }
            // Example without tax in price: sum 2000 less discount 200 leaves 1800, and tax 6 plus
            // toll 3 give 9 percent of that, which is 162.
            taxPrice = Math.round((apiModel.getToll() + apiModel.getTax()) * (sumPrice - discount) / 100.0);
        }

        // With the example, 1800 + 162 = 1962.
        long totalPrice = (sumPrice - discount) + taxPrice;

        // Splits the tax amount in proportion to the two rates: 162 * 6 / 9 = 108 for tax, and the
        // toll takes the remaining 54, so the two parts always add up to taxPrice. A zero taxPrice
        // skips the division, which would be zero by zero when both rates are zero.
        long productTax = taxPrice == 0 ? 0 : Math.round(taxPrice * (double) apiModel.getTax() / ((double) apiModel.getTax() + apiModel.getToll()));
        long productToll = taxPrice - productTax;

        productPriceDetailPriceModel.setCount(count);
        productPriceDetailPriceModel.setSalePrice(price);
        // Negative results are stored as zero.
        productPriceDetailPriceModel.setSumPrice(sumPrice < 0 ? 0 : sumPrice);
        productPriceDetailPriceModel.setProductTax(productTax < 0 ? 0 : productTax);
        productPriceDetailPriceModel.setProductToll(productToll < 0 ? 0 : productToll);
        productPriceDetailPriceModel.setProductTaxToll(taxPrice < 0 ? 0 : taxPrice);
        productPriceDetailPriceModel.setTotalPrice(totalPrice < 0 ? 0 : totalPrice);
        productPriceDetailPriceModel.setDescription(apiModel.getDescription());

        return productPriceDetailPriceModel;
    }

    /**
     * Sums discountAmount over the edited list; a null list gives 0.
     */
    public static long getTotalDiscount() {
        long discount = 0;
        if (StaticManagerCloud.productPriceEditedModels != null) {

            for (ProductPriceModel productPriceModel : StaticManagerCloud.productPriceEditedModels) {
                discount += discountAmount(productPriceModel);
            }
        }
        return discount;
    }

    /**
     * The discount of a priced item as an amount: its sum and tax less its total. The item's
     * Discount stays the percent of a percent discount, so that pricing it again for another count
     * takes the same percent.
     */
    private static long discountAmount(ProductPriceModel productPriceModel) {
        // Since total is sum less discount plus tax, this gives back the discount: 2000 + 162 -
        // 1962 = 200.
        return productPriceModel.getSumPrice() + productPriceModel.getProductTaxToll() - productPriceModel.getTotalPrice();
    }

    /**
     * Sums the stored totals of the edited list, tax included; a null list gives 0.
     */
    public static long getTotalPrice() {
        long price = 0;
        if (StaticManagerCloud.productPriceEditedModels != null) {

            for (ProductPriceModel productPriceModel : StaticManagerCloud.productPriceEditedModels) {
                price += productPriceModel.getTotalPrice();
            }
        }
        return price;
    }


    /**
     * Sums the stored tax plus toll of the edited list; a null list gives 0.
     */
    public static long getTotalTaxToll() {
        long taxToll = 0;
        if (StaticManagerCloud.productPriceEditedModels != null) {

            for (ProductPriceModel productPriceDetailPriceModel : StaticManagerCloud.productPriceEditedModels) {
                taxToll += productPriceDetailPriceModel.getProductTaxToll();
            }
        }
        return taxToll;
    }

    /**
     * Replaces the edited entry with the same id by the given model, which then sits at the end of
     * the list; if no entry has that id, nothing is added.
     */
    public static void updateEditedProduct(ProductPriceModel productPriceModel) {

        if (StaticManagerCloud.productPriceEditedModels.removeIf(element -> hasSameProductId(productPriceModel, element))) {
            StaticManagerCloud.productPriceEditedModels.add(productPriceModel);
        }

    }

    /**
     * Builds one payment line for the amount passed as remaining.
     */
    public static TrsDocumentArticleViewModel createTrsDocumentArticle
            (Long accountCode, String tracingCode, EnumLookup.PaymentMethod trsType, Long remaining, Long cashDeskCode) {

        TrsDocumentArticleViewModel trsDocumentArticleViewModel = new TrsDocumentArticleViewModel();
        trsDocumentArticleViewModel.setBankCode(accountCode);
        trsDocumentArticleViewModel.setTrackingCode(tracingCode);
        trsDocumentArticleViewModel.setTrsType(trsType.getCode());

        trsDocumentArticleViewModel.setPrice(remaining);
        // Only cash payments carry a cash desk code.
        if (trsType.equals(EnumLookup.PaymentMethod.Cash))
            trsDocumentArticleViewModel.setCashDeskCode(cashDeskCode);

        // Store and business sales channels receive money; otherwise a buy factor pays out, and
        // any other case gets operation type 0.
        trsDocumentArticleViewModel.setTrsOperationType(
                StaticManagerCloud.selectedMenu.getSaleSystemParent().equals(EnumLookup.SalesChannel.SaleStore)
                        ||
                        StaticManagerCloud.selectedMenu.getSaleSystemParent().equals(EnumLookup.SalesChannel.Business)
                        ? EnumLookup.TransactionKind.Receive.getCode()
                        : isBuyFactor() ? EnumLookup.TransactionKind.Payment.getCode() : 0);

        return trsDocumentArticleViewModel;
    }
    public static boolean isBuyFactor() {
        return StaticManagerCloud.selectedMenu.getDocumentTypeParent().equals(EnumLookup.FactorType.BuyFactor);
    }
    private static boolean isSameProduct(ProductPriceModel apiModel, ProductPriceModel e) {
        return e.getId().equals(apiModel.getId());
    }
    private static boolean hasSameProductId(ProductPriceModel productPriceModel, ProductPriceModel element) {
        return element.getId().equals(productPriceModel.getId());
    }

    /**
     * A sale factor with edited products already in place calls back at once without reloading.
     * Otherwise productApi must already be set.
     */
    public void loadProductPrices(Context activityContext, EnumLookup.FactorType orderType, ProductPriceReqModel _prodRequest, ActionCallback callback) {
        // The shortcut needs both a non-empty edited list and a sale factor; every other case
        // fetches prices again.
        if (StaticManagerCloud.productPriceEditedModels != null && !StaticManagerCloud.productPriceEditedModels.isEmpty()
                && StaticManagerCloud.selectedMenu.getDocumentTypeParent().equals(EnumLookup.FactorType.SaleFactor)) {
            callback.onReady();
        } else {
            //load prices
            ProductPriceReqModel priceReqModel;
            // Without a request, a shop-mode request for the store code of the open POS session is
            // built; a given request is switched out of shop mode.
            if (_prodRequest == null) {
                priceReqModel = new ProductPriceReqModel();
                priceReqModel.setStoreCode(StaticManagerCloud.posOpenCloseInfoModel.getCodeAnbar());
                priceReqModel.setShopMode(true);
            } else {
                _prodRequest.setShopMode(false);
                priceReqModel = _prodRequest;
            }
            // Both kinds of request are sorted by name and tied to the selected menu's document
            // type code.
            priceReqModel.setSort("Name");
            priceReqModel.setDocumentTypeCode(StaticManagerCloud.selectedMenu.getDocumentTypeCode());

            productApi.getProductPrices(priceReqModel)
                    .enqueue(new ApiCallback<List<ProductPriceModel>>() {
                        @Override
                        public void onResponse(ApiCall<List<ProductPriceModel>> call, ApiResponse<List<ProductPriceModel>> response) {
                            // The response replaces the shared source list that
                            // searchProductPrices and calculateItemPrices read.
                            StaticManagerCloud.productPriceSourceModels = response.body();
                            // An empty list only shows a message and does not call callback, so
                            // the caller never proceeds.
                            if (StaticManagerCloud.productPriceSourceModels.isEmpty()) {
                                Toast.makeText(activityContext, "کالایی برای نمایش وجود ندارد", Toast.LENGTH_SHORT).show();
                            } else {
                                callback.onReady();
                            }
                        }

                        @Override
                        public void onError(Call<List<ProductPriceModel>> call, Throwable t) {
                            // On failure the callback is not called either.
                            Toast.makeText(activityContext, activityContext.getResources().getString(R.string.product_list_error), Toast.LENGTH_SHORT).show();
                        }
                    });

        }
    }
}
