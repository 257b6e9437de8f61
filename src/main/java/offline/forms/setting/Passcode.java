/*
 * Four-digit gate in front of the password management screens. loadExpectedPasscode picks the
 * admin or user password from the intent extras before setListeners attaches a TextWatcher, and
 * every edit of passwordInput is checked once it reaches four characters. A match opens
 * AdminPasswordManagment or UserPasswordManagement and closes this screen. A mismatch vibrates,
 * clears the field and shows an error.
 */
package offline.forms.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyridex.shop.R;

import app.binding.PasscodeBinding;
import app.shop.AppUtils;
import app.shop.PrefStore;
import app.util.PersianText;

public class Passcode extends PasscodeBase {
    private boolean isAdmin;
    private boolean serverConfig;
    PrefStore prefs;
    private PasscodeBinding binding;
    private String expectedPasscode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PasscodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        overridePendingTransition(
                R.anim.move_right_in_activity,
                R.anim.move_left_out_activity
        );

        AppUtils.hideKeyboard(this);

        loadExpectedPasscode();
        setListeners();
    }

    private void setListeners() {
        binding.backButton.setOnClickListener(this::goBack);

        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is checked only at exactly four characters, so shorter input waits and
                // longer pasted input is never compared. Clearing the field below re-enters this
                // method with length zero, which is ignored.
                if (PersianText.getInstance().getTextString(binding.passwordInput).length() == 4) {
                    if (PersianText.getInstance().getTextString(binding.passwordInput).equals(expectedPasscode)) {
                        Intent intent;
                        // The target screen follows isAdmin alone. So serverConfig true with
                        // isAdmin false checks the admin password but opens the user screen with
                        // isAdmin false.
                        if (isAdmin) {
                            intent = new Intent(Passcode.this, AdminPasswordManagment.class);
                            intent.putExtra("isAdmin", true);
                        } else {
                            intent = new Intent(Passcode.this, UserPasswordManagement.class);
                            intent.putExtra("isAdmin", false);
                        }
                        startActivity(intent);
                        // This screen closes right after starting the next one, so returning from
                        // that screen skips this gate.
                        onBackPressed();
                    } else {
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(500);
                        binding.passwordInput.setText("");
                        binding.passwordLayout.setErrorEnabled(true);
                        binding.passwordLayout.setError(getString(R.string.incorrect_password));
                    }
                }
            }
        });
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void loadExpectedPasscode() {
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        serverConfig = getIntent().getBooleanExtra("serverConfig", false);
        // Either flag selects the admin password; the non-short-circuit | simply evaluates both
        // booleans.
        if (serverConfig | isAdmin) {
            expectedPasscode = prefs.getAdminPassword();
        } else {
            expectedPasscode = prefs.getUserPassword();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // Plays the reverse of the entry animation set in onCreate.
        overridePendingTransition(
                R.anim.move_left_in_activity,
                R.anim.move_right_out_activity
        );
    }
}
