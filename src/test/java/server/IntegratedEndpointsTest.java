/*
 * Robolectric tests that run the Kotlin program's SyncManager client against a new CloudStubServer
 * for each test. setUp starts the server and points the program's address at its URL plus the
 * integrated prefix, and only then takes SyncManager from the program's component. Each suspend
 * call runs to completion on the test thread through call(). The tests then check the answers, and
 * for saved customers they also read the server's store tables directly.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.source.remote.obj.GenericResponse;
import com.cyridex.gheyasintegrated.data.source.remote.obj.HasPremiumRequest;
import com.cyridex.gheyasintegrated.data.source.remote.obj.HasPremiumResponse;
import com.cyridex.gheyasintegrated.data.source.remote.obj.SaveCustomerRequest;
import com.cyridex.gheyasintegrated.data.source.remote.obj.SendNotifyRequest;
import com.cyridex.gheyasintegrated.data.source.remote.obj.SendNotifyResponse;
import com.cyridex.gheyasintegrated.data.source.remote.obj.SetPremiumRequest;
import com.cyridex.gheyasintegrated.di.ShopComponent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import offline.model.Customer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Response;
import t5.SyncManager;

/**
 * The Kotlin program's server calls (its SyncManager client) against the server replacement: the
 * premium check never grants (setting premium is refused), a customer is kept once by its id and one without id is refused, and
 * each notice reaches a web user once, newest first, of the kind asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class IntegratedEndpointsTest {

    private CloudStubServer server;
    private SyncManager sync;

    @Before
    public void setUp() throws Exception {
        // A new server is started before every test and closed in tearDown, so each test talks to
        // its own server.
        server = CloudStubServer.start(0);
        // The address is set before SyncManager is fetched on the next line, so that a client
        // built from the address uses this server.
        ShopComponent.setServerAddress(server.url() + IntegratedEndpoints.PREFIX);
        sync = ShopComponent.Companion.of(RuntimeEnvironment.getApplication()).get(SyncManager.class);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> Response<T> call(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Response<T>>, Object> request)
            throws InterruptedException {
        // runBlocking on the test thread hands the coroutine's continuation to the request lambda
        // and blocks until the suspend call returns its Response; the cast restores the element
        // type that the raw Kotlin function types lose.
        return (Response<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> request.invoke(continuation));
    }

    private static Customer customer(String id, String name) {
        Customer c = new Customer();
        c.setCustomerID(id);
        c.setName(name);
        return c;
    }

    @Test
    public void premiumIsNeverGranted() throws Exception {
        // This request is posted with plain OkHttp as JSON built by Gson, not through SyncManager,
        // to the SetPremium path under the same prefix.
        String setPremium = new Gson().toJson(new SetPremiumRequest(7, "1404-01", 1));
        try (okhttp3.Response refused = new OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.url() + IntegratedEndpoints.PREFIX + "SetPremium")
                .post(RequestBody.create(MediaType.get("application/json"), setPremium)).build()).execute()) {
            // A false "Result" in the JSON body is how the server says it refused the request.
            assertFalse(new Gson().fromJson(refused.body().string(), JsonObject.class).get("Result").getAsBoolean());
        }
        // The check runs after the refused set, for the same id 7, and still succeeds at the HTTP
        // level with a false result.
        Response<HasPremiumResponse> answer = call(c -> sync.checkPremium(new HasPremiumRequest("key", 7, "09121234567", "device"), c));
        assertTrue(answer.isSuccessful());
        assertFalse(answer.body().getResult());
    }

    @Test
    public void aCustomerIsKeptOnceByItsIdAndOneWithoutIdIsRefused() throws Exception {
        Response<GenericResponse> first = call(c -> sync.saveCustomer(new SaveCustomerRequest(customer("C-1", "Sara"), "key"), c));
        Response<GenericResponse> again = call(c -> sync.saveCustomer(new SaveCustomerRequest(customer("C-1", "Sara Ahmadi"), "key"), c));
        assertTrue(first.body().getResult());
        // Saving twice with id "C-1" gives the same message both times, and the table below holds
        // one row with the later name, so a second save replaces the first rather than adding a
        // row.
        assertEquals(first.body().getMessage(), again.body().getMessage());
        Store.Table customers = server.store().table("integratedCustomers");
        assertEquals(1, customers.size());
        // Request.str reads the "Name" field of the stored JsonObject.
        assertEquals("Sara Ahmadi", Request.str(customers.all().get(0), "Name"));

        // An empty customer id gets HTTP 400, and the size check after it shows that nothing was
        // stored.
        Response<GenericResponse> refused = call(c -> sync.saveCustomer(new SaveCustomerRequest(customer("", "Nobody"), "key"), c));
        assertEquals(400, refused.code());
        assertEquals(1, customers.size());
    }

    @Test
    public void eachNoticeReachesAWebUserOnceNewestFirstOfTheKindAsked() throws Exception {
        // The table is opened with "ID" as its second argument, and the notices below use ids 1 to
        // 3, two of them not banners.
        Store.Table notices = server.store().table("integratedNotices", "ID");
        notices.insert(notice(1, "Old news", false));
        notices.insert(notice(2, "New version", false));
        notices.insert(notice(3, "Banner", true));

        // The last argument is the banner flag; with false, notice 3 is never a candidate for this
        // request.
        SendNotifyRequest ask = new SendNotifyRequest("key", "C-1", "2", "15", false);
        // The first answer is notice 2, the newest one that is not a banner, and the next call
        // gives notice 1.
        assertEquals("New version", IntegratedEndpointsTest.<SendNotifyResponse>call(c -> sync.sendNotify(ask, c)).body().getTitle());
        assertEquals("Old news", IntegratedEndpointsTest.<SendNotifyResponse>call(c -> sync.sendNotify(ask, c)).body().getTitle());
        // The third call gets a null body, because C-1 has now been given every non-banner notice
        // once.
        assertNull(IntegratedEndpointsTest.<SendNotifyResponse>call(c -> sync.sendNotify(ask, c)).body());
        SendNotifyRequest otherUser = new SendNotifyRequest("key", "C-2", "2", "16", false);
        // C-2 still gets "New version", so a notice being delivered is tracked per user, not
        // globally.
        assertEquals("New version", IntegratedEndpointsTest.<SendNotifyResponse>call(c -> sync.sendNotify(otherUser, c)).body().getTitle());
        SendNotifyRequest banner = new SendNotifyRequest("key", "C-1", "2", "15", true);
        // With the banner flag set to true, the same user C-1 gets notice 3, even though the
        // non-banner notices for C-1 have run out.
        assertEquals("Banner", IntegratedEndpointsTest.<SendNotifyResponse>call(c -> sync.sendNotify(banner, c)).body().getTitle());
    }

    /**
     * Builds a notice row whose Body is its title with "!" added, and whose IsBanner field decides
     * which kind of request it answers.
     */
    private static JsonObject notice(long id, String title, boolean banner) {
        JsonObject n = new JsonObject();
        n.addProperty("ID", id);
        n.addProperty("Title", title);
        n.addProperty("Body", title + "!");
        n.addProperty("IsBanner", banner);
        return n;
    }
}
