/*
 * Small static builders that the shop screen tests share. They set the static selected menu, build
 * the intent the settlement screen gives a payment screen, and assemble invoice lines and whole
 * invoices the way the invoice register sends them. Nothing here talks to a server; tests pass the
 * models to the API or to screens themselves.
 */
package online.prirarel.shop;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.settings.model.EnumLookup;
import online.cyvevan.general.MenuModel;
import online.cyvevan.shop.SaleDocumentArticleModel;
import online.cyvevan.shop.SaleDocumentHeaderModel;
import online.cyvevan.shop.SaleDocumentModel;
import online.cyvevan.shop.TrsDocumentArticleModel;
import online.ixdavik.StaticManagerCloud;

/** Setup lines the cloud shop screen tests share. */
final class ShopTestSetup {

    /**
     * The private constructor keeps the class from being instantiated; it only holds static
     * helpers.
     */
    private ShopTestSetup() {
    }

    /** Chooses the business document of the kind on the main menu, as the menu does; callers may fill in more. */
    static MenuModel selectMenu(EnumLookup.FactorType documentType) {
        MenuModel menu = new MenuModel();
        menu.setSaleSystemParent(EnumLookup.SalesChannel.Business);
        menu.setDocumentTypeParent(documentType);
        // This writes shared static state, so a test that calls it must reset `selectedMenu`
        // afterwards.
        StaticManagerCloud.selectedMenu = menu;
        return menu;
    }

    /** What the settlement screen hands a payment screen: what is left to pay and the invoice total. */
    static Intent settlementIntent(Class<?> screen, long remain, long total) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Uses the same extra keys as the settlement screen's own intent in
        // `ShopSettlementActivityTest`.
        intent.putExtra("SETTLEMENT_REMAIN_PRICE", remain);
        intent.putExtra("SETTLEMENT_TOTAL_PRICE", total);
        return intent;
    }

    /** An invoice line as the invoice register sends it. */
    static SaleDocumentArticleModel line(String productId, double amount, long sum, long discount) {
        SaleDocumentArticleModel line = new SaleDocumentArticleModel();
        line.setProductId(productId);
        line.setAmount(amount);
        // The sum is set as given; the payable total the details screen shows is computed from the
        // sums and discounts.
        line.setSumPrice(sum);
        line.setDiscount(discount);
        return line;
    }

    /** An invoice of the header's kind with its lines and payments, as the invoice register sends it. */
    static SaleDocumentModel invoice(SaleDocumentHeaderModel header, List<SaleDocumentArticleModel> lines,
                                     List<TrsDocumentArticleModel> payments) {
        SaleDocumentModel doc = new SaleDocumentModel();
        doc.setHeader(header);
        doc.setArtikles(lines);
        // The payments list may be empty, as the details tests pass it.
        doc.setTrsArtikles(payments);
        return doc;
    }
}
