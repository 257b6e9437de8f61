/*
 * Scans one barcode on behalf of its caller. onCreate checks the camera permission and either asks
 * for it under code 123 or starts the zxing IntentIntegrator scanner. The scanner's answer comes
 * back in onActivityResult, which copies the contents into the SCANNED_BARCODE extra and finishes
 * with RESULT_OK.
 */
package offline.forms;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyridex.shop.R;

import com.google.zxing.integration.android.IntentResult;
import com.google.zxing.integration.android.IntentIntegrator;
import offline.controls.BaseActivity2;

public class ShopBarcodeActivity extends BaseActivity2 {

    // بررسی درخواست مجوز دوربین
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED)
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 123);
        else
            startBarcodeScan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty grant array from an interrupted request, finishes with result code
        // 1. That value equals Activity.RESULT_FIRST_USER, so it differs from both RESULT_OK (-1)
        // and RESULT_CANCELED (0).
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                startBarcodeScan();
            else {
                // اگر مجوز داده نشد، لغو عملیات اسکن
                setResult(1);
                finish();
            }

        }
    }

    public void startBarcodeScan() {
        try {
            // Any exception while launching the scanner is only logged, and this screen stays
            // open.
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setPrompt("");
            integrator.initiateScan();
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_barcode);
        requestCameraPermission();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent finishes without setting a result, so the caller sees
        // RESULT_CANCELED.
        if (data != null) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
           if (result != null && result.getContents() != null) {
                // The scanner's own intent is reused as the result, with the scanned text added
                // under SCANNED_BARCODE.
                data.putExtra("SCANNED_BARCODE", result.getContents());  // ارسال نتیجه به فعالیت قبلی
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        } else {
            finish(); // بازگشت بدون نتیجه
        }
    }
}
