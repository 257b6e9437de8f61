/*
 * Runs Robolectric tests of ApiFactory's general API against CloudStubServer, which is started for
 * each test and reached through AppSettings.setServerUrl. Each call is made with enqueue and an
 * ApiCallback whose overrides copy the body or the error into an Outcome and set done; await then
 * idles the main looper in short rounds until done is set. login makes the login call and stores
 * the answer in StaticManagerCloud and the settings. The tests cover an authorized call, refused
 * credentials, an unknown year, a call with no session and a closed server, each checking which
 * callback branch was reached.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.settings.model.AppSettings;
import network.ApiCall;
import network.ApiResponse;
import online.cyvevan.UserModel;
import online.cyvevan.general.CodeModel;
import online.cyvevan.general.LoginInfoModel;
import online.cyvevan.general.MenuModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.setting.ConfigParamModel;
import online.ixdavik.StaticManagerCloud;
import online.velvanex.ConfigArrayModel;
import online.velvanex.SetConfigArrayModel;
import retrofit2.Call;
import retrofit2.Response;
import server.CloudStubServer;

/**
 * Calls made the way the screens make them (new ApiFactory(settings).getGeneralApi()...
 * enqueue(new ApiCallback...)) against the server stand-in, reached through the app's server
 * address setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiFactoryServerTest {

    private CloudStubServer server;
    private AppSettings settings;

    @Before
    public void setUp() throws Exception {
        server = CloudStubServer.start(0);
        settings = new AppSettings(RuntimeEnvironment.getApplication());
        // The running server's url() becomes the app's server address, so every ApiFactory built
        // from these settings calls it.
        settings.setServerUrl(server.url());
        // These static fields outlive a single test, so the base URL is cleared and the login info
        // emptied before each test; the login info is emptied again after it.
        StaticManagerCloud.baseUrl = null;
        StaticManagerCloud.loginInfoModel = new LoginInfoModel();
    }

    @After
    public void tearDown() {
        server.close();
        StaticManagerCloud.loginInfoModel = new LoginInfoModel();
    }

    /** What reached the callback: the answer's body or the error. */
    private static final class Outcome<T> {
        /**
         * Atomic references and a volatile flag make the values set by the callback visible to the
         * test thread that polls done.
         */
        final AtomicReference<T> body = new AtomicReference<>();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        volatile boolean done;
    }

    /** Runs the main looper (where Retrofit posts its callbacks) until the callback has run. */
    private static void await(Outcome<?> outcome) throws InterruptedException {
        // There are at most 200 rounds, each idling the looper and then sleeping 25 ms, which is
        // about 5 seconds of waiting before the assertion fails. Idling runs any callback already
        // posted; the sleep gives the network thread time to answer.
        for (int i = 0; i < 200 && !outcome.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!outcome.done) {
                Thread.sleep(25);
            }
        }
        assertTrue("the callback was not called", outcome.done);
    }

    /** A callback as most screens write it: onResponse/onError on ApiCall/ApiResponse. */
    private static <T> ApiCallback<T> callback(Outcome<T> outcome) {
        // Both branches set done, so await stops whether the call succeeded or failed; onResponse
        // stores body() even when it is null.
        return new ApiCallback<T>() {
            @Override
            public void onResponse(ApiCall<T> call, ApiResponse<T> response) {
                outcome.body.set(response.body());
                outcome.done = true;
            }

            @Override
            public void onError(ApiCall<T> call, Throwable t) {
                outcome.error.set(t);
                outcome.done = true;
            }
        };
    }

    private static UserModel user(String name, String password) {
        UserModel user = new UserModel();
        user.setUser(name);
        user.setPassword(password);
        return user;
    }

    private LoginInfoModel login() throws InterruptedException {
        Outcome<LoginInfoModel> outcome = new Outcome<>();
        // A fresh ApiFactory is built for each call.
        new ApiFactory(settings).getGeneralApi()
                .loginUser(user(CloudStubServer.DEFAULT_USER, CloudStubServer.DEFAULT_PASSWORD))
                .enqueue(callback(outcome));
        await(outcome);
        // Login must succeed here, because the tests that call login need its session.
        assertNull(outcome.error.get());
        LoginInfoModel info = outcome.body.get();
        // what RegisterLoginActivity does with the answer
        StaticManagerCloud.loginInfoModel = info;
        // The session id is stored as well. The menu call below succeeds only after this, while
        // the same call without a login is answered with 403.
        settings.setSessionId(info.getSessionId());
        return info;
    }

    @Test
    public void menuAndAccessCheckGoWithTheSessionToken() throws Exception {
        login();

        Outcome<List<MenuModel>> menu = new Outcome<>();
        new ApiFactory(settings).getGeneralApi().createBpmsMenu().enqueue(callback(menu));
        await(menu);
        assertNull(menu.error.get());
        // The menu must not be empty and must include the entry with the given GhId.
        assertFalse(menu.body.get().isEmpty());
        assertTrue(menu.body.get().stream().anyMatch(m -> "N_Web_Sl_Froshghahi".equals(m.getGhId())));

        Outcome<Boolean> access = new Outcome<>();
        // The ItemModel is sent empty.
        new ApiFactory(settings).getGeneralApi().checkSystemAccess(new online.cyvevan.ItemModel()).enqueue(callback(access));
        await(access);
        // refused: the light version
        assertEquals(Boolean.TRUE, access.body.get());
    }

    @Test
    public void refusedLoginReachesTheErrorBranchWithTheServersMessage() throws Exception {
        Outcome<LoginInfoModel> outcome = new Outcome<>();
        new ApiFactory(settings).getGeneralApi()
                .loginUser(user(CloudStubServer.DEFAULT_USER, "wrong"))
                .enqueue(callback(outcome));
        await(outcome);

        // Refused credentials land in onError, not onResponse: there is no body, and the error
        // message is compared exactly with the server's text.
        assertNull(outcome.body.get());
        assertNotNull(outcome.error.get());
        assertEquals("نام کاربری یا کلمه عبور اشتباه است", outcome.error.get().getMessage());
    }

    @Test
    public void changeToAnUnknownYearReachesOnErrorOfACallOverload() throws Exception {
        login();
        Outcome<LoginInfoModel> outcome = new Outcome<>();
        // a callback written on Retrofit's Call, as some screens do
        new ApiFactory(settings).getGeneralApi().changeYear(new CodeModel(9)).enqueue(new ApiCallback<LoginInfoModel>() {
            @Override
            public void onError(Call<LoginInfoModel> call, Throwable t) {
                outcome.error.set(t);
                outcome.done = true;
            }

            @Override
            public void onSuccess(Call<LoginInfoModel> call, Response<LoginInfoModel> response) {
                outcome.body.set(response.body());
                outcome.done = true;
            }
        });
        await(outcome);

        assertNull(outcome.body.get());
        // The refusal arrives as an error that carries the server's message, not as an empty
        // success.
        assertEquals("سال مالی یافت نشد", outcome.error.get().getMessage());
    }

    @Test
    public void callWithoutSessionIsRefusedWith403() throws Exception {
        // execute() runs synchronously on the test thread, so no looper idling is needed. With no
        // login made, the 403 comes back as the response code, not as an error.
        assertEquals(403, new ApiFactory(settings).getGeneralApi().createBpmsMenu().execute().code());
    }

    @Test
    public void unreachableServerReachesTheFailureBranch() throws Exception {
        // The server is closed before the call, so the connection fails; only the onFailure
        // overload is reached, and there is no body.
        server.close();
        Outcome<Boolean> outcome = new Outcome<>();
        new ApiFactory(settings).getGeneralApi().isValidUrl().enqueue(new ApiCallback<Boolean>() {
            @Override
            public void onFailure(ApiCall<Boolean> call, Throwable t) {
                outcome.error.set(t);
                outcome.done = true;
            }

            @Override
            public void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response) {
                outcome.body.set(response.body());
                outcome.done = true;
            }
        });
        await(outcome);

        assertNull(outcome.body.get());
        assertNotNull(outcome.error.get());
    }
}
