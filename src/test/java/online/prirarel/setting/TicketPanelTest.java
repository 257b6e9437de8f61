/*
 * Checks two ticket panel activities, one in offline.forms.setting and one in this package.
 * webView walks the decor view depth first and returns the first WebView, so the test can ask
 * Robolectric's shadow which URL was loaded. Each test calls the panel's inner JsBridge.exit
 * directly, as the page's script would.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import online.prirarel.CloudTestSupport;

/**
 * The support ticket panel opens the support page of the registered ticket user, and the page's
 * "exit" closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketPanelTest {

    /**
     * Depth first over the children in order; null when the tree holds no WebView.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theShopsSupportPageExitClosesTheImageOnTheUiThread() throws InterruptedException {
        offline.forms.setting.TicketPanel panel =
                Robolectric.buildActivity(offline.forms.setting.TicketPanel.class).setup().get();
        View image = panel.findViewById(R.id.lin_img);
        image.setVisibility(View.VISIBLE);
        // Called on a worker thread, as a JavaScript bridge call arrives off the UI thread; join
        // waits for it to return.
        Thread bridge = new Thread(() -> panel.new JsBridge().exit());
        bridge.start();
        bridge.join();
        // Still visible after exit returned: the change was posted to the main thread, not made on
        // the worker.
        assertEquals(View.VISIBLE, image.getVisibility());
        // Running the main looper's queued tasks applies the posted change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, image.getVisibility());
    }

    @Test
    public void theSupportPageOfTheTicketUserOpensAndItsExitCloses() {
        // Registers ticket user 17 before the panel opens.
        CloudTestSupport.settings().setTicketToken("17");
        TicketPanel panel = Robolectric.buildActivity(TicketPanel.class).setup().get();

        String url = shadowOf(webView(panel.getWindow().getDecorView())).getLastLoadedUrl();
        // The trailing ampersand keeps the match to exactly id 17, not, for example, 170.
        assertTrue(url, url.contains("id=17&"));

        panel.new JsBridge().exit();
        // exit finishes this panel directly, with no looper step needed.
        assertTrue(panel.isFinishing());
        // After opening, the settings hold 17 as the ticket user id.
        assertEquals(17, Integer.parseInt(CloudTestSupport.settings().getTicketUserId()));
    }
}
