package online.prirarel.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A device without a fingerprint sensor can't pass the fingerprint gate: the screen answers
 * RESULT_CANCELED at once, so the caller keeps its PIN pad.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerPrintActivityTest {

    @Test
    public void noSensorAnswersCancelled() {
        FingerPrintActivity activity = Robolectric.buildActivity(FingerPrintActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
