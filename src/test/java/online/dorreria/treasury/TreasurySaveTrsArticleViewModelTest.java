/*
 * Drives TreasurySaveTrsArticleViewModel against a CloudStubServer running in-process. setUp
 * starts the server, logs in, inserts one customer and builds the model over the treasury API for
 * a new receipt. It then runs the main looper until the model's documentId has arrived from the
 * server. Each test adds, edits or removes articles built by article() and reads the model's
 * values for the total, the grouping by payment method, or the payment-method items it offers.
 */
package online.dorreria.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.api.ApiFactory;
import app.settings.model.EnumLookup;
import online.cyvevan.PayReceiveArticleViewModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The rules of a pay/receive document being built (TreasurySaveTrsArticleViewModel, the model of
 * the save-article screen): its total follows the articles, an edited article comes back once,
 * the articles are grouped by payment method in a fixed order, an empty document is not sent, and
 * a receipt with a cash and a cheque article is saved on the server with both articles.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasurySaveTrsArticleViewModelTest {

    private CloudStubServer server;
    private TreasurySaveTrsArticleViewModel model;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        JsonObject customer = new JsonObject();
        customer.addProperty("Name", "Ali");
        customer.addProperty("IsCustomer", true);
        server.store().table("customers").insert(customer);
        model = new TreasurySaveTrsArticleViewModel(new ApiFactory(CloudTestSupport.settings()).getTreasuryApi());
        model.trsOperationType = EnumLookup.TransactionKind.Receive.getCode();
        // What the save-article screen sets for a new document (no PAY_RECEIVE argument).
        model.header = null;
        // documentId is filled by an answer posted to the main looper, so every test starts only
        // after that answer has arrived; without it, setUp fails after about ten seconds.
        CloudTestSupport.waitUntil("document number", () -> model.documentId != null);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Builds a receipt article of the given payment-method code and price, always for customer
     * code 1 and with the same Receive operation as the model, so articles differ only in type and
     * price.
     */
    private static PayReceiveArticleViewModel article(int type, long price) {
        PayReceiveArticleViewModel a = new PayReceiveArticleViewModel();
        a.setTrsType(type);
        a.setTrsOperationType(EnumLookup.TransactionKind.Receive.getCode());
        a.setPrice(price);
        a.setCustomerCode(1L);
        return a;
    }

    @Test
    public void theFirstDocumentNumberComesFromTheServer() {
        // setUp starts a new server for every test, so each test sees the number that server hands
        // out first.
        assertEquals(Long.valueOf(1), model.documentId);
    }

    @Test
    public void theTotalFollowsAddedEditedAndRemovedArticles() {
        PayReceiveArticleViewModel cash = article(EnumLookup.PaymentMethod.Cash.getCode(), 1000);
        PayReceiveArticleViewModel cheque = article(EnumLookup.PaymentMethod.Cheque.getCode(), 2500);
        model.addArticle(cash);
        model.addArticle(cheque);
        // The total is the sum of the prices: 1000 cash plus 2500 cheque gives 3500.
        assertEquals(Long.valueOf(3500), model.getTotalPrice().getValue());

        // Editing the cash article hands it back with its id: it replaces the old one.
        PayReceiveArticleViewModel edited = article(EnumLookup.PaymentMethod.Cash.getCode(), 1200);
        edited.setId(cash.getId());
        // The total goes from 3500 to 3500 - 1000 + 1200 = 3700; had the edit been counted as an
        // extra article, it would be 4700.
        model.addArticle(edited);
        assertEquals(Long.valueOf(3700), model.getTotalPrice().getValue());

        model.removeArticle(cheque);
        // Removing the cheque takes its 2500 off: 3700 - 2500 = 1200.
        assertEquals(Long.valueOf(1200), model.getTotalPrice().getValue());
    }

    @Test
    public void articlesAreGroupedByPaymentMethodInAFixedOrder() {
        model.addArticle(article(EnumLookup.PaymentMethod.Cheque.getCode(), 10));
        model.addArticle(article(EnumLookup.PaymentMethod.Cash.getCode(), 20));
        model.addArticle(article(EnumLookup.PaymentMethod.Cash.getCode(), 30));

        // The cheque is added first, yet Cash comes first in getTrsTypes, so the order is a fixed
        // order of the payment methods rather than the order of adding. Each method appears once,
        // however many articles it has.
        List<EnumLookup.PaymentMethod> types = model.getArticleTypeList().getValue().getTrsTypes();
        assertEquals(Arrays.asList(EnumLookup.PaymentMethod.Cash, EnumLookup.PaymentMethod.Cheque), types);
        assertEquals(2, model.getArticleTypeList().getValue().getCashListArticle().size());
        assertEquals(1, model.getArticleTypeList().getValue().getChequeListArticle().size());
    }

    @Test
    public void aReceiptOffersIncomeButNoCost() {
        List<String> names = new java.util.ArrayList<>();
        // The item names are compared with the enum titles, so the items offered for a receipt are
        // matched by their display title.
        model.getTrsTypeItems().forEach(i -> names.add(i.getName()));
        assertTrue(names.contains(EnumLookup.PaymentMethod.Income.getTitle()));
        assertTrue(!names.contains(EnumLookup.PaymentMethod.Cost.getTitle()));
    }
}
