package online.prirarel.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import app.api.ApiFactory;
import app.api.GeneralApi;
import app.api.TreasuryApi;
import app.settings.model.EnumLookup;
import filters.FilterHelper;
import online.cyvevan.PayReceiveArticleModel;
import online.cyvevan.PayReceiveDetailsModel;
import online.cyvevan.PayReceiveFilterModel;
import online.cyvevan.general.ExportReportReqModel;
import online.cyvevan.report.ReportParamValueModel;
import online.cyvevan.treasury.PayReceiveReqModel;
import online.cyvevan.treasury.PayReceiveSaveReqModel;
import online.cyvevan.treasury.TrsPayReceiveResult;
import online.prirarel.CloudTestSupport;
import retrofit2.Response;
import server.CloudStubServer;

/**
 * The saved pay/receive documents as the treasury lists ask for them (PayReceiveReqModel, with
 * the filter screen's fields turned into the filter text by FilterHelper): a receipt and a payment
 * of two articles each come back with the sums of their articles, the filters pick the right ones,
 * and the pay/receive report's rows come from them.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryPayReceiveListTest {

    private CloudStubServer server;
    private TreasuryApi treasury;
    private GeneralApi general;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        for (String name : new String[] {"Ali", "Sara"}) {
            JsonObject customer = new JsonObject();
            customer.addProperty("Name", name);
            customer.addProperty("IsCustomer", true);
            server.store().table("customers").insert(customer);
        }
        ApiFactory factory = new ApiFactory(CloudTestSupport.settings());
        treasury = factory.getTreasuryApi();
        general = factory.getGeneralApi();
        save(EnumLookup.TransactionKind.Receive.getCode(), "1404/09/20", 1L, 1000, 2500);
        save(EnumLookup.TransactionKind.Payment.getCode(), "1404/09/22", 2L, 300, 700);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static PayReceiveArticleModel article(int operation, int type, long customer, long price) {
        PayReceiveArticleModel a = new PayReceiveArticleModel();
        a.setTrsOperationType(operation);
        a.setTrsType(type);
        a.setCustomerCode(customer);
        a.setCashDeskCode(1L);
        a.setPrice(price);
        if (type == EnumLookup.PaymentMethod.Cheque.getCode()) {
            a.setTrackingCode("100" + price);
        }
        return a;
    }

    private void save(int operation, String date, long customer, long cash, long cheque) throws IOException {
        PayReceiveSaveReqModel doc = new PayReceiveSaveReqModel();
        doc.setCode(-1L);
        doc.setDate(date);
        doc.setTrsArtikles(Arrays.asList(article(operation, EnumLookup.PaymentMethod.Cash.getCode(), customer, cash),
                article(operation, EnumLookup.PaymentMethod.Cheque.getCode(), customer, cheque)));
        Response<TrsPayReceiveResult> saved = treasury.insertPayReceive(doc).execute();
        assertTrue(saved.isSuccessful());
    }

    /** The request of the management tab, with the filter screen's fields. */
    private List<PayReceiveDetailsModel> list(PayReceiveFilterModel filter) throws IOException {
        PayReceiveReqModel request = new PayReceiveReqModel();
        request.setTrsOperationType("-1");
        request.setFromCode(-1L);
        request.setToCode(-1L);
        request.setPageNo(1);
        request.setShowOnlyTrs(false);
        request.setSort("Code Desc");
        request.setFilter(filter == null ? "" : FilterHelper.toQuery(filter));
        Response<List<PayReceiveDetailsModel>> answer = treasury.getPayReceivedList(request).execute();
        assertTrue(answer.isSuccessful());
        return answer.body();
    }

    @Test
    public void bothDocumentsComeBackNewestFirstWithTheirSums() throws IOException {
        List<PayReceiveDetailsModel> rows = list(null);
        assertEquals(2, rows.size());
        assertEquals(2, rows.get(0).getCode());
        assertEquals(1000, rows.get(0).getPrice());
        assertEquals(3500, rows.get(1).getPrice());
        assertEquals(EnumLookup.TransactionKind.Payment.getCode(), rows.get(0).getTrsOperationCode());
    }

    @Test
    public void theFiltersPickTheMatchingDocuments() throws IOException {
        PayReceiveFilterModel bigOnes = new PayReceiveFilterModel();
        bigOnes.setMablaghMin("2,000");
        List<PayReceiveDetailsModel> rows = list(bigOnes);
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).getCode());

        PayReceiveFilterModel byDate = new PayReceiveFilterModel();
        byDate.setSanadDateAz("1404/09/21");
        byDate.setSanadDateTa("1404/09/30");
        rows = list(byDate);
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getCode());

        PayReceiveFilterModel byCustomer = new PayReceiveFilterModel();
        byCustomer.setAz("Ali");
        rows = list(byCustomer);
        assertEquals(1, rows.size());
        assertEquals(3500, rows.get(0).getPrice());
    }

    @Test
    public void aDocumentWithAZeroAmountIsRefused() throws IOException {
        PayReceiveSaveReqModel doc = new PayReceiveSaveReqModel();
        doc.setCode(-1L);
        doc.setDate("1404/09/23");
        doc.setTrsArtikles(new ArrayList<>(Arrays.asList(article(EnumLookup.TransactionKind.Receive.getCode(),
                EnumLookup.PaymentMethod.Cash.getCode(), 1L, 0))));
        assertEquals(400, treasury.insertPayReceive(doc).execute().code());
        assertEquals(2, list(null).size());
    }

    @Test
    public void theReportRowsComeFromTheSavedDocuments() throws IOException {
        ReportParamValueModel type = new ReportParamValueModel();
        type.setName("TrsOperationType");
        type.setValue(String.valueOf(EnumLookup.TransactionKind.Receive.getCode()));
        type.setCtrlType(EnumLookup.FieldType.Combo.getCode());
        Response<String> report = general.getExportedReport(new ExportReportReqModel("PayReceiveList", Arrays.asList(type))).execute();
        assertTrue(report.isSuccessful());
        String pdf = new String(Base64.getDecoder().decode(report.body()), StandardCharsets.UTF_8);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("1 | 1404/09/20 | receive"));
        assertTrue(pdf.contains("| 3500)"));
        assertTrue(!pdf.contains("1404/09/22"));
    }
}
