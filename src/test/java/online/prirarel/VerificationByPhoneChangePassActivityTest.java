package online.prirarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.settings.model.EnumLookup;
import server.CloudStubServer;

/**
 * The first step of password recovery: the mobile number is checked on the spot, a number that
 * no company on the server has is refused, and for a company's number a verification code goes
 * out by SMS (kept by the server stand-in) and the code step opens.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationByPhoneChangePassActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private VerificationByPhoneChangePassActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VerificationByPhoneChangePassActivity.class);
        intent.putExtra("VERIFY_MODE", EnumLookup.PasswordAction.ForgetPassword);
        return Robolectric.buildActivity(VerificationByPhoneChangePassActivity.class, intent).setup().get();
    }

    private static void next(VerificationByPhoneChangePassActivity screen, String mobile) {
        ((EditText) screen.findViewById(R.id.edt_mobile_number)).setText(mobile);
        screen.findViewById(R.id.btn_continue).performClick();
    }

    @Test
    public void aMalformedNumberIsMarkedAndNothingIsSent() {
        VerificationByPhoneChangePassActivity screen = open();
        next(screen, "12345");

        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_error_number).getVisibility());
        CloudTestSupport.settle();
        assertEquals(0, server.store().table("sms").size());
    }

    @Test
    public void aNumberWithoutCompanyIsRefused() {
        VerificationByPhoneChangePassActivity screen = open();
        next(screen, "09351111111");

        CloudTestSupport.waitUntil("no answer shown", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("کاربری با این مشخصات یافت نشد", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().table("sms").size());
    }

    @Test
    public void theCompanysNumberGetsACodeBySmsAndTheCodeStepOpens() {
        VerificationByPhoneChangePassActivity screen = open();
        next(screen, "09120000000");

        CloudTestSupport.waitUntil("no SMS sent", () -> server.store().table("sms").size() == 1);
        JsonObject sms = server.store().table("sms").all().get(0);
        assertEquals("09120000000", sms.get("MobileNo").getAsString());
        assertEquals("Verify", sms.get("Pattern").getAsString());
        String code = sms.getAsJsonArray("Parameter").get(1).getAsString();
        assertTrue(code, code.matches("[0-9]{5}"));
        assertTrue(sms.get("Message").getAsString().startsWith(code));

        CloudTestSupport.waitUntil("the code step did not open", () -> Navigation
                .findNavController(screen, R.id.verification_nav_host).getCurrentDestination().getId() == R.id.verifyCodeFragment);
    }
}
