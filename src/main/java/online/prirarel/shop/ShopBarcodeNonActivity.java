/*
 * Scans a single barcode with the ZXing integrator and returns its contents to the caller.
 * onCreate requests the camera permission when it is denied and starts the scanner at once when it
 * is granted; onRequestPermissionsResult starts it after a grant. The scan comes back through
 * onActivityResult, which returns the text under SCANNED_BARCODE, while a refused permission ends
 * with RESULT_FIRST_USER.
 */
package online.prirarel.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.integration.android.IntentResult;
import com.google.zxing.integration.android.IntentIntegrator;

import com.cyridex.shop.R;

import online.draberex.BaseActivity;

public class ShopBarcodeNonActivity extends BaseActivity {

    private void checkCameraPermission() {
        hideKeyboard();
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        // The request code 123 must match the check in onRequestPermissionsResult.
        if (permissionCheck == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 123);
        } else {
            startScan();
        }
    }

    /**
     * Failures to start the scanner are only logged, leaving this screen open.
     */
    public void startScan() {
        try {
            IntentIntegrator scanner = new IntentIntegrator(this);
            scanner.setPrompt("");
            scanner.initiateScan();
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent closes the screen without setting a result, so the caller sees
        // RESULT_CANCELED; a non-null intent without contents leaves the screen open.
        if (data != null) {
            IntentResult result =
                    IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null && result.getContents() != null) {
                // The returned intent is the scanner's own, with the scanned text added under
                // SCANNED_BARCODE.
                data.putExtra("SCANNED_BARCODE", result.getContents());
                setResult(RESULT_OK, data);
                finish();
            }
        } else
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.online_activity_shop_barcode_n);
        super.onCreate(savedInstanceState);

        checkCameraPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as a refusal.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                startScan();
            else {
                setResult(RESULT_FIRST_USER);
                finish();
            }
        }
    }

}
