/*
 * Lets the user switch a password lock and a fingerprint lock on or off, with both settings kept
 * in the injected PrefStore session. onCreate loads the stored state into two switches and then
 * attaches listeners: the fingerprint switch writes its flag at once, while turning the password
 * switch on opens the Password screen for a result, and turning it off clears the stored password.
 * onActivityResult either reverts the switch on cancel or enables the change-password text. The
 * fingerprint row shows only while a password is set and isFingerprintReady holds.
 */
package offline.forms.setting;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.shop.PrefStore;

public class UserPasswordManagement extends UserPasswordManagementBase {
    PrefStore session;
    private AppCompatImageView backImage;
    private SwitchCompat passSwitch;
    private SwitchCompat fingerSwitch;
    private LinearLayoutCompat fingerRow;
    private LinearLayoutCompat passRow;

    private MaterialTextView chgPassText;
    private MaterialTextView fingerText;
    /**
     * Stays false while onCreate sets up the switches and becomes true as its last step, gating
     * the password listener.
     */
    private boolean listenersReady = false;

    @TargetApi(Build.VERSION_CODES.M)
    private boolean isFingerprintReady() {
        FingerprintManager fpManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        return fpManager != null &&
                fpManager.isHardwareDetected() &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED &&
                fpManager.hasEnrolledFingerprints();
    }

    private void bindViews() {
        this.backImage = findViewById(R.id.activity_user_password_management_back_img);
        this.fingerText = findViewById(R.id.security_tglfinger);
        this.passRow = findViewById(R.id.security_pass_linear);
        this.chgPassText = findViewById(R.id.security_chgPass);
        this.passSwitch = findViewById(R.id.security_swcPass);
        this.fingerSwitch = findViewById(R.id.security_swcFinger);
        this.fingerRow = findViewById(R.id.security_linearfinger);
    }

    /**
     * Uses plain startActivity, so this result never reaches onActivityResult and the switches
     * stay as they are.
     */
    public void chgPass_Click(View view) {
        Intent passIntent = new Intent(this, Password.class);
        startActivity(passIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED counts as success, whatever the request code.
        // Unchecking here fires the password listener, which clears the stored password, hides the
        // fingerprint row and greys the change-password text.
        if (resultCode == RESULT_CANCELED) {
            passSwitch.setChecked(false);
        } else {
            chgPassText.setTextColor(getResources().getColor(R.color.md_black_1000));
            chgPassText.setEnabled(true);
            if (isFingerprintReady()) {
                fingerRow.setVisibility(View.VISIBLE);
            }
        }
        // Keeps the soft keyboard hidden when this screen is shown again.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_password_managment);

        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        bindViews();

        // A null stored password means no password lock; any non-null value counts as on.
        passSwitch.setChecked(session.getUserPassword() != null);
        fingerSwitch.setChecked(session.isFingerLock());

        if (passSwitch.isChecked()) {
            chgPassText.setTextColor(getResources().getColor(R.color.md_black_1000));
            chgPassText.setEnabled(true);
        }

        // Both conditions must hold, so the fingerprint row never appears without an active
        // password.
        if (passSwitch.isChecked() && isFingerprintReady()) {
            fingerRow.setVisibility(View.VISIBLE);
        }

        if (fingerSwitch.isChecked()) {
            fingerText.setTextColor(getResources().getColor(R.color.md_black_1000));
            fingerText.setEnabled(true);
        }

        // Tapping either row toggles its switch, which runs the same listener as tapping the
        // switch itself.
        passRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passSwitch.toggle();
            }
        });

        fingerRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fingerSwitch.toggle();
            }
        });


        // Attached after the initial setChecked, so loading the stored value does not write it
        // back. Toggling only updates the flag and the text colour; fingerText's enabled state is
        // set only in onCreate.
        fingerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (fingerSwitch.isChecked()) {
                    session.setFingerLock(true);
                    fingerText.setTextColor(getResources().getColor(R.color.md_black_1000));

                } else {
                    session.setFingerLock(false);
                    fingerText.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Ignores the initial setChecked above; only user changes open the password screen.
        passSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (listenersReady) {
                    if (passSwitch.isChecked()) {
                        Intent passIntent = new Intent(UserPasswordManagement.this, Password.class);
                        startActivityForResult(passIntent, 1);
                    } else {
                        // Clearing the password leaves the stored fingerprint flag as it was; only
                        // the fingerprint row is hidden.
                        session.setUserPassword(null);
                        fingerRow.setVisibility(View.GONE);
                        chgPassText.setTextColor(getResources().getColor(R.color.gray));
                        chgPassText.setEnabled(false);
                    }
                }

            }
        });
        listenersReady = true;

    }
}
