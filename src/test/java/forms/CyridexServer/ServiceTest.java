/*
 * Each test starts SoapStubServer on a free port, points the static Service.serverAddress at it,
 * and sends one POST before the test body runs. The tests then fill the server with users and
 * reports and call getSession and getReportList.
 */
package forms.CyridexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import offline.modelserver.ReportList;
import server.SoapStubServer;

/**
 * The legacy report client against the report server's stand-in on this machine: it logs in, lists
 * the reports of a group with the session it logged in with, and gets nothing for a refused login.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    private SoapStubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and url() carries the actual one.
        server = SoapStubServer.start(0);
        // serverAddress is static, so every Service created after this point talks to this test's
        // server.
        Service.serverAddress = server.url();
        // let the server load its classes first
        HttpURLConnection warmUp = (HttpURLConnection) new URL(server.url()
                + "appserver/appserver.dll/soap/IGn_GeneralService").openConnection();
        warmUp.setRequestMethod("POST");
        warmUp.setDoOutput(true);
        warmUp.getOutputStream().write("<x/>".getBytes());
        // getResponseCode blocks until the server has answered, so the warm-up request is complete
        // before any test starts.
        warmUp.getResponseCode();
        warmUp.disconnect();
    }

    @After
    public void tearDown() {
        // Closing the server frees its port for the next test's setUp.
        server.close();
    }

    @Test
    public void listsTheReportsOfAGroupAfterTheLogin() {
        server.addUser("admin", "PASSWORD_PLACEHOLDER")
                .addReport("sales", 10, "Daily sales", false)
                .addReport("sales", 11, "Sales by customer", true)
                .addReport("stock", 20, "Stock on hand", false);
        Service service = new Service();

        String session = service.getSession();
        assertNotNull(session);
        List<ReportList> reports = service.getReportList(session, "sales");

        assertNotNull(reports);
        // Only the two "sales" reports come back; report 20 belongs to "stock".
        assertEquals(2, reports.size());
        assertEquals(Long.valueOf(10), reports.get(0).getCode());
        assertEquals("Daily sales", reports.get(0).getRepName());
        // The boolean flag given to addReport arrives as 0 for false and 1 for true.
        assertEquals(0, reports.get(0).getIsSystemic());
        assertEquals("Sales by customer", reports.get(1).getRepName());
        assertEquals(1, reports.get(1).getIsSystemic());
        // a stale session passed in gives way to the one the service logged in with
        assertEquals(2, service.getReportList("no-such-session", "sales").size());
    }

    @Test
    public void aRefusedLoginListsNothing() {
        server.addReport("sales", 10, "Daily sales", false);
        Service service = new Service();

        // No user was added, so the login is refused and the session is null.
        assertNull(service.getSession());
        assertNull(service.getReportList(null, "sales"));
    }
}
