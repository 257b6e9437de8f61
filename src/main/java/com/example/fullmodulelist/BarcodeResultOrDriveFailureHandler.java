/*
 * Handles a scanned barcode and a failed Drive read in one class, acting only for the kind each
 * callback expects. For kind 2, barcodeResult sends the scanned text and format back to the
 * calling screen as the activity's result, then finishes the activity. For kind 10, onFailure logs
 * the error and turns the Drive view model's loading flag off. All other combinations do nothing.
 */
package com.example.fullmodulelist;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.cyridex.gheyasintegrated.presentation.viewmodel.GoogleDriveActivityViewModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.google.zxing.client.android.Intents;

/**
 * One handler for two screens, chosen by kind: 2, a code read by BarcodeScannerActivity's camera
 * view (target: the activity), which goes back to the screen that opened it as the result
 * Intents.Scan.RESULT; 10, a Drive file that could not be read (target: the Drive view model),
 * which ends the loading state.
 */
public class BarcodeResultOrDriveFailureHandler implements BarcodeCallback, OnFailureListener {

    private final int kind;
    private final Object target;

    public BarcodeResultOrDriveFailureHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // A result without text is ignored, and the activity stays open.
        if (kind == 2 && result != null && result.getText() != null) {
            // For kind 2 the target must be an Activity, or this cast fails.
            Activity activity = (Activity) target;
            // The format is sent by its enum name, such as QR_CODE.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, result.getText())
                    .putExtra(Intents.Scan.RESULT_FORMAT, result.getBarcodeFormat().toString()));
            // Finishing delivers RESULT_OK and the Intent to the screen that started it.
            activity.finish();
        }
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        if (kind == 10) {
            // Logged under the tag "GoogleDrive"; for kind 10 the target must be a
            // GoogleDriveActivityViewModel.
            Log.e("GoogleDrive", "Unable to read the file", e);
            ((GoogleDriveActivityViewModel) target).isLoading().setValue(false);
        }
    }
}
