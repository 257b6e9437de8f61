/*
 * Checks that the fingerprint screen gives up at once when there is no usable sensor. Each test
 * builds it through setup and expects it to be finishing with RESULT_CANCELED. The first test uses
 * Robolectric's default device and the second removes the fingerprint service.
 */
package online.prirarel.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * A device without a fingerprint sensor can't pass the fingerprint gate: the screen answers
 * RESULT_CANCELED at once, so the caller keeps its PIN pad.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerPrintActivityTest {

    @Test
    public void noSensorAnswersCancelled() {
        // No click follows the build, so the screen must reach its decision during setup alone.
        FingerPrintActivity activity = Robolectric.buildActivity(FingerPrintActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void noFingerprintFeatureAnswersCancelled() {
        // A device without the feature has no fingerprint service at all.
        ShadowServiceManager.setServiceAvailability(Context.FINGERPRINT_SERVICE, false);
        // The service is removed before the build because the screen decides while it is being
        // created.
        FingerPrintActivity activity = Robolectric.buildActivity(FingerPrintActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
