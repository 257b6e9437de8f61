/*
 * Checks the no-connection screen against the shadowed connectivity manager. With no active
 * network, the try button leaves the screen open and toasts the internet error text. With the
 * network restored, it finishes with RESULT_OK. A second test presses login on the cloud guide and
 * reads the intent it started.
 */
package offline.forms.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The no-connection screens of local mode: "try again" stays while the device is offline and
 * returns once it is online; the cloud guide goes on to the local main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetErrorTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void tryAgainStaysWhileOfflineAndReturnsOnceOnline() {
        InternetError screen = Robolectric.buildActivity(InternetError.class, new Intent(context, InternetError.class)).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The device's active network is kept so it can be put back for the online half of the
        // test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network is how the screen sees the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        screen.findViewById(R.id.internet_error_try).performClick();
        assertFalse(screen.isFinishing());
        assertEquals(context.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        screen.findViewById(R.id.internet_error_try).performClick();
        // Same button, only the network changed: the screen now closes and reports RESULT_OK to
        // its caller.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void theCloudGuideGoesOnToTheLocalMainScreen() {
        Intent intent = new Intent(context, CloudUserGuideActivity.class).putExtra("USER_MOBILE", "09120000000");
        CloudUserGuideActivity guide = Robolectric.buildActivity(CloudUserGuideActivity.class, intent).setup().get();

        // Login starts the local main screen and finishes the guide, so back does not return to
        // it.
        guide.findViewById(R.id.btn_login).performClick();

        assertEquals(MainShopActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
