/*
 * Login settings screen: online mode offers choosing a company database, and offline mode offers
 * changing the server URL. Tapping the selected-database view requests the server list through
 * apiService. DatabaseListCallback then shows a picker and ends the wait indicator, reading this
 * activity's package-visible fields. The database chooser is started through a launcher whose
 * RESULT_OK result closes this screen as well.
 */
package online.prirarel.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.api.ApiFactory2;
import app.api.GeneralApi;
import app.binding.SettingLoginBinding;
import app.settings.model.AppSettings;

public class RegisterLoginSettingActivity extends RegisterLoginSettingBaseActivity {

    /**
     * Package-visible because DatabaseListCallback reads binding and session from this activity.
     */
    SettingLoginBinding binding;
    AppSettings session;
    GeneralApi apiService;

    private ActivityResultLauncher<Intent> databaseLauncher;


    //region bindings

    private void setClickListeners() {
        binding.imgClose.setOnClickListener(v -> onBackClicked(v));
        binding.layChangeCompany.setOnClickListener(v -> onChooseDatabaseClicked(v));
        binding.layChangeUrl.setOnClickListener(v -> onChangeUrlClicked(v));
        binding.imgHelp.setOnClickListener(v -> onHelpClicked(v));
        binding.selectedLocalDatabase.setOnClickListener(v -> loadDatabaseList(v));
    }

    private void updateButtonVisibility(){
        // Exactly one of the two rows is shown, chosen by the online-mode flag when the screen is
        // created; it is not refreshed later.
        if (!session.isOnlineMode()) {
            binding.layChangeUrl.setVisibility(View.VISIBLE);
            binding.layChangeCompany.setVisibility(View.GONE);
        }
        else {
            binding.layChangeUrl.setVisibility(View.GONE);
            binding.layChangeCompany.setVisibility(View.VISIBLE);
        }
    }

    //endregion

    //region actions
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onChooseDatabaseClicked(View view) {
        Intent intent = new Intent(RegisterLoginSettingActivity.this
                , RegisterChooseDatabaseActivity.class);
        intent.putExtra("PHONE_NUMBER", session.getPhoneNumber());

        // Launched through databaseLauncher rather than startActivity, so a successful choice also
        // closes this screen via onDatabaseResult.
        databaseLauncher.launch(intent);
    }

    private void onChangeUrlClicked(View view) {
        startActivity(new Intent(RegisterLoginSettingActivity.this, RegisterServerAddressUrlActivity.class));
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

    private void loadDatabaseList(View view) {
        // The wait indicator stays on until DatabaseListCallback answers, and every path there
        // turns it off.
        showWait(true);
        apiService.initServers().enqueue(new DatabaseListCallback(this));
    }
    //endregion

    private void onDatabaseResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = SettingLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        apiService = ApiFactory2.create(session);
        updateButtonVisibility();
        setClickListeners();
        // Registered in onCreate, before the activity is started, as the Activity Result API
        // requires; only click handlers use it, and they cannot fire before onCreate ends.
        databaseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , result -> onDatabaseResult(result));
    }
}
