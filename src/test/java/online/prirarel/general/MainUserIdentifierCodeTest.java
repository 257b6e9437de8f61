/*
 * Opens the referral page and calls its JavaScript bridge directly, as the page's web content
 * would. The share helper sets the edition flag, passes a link carrying a code and returns the
 * text-sharing intent the bridge starts. tearDown resets the static edition flag and login info,
 * because static fields outlive each test.
 */
package online.prirarel.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import online.cyvevan.general.LoginInfoModel;
import online.ixdavik.StaticManagerCloud;

/**
 * The user's referral page: the link it hands back is shared as text, with the user's referral
 * code put into the product page of the edition in use.
 */
@RunWith(RobolectricTestRunner.class)
public class MainUserIdentifierCodeTest {

    @After
    public void tearDown() {
        StaticManagerCloud.isLightVersion = false;
        StaticManagerCloud.loginInfoModel = new LoginInfoModel();
    }

    private static Intent share(boolean lightVersion) {
        StaticManagerCloud.isLightVersion = lightVersion;
        MainUserIdentifierCode page = Robolectric.buildActivity(MainUserIdentifierCode.class).setup().get();

        // JsBridge is an inner class, so it is created against this page instance.
        page.new JsBridge().getState("https://ref.example/invite?code=AB12");

        Intent shared = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("text/plain", shared.getType());
        return shared;
    }

    @Test
    public void thePagesExitClosesItOnTheUiThread() throws InterruptedException {
        MainUserIdentifierCode page = Robolectric.buildActivity(MainUserIdentifierCode.class).setup().get();
        // exit is called off the main thread; the page only finishes once the main looper runs,
        // which shows the close is posted to the UI thread.
        Thread bridge = new Thread(() -> page.new JsBridge().exit());
        bridge.start();
        bridge.join();
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theReferralCodeGoesIntoTheCloudEditionsPage() {
        String text = share(false).getStringExtra(Intent.EXTRA_TEXT);
        // The value of code in the given link comes back as refCode, followed by the price-section
        // anchor, after the cloud edition's path prefix.
        assertTrue(text, text.startsWith("https://www.shop-vendor.example/cloud/51/"));
        assertTrue(text, text.endsWith("?refCode=AB12#price-section"));
    }

    @Test
    public void theLightEditionSharesItsOwnPage() {
        String text = share(true).getStringExtra(Intent.EXTRA_TEXT);
        // Only the path prefix differs from the cloud edition; refCode and the anchor are the
        // same.
        assertTrue(text, text.startsWith("https://www.shop-vendor.example/cloud/68/"));
        assertTrue(text, text.endsWith("?refCode=AB12#price-section"));
    }
}
