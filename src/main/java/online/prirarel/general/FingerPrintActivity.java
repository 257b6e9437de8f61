/*
 * Checks the user's fingerprint and closes with RESULT_CANCELED when the device cannot do so. On
 * each resume it checks for hardware, the USE_FINGERPRINT permission and enrolled fingerprints. If
 * all are present, createKey generates an AES key in the Android keystore under the alias
 * "generatedKey", initCipher binds a CBC/PKCS7 cipher to that key, and the cipher goes to
 * FingerprintCallback to start listening. createKey must run before initCipher because it sets the
 * keyStore field that initCipher loads from. onStop cancels a running authentication, and the next
 * resume starts a new one.
 */
package online.prirarel.general;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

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

import app.ui.fingerprint.FingerprintCallback;

import online.draberex.BaseActivity;

@SuppressLint("NewApi")
public class FingerPrintActivity extends BaseActivity {
    private KeyStore keyStore;

    /**
     * Initialized by initCipher and wrapped in a CryptoObject by onResume.
     */
    private Cipher cipher;
    private MaterialTextView errorText;
    private ImageView iconView;
    /**
     * Non-null only between the start of an authentication and onStop.
     */
    private FingerprintCallback authenticator;

    @SuppressLint({"InlinedApi"})
    @TargetApi(Build.VERSION_CODES.M)
    public boolean initCipher() {
        try {
            this.cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {
            // The Android keystore has to be loaded with a null parameter before keys can be read
            // from it.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey("generatedKey", null);
            // Encrypt mode needs no IV from the caller, so the cipher can be set up from the key
            // alone.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (KeyStoreException
                | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    @SuppressLint({"TrulyRandom", "InlinedApi"})
    @TargetApi(Build.VERSION_CODES.M)
    protected void createKey() {
        try {
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }

        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get KeyGenerator instance", e);
        }

        try {
            keyStore.load(null);
            // Each call generates a new key under the same alias, so every resume works with a
            // fresh key.
            keyGenerator.init(new KeyGenParameterSpec.Builder("generatedKey",
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException
                | IOException exc) {
            throw new RuntimeException(exc);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.finger_print_dialog);
        // An outside tap cannot dismiss the dialog; the user must use one of the two buttons.
        setFinishOnTouchOutside(false);
        final MaterialTextView descText = findViewById(R.id.finger_print_activity_desc);
        final MaterialTextView cancelText = findViewById(R.id.finger_print_activity_cancel);
        final MaterialTextView keyText = findViewById(R.id.finger_print_activity_key);
        errorText = findViewById(R.id.finger_print_activity_errorText);
        iconView = findViewById(R.id.finger_print_activity_icon);
        keyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back without RESULT_OK, so a caller such as LockActivity stays on its PIN
                // pad.
                onBackPressed();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity.
                finishAffinity();
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onResume() {
        super.onResume();
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);

        // Clears any earlier error text and restores the default icon before a new attempt.
        errorText.setText("");
        iconView.setImageResource(R.drawable.fingerprint);
        // Each of the three failure paths sets RESULT_CANCELED and leaves at once.
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
            setResult(RESULT_CANCELED);
            FingerPrintActivity.this.onBackPressed();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            setResult(RESULT_CANCELED);
            FingerPrintActivity.this.onBackPressed();
        } else {
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                setResult(RESULT_CANCELED);
                FingerPrintActivity.this.onBackPressed();
            } else {
                createKey();
                // If the key was invalidated, no authentication starts and the dialog stays open.
                if (initCipher()) {
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    authenticator = new FingerprintCallback(this);
                    authenticator.startAuthentication(fingerprintManager, cryptoObject);
                }
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (authenticator != null) {
            // Cancelling on stop ends the listening, and clearing the field lets the next onResume
            // start cleanly.
            authenticator.cancel();
            authenticator = null;
        }
    }
}
