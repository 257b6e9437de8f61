/*
 * Dialog-style activity that waits for a fingerprint through FingerprintManager. On each onResume
 * it checks for hardware, the USE_FINGERPRINT permission and enrolled fingerprints, finishing with
 * RESULT_CANCELED if any check fails. It then creates the AES key "generatedKey" in
 * AndroidKeyStore with user authentication required, initialises an AES/CBC/PKCS7 encrypt cipher
 * with that key, and starts FingerprintAuthCallback with a CryptoObject wrapping the cipher.
 * onStop cancels that listener. createKey must run before initCipher, since it assigns keyStore.
 */
package offline.forms.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import offline.controls.BaseActivity2;

import app.shop.AppHelper;

@SuppressLint("NewApi")
public class FingerPrintDialog extends BaseActivity2 {
    /**
     * Assigned in createKey and read in initCipher.
     */
    private KeyStore keyStore;

    private AppHelper helper;
    /**
     * Non-null only between a successful start in onResume and onStop.
     */
    private FingerprintAuthCallback fingerprintHandler;
    /**
     * The CryptoObject passed to the fingerprint listener wraps this cipher.
     */
    private Cipher cipher;
    private AppCompatImageView fingerprintIcon;
    private MaterialTextView errorText;
    private MaterialTextView cancelButton;
    private MaterialTextView keyButton;
    private MaterialTextView descriptionText;

    @SuppressLint("InlinedApi")
    @TargetApi(23)
    public boolean initCipher() {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }
        try {
            keyStore.load(null);
            // Uses the same alias that createKey generated.
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey("generatedKey", null));
            return true;
        } catch (KeyPermanentlyInvalidatedException unused) {
            // A false result makes onResume skip listening, so the dialog stays open with no
            // active listener.
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    @SuppressLint({"TrulyRandom", "InlinedApi"})
    @TargetApi(23)
    protected void createKey() {
        try {
            // A failure here is only printed, and keyStore keeps its previous value.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Creating the generator with the AndroidKeyStore provider keeps the generated key
            // inside that keystore.
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            try {
                keyStore.load(null);
                // Because user authentication is required, each cipher operation needs a successful fingerprint
                // through the CryptoObject.
                keyGenerator.init(new KeyGenParameterSpec.Builder("generatedKey", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(
                                KeyProperties.BLOCK_MODE_CBC
                        )
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build()
                );
                // Runs on every onResume, generating the key again under the same alias.
                keyGenerator.generateKey();
            } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException e) {
                throw new RuntimeException(e);
            }
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get KeyGenerator instance", e);
        }
    }

    //region onCreate
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.finger_print_dialog);
        // Touches outside the dialog do not close it.
        setFinishOnTouchOutside(false);
        helper = AppHelper.getInstance();

        descriptionText = (MaterialTextView) findViewById(R.id.finger_print_activity_desc);
        cancelButton = (MaterialTextView) findViewById(R.id.finger_print_activity_cancel);
        keyButton = (MaterialTextView) findViewById(R.id.finger_print_activity_key);
        errorText = (MaterialTextView) findViewById(R.id.finger_print_activity_errorText);
        fingerprintIcon = (AppCompatImageView) findViewById(R.id.finger_print_activity_icon);

        // Buttons Listeners
        keyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves through onBackPressed without setting a result here.
                FingerPrintDialog.this.onBackPressed();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity.
                FingerPrintDialog.this.finishAffinity();
            }
        });
    }
    //endregion

    @Override
    @TargetApi(23)
    protected void onResume() {
        super.onResume();

        // getSystemService(Class) is an API 23 method, which matches @TargetApi(23).
        KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
        FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);

        // Clears any earlier error text each time the screen resumes.
        errorText.setText("");
        fingerprintIcon.setImageResource(helper.getDrawableId("ic_fingerprint"));

        // A null FingerprintManager skips every check, leaving the dialog open with nothing
        // listening.
        if (fingerprintManager != null) {
            if (!fingerprintManager.isHardwareDetected()) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }


            // Keys and cipher are set up only after all three checks have passed.
            createKey();

            if (initCipher()) {
                fingerprintHandler = new FingerprintAuthCallback(this);
                fingerprintHandler.startListening(fingerprintManager, new FingerprintManager.CryptoObject(cipher));
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here releases the sensor while hidden; onResume starts a new listener on
        // return.
        FingerprintAuthCallback fingerprintAuthCallback = fingerprintHandler;
        if (fingerprintAuthCallback != null) {
            fingerprintAuthCallback.cancel();
            fingerprintHandler = null;
        }
    }
}
