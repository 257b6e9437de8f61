/*
 * Robolectric tests of both ways the barcode screen can end. With the camera permission granted,
 * it starts a scanner activity for a result at once and returns the scanned code to its caller.
 * With the permission denied, it finishes with RESULT_FIRST_USER and no code.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The barcode scan of the product list: the camera is a device, so the scanner's answer is handed
 * in as the scanner app would return it, and the screen passes the code back to its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopBarcodeNonActivityTest {

    @Test
    public void scannedCodeGoesBackToTheCaller() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission before the screen is built is what lets it start the scanner
        // during setup.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShopBarcodeNonActivity activity = Robolectric.buildActivity(ShopBarcodeNonActivity.class).setup().get();

        // With the camera allowed the scanner is started at once.
        ShadowActivity shadow = shadowOf(activity);
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        assertNotNull(scan);

        Intent answer = new Intent();
        answer.putExtra("SCAN_RESULT", "6260000000017");
        answer.putExtra("SCAN_RESULT_FORMAT", "EAN_13");
        // The answer carries the extras a scanner app returns and is delivered against the intent
        // the screen started.
        shadow.receiveResult(scan, Activity.RESULT_OK, answer);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("6260000000017", shadow.getResultIntent().getStringExtra("SCANNED_BARCODE"));
    }

    @Test
    public void deniedCameraEndsWithoutACode() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        ShopBarcodeNonActivity activity = Robolectric.buildActivity(ShopBarcodeNonActivity.class).setup().get();

        // Delivers the denial through the permission callback, as the system would after a
        // request.
        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.CAMERA},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});

        assertTrue(activity.isFinishing());
        // A denied camera ends with RESULT_FIRST_USER, which a caller can tell apart from both OK
        // and cancel.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
    }
}
