/*
 * Checks the landing screen once reset() and storeUser have put a user in the store. The test
 * reads the screen's views through the binding that the activity itself created, clicks each
 * entry, and compares the class name that opened(landing) reports. Two entries instead show
 * treasury fragments over the screen, and each is closed with back. Whether a web user id is kept
 * in prefs decides whether the remaining credit is shown and where the premium button leads.
 */
package com.cyridex.gheyasintegrated.presentation.main;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.opened;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.presentation.settings.SmsRegistrationMainActivity;
import com.cyridex.gheyasintegrated.presentation.treasury.TreasuryMainFragment;
import com.cyridex.gheyasintegrated.presentation.treasury.TreasuryManagerFragment;
import com.cyridex.shop.databinding.ActivityLandingNewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import prefs.PrefsHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class LandingActivityTest {

    /**
     * Prefix joined with the relative names in the tables below to form full class names.
     */
    private static final String P = "com.cyridex.gheyasintegrated.presentation.";

    /**
     * The first child of the content frame is the root view the activity inflated. getBinding
     * returns the binding already attached to that view, so the test works on the very views the
     * activity uses.
     */
    private static ActivityLandingNewBinding binding(LandingActivity landing) {
        return DataBindingUtil.getBinding(((ViewGroup) landing.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void showsTheStoredUserAndOpensItsEntries() throws Exception {
        storeUser(reset(), 0, "Sara Ahmadi", "0912");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        settle();
        ActivityLandingNewBinding b = binding(landing);
        assertEquals("Sara Ahmadi", b.userNameText.getText().toString());
        // Without a registered web user, registration opens on top, and the premium button offers it.
        assertEquals(SmsRegistrationMainActivity.class.getName(), opened(landing));
        // With no web user id stored, the remaining credit stays hidden.
        assertEquals(View.GONE, b.remainingCredit.getVisibility());
        // Each pair holds a view and the activity name relative to P. The loop below clicks the
        // entries in this order and checks each start.
        Object[][] entries = {
                {b.userImage, "UserDetailActivity"}, {b.actionButton, "invoicing.FactorRegisterActivity"},
                {b.categoriesButton, "invoicing.ProductCategoriesActivity"}, {b.menuButton, "settings.SettingsActivity"},
                {b.extraButton, "settings.FactorSettingsActivity"}, {b.productsButton, "store.StoreActivity"},
                {b.shortcutButton, "report.ReportActivity"}, {b.paymentMethodsButton, "settings.PaymentMethodsActivity"},
                {b.personsButton, "characters.CharactersActivity"}, {b.linkButton, "DefinitionsActivity"},
                {b.toolButton, "GoogleDriveActivity"}, {b.premiumButton, "settings.SmsRegistrationMainActivity"},
        };
        for (Object[] entry : entries) {
            ((View) entry[0]).performClick();
            assertEquals(P + entry[1], opened(landing));
        }
        // The treasury's two lists are fragments, shown over the landing screen; back returns to it.
        Object[][] lists = {{b.optionButton, TreasuryMainFragment.class}, {b.featureButton, TreasuryManagerFragment.class}};
        for (Object[] entry : lists) {
            ((View) entry[0]).performClick();
            settle();
            // The fragments go into android.R.id.content, the activity's own container. An empty
            // container after back shows that back removed the fragment rather than leaving the
            // screen.
            assertTrue(((Class<?>) entry[1]).isInstance(landing.getSupportFragmentManager().findFragmentById(android.R.id.content)));
            landing.getOnBackPressedDispatcher().onBackPressed();
            settle();
            assertNull(landing.getSupportFragmentManager().findFragmentById(android.R.id.content));
        }
    }

    @Test
    public void aRegisteredUserSeesTheFreeInvoicesLeft() throws Exception {
        storeUser(reset(), 0, "Sara Ahmadi", "0912");
        // Built without setup, only to reach the application context. The prefs must be written
        // before the landing screen below is set up and reads them.
        LandingActivity first = Robolectric.buildActivity(LandingActivity.class).get();
        new PrefsHolder(first.getApplicationContext()).getEditor()
                .putString(PrefsHolder.KEY_WEB_USER_ID, "7").putInt("FreeInvoicesCount", 37).commit();
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        settle();
        TextView credit = binding(landing).remainingCredit;
        assertEquals(View.VISIBLE, credit.getVisibility());
        // The stored FreeInvoicesCount of 37 is expected to appear as 63.
        assertEquals("63", credit.getText().toString());
        binding(landing).premiumButton.performClick();
        // With a web user id stored, premium opens the web view instead of registration.
        assertEquals(P + "settings.GeneralUseWebViewActivity", opened(landing));
    }
}
