/*
 * Registers a user inside ShopMainLoginActivity. When Next is pressed, the name and email are
 * checked, the admin user is saved in a transaction and the customer details go to prefs. With a
 * phone entered and a network connection, the cloud is asked whether users exist for that mobile
 * number. Found users lead to password verification in new-user mode, no users lead to the cloud
 * user guide, and a failed lookup or a missing phone or network leads to the main screen.
 */
package offline.forms.general;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.cyridex.shop.R;

import network.ApiCall;
import app.api.ApiCallback;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.binding.RegisterLoginUserBinding;
import app.database.ShopDbHelper;
import app.shop.AppUtils;
import app.shop.DeviceInfo;
import app.shop.PrefStore;
import app.util.PersianText;
import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;

import app.api.ApiFactory2;

import offline.model.LUsers;

import online.cyvevan.CloudUser;
import online.cyvevan.SmsModelReq;
import online.prirarel.VerificationByPhoneChangePassActivity;

public class  RegisterLoginUserFragment extends GeneratedComponentFragment {

    private RegisterLoginUserBinding binding;
    /**
     * Cast from getActivity in onCreate, so this fragment works only inside ShopMainLoginActivity;
     * another host throws ClassCastException.
     */
    private ShopMainLoginActivity hostActivity;
    private final ShopDbHelper userRepo = ShopDbHelper.getInstance();
    /**
     * Filled by validateCredentials and read afterwards by onNextClick for saveCustomer.
     */
    private String userName, phoneNumber, accessCode;


    PrefStore prefs;
    AppSettings appSettings;

    private void checkPhoneExists() {
        // The wait indicator is turned off in the found branch and on a failed lookup, which
        // opens the main screen as having no network does.
        hostActivity.showWait(true);
        SmsModelReq smsObj = new SmsModelReq();
        // The mobile number is sent with its digits converted to English.
        String phoneVal = PersianText.getInstance().toEnglishDigits(binding.mobileEdit.getText());
        smsObj.setMobileNo(phoneVal);
        ApiFactory2.create(appSettings)
                .getCloudUsers(smsObj)
                .enqueue(new ApiCallback<List<CloudUser>>() {
                    @Override
                    public void onFailure(ApiCall<List<CloudUser>> call, Throwable t) {
                        hostActivity.showWait(false);
                        startActivity(new Intent(hostActivity, MainShopActivity.class));
                        hostActivity.finish();
                    }

                    @Override
                    public void onResponse(ApiCall<List<CloudUser>> call, ApiResponse<List<CloudUser>> response) {
                        // A missing body is handled exactly like a network failure: the main
                        // screen opens.
                        if (response.body() == null) {
                            onFailure(call, null);
                            return;
                        }
                        // Any matching cloud user sends the phone to password verification in
                        // NewUser mode; an empty list sends it to the cloud user guide.
                        if (response.body().size() > 0) {
                            hostActivity.showWait(false);
                            Intent passwordIntent = new Intent(hostActivity, VerificationByPhoneChangePassActivity.class);
                            passwordIntent.putExtra("VERIFY_MODE", EnumLookup.PasswordAction.NewUser);
                            passwordIntent.putExtra("PHONE_NUMBER", PersianText.getInstance().getTextString(binding.mobileEdit));
                            startActivity(passwordIntent);
                            hostActivity.finish();
                        } else {
                            Intent logInIntent = new Intent(hostActivity, CloudUserGuideActivity.class);
                            logInIntent.putExtra("USER_MOBILE", PersianText.getInstance().getTextString(binding.mobileEdit));
                            startActivity(logInIntent);
                            hostActivity.finish();
                        }
                    }
                });
    }

    private void bindListeners() {
        binding.registerButton.setOnClickListener(this::onNextClick);
    }

    /**
     * The phone field is shown only when AppSettings.fontEnabled is set.
     */
    private void setupPhoneField() {

        binding.mobileLayout.setVisibility(
                app.shop.AppSettings.fontEnabled ? View.VISIBLE : View.GONE);
        binding.mobileLayout.setHelperTextEnabled(true);
    }

    /**
     * Reads the three fields, builds the admin user and begins a transaction that stays open for
     * onNextClick to commit or end; returns true when either insert or the UserCode=1 save
     * succeeds.
     */
    private boolean validateCredentials() {
        userName = PersianText.getInstance().getTextString(binding.nameEdit);
        phoneNumber = PersianText.getInstance().getTextString(binding.mobileEdit);
        accessCode = PersianText.getInstance().getTextString(binding.emailEdit);
        LUsers usersModel = buildAdminUser();
        usersModel.setUserName(userName);
        usersModel.setUserTelNo(phoneNumber);

        userRepo.beginTransaction();
        return userRepo.insert(usersModel) || userRepo.saveWhere(usersModel, "UserCode=1");
    }

    /**
     * The server lookup runs only with a non-empty phone and a connection; every other case opens
     * the main screen and finishes the host.
     */
    private void navigateAfterPhoneCheck() {
        if (!PersianText.getInstance().getTextString(binding.mobileEdit).isEmpty() &&
                AppUtils.isNetworkConnected()) {
            if (!PersianText.getInstance().getTextString(binding.mobileEdit).isEmpty()) {
                checkPhoneExists();
            } else {
                binding.mobileLayout.setErrorEnabled(true);
                binding.mobileLayout.setError(getString(R.string.invalid_phone_number));
            }
        } else {
            startActivity(new Intent(hostActivity, MainShopActivity.class));
            hostActivity.finish();
        }
    }

    /**
     * The transaction is closed on both paths: committed before prefs are saved, or ended with a
     * toast when the save failed.
     */
    private void onNextClick(View view) {
        if (!validateForm()) return;

        if (validateCredentials() ) {
            userRepo.commitTransaction();
            prefs.saveCustomer(
                    UUID.randomUUID().toString(),
                    userName,
                    phoneNumber,
                    accessCode
            );
            navigateAfterPhoneCheck();

        } else {
            userRepo.endTransaction();
            Toast.makeText(context,
                    getString(R.string.error_saving_data),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the name and email fields are checked; the phone is optional and only decides the
     * navigation.
     */
    private boolean validateForm() {
        List<EditText> fields = new ArrayList<>();
        fields.add(binding.nameEdit);
        fields.add(binding.emailEdit);
        return hostActivity.checkField(fields, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onCreateView has already built the binding, so the phone field and listener can be set
        // up here.
        super.onViewCreated(view, savedInstanceState);

        setupPhoneField();
        bindListeners();
    }

    public LUsers buildAdminUser() {
        LUsers User =  new LUsers();
        DeviceInfo deviceInfo = new DeviceInfo();

        User.setUserCode(1);
        User.setUserName(getString(R.string.system_admin));


        User.setReg_Date(deviceInfo.getPersianDate());
        User.setState(1);

        return User;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = (ShopMainLoginActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RegisterLoginUserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
