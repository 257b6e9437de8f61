/*
 * Settings screen that turns a stored user password and a fingerprint lock on or off. onCreate
 * binds the views, sets both switches from the preferences held by the injected PrefsHolder, and
 * attaches listeners. The password switch's listener acts only once the ready flag is set at the
 * end of onCreate. Turning the password on opens the Password screen for a result, and
 * onActivityResult either reverts the switch or enables the change-password row and, when
 * fingerprint use is possible, the fingerprint row. Turning it off removes the stored password and
 * hides the fingerprint row, while the fingerprint switch writes its state straight to
 * preferences.
 */
package com.cyridex.gheyasintegrated.presentation.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import l0.a_2;
import base.BaseActivity;
import prefs.PrefsHolder;

import javax.inject.Inject;

public class UserPasswordManagement extends BaseActivity {
    @Inject
    public PrefsHolder prefs;

    public AppCompatImageView backImage;

    public MaterialTextView fingerText;

    public LinearLayoutCompat fingerLinear;

    public LinearLayoutCompat passLinear;
    public MaterialTextView chgPassText;

    public SwitchCompat passSwitch;
    public SwitchCompat fingerSwitch;

    /**
     * Stays false until onCreate has attached every listener; the password switch's listener
     * returns early while it is false.
     */
    public boolean ready = false;

    /**
     * True only when a fingerprint manager exists, hardware is present, the USE_FINGERPRINT
     * permission check equals PERMISSION_GRANTED and at least one fingerprint is enrolled; the &&
     * chain stops at a null manager before any call on it.
     */
    public final boolean isFingerprintAvailable() {
        FingerprintManager fpManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);

        return(    fpManager != null
                && fpManager.isHardwareDetected()
                && (a_2.a(this, android.Manifest.permission.USE_FINGERPRINT)
                == PackageManager.PERMISSION_GRANTED)
                && fpManager.hasEnrolledFingerprints());
    }

    /**
     * Opens the Password screen without a request code, so closing it does not reach
     * onActivityResult.
     */
    public void chgPass_Click(View view) {
        startActivity(new Intent(this, Password.class));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is read. 0 is Activity.RESULT_CANCELED: unchecking the switch fires
        // its listener (ready is already true), which clears the stored password, hides the
        // fingerprint row and grays the change-password row. Any other code keeps the password on.
        switch (resultCode) {
            case 0:
                passSwitch.setChecked(false);
                break;

            default:

                chgPassText.setTextColor(getResources().getColor(R.color.md_black_1000));
                chgPassText.setEnabled(true);
                if(isFingerprintAvailable())
                    fingerLinear.setVisibility(View.VISIBLE);
                break;
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public final void onBackPressed() {
        // finish runs first, then the slide pair that reverses the transition set in onCreate.
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_password_managment);
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
        backImage = findViewById(R.id.activity_user_password_management_back_img);
        fingerText = findViewById(R.id.security_tglfinger);
        passLinear = findViewById(R.id.security_pass_linear);
        chgPassText = findViewById(R.id.security_chgPass);
        passSwitch = findViewById(R.id.security_swcPass);
        fingerSwitch = findViewById(R.id.security_swcFinger);
        fingerLinear = findViewById(R.id.security_linearfinger);

        // The password switch reflects whether any value is stored under UserPassword; the
        // fingerprint switch defaults to on when FingerLock was never written.
        passSwitch.setChecked(prefs.preferences.getString("UserPassword", null) != null);
        fingerSwitch.setChecked(prefs.preferences.getBoolean("FingerLock", true));

        if(passSwitch.isChecked()) {
            chgPassText.setTextColor(getResources().getColor(R.color.md_black_1000));
            chgPassText.setEnabled(true);
        }
        // The fingerprint row is shown only when a password is set and fingerprint use is
        // possible; otherwise it keeps its layout visibility.
        if(passSwitch.isChecked() && isFingerprintAvailable())
            fingerLinear.setVisibility(View.VISIBLE);
        if(fingerSwitch.isChecked()){
            fingerText.setTextColor(getResources().getColor(R.color.md_black_1000));
            fingerText.setEnabled(true);
        }

        // Tapping either row toggles its switch, which in turn runs that switch's change listener
        // below.
        passLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passSwitch.toggle();
            }
        });
        fingerLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fingerSwitch.toggle();
            }
        });
        fingerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change is committed synchronously to FingerLock, and the label color
                // follows the new state.
                if(fingerSwitch.isChecked()) {
                    prefs.editor.putBoolean("FingerLock", true)
                            .commit();
                    fingerText.setTextColor(getResources().getColor(R.color.md_black_1000));
                }else {
                    prefs.editor.putBoolean("FingerLock", false)
                            .commit();
                    fingerText.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        passSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // ignore changes made while the screen is still being set up
                if(!ready) return;
                    if(passSwitch.isChecked()){
                        // Request code 1; the outcome is handled by result code in
                        // onActivityResult.
                        startActivityForResult(new Intent(UserPasswordManagement.this, Password.class), 1);
                    }else {
                        prefs.editor.putString("UserPassword", null).commit();
                        fingerLinear.setVisibility(View.GONE);
                        chgPassText.setTextColor(getResources().getColor(R.color.gray));
                        chgPassText.setEnabled(false);
                    }

            }
        });
        ready = true;
    }
}
