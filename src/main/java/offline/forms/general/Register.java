/*
 * Registers the local admin user offline. After the user name is checked, the admin row with user
 * code 1 is written inside a database transaction and the customer details go to prefs. The user
 * then moves on to the main screen or to SMS registration, depending on the phone field and the
 * network.
 */
package offline.forms.general;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cyridex.shop.R;

import java.util.UUID;

import app.binding.RegisterBinding;

import app.database.ShopDbHelper;
import app.shop.AppUtils;
import app.shop.DeviceInfo;
import app.shop.AppSettings;
import app.shop.PrefStore;
import app.util.PersianText;

import offline.forms.setting.SmsRegistrationMainActivity;
import offline.model.LUsers;

import online.draberex.CloudBaseApplication;

public class Register extends RegisterBase {

    PrefStore prefs;
    private RegisterBinding binding;
    String sampleKey = "#1676209818927#0000000000#+989000000000#vendor#";
    /**
     * Shared database helper; the transaction begun in onRegisterClick is committed or ended
     * within that same method.
     */
    private final ShopDbHelper userRepo = ShopDbHelper.getInstance();

    private void bindListeners() {
        binding.btnRegister.setOnClickListener(this::onRegisterClick);
    }

    //مخفی کردن دریافت پیامک شماره همراه از کاربر
    private void hideOptionalField() {
        // The phone row is shown only when AppSettings.fontEnabled is set.
        if (!AppSettings.fontEnabled) {
            binding.linPhoneRegister.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: validate, write the user row in a transaction, commit, save prefs, then
     * navigate; on a failed write the transaction is ended without commit and a toast is shown.
     */
    private void onRegisterClick(View view) {

        if (!validateInput()) return;
        String userName = PersianText.getInstance().getTextString(binding.edtUserName);

        String phone = PersianText.getInstance().getTextString(binding.edtUserPhone);
        String email = PersianText.getInstance().getTextString(binding.edtUserEmail);



        boolean hasError = false;

        //-------------------- Insert -----------------------
        LUsers User =buildAdminUser();
        User.setUserName(userName);
        User.setUserTelNo(phone);

        userRepo.beginTransaction();
        // When insert reports failure, the same user is saved over the row where UserCode=1; only
        // when both fail does the save count as an error.
        boolean saved = userRepo.insert(User) || userRepo.saveWhere(User, "UserCode=1");
        hasError = !saved;


        if (!hasError) {
            userRepo.commitTransaction();
            // A new random UUID becomes the customer ID on every successful registration.
            prefs.saveCustomer(
                    UUID.randomUUID().toString(),
                    userName,
                    phone,
                    email
            );

            // With an empty phone or no network, the SMS step is skipped and the main screen opens
            // directly.
            if (PersianText.getInstance().getTextString(binding.edtUserPhone).isEmpty() || !AppUtils.isNetworkConnected()) {


                Intent intent = new Intent(this, MainShopActivity.class);
                startActivity(intent);
                finish();

            } else {
                // A phone of 11 or more characters opens SMS registration, told which screen
                // started it; a shorter one, such as 10 digits, only shows a toast, while the user
                // row and prefs are already saved.
                if (PersianText.getInstance().getTextString(binding.edtUserPhone).length() >= 11) {
                    Intent intent = new Intent(this, SmsRegistrationMainActivity.class);
                    intent.putExtra("ActivityClassName",  Register.class.getSimpleName());
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText( new CloudBaseApplication().getAppContext(), getString(R.string.invalid_phone_number), Toast.LENGTH_LONG).show();
                }
            }

        } else {
            userRepo.endTransaction();
            Toast.makeText(new CloudBaseApplication().getAppContext(), getString(R.string.error_saving_data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the user name is checked; phone and email may be empty.
     */
    private boolean validateInput() {
        return checkField(binding.edtUserName, binding.mainScrollview);
    }

    /**
     * Builds the admin user with code 1, state 1, the Persian registration date and the default
     * admin name, which callers then overwrite with the typed name.
     */
    public LUsers buildAdminUser() {
        LUsers User = new LUsers();
        DeviceInfo deviceInfo = new DeviceInfo();

        User.setUserCode(1);
        User.setUserName(getString(R.string.system_admin));


        User.setReg_Date(deviceInfo.getPersianDate());
        User.setState(1);

        return User;
    }

    /**
     * The binding must be inflated and set before hideOptionalField and bindListeners read its
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = RegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideOptionalField();

        bindListeners();

    }
}
