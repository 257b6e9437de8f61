/*
 * Runs the cloud login screen. It fills the form from saved settings, validates the input, and
 * sends either the typed credentials or a saved pair unlocked by a biometric prompt to the login
 * API. A successful login stores the user code and session id. An expired account is then sent to
 * its own screen; otherwise the light-version flag and the menu permissions are fetched in
 * parallel. Only a non-empty permission list reaches checkSavedLoginAndProceed, which may offer
 * biometric activation before opening the main cloud screen. Server errors are split by message
 * prefix into an online-user-limit path, a forced password change that retries through
 * onActivityResult, or an inline error, with state shared through the session object and
 * StaticManagerCloud statics.
 */
package online.prirarel.register;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.widget.TooltipCompat;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.cyridex.shop.R;

import app.settings.model.AppPaths;
import app.settings.model.AppSettings;
import app.settings.model.AppUtils;
import app.settings.model.EnumLookup;
import app.api.ApiCallback;
import app.api.ApiFactory2;
import app.api.GeneralApi;
import app.binding.ActivityLoginBinding;
import app.shop.PrefStore;

import listeners.BiometricCallback;

import network.ApiCall;
import network.ApiResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import offline.forms.general.MainShopActivity;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.LockSerialParamModel;
import online.cyvevan.StringHolder;
import online.cyvevan.general.LoginInfoModel;
import online.cyvevan.general.MenuModel;
import online.cyvevan.unused.refund.OnlineUserModel;
import online.prirarel.VerificationByPhoneChangePassActivity;
import online.prirarel.general.MainCloudActivity;

import dagger.Lazy;

import dialog.AlertDialogBuilder;

import static app.settings.model.EnumLookup.BiometricError.Disabled;
import static app.settings.model.EnumLookup.BiometricError.ErrorVendor;
import static app.settings.model.EnumLookup.BiometricError.Negative;
import static app.settings.model.EnumLookup.BiometricError.NoBiometric;
import static app.settings.model.EnumLookup.BiometricError.NoDeviceCredential;
import static app.settings.model.EnumLookup.BiometricError.NoSpace;
import static app.settings.model.EnumLookup.BiometricError.SecurityUpdateRequired;
import static app.settings.model.EnumLookup.BiometricError.TimeOut;
import static app.settings.model.EnumLookup.BiometricError.UnableToProcess;
import static app.settings.model.EnumLookup.BiometricError.UserCanceled;

/**
 * Uses checkField, checkInternet, getLoginUser, getText, setViewModelText and getHelpList, which
 * are inherited rather than defined here.
 */
public class RegisterLoginActivity extends RegisterLoginBaseActivity {

    /**
     * Created at the start of onCreate, before any other member touches it; every view access in
     * this class goes through it.
     */
    private ActivityLoginBinding binding;

    //region properties
    AppSettings session;
    /**
     * Only used to mark cloud registration at the end of initViews.
     */
    PrefStore tracker;

    /**
     * Resolved through get() for the menu-permission and system-access calls, while apiService
     * below serves the login, online-user and logout calls.
     */
    Lazy<GeneralApi> apiServiceProvider;
    /**
     * Built from session in onCreate, so session must be set before that line runs.
     */
    private GeneralApi apiService;

    /**
     * Taken from the PHONE_NUMBER extra and set to an empty string in initViews when absent; it
     * fills the user name only when no saved name exists.
     */
    private String phoneNumber;
    /**
     * Kept as a field so the asynchronous login error handler can pass the password just sent to
     * the forced password-change screen.
     */
    private String password;
    //endregion


    //region general events
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        apiService = ApiFactory2.create(session);
        // initViews reads phoneNumber, so the extra is fetched before the setup calls that follow.
        phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
        setupLoginSettingsView();
        initTag();
        initViews();
        setClickListeners();
        checkBiometricSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a company name changed while this screen was paused is
        // shown.
        binding.txtCompanyName.setText(session.getCompanyName());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results trigger a new login; any other result leaves the form as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Comes back from the server-address screen that login opens when no base URL is
                // set; login runs again and re-checks the URL.
                case 5445:
                    login(false);
                    break;

                // Comes back from the forced password-change screen; the new password, when
                // supplied, replaces the typed one before the retry, because login reads it from
                // the field.
                case 9513:
                    if (data != null)
                        binding.edtPassword.setText(data.getStringExtra("newPassword"));
                    login(false);

                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the user to the home screen, finishes this activity and then ends the whole
        // process with System.exit, so no static state such as StaticManagerCloud survives.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        System.exit(0);
    }
    //endregion

    //region create functions

    private void setClickListeners() {
        // Each handler is a private method below; the remember checkbox saves its state as soon as
        // it changes.
        binding.imgHelp.setOnClickListener(v -> onHelpClicked(v));
        binding.btnSetting.setOnClickListener(v -> onLoginSettingClicked(v));
        binding.btnForgetPassword.setOnClickListener(v -> onForgetPasswordClicked(v));
        binding.btnLogin.setOnClickListener(v -> onLoginClicked(v));
        binding.btnBiometric.setOnClickListener(v -> onBiometricClicked(v));
        binding.chbSaveUserName.setOnCheckedChangeListener((buttonView, isChecked) -> onRememberChanged(buttonView, isChecked));
        binding.openOffline.setOnClickListener(v -> showOfflineWarning(v));
    }

    private void setupLoginSettingsView() {
        Resources res = getResources();
        TooltipCompat.setTooltipText(binding.btnSetting, res.getString(R.string.login_setting));

        // The biometric button is shown only while biometric login is enabled in the session.
        int visibility = session.isBiometricEnabled() ? View.VISIBLE : View.GONE;
        binding.btnBiometric.setVisibility(visibility);

    }

    //endregion

    //region others functions
    private void goToMainCloud() {
        // Clearing the asked flag means the next checkSavedLoginAndProceed call sees it as false.
        session.setFingerprintAsked(false);
        Intent mainCloud = new Intent(getApplicationContext(), MainCloudActivity.class);
        startActivity(mainCloud);
        finish();
    }

    /**
     * Stores the credentials that just logged in so the biometric path in login can reuse them;
     * dialog and which come from the button callback and are not read.
     */
    private void enableBiometricAndGoToCloud(StringHolder stringHolder, DialogInterface dialog, int which) {
        session.setBiometricEnabled(true);
        session.saveLogin(stringHolder);
        goToMainCloud();
    }

    private void disableBiometricAndGoToCloud(DialogInterface dialog, int which) {
        session.setBiometricEnabled(false);
        // Declining overwrites the saved pair with an empty holder.
        session.saveLogin(new StringHolder());
        goToMainCloud();
    }

    /**
     * Both buttons end in goToMainCloud; they differ only in whether biometric login and the saved
     * pair are kept.
     */
    private void showFingerprintActivationDialog(StringHolder stringHolder) {
        new AlertDialogBuilder(this)
                .setTitle(R.string.finger_print_active)
                .setMessage(R.string.active_finger_print_req)
                .setNegativeButton(R.string.no, (d, w) -> disableBiometricAndGoToCloud(d, w))
                .setPositiveButton(R.string.yes, (d, w) -> enableBiometricAndGoToCloud(stringHolder, d, w))
                .create().show();
    }

    private void fetchUserPermissions(StringHolder stringHolder) {
        // Runs after a successful login; the response body is stored as the global permission list
        // even when it is null or empty.
        apiServiceProvider.get().createBpmsMenu().enqueue(new ApiCallback<List<MenuModel>>() {
            @Override
            public void onError(ApiCall<List<MenuModel>> call, Throwable e) {

            }

            @Override
            public void onResponse(ApiCall<List<MenuModel>> call, ApiResponse<List<MenuModel>> response) {
                StaticManagerCloud.userPermissions = response.getBody();
                // Only a non-empty list moves on; otherwise the user stays on the login form.
                if (response.getBody() != null && !response.getBody().isEmpty()) {
                    checkSavedLoginAndProceed(stringHolder);
                }
            }
        });
    }

    private void fetchLightVersionFlag() {
        // Queried only in online mode; the call runs alongside fetchUserPermissions with no
        // ordering, so the flag may be set after navigation.
        if (session.isOnlineMode()) {
            apiServiceProvider.get().checkSystemAccess(AppPaths.DEFAULT_ITEM).enqueue(new ApiCallback<Boolean>() {
                @Override
                public void onError(ApiCall<Boolean> call, Throwable e) {
                }

                @Override
                public void onResponse(ApiCall<Boolean> c, ApiResponse<Boolean> r) {
                    StaticManagerCloud.isLightVersion = r.getBody();
                }
            });
        }
    }

    /**
     * The error text split on colons must carry an admin flag at index 1 and a user code at index
     * 2. For example, OnlineUserOverLimit:0:42 with session user code 42 frees the slot and logs
     * in again, while OnlineUserOverLimit:1 opens the online user list.
     */
    private void handleOnlineUserLimit(String userCount) {
        String[] arr = userCount.split(":");
        if (arr[1].equals("1")) {
            showOnlineUserList(userCount);
        } else {
            if (arr[2].equals(session.getUserCode())) {
                releaseOnlineUserSlot();
            } else {
                // Shows a fixed error text under the password field when the reported code belongs
                // to another user.
                binding.layPassword.setError("\u062a\u0639\u062f\u0627\u062f \u06a9\u0627\u0631\u0628\u0631 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0628\u0627\u0645\u062f\u06cc\u0631\u0633\u06cc\u0633\u062a\u0645 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f");
                binding.layPassword.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean areFieldsValid() {
        // Both the user name and the password must pass the inherited checkField, which also
        // receives the scroll view.
        List<EditText> list = new ArrayList<>();
        list.add(binding.edtUserName);
        list.add(binding.edtPassword);
        return checkField(list, binding.scrollMain);
    }

    private void loginWithBiometric() {
        // On success, login uses the saved credentials instead of the form fields; a failed or
        // cancelled prompt only shows the toast raised in authenticateWithBiometric.
        authenticateWithBiometric(new BiometricCallback() {
            @Override
            public void onSuccess() {
                login(true);
            }

            @Override
            public void onError() {

            }
        });
    }

    private void showOnlineUserList(String userCount) {
        // Index 1 of the colon-separated error text equals 1 for an admin, the same test
        // handleOnlineUserLimit applies.
        boolean isAdmin = userCount.split(":")[1].equals("1");

        LockSerialParamModel lockSerialParamModel = new LockSerialParamModel();
        // The online users are requested for the lock serial stored in the session.
        lockSerialParamModel.setLockSerial(session.getLockSerial());

        apiService.getOnlineUsers(lockSerialParamModel).enqueue(new ApiCallback<List<OnlineUserModel>>(this) {
            @Override
            public void onError(ApiCall<List<OnlineUserModel>> call, Throwable e) {
            }

            @Override
            public void onResponse(ApiCall<List<OnlineUserModel>> call, ApiResponse<List<OnlineUserModel>> response) {
                List<OnlineUserModel> result = response.getBody();
                // a non-admin only sees its own sessions
                if (!isAdmin && result != null) {
                    // Compares, exactly and case-sensitively, against the user name field as it
                    // reads when the response arrives.
                    result = result.stream().filter(onlineUserModel -> onlineUserModel.getUserName().equals(binding.edtUserName.getText().toString()))
                            .collect(Collectors.toList());
                }
                // A non-empty list opens OnlineUserListActivity with the list and the login model
                // that was sent, and this screen finishes; otherwise the fixed error is shown.
                if (result != null && result.size() != 0) {
                    Intent intent = new Intent(RegisterLoginActivity.this, OnlineUserListActivity.class);
                    intent.putExtra("onlineUser", (Serializable) result);
                    intent.putExtra("USerModel", StaticManagerCloud.userModel);

                    startActivity(intent);
                    finish();
                } else {
                    binding.layPassword.setError("\u062a\u0639\u062f\u0627\u062f \u06a9\u0627\u0631\u0628\u0631 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0628\u0627\u0645\u062f\u06cc\u0631\u0633\u06cc\u0633\u062a\u0645 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f");
                    binding.layPassword.setErrorEnabled(true);
                }
            }
        });
    }

    private void login(boolean withBiometric) {
        // In offline mode a missing or empty base URL opens the server-address screen; its OK
        // result, request 5445, calls login again.
        if (!session.isOnlineMode()) {
            String url = StaticManagerCloud.baseUrl;
            if (url == null || url.isEmpty()) {
                Intent intent = new Intent(RegisterLoginActivity.this
                        , RegisterServerAddressUrlActivity.class);
                startActivityForResult(intent, 5445);
                return;
            }
        }
        // In online mode a missing lock serial sends the user to pick a database instead of
        // logging in, and no result is awaited.
        if (session.getLockSerial() == null || session.getLockSerial().isEmpty()) {
            if (session.isOnlineMode()) {
                Intent intent = new Intent(RegisterLoginActivity.this
                        , RegisterChooseDatabaseActivity.class);
                startActivity(intent);
                return;
            }
        }
        StringHolder stringHolder;
        String userName;
        // The holder carries the credentials on to checkSavedLoginAndProceed, which compares it
        // with the saved login.
        if (withBiometric) {
            // Biometric login takes both values from the saved pair, so it depends on
            // enableBiometricAndGoToCloud having stored one.
            stringHolder = session.getSavedLogin();
            userName = stringHolder.getFirst();
            password = stringHolder.getSecond();
        } else {
            userName = binding.edtUserName.getText().toString();
            password = binding.edtPassword.getText().toString();
            stringHolder = new StringHolder();
            stringHolder.setFirst(userName);
            stringHolder.setSecond(password);
        }
        // The request model is kept in StaticManagerCloud so the online-user screen can receive
        // it.
        StaticManagerCloud.userModel = getLoginUser(userName, password);

        apiService.loginUser(StaticManagerCloud.userModel).enqueue(new ApiCallback<LoginInfoModel>(this) {
            @Override
            public void onError(ApiCall<LoginInfoModel> call, Throwable e) {
                String errorMessage = e.getMessage();
                // Error messages are told apart by prefix, and the full message is passed on for
                // colon parsing.
                if (errorMessage.startsWith("OnlineUserOverLimit")) {
                    String userCount = errorMessage;
                    handleOnlineUserLimit(userCount);
                } else if (errorMessage.startsWith("ForceChangePassword")) {
                    // Opens the change-password screen with the last login info and the current
                    // password; its OK result, request 9513, retries login with the new password.
                    Intent intent = new Intent(RegisterLoginActivity.this, VerificationByPhoneChangePassActivity.class);
                    intent.putExtra("VERIFY_MODE", EnumLookup.PasswordAction.ForceChangePassword);
                    intent.putExtra("UserModel", (Serializable) StaticManagerCloud.loginInfoModel);
                    intent.putExtra("CurrentPassword", password);

                    startActivityForResult(intent, 9513);
                } else {
                    // Any other error text is shown under the password field.
                    binding.layPassword.setError(errorMessage);
                    binding.layPassword.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(ApiCall<LoginInfoModel> c, ApiResponse<LoginInfoModel> r) {
                // The user code and session id are stored in the session for later checks, such as
                // the code comparison in handleOnlineUserLimit.
                if (r.isSuccessful()) {
                    StaticManagerCloud.loginInfoModel = r.getBody();
                    session.setUserCode(StaticManagerCloud.loginInfoModel.getUserCode());
                    session.setSessionId(StaticManagerCloud.loginInfoModel.getSessionId());
                    // An expired account opens the expiry screen, and this activity is not
                    // finished.
                    if (StaticManagerCloud.loginInfoModel.isExpiredDate()) {
                        Intent intent = new Intent(RegisterLoginActivity.this, RegisterExpireDateActivity.class);
                        startActivity(intent);
                    } else {
                        fetchLightVersionFlag();
                        fetchUserPermissions(stringHolder);
                    }
                } else {
                    // A response that is not successful only shows its error message as a toast.
                    Toast.makeText(RegisterLoginActivity.this, r.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    //endregion


    //region initial functions

    private void checkBiometricSupport() {
        BiometricManager.from(this).canAuthenticate();
    }

    @Keep
    private void initTag() {
        // Attaches the names UserName and Password to the two fields through the inherited
        // setViewModelText; @Keep stops the shrinker from removing this method.
        setViewModelText(binding.edtUserName, "UserName");
        setViewModelText(binding.edtPassword, "Password");
    }

    //endregion

    //region actions

    private void onHelpClicked(View view) {
        getHelpList();
    }

    private void onLoginSettingClicked(View view) {
        startActivity(new Intent(this, RegisterLoginSettingActivity.class));
    }

    private void onForgetPasswordClicked(View view) {
        Intent intent = new Intent(this, VerificationByPhoneChangePassActivity.class);
        intent.putExtra("VERIFY_MODE", EnumLookup.PasswordAction.ForgetPassword);
        startActivity(intent);
    }

    private void loginAfterInternetCheck() {
        login(false);
    }

    private void onLoginClicked(View view) {
        // The keyboard is hidden first; login runs only after the fields validate and the
        // inherited internet check calls back.
        AppUtils.hideKeyboard(this);
        if (areFieldsValid()) {
            checkInternet(this::loginAfterInternetCheck);
        }
    }

    private void onBiometricClicked(View view) {
        loginWithBiometric();
    }

    /**
     * Checking saves the current user name text and unchecking clears it, so initViews then falls
     * back to the phone number.
     */
    private void onRememberChanged(CompoundButton buttonView, boolean isChecked) {
        session.setRememberUser(isChecked);
        session.setSavedUserName(isChecked ? getText(binding.edtUserName) : "");
    }

    private void openOfflineShop(DialogInterface dialog, int i) {
        startActivity(new Intent(RegisterLoginActivity.this, MainShopActivity.class));
    }

    private void showOfflineWarning(View view) {
        // show() returns the dialog, whose built-in message view is then looked up to change its
        // line spacing.
        TextView textview = (TextView) new AlertDialog.Builder(RegisterLoginActivity.this)
                .setMessage(getResources().getString(R.string.entering_offline_warning))
                .setPositiveButton(R.string.confirm, (dialog, i) -> openOfflineShop(dialog, i)).show()
                .findViewById(android.R.id.message);

        // Adds 16 pixels of extra spacing with a multiplier of 1.
        textview.setLineSpacing(16, 1f);
    }

    //endregion functions

    private void initViews() {
        // A missing extra becomes an empty string, so the user name field below is never set to
        // null.
        if (phoneNumber == null)
            phoneNumber = "";

        if (session.getLockSerial() == null
                || session.getLockSerial().isEmpty()) {

            // The database chooser is started without returning, so the rest of the form is still
            // filled in.
            if (session.isOnlineMode()) {
                Intent intent = new Intent(RegisterLoginActivity.this
                        , RegisterChooseDatabaseActivity.class);
                intent.putExtra("PHONE_NUMBER", session.getPhoneNumber());
                startActivity(intent);
            }
        }

        binding.txtCompanyName.setText(session.getCompanyName());
        binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.edtUserName.setClickable(false);

        Integer versionCode = AppUtils.getAppVersionCode(getBaseContext());
        // Puts a dot before the last digit of the version code: 123 becomes 12.3 and 7 becomes .7.
        String versionName = versionCode.toString().substring(0
                , versionCode.toString().length() - 1)
                + "."
                + versionCode.toString().substring(versionCode.toString().length() - 1);
        binding.txtAppVersion.setText(versionName);

        binding.chbSaveUserName.setChecked(session.isRememberUser());
        // A saved user name takes precedence; with none saved, the phone number extra fills the
        // field.
        binding.edtUserName.setText(session.getSavedUserName().equals("")
                ? phoneNumber
                : session.getSavedUserName());

        tracker.setCloudRegistered(true);
    }

    private void releaseOnlineUserSlot() {
        Collections.singletonList(new Pair<>("Token", session.getSessionId() + ":"));
        // Logs out the session that holds the slot. Success retries login; failure shows the fixed
        // limit error.
        apiService.logout().enqueue(new ApiCallback<Boolean>() {
            @Override
            public void onError(ApiCall<Boolean> call, Throwable e) {
                binding.layPassword.setError("\u062a\u0639\u062f\u0627\u062f \u06a9\u0627\u0631\u0628\u0631 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0628\u0627\u0645\u062f\u06cc\u0631\u0633\u06cc\u0633\u062a\u0645 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f");
                binding.layPassword.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response) {
                login(false);
            }
        });
    }

    private void checkSavedLoginAndProceed(StringHolder stringHolder) {
        // The asked flag is checked first: when it is set, the activation dialog appears whatever
        // the biometric setting is.
        boolean asked = session.isFingerprintAsked();
        boolean fingerprint = session.isBiometricEnabled();
        if (asked) {
            showFingerprintActivationDialog(stringHolder);
        } else if (fingerprint) {
            StringHolder savedLogin = session.getSavedLogin();
            // With biometric login already on, a saved pair identical to the credentials just used
            // skips the dialog; any difference offers to replace the saved pair.
            if (savedLogin.getFirst().equals(stringHolder.getFirst())
                    && savedLogin.getSecond().equals(stringHolder.getSecond())) {
                goToMainCloud();
            } else {
                showFingerprintActivationDialog(stringHolder);
            }
        } else {
            // With biometric login off and the asked flag clear, the user goes straight to the
            // main cloud screen.
            goToMainCloud();
        }
    }

    /**
     * Maps a BiometricPrompt error code to a string by comparing it against the EnumLookup codes
     * in order; unknown codes get the not-found text.
     */
    public String getBiometricErrorMessage(int errorCode) {
        Resources res = getResources();
        if (errorCode == Disabled.getCode()) {
            return res.getString(R.string.biometric_disable);
        } else if (errorCode == Negative.getCode()) {
            return res.getString(R.string.biometric_negative);
        } else if (errorCode == NoBiometric.getCode()) {
            return res.getString(R.string.biometric_no_biometric);
        } else if (errorCode == NoDeviceCredential.getCode()) {
            return res.getString(R.string.biometric_no_device_credential);
        } else if (errorCode == NoSpace.getCode()) {
            return res.getString(R.string.biometric_no_space);
        } else if (errorCode == SecurityUpdateRequired.getCode()) {
            return res.getString(R.string.biometric_security_update_required);
        } else if (errorCode == TimeOut.getCode()) {
            return res.getString(R.string.biometric_time_out);
        } else if (errorCode == UnableToProcess.getCode()) {
            return res.getString(R.string.biometric_unable_process);
        } else if (errorCode == UserCanceled.getCode()) {
            return res.getString(R.string.biometric_user_canceled);
        } else if (errorCode == ErrorVendor.getCode()) {
            return res.getString(R.string.biometric_error_vendor);
        } else {
            return res.getString(R.string.biometric_not_found);
        }
    }

    public void authenticateWithBiometric(BiometricCallback callback) {
        // The main executor delivers the callbacks on the UI thread, where the toasts and the
        // login call run.
        Executor executor = ContextCompat.getMainExecutor(this);

        BiometricPrompt biometricPrompt = new BiometricPrompt(this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Toast.makeText(getBaseContext(), getBiometricErrorMessage(errorCode), Toast.LENGTH_SHORT).show();
                callback.onError();
            }

            @Override
            public void onAuthenticationSucceeded(
                    BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                callback.onSuccess();
            }

            // Called for each rejected attempt while the prompt stays open, so callback.onError
            // may run more than once per prompt.
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Toast.makeText(getBaseContext(), getString(R.string.biometric_authentication_failed), Toast.LENGTH_SHORT).show();
                callback.onError();
            }
        });

        // The negative button text is required because the prompt does not allow device
        // credentials; pressing it reports through onAuthenticationError.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.bio_secure_login))
                .setSubtitle(getString(R.string.log_in_biometric))
                .setNegativeButtonText(getString(R.string.cancel))
                .build();

        biometricPrompt.authenticate(promptInfo);
    }

}
