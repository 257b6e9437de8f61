/*
 * Shows a first-login intro screen with a "don't show again" checkbox and cancel, close and
 * continue controls. bindViews must run before bindListeners, because the listeners attach to the
 * views it finds. Continue and the checkbox both write false to the show-first-login setting in
 * the injected AppSettings. Continue then opens SettingRestoreHelpActivity and closes this screen,
 * while cancel and close only go back.
 */
package online.prirarel.general;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import javax.inject.Inject;

import app.settings.model.AppSettings;
import online.prirarel.setting.SettingRestoreHelpActivity;

public class FirstLoginActivity extends FirstLoginActivityBase {

    private MaterialCheckBox notShowAgainCheckBox;
    private MaterialButton cancelButton;
    private MaterialButton continueButton;
    private AppCompatImageView closeImage;
    @Inject
    AppSettings settings;

    private void bindListeners() {
        final FirstLoginActivity activity = this;
        cancelButton.setOnClickListener(view -> activity.onCancelClicked(view));
        continueButton.setOnClickListener(view -> activity.onContinueClicked(view));
        closeImage.setOnClickListener(view -> activity.onCloseClicked(view));
        notShowAgainCheckBox.setOnCheckedChangeListener((button, isChecked) -> activity.onNotShowAgainChanged(button, isChecked));
    }

    private void bindViews() {
        notShowAgainCheckBox = findViewById(R.id.first_login_not_show_again_chb);
        cancelButton = findViewById(R.id.first_login_cyridex_cancel_btn);
        continueButton = findViewById(R.id.first_login_cyridex_continue_btn);
        closeImage = findViewById(R.id.first_login_cyridex_close_img);
    }


    private void onCancelClicked(View view) {
        onBackPressed();
    }

    private void onContinueClicked(View view) {
        Intent i = new Intent(FirstLoginActivity.this, SettingRestoreHelpActivity.class);
        // Continuing turns the screen off whether or not the box was ticked.
        settings.setShowFirstLogin(Boolean.FALSE);
        startActivity(i);
        // Finishing removes this screen from the back stack, so going back from the help screen
        // does not return here.
        finish();
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }


    private void onNotShowAgainChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is not read, so any change of the box, unchecking included, stores false.
        settings.setShowFirstLogin(Boolean.FALSE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_login);
        bindViews();
        bindListeners();
    }
}
