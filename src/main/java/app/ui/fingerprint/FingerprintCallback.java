/*
 * Runs a fingerprint scan and shows its outcome in the hosting Activity. startAuthentication
 * creates a fresh cancellation signal and, if the fingerprint permission is granted, starts the
 * system scan with this object as its callback. The callback methods route through showResult,
 * which updates an icon and error text on screen. A success sets RESULT_OK, backs out of the
 * Activity and cancels the scan, while a failure shows a message and leaves the scan listening.
 */
package app.ui.fingerprint;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Vibrator;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

@SuppressLint("NewApi")
public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    /**
     * Replaced on each startAuthentication; cancel() does nothing before the first call.
     */
    private CancellationSignal cancellationSignal;
    private Context context;

    public FingerprintCallback(Context context) {
        this.context = context;
    }

    public void cancel() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    public void startAuthentication(FingerprintManager manager,
                                    FingerprintManager.CryptoObject cryptoObject) {

        // Created before the permission check, so cancel() still has a signal even when the scan
        // is never started.
        cancellationSignal = new CancellationSignal();

        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void showResult( String message  , Boolean isSuccessful){
        // The context must be the Activity whose layout holds these views, or the casts fail.
        MaterialTextView errorText = ((Activity)context).findViewById(R.id.finger_print_activity_errorText);
        ImageView icon = ((Activity)context).findViewById(R.id.finger_print_activity_icon);

        if (isSuccessful) {
            icon.setImageResource(R.drawable.fingerprint);
            ((Activity)context).setResult(Activity.RESULT_OK);
            ((Activity)context).onBackPressed();
            // Stops the scan only after the result is set and the Activity is backed out of.
            cancel();
        }
        else {
            icon.setImageResource(R.drawable.attention);
            errorText.setText(message);
            errorText.startAnimation(AnimationUtils.makeInAnimation(context  , true)) ;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Only error code 7 shows a message; any other error leaves the screen unchanged.
        if (errMsgId == 7){
            showResult("بیش از حد تلاش کردید، بعد از مدتی دوباره تلاش کنید" , false );
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // A rejected finger shows a message and vibrates for 500 ms, and the scan stays active for
        // another try.
        showResult("اثر انگشت معتبر نیست." , false );
        ((Vibrator)(context.getSystemService(Context.VIBRATOR_SERVICE))).vibrate(500);

    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Only help code 5 is shown; other help messages are ignored.
        if (helpMsgId == 5)
            showResult("مدت زمان تماس انگشت کوتاه است، دوباره تلاش کنید" , false );
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        showResult("" , true );
    }
}
