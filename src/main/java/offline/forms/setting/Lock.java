/*
 * Shows a four-digit PIN pad that guards the app, and can first start a fingerprint dialog. Both
 * ways in end at openMainIfFromIndex: a correct PIN typed through Key_Click, or an OK result for
 * request code 10 from the fingerprint dialog. enteredPin holds the raw digits while passText
 * shows two masking characters per digit, so Key_Click and BackKey_Click must keep the two in
 * step. Back never reveals what is behind the lock: it goes to the home screen and ends the app.
 */
package offline.forms.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.binding.LockBinding;
import app.shop.AppHelper;
import app.shop.AppSettings;
import app.shop.PrefStore;

import offline.forms.general.MainShopActivity;

public class Lock extends LockBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        // The plain logo is used when fontEnabled is off; otherwise the alternate logo is shown
        // with a white tint.
        if (!AppSettings.fontEnabled)
            binding.lockLogo.setImageResource(R.drawable.finss_logo);
        else {
            binding.lockLogo.setImageResource(R.drawable.logo_pass);
            binding.lockLogo.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.md_white_1000)));
        }

        // The stored user password is read once here, and Key_Click compares every completed PIN
        // against this copy.
        password = prefs.getUserPassword();

        // Request code 10 must match the check in onActivityResult. The PIN pad below stays wired,
        // so a PIN can still be typed if the fingerprint path is not used.
        if (prefs.isFingerLock()) {
            startActivityForResult(new Intent(this, FingerPrintDialog.class), 10);
        }
        setKeyListeners();
    }

    PrefStore prefs;
    private Context context;
    private LockBinding binding;
    private final AppHelper appState = AppHelper.getInstance();
    private String password;
    private String enteredPin = "";

    /**
     * All ten digit keys share Key_Click, which takes the digit from the tapped view's own text.
     */
    private void setKeyListeners() {
        binding.oneText.setOnClickListener(this::Key_Click);
        binding.twoText.setOnClickListener(this::Key_Click);
        binding.threeText.setOnClickListener(this::Key_Click);
        binding.fourText.setOnClickListener(this::Key_Click);
        binding.fiveText.setOnClickListener(this::Key_Click);
        binding.sixText.setOnClickListener(this::Key_Click);
        binding.sevenText.setOnClickListener(this::Key_Click);
        binding.eightText.setOnClickListener(this::Key_Click);
        binding.nineText.setOnClickListener(this::Key_Click);
        binding.zeroText.setOnClickListener(this::Key_Click);
    }

    // Each entered digit is shown as two characters: a dot and a space.
    public void BackKey_Click(View view) {
        // Nothing is removed when no digit has been entered.
        if (binding.passText.getText().toString().length() > 0) {
            // Two characters are cut from the dots for each digit dropped. For example, passText
            // "● ● " with enteredPin "37" becomes "● " and "3".
            binding.passText.setText(binding.passText.getText().toString().substring(0,
                    binding.passText.getText().toString().length() - 2));
            enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
        }
    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    public void Key_Click(View view) {

        // The 8-character cap on passText allows four digits at two characters each.
        if (binding.passText.getText().toString().length() < 8) {
            enteredPin = enteredPin + ((MaterialTextView) view).getText();
            binding.passText.setText(binding.passText.getText().toString() + "● ");
            binding.enterText.setText(getString(R.string.enter_password));
            // The PIN is checked only when the fourth digit arrives. On a mismatch the phone
            // vibrates for 500 ms and both the digits and the dots are cleared, so entry starts
            // again.
            if (enteredPin.length() == 4) {
                if (enteredPin.equals(password)) {
                    openMainIfFromIndex();
                } else {
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(500);
                    enteredPin = "";
                    binding.passText.setText("");
                    binding.enterText.setText(getString(R.string.incorrect_password));
                }
            }
        }
    }

    // Back leaves to the home screen instead of bypassing the lock.
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // killApp runs after the home screen has been requested.
        appState.killApp();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fingerprint dialog's result is handled. Any result other than RESULT_OK leaves
        // the lock open for PIN entry.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                openMainIfFromIndex();
            }
        }
    }

    public void openMainIfFromIndex() {
        // MainShopActivity is opened only when the caller passed "Index" as the activity extra.
        // Otherwise finish just returns to the screen that started the lock.
        if ("Index".equals(getIntent().getStringExtra("activity"))) {
            Intent intent = new Intent(context, MainShopActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
