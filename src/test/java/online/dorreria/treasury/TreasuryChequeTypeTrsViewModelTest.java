/*
 * Drives TreasuryChequeTypeTrsViewModel against CloudStubServer with a logged-in session, using
 * the treasury and accounting APIs built from the test settings. Each test sets a new article and
 * operation type, calls one selector or loader, and reads the article or the model's LiveData.
 * Loaders answer asynchronously, so waitUntil polls until their LiveData holds a value. A receipt
 * puts the customer, cost center and project on the from side and leaves the to side null; a
 * payment does the opposite.
 */
package online.dorreria.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.api.ApiFactory;
import app.settings.model.EnumLookup;
import online.cyvevan.BankModel;
import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleViewModel;
import online.cyvevan.general.TafsiliModel;
import online.cyvevan.treasury.ChequeBookModel;
import online.cyvevan.treasury.CustomerMoainModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The rules of a cheque article (TreasuryChequeTypeTrsViewModel): the chosen customer fills the
 * paying side of a receipt and the receiving side of a payment, the cost center and the project
 * follow the same sides, the typed amount and cheque number are copied on confirming, and a cheque
 * book offers its own leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryChequeTypeTrsViewModelTest {

    private CloudStubServer server;
    private TreasuryChequeTypeTrsViewModel model;
    private ApiFactory api;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        JsonObject customer = new JsonObject();
        customer.addProperty("Name", "Ali");
        customer.addProperty("IsCustomer", true);
        // One row flagged as a customer is inserted, so the customer list holds exactly one entry.
        server.store().table("customers").insert(customer);
        api = new ApiFactory(CloudTestSupport.settings());
        // The model gets its APIs from the factory, so every call reaches the stub server.
        model = new TreasuryChequeTypeTrsViewModel(api.getTreasuryApi(), api.getAccountingApi());
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private CustomerMoainModel firstCustomer() {
        model.loadCustomers();
        // loadCustomers answers later, so the test waits until the LiveData has been set.
        CloudTestSupport.waitUntil("customers", () -> model.getCustomers().getValue() != null);
        List<CustomerMoainModel> customers = model.getCustomers().getValue();
        assertEquals(1, customers.size());
        return customers.get(0);
    }

    private void newArticle(int operation) {
        // Each call makes a new article, so an earlier selection leaves nothing behind;
        // theCostCenterFollowsTheSide reuses the model for both sides and relies on this for its
        // null checks.
        model.article = new PayReceiveArticleViewModel();
        model.article.setTrsOperationType(operation);
        // The operation type is set on both the article and the model so the two agree.
        model.operationType = operation;
    }

    @Test
    public void theCustomerPaysInAReceipt() {
        newArticle(EnumLookup.TransactionKind.Receive.getCode());
        model.selectCustomer(firstCustomer());

        // The only customer carries code 1; in a receipt its name and account code 1301 go to the
        // from side.
        assertEquals(Long.valueOf(1), model.article.getCustomerCode());
        assertEquals("Ali", model.article.getFromTafsilName());
        assertEquals(Long.valueOf(1301), model.article.getFromMoainCode());
        assertNull(model.article.getToMoainCode());
    }

    @Test
    public void theCustomerIsPaidInAPayment() {
        newArticle(EnumLookup.TransactionKind.Payment.getCode());
        model.selectCustomer(firstCustomer());

        assertEquals("Ali", model.article.getToTafsilName());
        // In a payment the same account code lands on the to side and the from side stays empty.
        assertEquals(Long.valueOf(1301), model.article.getToMoainCode());
        assertNull(model.article.getFromMoainCode());
    }

    @Test
    public void theCostCenterFollowsTheSide() {
        TafsiliModel center = new TafsiliModel();
        center.setCode(7);
        center.setName("Sales");

        newArticle(EnumLookup.TransactionKind.Payment.getCode());
        model.selectCostCenter(center);
        assertEquals("Sales", model.article.getToCostCenterName());
        assertNull(model.article.getFromCostCenterName());

        newArticle(EnumLookup.TransactionKind.Receive.getCode());
        model.selectCostCenter(center);
        assertEquals("Sales", model.article.getFromCostCenterName());
        assertNull(model.article.getToCostCenterName());
    }

    @Test
    public void theProjectFollowsTheSide() {
        TafsiliModel project = new TafsiliModel();
        project.setCode(9);
        project.setName("Branch 2");

        newArticle(EnumLookup.TransactionKind.Payment.getCode());
        model.selectProject(project);
        assertEquals("Branch 2", model.article.getToProjectName());
        assertNull(model.article.getFromProjectName());

        newArticle(EnumLookup.TransactionKind.Receive.getCode());
        model.selectProject(project);
        assertEquals("Branch 2", model.article.getFromProjectName());
        assertNull(model.article.getToProjectName());
    }

    @Test
    public void confirmingCopiesTheAmountAndTheChequeNumber() {
        newArticle(EnumLookup.TransactionKind.Receive.getCode());
        model.priceText = "2,500";
        model.trackingText = "555001";
        // confirmPrice turns the typed "2,500" into 2500 without the grouping comma, and copies
        // the tracking text unchanged as the cheque number.
        model.confirmPrice();

        assertEquals(Long.valueOf(2500), model.getPricedArticle().getValue().getPrice());
        assertEquals("555001", model.getPricedArticle().getValue().getTrackingCode());
    }

    @Test
    public void aChequeBookOffersItsFreeLeaves() throws Exception {
        BankModel bank = new BankModel();
        bank.setName("Melli 1234");
        // A bank account is created first, and the test later reads its name back from the first
        // cheque book listed.
        assertTrue(api.getTreasuryApi().insertBankAccount(bank).execute().body().isResult());

        newArticle(EnumLookup.TransactionKind.Payment.getCode());
        model.loadChequeBooks();
        CloudTestSupport.waitUntil("books", () -> model.getChequeBooks().getValue() != null);
        ChequeBookModel book = model.getChequeBooks().getValue().get(0);
        assertEquals("Melli 1234", book.getName());

        // The chosen book decides which leaves loadChequeItems fetches, so it is selected first.
        model.selectChequeBook(book);
        model.loadChequeItems();
        CloudTestSupport.waitUntil("leaves", () -> model.getChequeBankItems().getValue() != null);
        List<ItemModel> leaves = model.getChequeBankItems().getValue();
        assertEquals(book.getToNumber() - book.getFromNumber() + 1, leaves.size());
        // There is one leaf per number from fromNumber to toNumber inclusive, so a book numbered
        // 101 to 125 gives 25 leaves, and the first leaf's code is the book's first number.
        assertEquals(Long.valueOf(book.getFromNumber()), leaves.get(0).getCode());
    }
}
