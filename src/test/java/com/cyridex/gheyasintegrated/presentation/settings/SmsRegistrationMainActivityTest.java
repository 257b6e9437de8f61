/*
 * Runs the SMS registration screen in two cases. In the first, a stored user's number is prefilled
 * and sent to a CloudStubServer, and the web user id that comes back is kept in PrefsHolder before
 * the screen closes. In the second, with no stored user, pressing register on an empty number only
 * marks the field.
 */
package com.cyridex.gheyasintegrated.presentation.settings;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.component.RequiredTextInputLayout;
import com.cyridex.gheyasintegrated.di.ShopComponent;
import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import prefs.PrefsHolder;
import server.CloudStubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class SmsRegistrationMainActivityTest {

    @Test
    public void theStoredUsersNumberIsRegisteredAndItsWebUserIdKept() throws Exception {
        // The stored user's mobile number must appear prefilled in the registration field.
        storeUser(reset(), 0, "Sara Ahmadi", "09120000000");
        try (CloudStubServer server = CloudStubServer.start(0)) {
            // Registration requests go to the stub for the length of the try block.
            ShopComponent.setServerAddress(server.url() + "integratedApi/");
            SmsRegistrationMainActivity screen = Robolectric.buildActivity(SmsRegistrationMainActivity.class).setup().get();
            EditText mobile = screen.findViewById(R.id.registration_mobile_edit);
            assertEquals("09120000000", mobile.getText().toString());
            screen.findViewById(R.id.registration_button).performClick();
            settle();
            // A non-null currentUserId shows the server's reply was kept in prefs.
            assertNotNull(new PrefsHolder(screen).currentUserId());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void anEmptyNumberIsMarkedAndNotSent() throws Exception {
        // Without storeUser the number field starts empty, and no server is started for this test.
        reset();
        SmsRegistrationMainActivity screen = Robolectric.buildActivity(SmsRegistrationMainActivity.class).setup().get();
        screen.findViewById(R.id.registration_button).performClick();
        settle();
        // The required layout must carry an error, while no user id is stored and the screen stays
        // open.
        assertNotNull(((RequiredTextInputLayout) screen.findViewById(R.id.registration_mobile_layout)).getError());
        assertNull(new PrefsHolder(screen).currentUserId());
        assertFalse(screen.isFinishing());
    }
}
