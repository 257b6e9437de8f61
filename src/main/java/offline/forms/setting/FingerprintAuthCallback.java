/*
 * Drives fingerprint authentication for an activity and shows the outcome on that activity's
 * screen. startListening starts the scan with a fresh CancellationSignal, the framework then calls
 * back into the overridden methods, and each callback routes to showResult. A failure shows the
 * error icon and an animated message; a success sets RESULT_OK, finishes the activity and cancels
 * the scan.
 */
package offline.forms.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Vibrator;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.shop.AppHelper;

@SuppressLint("NewApi")
public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    /**
     * Must be an Activity holding the fingerprint icon and error text views, since showResult
     * casts it and looks them up.
     */
    private Context context;
    private CancellationSignal cancellationSignal;
    AppHelper iconResolver;

    public FingerprintAuthCallback(Context mContext) {
        context = mContext;
        iconResolver=AppHelper.getInstance();
    }

    public void cancel() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    public void startListening(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        // Created before the permission check, so cancel always has a signal to act on even when
        // no scan started.
        cancellationSignal = new CancellationSignal();

        // Without USE_FINGERPRINT granted it returns silently and no callbacks ever arrive.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void showResult(String message, Boolean isValid) {
        MaterialTextView errorText = ((Activity) context).findViewById(R.id.finger_print_activity_errorText);
        AppCompatImageView icon = ((Activity) context).findViewById(R.id.finger_print_activity_icon);

        // isValid is unboxed, so a null value throws NullPointerException.
        if (!isValid) {
            icon.setImageResource(iconResolver.getDrawableId("ic_fingerprint_error"));
            errorText.setText(message);
            errorText.startAnimation(AnimationUtils.makeInAnimation(context, true));
        }

        if (isValid) {
            icon.setImageResource(iconResolver.getDrawableId("ic_fingerprint"));
            ((Activity) context).setResult(Activity.RESULT_OK);
            ((Activity) context).finish();
            // Stops the scan after finishing, so no further callbacks reach the closed screen.
            cancel();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Only error code 7 shows a message; every other error is ignored.
        if (errMsgId == 7) {
            showResult(context.getString(R.string.to_much_attempted), false);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // Each rejected finger also vibrates the device for 500 milliseconds.
        showResult(context.getString(R.string.invalid_fingerprint), false);
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Only help code 5 shows a message; other help codes are ignored.
        if (helpMsgId == 5) {
            showResult(context.getString(R.string.fingerprint_not_found), false);
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // The message is empty because the success branch of showResult never displays text.
        showResult("", true);
    }
}
