/*
 * Phone-number step of SMS verification, which can sit inside either the login activity or the SMS
 * registration activity, chosen by the fromRegister argument. A five-digit code is generated when
 * the view is created. Send checks the number, builds an SmsModel with a device-derived key, the
 * Verify pattern and the app name plus code, and sends it through ApiClient when the network is
 * up. Success passes the code and number to the validation fragment; failure only ends the wait
 * indicator. Next and Skip leave the flow without sending.
 */
package offline.forms.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyridex.shop.R;

import java.security.SecureRandom;

import app.binding.RegisterPhoneBinding;
import app.shop.AppUtils;
import app.shop.DeviceInfo;
import app.util.PersianText;
import app.util.ShortIdGenerator;

import offline.controls.BaseFragment;
import offline.forms.general.InternetError;
import offline.forms.general.MainShopActivity;
import offline.forms.general.ShopMainLoginActivity;
import offline.model.SmsModel;

import api.ApiClient;
import api.ResultCallback;

import androidx.navigation.Navigation;

public class RegisterPhoneFragment extends BaseFragment {

    private RegisterPhoneBinding binding;
    private SmsRegistrationMainActivity registrationActivity;
    private ShopMainLoginActivity loginActivity;
    private String validationCode;
    private String mobileNumber;
    private boolean fromRegister = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RegisterPhoneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read first because the listeners set up in setupViews, and setLoading, use
        // the host chosen there.
        readArguments();
        setupViews();
    }

    @SuppressLint("DefaultLocale")
    private void setupViews() {
        SecureRandom random = new SecureRandom();
        // nextInt(99999) gives 0 to 99998, and %05d pads the result to five digits, so 42 becomes
        // 00042. A new code is made each time the view is created.
        validationCode = String.format("%05d", random.nextInt(99999));
        // String.format uses the default locale, which can produce non-ASCII digits, so they are
        // converted to English digits before sending.
        validationCode = PersianText.getInstance().toEnglishDigits(validationCode);

        binding.sendButton.setOnClickListener(this::onSendClick);
        binding.nextButton.setOnClickListener(this::onNextClick);
        binding.skipButton.setOnClickListener(this::onSkipClick);
    }

    private void onSendClick(View v) {
        // Only emptiness is checked; any non-empty text is sent as the number.
        if (PersianText.getInstance().getTextString(binding.mobileInput).isEmpty()) {
            binding.mobileLayout.setErrorEnabled(true);
            binding.mobileLayout.setError(getString(R.string.bad_phone));
        } else {
            setLoading(true);

            // The number is kept in a field because openValidationScreen later puts it in the
            // navigation bundle.
            mobileNumber = PersianText.getInstance().getTextString(binding.mobileInput);

            SmsModel sms = new SmsModel();
            sms.setKey(ShortIdGenerator.getInstance().generateId(new DeviceInfo().getDeviceId()));
            sms.setMobileNo(mobileNumber);
            sms.setPattern("Verify");

            // Parameters are passed in order: app name first, then the code.
            sms.setParameter(new String[]{getString(R.string.app_name), validationCode});
            sendSms(sms);
        }
    }

    private void onNextClick(View v) {
        navigateNext();
    }

    private void onSkipClick(View v) {
        navigateNext();
    }

    /**
     * The error text is ignored. The user can press Send again, which reuses the same code.
     */
    private void onSmsError(String errorMsg) {
        setLoading(false);
    }

    private void openValidationScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("validationCode", validationCode);
        bundle.putString("mobileNumber", mobileNumber);
        Navigation.findNavController(binding.getRoot())
                .navigate(R.id.action_registerPhoneFragment_to_smsValidationCodeFragment, bundle);
    }

    private void readArguments() {
        if (getArguments() != null) {
            fromRegister = getArguments().getBoolean("fromRegister");
        }
        // The host activity must match the flag or the cast fails. Only the field for the chosen
        // host is set; the other stays null.
        if (fromRegister) {
            loginActivity = (ShopMainLoginActivity) getActivity();
        } else {
            registrationActivity = (SmsRegistrationMainActivity) getActivity();
        }
    }

    private void navigateNext() {
        // From the login flow the user goes straight to the main shop screen and the login
        // activity is finished. Otherwise the navigation graph pops back to the previous
        // destination.
        if (fromRegister) {
            Intent intent = new Intent(loginActivity, MainShopActivity.class);
            startActivity(intent);
            loginActivity.finish();
        } else {
            Navigation.findNavController(binding.getRoot()).navigateUp();
        }
    }

    private void sendSms(SmsModel sms) {
        // With no connection nothing is sent, and the InternetError screen is opened instead.
        if (AppUtils.isNetworkConnected()) {
            ApiClient.getInstance().sendSms(sms,
                    new ResultCallback() {
                        @Override
                        public <T> void onResult(T result) {
                            // The result value is not used; any success moves on to the validation
                            // screen with the stored code and number.
                            setLoading(false);
                            result.toString();
                            openValidationScreen();
                        }
                    },
                    this::onSmsError);
        } else {
            startActivity(new Intent(context, InternetError.class));
        }
    }

    private void setLoading(boolean isLoading) {
        if (fromRegister) {
            loginActivity.showWait(isLoading);
        } else {
            registrationActivity.showWait(isLoading);
        }
    }
}
