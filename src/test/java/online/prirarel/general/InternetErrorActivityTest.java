/*
 * Checks that the no-internet screen lets the user go only when a connection exists. setConnected
 * sets the active network that the shadowed ConnectivityManager reports. Each test builds the
 * screen, sets the state, presses try and reads whether the screen is finishing.
 */
package online.prirarel.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The no-internet screen lets the user leave with OK only once a connection is there.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetErrorActivityTest {

    private static void setConnected(Context context, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The detailed state and the state both follow the flag, so the screen sees the same
        // answer whichever one it reads. The type is Wi-Fi, the subtype 0 and availability true.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    @Test
    public void tryWithoutConnectionStaysAndSaysSo() {
        InternetErrorActivity activity = Robolectric.buildActivity(InternetErrorActivity.class).setup().get();
        // The state is set after creation and before the click, so only the check made on the
        // click decides the outcome.
        setConnected(activity, false);

        activity.findViewById(R.id.internet_error_try).performClick();

        assertFalse(activity.isFinishing());
        // The screen stays open and the latest toast is the no-connection text.
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tryWithConnectionAnswersOk() {
        InternetErrorActivity activity = Robolectric.buildActivity(InternetErrorActivity.class).setup().get();
        setConnected(activity, true);

        activity.findViewById(R.id.internet_error_try).performClick();

        assertTrue(activity.isFinishing());
        // With a connection, try finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
