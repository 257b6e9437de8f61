/*
 * Screen where a user picks one of the databases registered to a phone number. onCreate reads the
 * number from the intent and requests the matching CloudUser list. The row whose lock serial
 * equals the stored one is pre-selected, and the list is shown with a count. Confirming copies the
 * chosen user's fields into AppSettings and returns that user as the activity result. Back is
 * refused while no lock serial is stored.
 */
package online.prirarel.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ChooseDatabaseBinding;

import com.cyridex.shop.R;

import app.settings.model.AppSettings;

import retrofit2.Call;
import java.util.List;

import app.shop.adapter.CloudUserAdapter;

import online.cyvevan.CloudUser;
import online.cyvevan.SmsModelReq;

import app.api.ApiCallback;
import app.api.ApiFactory2;
import network.ApiCall;
import network.ApiResponse;

public class RegisterChooseDatabaseActivity extends RegisterChooseDatabaseBaseActivity {
    private List<CloudUser> cloudUsers;
    private String phoneNumber;
    private ChooseDatabaseBinding binding;
    private CloudUser selectedCloudUser;
    AppSettings cloudPreferences;

    private void selectCurrentUser(List<CloudUser> cloudUsers) {
        String lockSerial = cloudPreferences.getLockSerial();

        for (int i = 0; i < cloudUsers.size(); i++) {
            // Every matching row is flagged; if several match, the last one becomes
            // selectedCloudUser. E.g. stored serial S2 with rows [S1, S2] flags and selects the
            // second row.
            if (cloudUsers.get(i).getLockSerial().equals(lockSerial)) {
                cloudUsers.get(i).setPrefChose(true);
                selectedCloudUser = this.cloudUsers.get(i);
            }
        }
    }

    private void loadCloudUsers() {
        SmsModelReq smsModelReq = new SmsModelReq();
        smsModelReq.setMobileNo(phoneNumber);
        ApiFactory2.create(cloudPreferences).getCloudUsers(smsModelReq).enqueue(new ApiCallback<List<CloudUser>>(this) {
            @Override
            public void onResponse(ApiCall<List<CloudUser>> call, ApiResponse<List<CloudUser>> response) {
                cloudUsers = response.body();
                // A null or empty reply leaves the screen with no count and no list.
                if (cloudUsers == null || cloudUsers.isEmpty()) {
                    return;
                }

                String countText = "شماره شما در " + cloudUsers.size() + " دیتابیس موجود می باشد.";
                binding.databaseCountText.setText(countText);

                selectCurrentUser(cloudUsers);

                setupUserList(cloudUsers);
            }

            @Override
            public void onError(Call<List<CloudUser>> call, Throwable t) {
                // finish() here bypasses onBackPressed, so a failed request closes the screen even
                // when no lock serial is stored.
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ChooseDatabaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
        // The phone number must be read before loadCloudUsers, which sends it.
        readPhoneNumber();
        bindListeners();
        loadCloudUsers();
    }

    private void bindListeners() {
        binding.helpImage.setOnClickListener(this::onHelpClicked);
        binding.submitButton.setOnClickListener(this::onConfirmClicked);
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

    private void onConfirmClicked(View view) {
        if (selectedCloudUser != null) {
            cloudPreferences.setLockSerial(selectedCloudUser.getLockSerial());
            cloudPreferences.setNameTarafH(selectedCloudUser.getNameTarafH());
            cloudPreferences.setEtebarTa(selectedCloudUser.getEtebarTa());
            cloudPreferences.setCompanyName(selectedCloudUser.getCompanyName());
            Intent intent = new Intent();
            intent.putExtra("chosenCloudUser", selectedCloudUser);
            setResult(RESULT_OK, intent);
        }
        // Without a selection no result is set; onBackPressed then closes the screen only if a
        // lock serial was already stored.
        onBackPressed();
    }

    private void onUserChosen(CloudUser cloudUser) {
        selectedCloudUser = cloudUser;
    }

    private void setupUserList(List<CloudUser> cloudUsers) {
        binding.databaseRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        CloudUserAdapter adapter = new CloudUserAdapter(cloudUsers, this::onUserChosen);
        binding.databaseRecycler.setAdapter(adapter);
    }

    private void readPhoneNumber() {
        phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back closes the screen only through finish()
        // once a lock serial is saved.
        if (cloudPreferences.getLockSerial().isEmpty())
            Toast.makeText(this, getString(R.string.entering_serial_lock_required), Toast.LENGTH_LONG).show();
        else
            finish();
    }
}
