/*
 * Checks the factory reset screen against a stub server that is seeded with one product. A helper
 * walks the screen up to its password prompt. The same input box and accept button then take the
 * password and later the SMS code. The product row serves as the marker of whether data was
 * emptied. It must survive a wrong password and the code step, and disappear only after the final
 * confirm. The "users" and "companies" rows must remain.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Deleting all the company's data: it asks for the user's password first (a wrong one is
 * refused), then for the code sent by SMS to the company's mobile; only then the server's data is
 * emptied, while the company and its users stay.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingResetFactoryTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        // The product is stored before login, so it is already on the server when the screen
        // opens.
        JsonObject product = new JsonObject();
        product.addProperty("Code", 1);
        product.addProperty("Id", "P-1");
        product.addProperty("Name", "شیر");
        server.store().table("products").insert(product);
        CloudTestSupport.loginBehindTheCheck();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Ticks the confirm checkbox, presses confirm and settles, then asserts that the input area is
     * visible, so both tests start at the password prompt.
     */
    private static SettingResetFactory openUpToThePassword() {
        SettingResetFactory screen = Robolectric.buildActivity(SettingResetFactory.class).setup().get();
        ((CompoundButton) screen.findViewById(R.id.setting_reset_factory_confirm_chk)).setChecked(true);
        screen.findViewById(R.id.setting_reset_factory_confirm_btn).performClick();
        CloudTestSupport.settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.setting_reset_factory_input_rel).getVisibility());
        return screen;
    }

    /**
     * The same box and button take the password first and the SMS code afterwards.
     */
    private static void accept(SettingResetFactory screen, String text) {
        ((EditText) screen.findViewById(R.id.setting_reset_factory_input_edt)).setText(text);
        screen.findViewById(R.id.setting_reset_factory_input_accept_btn).performClick();
    }

    @Test
    public void aWrongPasswordIsRefusedAndNothingIsSent() {
        SettingResetFactory screen = openUpToThePassword();

        accept(screen, "not-the-password");

        // The error is shown on the TextInputLayout two parents above the EditText, which is why
        // the test climbs getParent twice before casting.
        TextInputLayout layout = (TextInputLayout) screen.findViewById(R.id.setting_reset_factory_input_edt).getParent().getParent();
        assertEquals(screen.getString(R.string.incorrect_password), String.valueOf(layout.getError()));
        CloudTestSupport.settle();
        // With a wrong password there is no SMS row, and the product is still there.
        assertEquals(0, server.store().table("sms").size());
        assertEquals(1, server.store().table("products").size());
    }

    @Test
    public void theSmsCodeEmptiesTheCompanysData() {
        SettingResetFactory screen = openUpToThePassword();

        // CloudStubServer.DEFAULT_PASSWORD is accepted as the user's password, so this step sends
        // the SMS.
        accept(screen, CloudStubServer.DEFAULT_PASSWORD);
        CloudTestSupport.waitUntil("no SMS sent", () -> server.store().table("sms").size() == 1);
        JsonObject sms = server.store().table("sms").all().get(0);
        // The SMS goes to the company's mobile number held by the stub server.
        assertEquals("09120000000", sms.get("MobileNo").getAsString());
        // For this SMS the code is at index 2 of "Parameter", not at index 1 as in the ticket
        // registration SMS.
        String code = sms.getAsJsonArray("Parameter").get(2).getAsString();
        CloudTestSupport.settle();

        accept(screen, code);
        // A right code only reveals the final confirm layout; the product count of 1 shows that
        // nothing has been deleted yet.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.setting_reset_factory_final_lin).getVisibility());
        assertEquals(1, server.store().table("products").size());

        screen.findViewById(R.id.setting_reset_factory_final_accept_btn).performClick();
        // Emptying happens only after the final button and is asynchronous, so the test waits for
        // "products" to reach zero.
        CloudTestSupport.waitUntil("the data was not emptied", () -> server.store().table("products").size() == 0);
        // "users" is read keyed by "UserCode". One user and one company must remain after the data
        // is emptied.
        assertEquals(1, server.store().table("users", "UserCode").size());
        assertEquals(1, server.store().table("companies").size());
    }
}
