/*
 * Puts a server-side database reset behind a checkbox, the user's password and an SMS code.
 * Ticking the checkbox enables confirm, which requests the company mobile number and reveals the
 * input panel. The first accept compares the input with the stored password and, on a match, texts
 * a fresh five-digit code and switches the panel to code entry; numberLayout becoming visible is
 * the flag for this stage. A second accept with the matching code reveals the final panel, whose
 * button checks the code again and calls restoreDatabase. expectedCode and mobileNo are the state
 * shared across these steps.
 */
package online.prirarel.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import retrofit2.Call;
import app.api.ApiCallback;
import app.api.GeneralApi;
import app.api.SmsApi;
import app.settings.model.KeyGenerator2;
import app.util.PersianText;
import app.util.ShortIdGenerator;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import online.ixdavik.IntentKeyConst;
import online.ixdavik.StaticManagerCloud;
import online.cyvevan.SmsModelReq;
import online.cyvevan.general.CompanyInfoModel;
import network.ApiCall;
import network.ApiResponse;

public class SettingResetFactory extends ResetFactoryHiltBase {
    private MaterialButton inputAcceptButton, inputCancelButton, confirmButton, finalAcceptButton;
    private MaterialCheckBox confirmCheckBox;
    private MaterialTextView inputText, titleText, numberText, number2Text, timerText;
    private RelativeLayout inputLayout;
    private AppCompatImageView closeImage;
    private LinearLayoutCompat confirmLayout, finalLayout, retryLayout, numberLayout;
    private TextInputEditText inputEdit;
    private AppCompatImageView helpImage;
    /**
     * Filled asynchronously by the company info request. If that request has not returned when the
     * code is sent, sendResetCode uses the login mobile number instead.
     */
    String mobileNo;
    GeneralApi resetApi;
    SmsApi smsApi;
    /**
     * Code last sent by SMS. Every sendResetCode call replaces it, including calls where the
     * password is wrong and nothing is sent.
     */
    private String expectedCode;

    private void setupListeners() {
        helpImage.setOnClickListener(this::onHelpClicked);
        closeImage.setOnClickListener(this::onCloseClicked);
        confirmCheckBox.setOnCheckedChangeListener(this::onConfirmChecked);
        confirmButton.setOnClickListener(this::onConfirmClicked);
        inputCancelButton.setOnClickListener(this::onCancelClicked);
        inputAcceptButton.setOnClickListener(this::onInputAcceptClicked);
        finalAcceptButton.setOnClickListener(this::onFinalAcceptClicked);
    }

    private void bindViews() {
        inputAcceptButton = findViewById(R.id.setting_reset_factory_input_accept_btn);
        inputCancelButton = findViewById(R.id.setting_reset_factory_input_cancel_btn);
        confirmButton = findViewById(R.id.setting_reset_factory_confirm_btn);
        finalAcceptButton = findViewById(R.id.setting_reset_factory_final_accept_btn);
        confirmCheckBox = findViewById(R.id.setting_reset_factory_confirm_chk);
        inputEdit = findViewById(R.id.setting_reset_factory_input_edt);
        closeImage = findViewById(R.id.setting_reset_factory_close_img);
        helpImage = findViewById(R.id.activity_setting_reset_factory_img_help);
        confirmLayout = findViewById(R.id.setting_reset_factory_confirm_lin);
        finalLayout = findViewById(R.id.setting_reset_factory_final_lin);
        retryLayout = findViewById(R.id.setting_reset_factory_input_retry_lin);
        numberLayout = findViewById(R.id.setting_reset_factory_number_lin);
        inputLayout = findViewById(R.id.setting_reset_factory_input_rel);
        inputText = findViewById(R.id.setting_reset_factory_input_txt);
        numberText = findViewById(R.id.setting_reset_factory_number_txt);
        number2Text = findViewById(R.id.setting_reset_factory_number2_txt);
        timerText = findViewById(R.id.setting_reset_factory_input_timer_txt);
        titleText = findViewById(R.id.activity_setting_reset_factory_title_txt);
    }


    @SuppressLint("DefaultLocale")
    private void sendResetCode() {
        // The edit text's grandparent is cast to its TextInputLayout, so the cast depends on the
        // field being nested one level below that layout.
        TextInputLayout layout = (TextInputLayout) inputEdit.getParent().getParent();
        layout.setErrorEnabled(true);


        Random random = new SecureRandom();
        // nextInt(99999) gives 0 to 99998, padded to five digits; for example, 7 gives "00007".
        // The digit conversion reverses any locale digits produced by format, so the later
        // comparisons with typed input hold.
        expectedCode = String.format("%05d", random.nextInt(99999));
        expectedCode = PersianText.getInstance().toEnglishDigits(expectedCode);
        // Plain text body; the SMS pattern parameters below carry the same code separately.
        String message = expectedCode + " \n " + "کد فعال سازی شما در " + getString(R.string.app_name) + " می باشد.";

        // The password match is exact, with no trimming and no case folding. Only a match sends
        // the SMS and switches the panel.
        if (inputEdit.getText().toString().equals(StaticManagerCloud.userModel.getPassword())) {
            layout.setErrorEnabled(false);
            layout.setHint(getString(R.string.input_received_code));
            // Showing numberLayout is what onInputAcceptClicked reads to treat the next accept as
            // code entry instead of password entry.
            numberLayout.setVisibility(View.VISIBLE);
            inputText.setText(R.string.input_received_code_details);
            titleText.setText(R.string.validation_code);
            numberText.setVisibility(View.VISIBLE);

            if (mobileNo == null)
                mobileNo = StaticManagerCloud.loginInfoModel.getMobileNo();

            // Only the first four and last three characters of the number are shown, split across
            // two views.
            numberText.setText(splitPhoneParts(mobileNo).get(0));
            number2Text.setText(splitPhoneParts(mobileNo).get(1));


            SmsModelReq sms = new SmsModelReq();
            sms.setKey(ShortIdGenerator.getInstance().generateId(new KeyGenerator2().generateKey()));
            sms.setMobileNo(mobileNo);
            sms.setMessage(message);
            sms.setPattern("ResetFactoryDatabase");
            // The parameters are the app name, the lock serial from login info, and then the code.
            sms.setParameter(new String[]{getString(R.string.app_name), StaticManagerCloud.loginInfoModel.getLockSerial(), expectedCode});
            smsApi.sendSms(sms).enqueue(new ApiCallback<String>() {
                @Override
                public void onResponse(ApiCall<String> call, ApiResponse<String> response) {
                    // The password field is cleared and switched to a numeric keyboard with a
                    // clear icon only after the server accepts the send.
                    inputEdit.setText("");
                    inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    TextInputLayout textInputLayout = (TextInputLayout) inputEdit.getParent().getParent();
                    textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    Toast.makeText(SettingResetFactory.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            layout.setError(getString(R.string.incorrect_password));
            layout.setErrorEnabled(true);
        }
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }

    private void onConfirmChecked(CompoundButton buttonView, boolean isChecked) {
        confirmButton.setEnabled(isChecked);
    }

    private void onConfirmClicked(View view) {
        // The request runs in the background while the panels switch at once, so mobileNo may
        // still be null when the user next presses accept.
        resetApi.getCompanyInfo().enqueue(new ApiCallback<CompanyInfoModel>() {

            @Override
            public void onResponse(ApiCall<CompanyInfoModel> call, ApiResponse<CompanyInfoModel> response) {
                CompanyInfoModel companyInfoModel = response.body();
                mobileNo = companyInfoModel.getMobileNo();
            }

            @Override
            public void onError(Call<CompanyInfoModel> call, Throwable t) {

            }
        });
        confirmLayout.setVisibility(View.GONE);
        inputLayout.setVisibility(View.VISIBLE);
    }

    private void onCancelClicked(View view) {
        finish();
    }

    private void onInputAcceptClicked(View view) {
        // In the code stage, a matching code moves on to the final panel and a wrong code changes
        // nothing visible. Otherwise the input is treated as the password.
        if (numberLayout.getVisibility() == View.VISIBLE) {
            if (inputEdit.getText().toString().equals(expectedCode)) {
                inputLayout.setVisibility(View.GONE);
                finalLayout.setVisibility(View.VISIBLE);
            }
        } else
            sendResetCode();
    }

    private void onFinalAcceptClicked(View view) {
        // Nothing clears the input when the final panel appears, so it still holds the code from
        // the previous step and this check repeats that comparison.
        if (expectedCode.equals(inputEdit.getText().toString())) {
            resetApi.restoreDatabase().enqueue(new ApiCallback<Boolean>() {
                @Override
                public void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response) {
                    // A false body shows a failure toast, and a true body shows nothing here.
                    boolean delete = response.body();
                    if (!delete)
                        Toast.makeText(SettingResetFactory.this, getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(Call<Boolean> call, Throwable t) {
                    Toast.makeText(SettingResetFactory.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else Toast.makeText(this, getString(R.string.incorrect_password), Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes characters 0 to 3 and 8 to 10; for example, an 11-character number gives its first
     * four and last three. A string shorter than 11 characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private List<String> splitPhoneParts(String phone) {
        List<String> parts = new ArrayList<>();
        String first = phone.substring(0, 4);
        String last = phone.substring(8, 11);
        parts.add(first);
        parts.add(last);
        return parts;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful child result for either the restore or the reset request code is passed up
        // as RESULT_OK, and this screen closes.
        if (resultCode == RESULT_OK && (requestCode == IntentKeyConst.REQ_RESTORE_DONE || requestCode == IntentKeyConst.REQ_RESET_FACTORY)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_setting_reset_factory);
        bindViews();
        // Binding must come first, because setupListeners dereferences the bound views.
        setupListeners();
    }

}
