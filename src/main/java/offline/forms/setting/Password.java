/*
 * Sets or changes either the admin or the user password, chosen by the isAdmin extra. onCreate
 * shows the previous-password field only when a password already exists, then wires the back and
 * save buttons. A new password is stored only when savePassword finds that the fields pass
 * checkField, that the old password matches when one is set, and that the new one differs from the
 * old and equals its repeat. It then sets the has-password flag and returns RESULT_OK to the
 * caller.
 */
package offline.forms.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.PasswordBinding;
import app.shop.AppHelper;
import app.shop.AppUtils;
import app.shop.PrefStore;
import app.util.PersianText;

import dialog.AlertDialogBuilder;

public class Password extends PasswordBase {
    private boolean isAdmin;
    PrefStore prefs;
    private PasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        overridePendingTransition(
                R.anim.move_right_in_activity,
                R.anim.move_left_out_activity
        );

        AppUtils.hideKeyboard(this);

        AppHelper.getInstance();
        updateVisibility();
        setListeners();
    }

    private void setListeners() {
        // isAdmin is read here, before any save click can happen, and picks which stored password
        // is compared and replaced.
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);

        AppHelper.applyDefaultFont(binding.passwordRepeatInput);
        AppHelper.applyDefaultFont(binding.passwordRepeatInput);

        binding.backImage.setOnClickListener(this::goBack);
        binding.saveText.setOnClickListener(this::savePassword);
    }

    private void updateVisibility() {
        // With no password yet there is nothing to confirm, so the previous-password field is
        // hidden.
        int visibility = prefs.hasPassword() ? View.VISIBLE : View.GONE;
        binding.previousPasswordLayout.setVisibility(visibility);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void savePassword(View view) {
        if (validateFields()) {

            // Compared against the admin password or the user password, depending on the mode.
            String oldPassword = isAdmin ? prefs.getAdminPassword() : prefs.getUserPassword();

            // The previous-password check is skipped when no password is set, matching the hidden
            // field, or when the stored value is null.
            if (prefs.hasPassword() && oldPassword != null && !PersianText.getInstance().getTextString(binding.previousPasswordInput).equals(oldPassword)) {
                Toast.makeText(this, getString(R.string.incorrect_password), Toast.LENGTH_LONG).show();
            } else if (!PersianText.getInstance().getTextString(binding.newPasswordInput).equals(oldPassword)) {

                // Reached only when the new entry differs from the old. If the old one is null,
                // any new entry gets past that step.
                if (PersianText.getInstance().getTextString(binding.newPasswordInput).equals(PersianText.getInstance().getTextString(binding.passwordRepeatInput))) {

                    // Both branches set the same has-password flag, whichever slot they write.
                    if (isAdmin) {
                        prefs.setAdminPassword(PersianText.getInstance().getTextString(binding.newPasswordInput));
                        prefs.setHavePassword(true);
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        prefs.setUserPassword(PersianText.getInstance().getTextString(binding.newPasswordInput));
                        prefs.setHavePassword(true);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                } else {
                    new AlertDialogBuilder(this)
                            .setTitle(R.string.password)
                            .setMessage(R.string.password_dos_not_match)
                            .setPositiveButton(R.string.confirm, Password::ignoreDialog)
                            .show();
                }
            } else {
                // The new entry equals the stored one, so nothing is saved.
                Toast.makeText(this, getString(R.string.same_password), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The confirm button needs no action of its own; it only closes the mismatch message.
     */
    private static void ignoreDialog(DialogInterface dialog, int which) {
    }

    /**
     * Only the new and repeat fields go to checkField, along with the scroll view. The
     * previous-password field is checked separately in savePassword.
     */
    private boolean validateFields() {
        List<EditText> fields = new ArrayList<>();
        fields.add(binding.newPasswordInput);
        fields.add(binding.passwordRepeatInput);
        return checkField(fields, binding.scrollView);
    }

    @Override
    public void onBackPressed() {
        // Finishing comes first, then the left-in, right-out animation, which reverses the one
        // used on entry.
        finish();
        overridePendingTransition(
                R.anim.move_left_in_activity,
                R.anim.move_right_out_activity
        );
    }
}
