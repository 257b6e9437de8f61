/*
 * PIN lock screen. Each key press appends a digit to enteredPin and a "● " marker to passwordText,
 * and at four digits the PIN is compared with the stored user password. When fingerprints are
 * enabled, it also starts FingerPrintActivity and treats a RESULT_OK for request code 6855 as an
 * unlock. unlock closes the lock only when the "activity" extra is "Index". Back goes to the home
 * screen and kills the app instead of returning.
 */
package online.prirarel.general;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import javax.inject.Inject;

import app.settings.model.AppSettings;
import app.settings.model.AppUtils;
import app.shop.PrefStore;

public class LockActivity extends LockActivityBase {
    private MaterialTextView passwordText, hintText;
    @Inject
    AppSettings settings;
    @Inject
    PrefStore prefs;
    /**
     * enteredPin holds the raw digits, and passwordText shows two characters per digit, so the
     * display is always twice the PIN length.
     */
    private String  password, enteredPin = "";
    private final int requestCode = 6855;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lock);
        super.onCreate(savedInstanceState);
        passwordText = findViewById(R.id.lock_txtPass);
        hintText = findViewById(R.id.lock_txtEnter);
        password = prefs.getUserPassword();
        if (settings.isFingerprintEnabled()) {
            Intent i = new Intent(LockActivity.this, FingerPrintActivity.class);
            startActivityForResult(i, requestCode);
        }
    }

    public void BackKey_Click(View view) {
        String temp = passwordText.getText().toString();
        if (temp.length() > 0) {
            // Drops one "● " pair and its digit; for example, "● ● " becomes "● " and "12" becomes
            // "1".
            passwordText.setText(temp.substring(0, temp.length() - 2));
            enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
        }
    }

    public void unlock() {
        String activity = getIntent().getStringExtra("activity");
        // For any other or missing value, unlock does nothing and the lock stays on screen.
        if ("Index".equals(activity)) {
            // Calling the superclass method skips this class's own onBackPressed, which would send
            // the user home and kill the app.
            LockActivity.super.onBackPressed();
        }
    }

    @SuppressLint("NewApi")
    public void Key_Click(View view) {
        // A display shorter than 8 characters means fewer than four markers, so at most four
        // digits are taken.
        if (passwordText.getText().toString().length() < 8) {
            MaterialTextView keyView = (MaterialTextView) view;
            enteredPin += keyView.getText();
            passwordText.setText(passwordText.getText().toString() + "● ");
            hintText.setText(getString(R.string.enter_password));
        } else {
            return;
        }
        // The check runs exactly at four digits, so a stored password of any other length never
        // matches here.
        if (enteredPin.length() == 4) {
            if (enteredPin.equals(password)) {
                unlock();
            } else {
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(500);
                // A wrong PIN clears both the digits and the markers so entry starts over.
                enteredPin = "";
                passwordText.setText("");
                hintText.setText(getString(R.string.incorrect_password));
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled fingerprint check, leaves the PIN pad in use.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            unlock();
        }
    }

    // Leaving the lock screen sends the user to the home screen and closes the app.
    @Override
    public void onBackPressed() {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        AppUtils.killApp(getBaseContext());
    }
}
