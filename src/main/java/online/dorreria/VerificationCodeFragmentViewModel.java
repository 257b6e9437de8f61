/*
 * Runs the phone verification step for login or new-user registration and reports each outcome
 * through its own LiveData. setMobileNumber and setUserPhoneFlow must be called before
 * sendVerificationCode, because the request and the flow branches read those fields. In the
 * new-user flow, the cloud users for the number are looked up directly. Otherwise the first lookup
 * is repeated and intersected with the earlier result. Either path then goes through
 * handleUserList, which reports an error, asks the user to pick a lock, or searches account info.
 * For exactly one user, the search parses the returned lock serial strings, publishes the matching
 * one and then either signals login or activates the account. A separate 60-second countdown
 * controls when resending is allowed.
 */
package online.dorreria;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiFactory2;
import app.api.ApiCallback;
import app.api.GeneralApi;
import network.ApiCall;
import network.ApiResponse;
import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;
import progress.LoadingProgress;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.CloudUser;
import online.cyvevan.SmsModelReq;
import online.cyvevan.UserLockSerial;
import online.cyvevan.general.SearchUserAccountInfoReqModel;

public class VerificationCodeFragmentViewModel extends ViewModel {


    private final MutableLiveData<String> timerText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> resendEnabled = new MutableLiveData<>();

    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<String> lockSerialSelection = new MutableLiveData<>();
    private final MutableLiveData<Boolean> registerd = new MutableLiveData<>();
    private final MutableLiveData<Boolean> vcOfLogin = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loader = new MutableLiveData<>();
    /**
     * May receive null when no parsed serial matches the chosen user.
     */
    private final MutableLiveData<UserLockSerial> nestedFragMutableLiveData = new MutableLiveData<>();

    private String mobileNumber;
    private EnumLookup.PasswordAction userPhoneFlow;
    private final AppSettings appSettings;
    private final GeneralApi cloudApi;
    /**
     * Stays null until startResendTimer runs.
     */
    private CountDownTimer countDownTimer;


    public VerificationCodeFragmentViewModel(AppSettings settings) {
        appSettings = settings;
        cloudApi = ApiFactory2.create(settings);
    }


    public LiveData<Boolean> getRegisterd() {
        return registerd;
    }

    public LiveData<Boolean> getVcOfLogin() {
        return vcOfLogin;
    }


    public LiveData<Boolean> getLoader() {
        return loader;
    }


    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }


    public LiveData<UserLockSerial> getNestedFragMutableLiveData() {
        return nestedFragMutableLiveData;
    }


    /**
     * Returns the first four characters and the characters at indexes 8 to 10. For example,
     * "09121234567" gives "0912" and "567". Input shorter than 11 characters throws
     * StringIndexOutOfBoundsException.
     */
    public String[] splitPhoneParts(String phone) {
        return new String[]{phone.substring(0, 4), phone.substring(8, 11)};
    }

    public void setMobileNumber(String number) {
        mobileNumber = number;
    }

    public void setUserPhoneFlow(EnumLookup.PasswordAction flow) {
        userPhoneFlow = flow;
    }

    public void startResendTimer() {
        // Counts down 60 seconds with one tick per second. Seconds are not zero-padded, so 45000
        // ms shows "00:45" but 5000 ms shows "00:5". resendEnabled is only ever set to true here
        // and is never reset.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long ms) {
                String sec = "00:" + ms / 1000;
                timerText.postValue(sec);
            }

            @Override
            public void onFinish() {
                resendEnabled.postValue(true);
            }
        };

        countDownTimer.start();
    }

    /**
     * startResendTimer must have run first, otherwise countDownTimer is null and this throws.
     */
    public void cancelResendTimer() {
        countDownTimer.cancel();
    }

    public List<UserLockSerial> parseLockSerials(List<String> rawList) {
        List<UserLockSerial> result = new ArrayList<>();
        for (String rawItem : rawList) {
            result.add(parseLockSerial(rawItem));
        }
        return result;
    }

    /**
     * Strips the bracket-and-quote wrappers, then splits on commas and ignores field 0. For
     * example, ["a,b,c,d,e"] gives code b, company c, lock d and register name e. Fewer than five
     * fields throws, and a comma inside a field shifts the rest.
     */
    private UserLockSerial parseLockSerial(String raw) {
        raw = raw.replace("[\"", "");
        raw = raw.replace("\"]", "");
        String[] parts = raw.split(",");

        String code = parts[1];
        String company = parts[2];
        String lock = parts[3];
        String registerName = parts[4];
        UserLockSerial serial = new UserLockSerial(code, company, lock, registerName);
        serial.setMobile(mobileNumber);

        return serial;
    }


    /**
     * Keeps the entries from the selected list whose lock serial appears in the full list, added
     * once per match in the full list. For example, selected {L1, L2} against all {L1, L1, L3}
     * gives [L1, L1].
     */
    public List<CloudUser> intersectUsers(List<CloudUser> all, List<CloudUser> selected) {
        List<CloudUser> result = new ArrayList<>();

        for (CloudUser s : selected) {
            for (CloudUser a : all) {
                if (s.getLockSerial().equals(a.getLockSerial())) {
                    result.add(s);
                }
            }
        }
        return result;
    }


    /**
     * The search text is built from the stored mobile number, and the user's own fields are not
     * sent. The loader LiveData is passed to the callback through LoadingProgress.
     */
    public void searchUserAccounts(CloudUser user) {
        SearchUserAccountInfoReqModel model = new SearchUserAccountInfoReqModel();
        model.setSearch("Mobile=" + mobileNumber);
        model.setUserName(false);
        LoadingProgress loading = new LoadingProgress(loader);


        ApiCallback<List<String>> callback = new ApiCallback<List<String>>(loading) {
            @Override
            public void onResponse(ApiCall<List<String>> call, ApiResponse<List<String>> response) {

                List<UserLockSerial> serials = parseLockSerials(response.body());
                selectLock(user, serials);
                handleUser(user);
            }

            @Override
            public void onError(ApiCall<List<String>> call, Throwable t) {
                errorMessage.postValue("کاربر فعالی وجود ندارد");
            }
        };
        cloudApi.searchUserAccountInfo(model).enqueue(callback);
    }

    private void selectLock(CloudUser user, List<UserLockSerial> serials) {
        UserLockSerial selected = findMatchingSerial(serials, user);
        nestedFragMutableLiveData.setValue(selected);
    }

    public UserLockSerial findMatchingSerial(List<UserLockSerial> serials, CloudUser user) {
        for (UserLockSerial s : serials) {
            if (s.getLockSerial().equals(user.getLockSerial())) {
                return s;
            }
        }
        return null;
    }


    /**
     * Any flow other than NewUser only signals that login can continue. NewUser marks the app as
     * logged in and registered and stores the user's lock serial and company name.
     */
    private void handleUser(CloudUser user) {
        if (userPhoneFlow != EnumLookup.PasswordAction.NewUser)
            vcOfLogin.setValue(true);
        else {
            activateUser();
            appSettings.setLockSerial(user.getLockSerial());
            appSettings.setCompanyName(user.getCompanyName());
        }
    }


    private void activateUser() {
        appSettings.setLoggedIn(true);
        appSettings.setRegistered(true);
        registerd.setValue(true);


    }

    /**
     * NewUser stores the mobile number and handles the returned users directly. Other flows pass
     * them to matchUsersByLock, which fetches again before deciding.
     */
    public void sendVerificationCode() {
        SmsModelReq req = new SmsModelReq();
        req.setMobileNo(mobileNumber);


        LoadingProgress loading = new LoadingProgress(loader);



        ApiCallback<List<CloudUser>> callback = new ApiCallback<List<CloudUser>>(loading) {
            @Override
            public void onResponse(ApiCall<List<CloudUser>> call, ApiResponse<List<CloudUser>> response) {
                List<CloudUser> body = response.body();
                if (userPhoneFlow == EnumLookup.PasswordAction.NewUser) {
                    appSettings.setMobileNumber(mobileNumber);
                    handleUserList(body);
                } else
                    matchUsersByLock(body);
            }

            @Override
            public void onError(ApiCall<List<CloudUser>> call, Throwable t) {
                errorMessage.postValue("کاربر فعالی وجود ندارد");
            }
        };
        cloudApi.getCloudUsers(req).enqueue(callback);
    }

    /**
     * An empty list posts an error, one user starts the account search, and several users emit the
     * mobile number so the screen can offer a lock choice.
     */
    private void handleUserList(List<CloudUser> users) {
        if (users.isEmpty()) {
            errorMessage.setValue("شما در این قفل کاربر فعال ندارید.");
        } else if (users.size() == 1) {
            searchUserAccounts(users.get(0));
        } else
            lockSerialSelection.setValue(mobileNumber);
    }


    /**
     * Repeats the same mobile-number lookup and keeps only the earlier users whose lock serial
     * appears in the new result. The intersected list then takes the same path as in the new-user
     * flow.
     */
    private void matchUsersByLock(List<CloudUser> selectedUsers) {
        SmsModelReq req = new SmsModelReq();
        req.setMobileNo(mobileNumber);
        LoadingProgress loading = new LoadingProgress(loader);
        ApiCallback<List<CloudUser>> callback = new ApiCallback<List<CloudUser>>(loading) {
            @Override
            public void onResponse(ApiCall<List<CloudUser>> call, ApiResponse<List<CloudUser>> response) {
                List<CloudUser> all = response.body();
                List<CloudUser> intersected = intersectUsers(all, selectedUsers);
                handleUserList(intersected);
            }

            @Override
            public void onError(ApiCall<List<CloudUser>> call, Throwable t) {
                errorMessage.postValue("کاربر فعالی وجود ندارد");
            }
        };
        cloudApi.getCloudUsers(req).enqueue(callback);
    }

    public LiveData<Boolean> getResendEnabled() {
        return resendEnabled;
    }

    public LiveData<String> getTimerText() {
        return timerText;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public LiveData<String> getLockSerialSelection() {
        return lockSerialSelection;
    }
}
