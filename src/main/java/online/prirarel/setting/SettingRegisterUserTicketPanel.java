/*
 * Runs a two-stage phone check before registering a web user for the ticket panel. The accept
 * button first validates the typed mobile number and sends a five-digit code by SMS through
 * SmsApi. When the send succeeds, showStep hides the phone field, shows the code field and rebinds
 * the same button to code checking. A matching code builds a WebUser from the login user name and
 * the typed number, saves it, stores the returned ticket in AppSettings and opens TicketPanel.
 * verifyCode and randomNumber carry the pending code between the two stages.
 */
package online.prirarel.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import app.api.ApiCallback;
import app.api.SmsApi;
import app.binding.SettingRegisterTicketPanelBinding;
import app.settings.model.AppSettings;
import app.settings.model.KeyGenerator2;
import app.util.DateUtils;
import app.util.PersianText;
import app.util.ShortIdGenerator;
import app.util.Validator;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Random;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.RandomNumberModel;
import online.cyvevan.SmsModelReq;
import offline.model.WebUser;
import offline.model.WebUserModel;
import network.ApiCall;
import network.ApiResponse;

public class SettingRegisterUserTicketPanel extends RegisterTicketPanelHiltBase {
    private enum Step {
        EnterPhone,
        Waiting,
        VerifyCode
    }
    private SettingRegisterTicketPanelBinding binding;
    /**
     * Phone text as typed, kept from the send stage so registration uses the same number. The SMS
     * itself goes to a digit-converted copy.
     */
    private String mobileNo="";
    private MaterialButton acceptButton, cancelButton;
    private AppCompatImageView helpImage;
    private TextInputEditText codeInput;
    private TextInputLayout codeLayout;
    /**
     * Code the user must type back. sendVerifySms sets it and checkVerifyCode compares it as a
     * string.
     */
    private String verifyCode;
    private Context context;
    SmsApi apiService;
    AppSettings appSettings;
    /**
     * Last issued code with its phone and expiry. A resend to the same number before expiry reuses
     * this code instead of issuing a new one. It is null until the first send.
     */
    private RandomNumberModel randomNumber;

    /**
     * The code is placed first in the plain text body, so this must only run after sendVerifySms
     * has assigned verifyCode.
     */
    private String buildVerifyMessage() {
        return verifyCode + " \n " + "کد فعال سازی شما در " + getString(R.string.app_name) + " می باشد.";
    }

    private void setupListeners() {
        helpImage.setOnClickListener(this::onHelpClicked);
        // Prefills the number from the login info when it has one; isEmpty is called on the
        // result, so getMobileNo must not return null here.
        if (!StaticManagerCloud.loginInfoModel.getMobileNo().isEmpty()) {
            binding.phoneNumberInput.setText(StaticManagerCloud.loginInfoModel.getMobileNo());
        }else {
            binding.phoneNumberInput.setText("");
        }
        cancelButton.setOnClickListener(this::onCancelClicked);
        // The accept button starts bound to the phone stage, and showStep later replaces this
        // listener.
        acceptButton.setOnClickListener(this::onAcceptPhoneClicked);
    }

    private void bindViews() {
        codeInput = findViewById(R.id.setting_register_user_ticket_panel_input_code_edt);
        codeLayout = findViewById(R.id.setting_register_user_ticket_panel_input_code_lay);
        acceptButton = findViewById(R.id.setting_register_user_ticket_panel_accept_btn);
        cancelButton = findViewById(R.id.setting_register_user_ticket_panel_cancel_btn);
        helpImage = findViewById(R.id.activity_setting_register_user_ticket_panel_img_help);
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

    private void onCancelClicked(View view) {
        onBackPressed();
    }

    private void onAcceptPhoneClicked(View view) {
        // Blank or invalid numbers get an error on the field and nothing is sent.
        if (getText(binding.phoneNumberInput).trim().isEmpty() ||
                !Validator.getInstance().isMobileNumber(getText(binding.phoneNumberInput))) {
            binding.phoneNumberInput.setEnabled(true);
            binding.phoneNumberInput.setError(getString(R.string.error_bad_mobile));
            return;
        }

        sendVerifySms();
    }

    private void onVerifyCodeClicked(View view) {
        checkVerifyCode();
    }

    private void registerUser(WebUser user) {
        WebUserModel webUser = new WebUserModel();
        webUser.setCustomer(user);
        // The request key is a short id derived from a fresh KeyGenerator2 key, as in the SMS
        // requests.
        webUser.setKey(ShortIdGenerator.getInstance().generateId(new KeyGenerator2().generateKey()));
        apiService.saveWebUser(webUser).enqueue(new ApiCallback<String>(this) {

            @Override
            public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                // The response body is taken as the ticket token and stored before TicketPanel
                // opens, so that screen can read it from AppSettings.
                String ticket = response.body();
                appSettings.setTicketToken(ticket);

                Intent intent = new Intent(SettingRegisterUserTicketPanel.this, TicketPanel.class);
                startActivity(intent);
            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }

    @SuppressLint("DefaultLocale")
    private void sendVerifySms() {
        mobileNo = getText(binding.phoneNumberInput);
        // Persian digits in the input become ASCII digits, so the cache comparison and the SMS
        // target use one form.
        String phone = PersianText.getInstance().toEnglishDigits(getText(binding.phoneNumberInput));

        Random random = new SecureRandom();

        // The cached code is reused only for the same phone while the current time is not after
        // validTime. A different number or an expired entry issues a new code.
        if (randomNumber != null &&
                randomNumber.getPhoneNumber().equals(phone) &&
                !Calendar.getInstance().getTime().after(randomNumber.getValidTime())) {
            verifyCode = randomNumber.getRandomNumber();
        } else {
            // nextInt(99999) yields 0 to 99998, zero-padded to five digits; for example, 42 gives
            // "00042". The conversion that follows turns any locale digits produced by format back
            // to ASCII, so the later string comparison works.
            verifyCode = String.format("%05d", random.nextInt(99999));
            verifyCode = PersianText.getInstance().toEnglishDigits(verifyCode);

            RandomNumberModel model = new RandomNumberModel();
            model.setRandomNumber(verifyCode);
            // Expiry is now plus the offset (0, 3, 0), as computed by DateUtils.
            model.setValidTime(DateUtils.getInstance().addOffsetToNow(0, 3, 0));
            model.setPhoneNumber(phone);

            randomNumber = model;
        }

        String message = buildVerifyMessage();

        Snackbar.make(getRootView(), getString(R.string.sending_sms), Snackbar.LENGTH_LONG).show();


        SmsModelReq sms = new SmsModelReq();
        sms.setKey(ShortIdGenerator.getInstance().generateId(new KeyGenerator2().generateKey()));
        sms.setMobileNo(phone);
        sms.setMessage(message);
        sms.setPattern("Verify");
        // The pattern parameters are the app name and then the code.
        sms.setParameter(new String[]{ getString(R.string.app_name) ,verifyCode });
        apiService.sendSms(sms).enqueue(new ApiCallback<String>(this) {

            @Override
            public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                // Only a successful send moves on to code entry. On error the phone stage stays
                // and the error message is shown.
                showStep(Step.VerifyCode);
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                Toast.makeText(SettingRegisterUserTicketPanel.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void showStep(Step step) {

        if (step == Step.VerifyCode) {
            binding.phoneNumberLayout.setVisibility(View.GONE);
            codeLayout.setVisibility(View.VISIBLE);

            // Rebinding the button is what moves the screen into the verify stage, and no path
            // restores the phone listener.
            acceptButton.setOnClickListener(this::onVerifyCodeClicked);
        }


    }

    /**
     * Input is digit-converted before comparing, so a code typed in Persian digits still matches.
     * Empty input and codes shorter than five characters each get their own message before the
     * equality check.
     */
    private void checkVerifyCode() {
        boolean error = true;

        if (getText(codeInput).isEmpty()) {
            Toast.makeText(context, getString(R.string.validation_code), Toast.LENGTH_LONG).show();

        } else {
            String inputCode = getText(codeInput);
            inputCode = PersianText.getInstance().toEnglishDigits(inputCode);

            if (inputCode.length() < 5) {
                Toast.makeText(context, getString(R.string.validation_code_five), Toast.LENGTH_LONG).show();

            } else if (!inputCode.equals(verifyCode)) {
                Toast.makeText(context, getString(R.string.invalid_code), Toast.LENGTH_SHORT).show();

            } else {
                error = false;
            }
        }

        if (!error) {
            // Both the phone and the last argument receive mobileNo as typed, and the password is
            // a fixed string resource.
            registerUser(new WebUser(
                    StaticManagerCloud.loginInfoModel.getUserName(),
                    mobileNo,
                    getString(R.string.fake_password),
                    mobileNo));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingRegisterTicketPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept so the toasts in checkVerifyCode have a Context.
        context = this;
        bindViews();
        // Views must be bound before listeners are attached, because setupListeners uses helpImage
        // and the buttons.
        setupListeners();
    }
}
