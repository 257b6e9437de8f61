/*
 * Runs the web-user registration against a local CloudStubServer. setUp points the static
 * ApiClient.baseUrl at the server and drops the cached ApiClient, so the next call builds a client
 * on that address; tearDown restores both. Each test opens the registration, moves from the
 * support step to the phone step and clicks send. The reply comes from a background call, so the
 * tests idle the main looper in a bounded loop until the navigation or the overlay settles. What
 * reached the server is read back from its customerSms table.
 */
package offline.forms.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ApiClient;
import server.CloudStubServer;

/**
 * Local mode's vendor calls go to the address of the setting ApiClient.baseUrl, here the server
 * stand-in of this machine: the phone step of the web-user registration sends its code by SMS
 * through it and goes on to the code step; a number that is no mobile number it refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterPhoneFragmentTest {

    private Context context;
    private CloudStubServer server;
    private String givenBaseUrl;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // Port 0 lets the system pick a free port, and server.url() gives the address actually
        // bound.
        server = CloudStubServer.start(0);
        // baseUrl is static and shared by every test in the process, so its earlier value is kept
        // for tearDown.
        givenBaseUrl = ApiClient.baseUrl;
        ApiClient.baseUrl = server.url() + "customerApi/";
        // Without clearing the cached client, calls would keep going to the address it was built
        // with.
        resetApiClient();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        ApiClient.baseUrl = givenBaseUrl;
        // Clears the client built on the closed server's address, so later tests build a new one.
        resetApiClient();
    }

    private static void resetApiClient() throws Exception {
        // The instance field is private and static, so it is reached through reflection and set
        // with a null target object.
        Field instance = ApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static Fragment shownStep(SmsRegistrationMainActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_nav_controller);
        // The host's primary navigation fragment is the step currently on screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the registration and goes on to its phone step. */
    private SmsRegistrationMainActivity openPhoneStep(Intent intent) {
        SmsRegistrationMainActivity screen = Robolectric.buildActivity(SmsRegistrationMainActivity.class, intent).setup().get();
        // Idling lets the navigation host attach its start step before that step's view is used.
        shadowOf(Looper.getMainLooper()).idle();
        // btn_validation on the support step leads to the phone step.
        shownStep(screen).getView().findViewById(R.id.btn_validation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.registerPhoneFragment,
                Navigation.findNavController(screen, R.id.main_nav_controller).getCurrentDestination().getId());
        return screen;
    }

    @Test
    public void thePhoneStepSendsTheCodeThroughTheVendorApiOfTheSetting() throws Exception {
        SmsRegistrationMainActivity screen = openPhoneStep(new Intent(context, SmsRegistrationMainActivity.class));
        NavController steps = Navigation.findNavController(screen, R.id.main_nav_controller);

        View phone = shownStep(screen).getView();
        ((EditText) phone.findViewById(R.id.register_phone_mobile_input)).setText("09121234567");
        phone.findViewById(R.id.register_phone_send_btn).performClick();

        // the answer comes back on the main looper
        for (int i = 0; i < 200 && steps.getCurrentDestination().getId() != R.id.smsValidationCodeFragment; i++) {
            // The loop runs at most 200 rounds of 25 ms, about five seconds, idling each time so
            // the reply posted to the main looper can navigate to the code step.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(R.id.smsValidationCodeFragment, steps.getCurrentDestination().getId());

        // There is one row per SMS sent, so exactly one row shows a single request for one click.
        List<JsonObject> sent = server.store().table("customerSms").all();
        assertEquals(1, sent.size());
        assertEquals("09121234567", sent.get(0).get("MobileNo").getAsString());
        assertEquals("Verify", sent.get(0).get("Pattern").getAsString());
        // the code the step made travels as the second parameter and reaches the code step
        String code = sent.get(0).get("Parameter").getAsJsonArray().get(1).getAsString();
        // The code must be five digits; the code itself serves as the failure message.
        assertTrue(code, code.matches("[0-9]{5}"));
        // After the navigation, the shown step is the code step, and its arguments carry the same
        // code under "validationCode".
        assertEquals(code, shownStep(screen).getArguments().getString("validationCode"));
    }

    @Test
    public void theServerRefusesANumberThatIsNoMobileNumberAndTheTrackingCodeStepStays() throws Exception {
        SmsRegistrationMainActivity screen = openPhoneStep(
                new Intent(context, SmsRegistrationMainActivity.class).putExtra("trackingCode", true));
        View phone = shownStep(screen).getView();
        ((EditText) phone.findViewById(R.id.register_phone_mobile_input)).setText("0912");
        // The short number is sent, and the assertions below show it is refused: no SMS row is
        // stored and the phone step stays.
        phone.findViewById(R.id.register_phone_send_btn).performClick();

        // the wait overlay covers the screen until the answer comes back
        ViewGroup content = screen.findViewById(android.R.id.content);
        // While the request is waiting, content holds the layout plus the overlay; the loop ends
        // when one child is left or after about five seconds.
        for (int i = 0; i < 200 && content.getChildCount() > 1; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A single child means the overlay was removed once the answer came back.
        assertEquals(1, content.getChildCount());
        assertEquals(R.id.registerPhoneFragment,
                Navigation.findNavController(screen, R.id.main_nav_controller).getCurrentDestination().getId());
        assertTrue(server.store().table("customerSms").all().isEmpty());
    }
}
