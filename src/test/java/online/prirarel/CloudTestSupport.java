/*
 * Static helpers shared by the cloud-mode tests. startServer and stop bracket each test.
 * startServer points the stored server address and StaticManagerCloud's static fields at a
 * CloudStubServer and clears the static login state; stop closes the server and clears the same
 * fields. waitUntil and settle pump the main looper, where answers to the app's asynchronous calls
 * arrive. loginBehindTheCheck makes synchronous login and menu calls and stores their results as
 * the app does after a successful login.
 */
package online.prirarel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.example.fullmodulelist.FullModuleListFragment;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.ApiFactory;
import app.settings.model.AppSettings;
import online.cyvevan.UserModel;
import online.cyvevan.general.LoginInfoModel;
import online.cyvevan.general.MenuModel;
import online.ixdavik.StaticManagerCloud;
import retrofit2.Response;
import server.CloudStubServer;

/**
 * What the cloud-mode screen tests share: the server stand-in started in-process with the app's
 * server address setting pointed at it, waiting for the server's answers to reach the screens,
 * and a login "behind the check" (the stand-in's licence always refuses, so the screens behind
 * the login start with what a login would have stored).
 */
public final class CloudTestSupport {

    private CloudTestSupport() {
    }

    /**
     * Each call wraps the application context in a new AppSettings, which callers use to read and
     * write the app's stored settings.
     */
    public static AppSettings settings() {
        return new AppSettings(RuntimeEnvironment.getApplication());
    }

    /** Starts the stand-in and points the app at it, as the server address screen does. */
    public static CloudStubServer startServer() throws IOException {
        // The image loader's provider of the manifest, which the device starts with the app and
        // Robolectric only on request.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.cyridex.shop.com.squareup.picasso");
        // The address is read back with url() and dynamicUrl(), so the tests rely on no fixed
        // port.
        CloudStubServer server = CloudStubServer.start(0);
        settings().setServerUrl(server.url());
        StaticManagerCloud.baseUrl = server.url();
        StaticManagerCloud.dynamicApiAddress = server.dynamicUrl();
        // The login state is reset so a test never starts with the user or permissions left by the
        // previous one.
        StaticManagerCloud.loginInfoModel = new LoginInfoModel();
        StaticManagerCloud.userModel = null;
        StaticManagerCloud.userPermissions = null;
        return server;
    }

    public static void stop(CloudStubServer server) {
        // The null check lets tearDown run even when setUp failed before a server was returned.
        if (server != null) {
            server.close();
        }
        StaticManagerCloud.baseUrl = null;
        StaticManagerCloud.dynamicApiAddress = null;
        StaticManagerCloud.loginInfoModel = new LoginInfoModel();
        StaticManagerCloud.userModel = null;
        StaticManagerCloud.userPermissions = null;
    }

    /** Forgets the server address, as on a fresh install (a null value removes the stored one). */
    public static void freshInstall() {
        settings().setServerUrl(null);
        StaticManagerCloud.baseUrl = null;
    }

    /** Runs the main looper (where Retrofit posts its callbacks) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The loop runs at most 400 rounds with 25 ms sleeps, about ten seconds. The condition is
        // checked before each round and the sleep is skipped once it holds, so a met condition
        // ends the wait at once.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) {
                sleep(25);
            }
        }
        // The condition is tested once more after the last round, with the description as the
        // failure message.
        assertTrue(what, condition.getAsBoolean());
    }

    /** Lets the answers to the calls already made arrive (for checks that nothing happened). */
    public static void settle() {
        // Runs a fixed 40 rounds, about one second, then a final idle for callbacks posted during
        // the last sleep. Unlike waitUntil, it has no condition to stop on.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list picker (FullModuleListFragment) that the screen opens and taps its first row. */
    public static void pickFirstRow(FragmentActivity screen) {
        waitUntil("list picker", () -> picker(screen) != null);
        // One more idle lets the newly added fragment create its view before getView() is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = picker(screen).getView().findViewById(R.id.full_module_list_recycler);
        // The recycler is given a 480 by 800 size and laid out by hand, because a RecyclerView
        // that has not been laid out has no view holder for position 0 to click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static Fragment picker(FragmentActivity screen) {
        // Searches only the activity's own fragment manager and takes the first
        // FullModuleListFragment found, or null while there is none.
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FullModuleListFragment).findFirst().orElse(null);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so the interruption is not lost.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Logs in on the server as the given user and stores what RegisterLoginActivity stores on a
     * successful login (login info, user code, session, the menu permissions), without the
     * licence step that the stand-in refuses.
     */
    public static LoginInfoModel loginBehindTheCheck(String userName, String password) throws IOException {
        AppSettings settings = settings();
        UserModel user = new UserModel();
        user.setUser(userName);
        user.setPassword(password);
        // execute() runs the call on the test thread, so no looper pumping is needed, and a
        // refusal fails the test with its HTTP code.
        Response<LoginInfoModel> login = new ApiFactory(settings).getGeneralApi().loginUser(user).execute();
        assertTrue("login refused: " + login.code(), login.isSuccessful());
        LoginInfoModel info = login.body();
        assertNotNull(info);
        StaticManagerCloud.userModel = user;
        StaticManagerCloud.loginInfoModel = info;
        settings.setUserCode(info.getUserCode());
        settings.setSessionId(info.getSessionId());
        // The menu is requested only after the user code and session id are stored, through a new
        // ApiFactory over the updated settings.
        Response<List<MenuModel>> menu = new ApiFactory(settings).getGeneralApi().createBpmsMenu().execute();
        assertTrue("menu refused: " + menu.code(), menu.isSuccessful());
        StaticManagerCloud.userPermissions = menu.body();
        return info;
    }

    public static LoginInfoModel loginBehindTheCheck() throws IOException {
        // Uses the credentials CloudStubServer defines for its default user.
        return loginBehindTheCheck(CloudStubServer.DEFAULT_USER, CloudStubServer.DEFAULT_PASSWORD);
    }
}
