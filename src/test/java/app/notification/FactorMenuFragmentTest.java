/*
 * Starts MainShopActivity, switches to the reports tab and checks that the tab page hides its back
 * button and that its factors entry starts FactorList. The local state is cleared first, so the
 * activity starts on a new install.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;
import app.shop.AppState;

import offline.forms.factor_registration.FactorList;
import offline.forms.general.MainShopActivity;

/**
 * The reports tab of the main screen: shown as a tab page without its back button, its factors
 * entry opens the factor list.
 */
@RunWith(RobolectricTestRunner.class)
public class FactorMenuFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts without a database or settings left from another test.
        NotificationTestSetup.forgetLocalState();
    }

    @Test
    public void theFactorsEntryOpensTheFactorList() {
        MainShopActivity main = Robolectric.buildActivity(MainShopActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainShopActivity.class)).setup().get();
        // Lets the activity finish its start-up work before the tab is switched.
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) main.findViewById(R.id.main_bottomBar)).setSelectedItemId(R.id.tab_report);
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the activities started while the screen came up, so the next one read is the one
        // the click started.
        shadowOf(main).clearNextStartedActivities();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(tab instanceof FactorMenuFragment);

        View page = tab.getView();
        // The back button is hidden because the page is shown as a tab.
        assertEquals(View.GONE, page.findViewById(R.id.img_back).getVisibility());
        page.findViewById(R.id.lin_factors).performClick();

        assertEquals(FactorList.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
