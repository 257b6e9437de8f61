/*
 * Hosts the SMS registration navigation graph and records whether it was opened with a
 * "trackingCode" extra. SmsValidationCodeFragment reads that flag to choose between finishing with
 * RESULT_OK and moving on to the ticket screen.
 */
package offline.forms.setting;

import android.os.Bundle;

import androidx.navigation.Navigation;

import com.cyridex.shop.R;

import app.binding.ActivitySmsRegistrationMainBinding;

import offline.controls.BaseActivity2;

public class SmsRegistrationMainActivity extends BaseActivity2 {
    private ActivitySmsRegistrationMainBinding binding;
    /**
     * Defaults to false and is public so that the hosted fragments can read it.
     */
    public boolean trackingCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmsRegistrationMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readExtras();
        setupNavController();
    }


    private void setupNavController() {
        // Looks up the controller of the nav host with id main_nav_controller; the result is not
        // kept.
        Navigation.findNavController(this, R.id.main_nav_controller);
    }

    private void readExtras() {
        if (getIntent().getExtras() != null) {
            trackingCode = getIntent().getExtras().getBoolean("trackingCode", false);
        }
    }

}
