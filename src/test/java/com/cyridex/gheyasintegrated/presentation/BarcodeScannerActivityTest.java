/*
 * Checks that the scanner screen returns a decoded code to its caller. The screen is built with
 * the camera permission granted, and its registered decoder callback is pulled out of BarcodeView
 * by reflection and called with a QR result. The screen must then finish with the text in the
 * zxing scan-result extra.
 */
package com.cyridex.gheyasintegrated.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.shop.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * The barcode scanner screen: the camera is a device, so the test hands a read code to the camera
 * view's decoder callback, the one the screen registered; the screen sends it back to its caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class BarcodeScannerActivityTest {

    @Test
    public void aCodeReadByTheCameraGoesBackToTheCaller() throws Exception {
        // The permission is granted before the activity is built, so the screen starts as it would
        // on a device that already allowed the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BarcodeScannerActivity screen = Robolectric.buildActivity(BarcodeScannerActivity.class).setup().get();
        BarcodeView camera = ((DecoratedBarcodeView) screen.findViewById(R.id.barcode_scanner)).getBarcodeView();
        // The library keeps the callback in a private field named callback, reachable only through
        // reflection; renaming that field inside the library breaks this line.
        Field decoded = BarcodeView.class.getDeclaredField("callback");
        decoded.setAccessible(true);
        ((BarcodeCallback) decoded.get(camera)).barcodeResult(
                new BarcodeResult(new Result("6260100200305", null, null, BarcodeFormat.QR_CODE), null));

        // The screen closes itself after a single read, and the result intent carries the 13-digit
        // text unchanged.
        assertTrue(screen.isFinishing());
        assertEquals("6260100200305", shadowOf(screen).getResultIntent().getStringExtra(Intents.Scan.RESULT));
    }
}
