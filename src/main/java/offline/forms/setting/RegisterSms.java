/*
 * Runs the phone verification screen: it sends a five-digit code by SMS, checks the code the user
 * types, then registers them as a web user and routes back to whichever screen opened it. onCreate
 * builds the 60-second countdown and shows the phone step, or the email report panel for the
 * English form. showStep rebinds the forward row to onStepClick on every call, so a click sends
 * the code on step 229 and verifies it on step 335. A correct code leads to registerUser, which
 * stores the server id and identity key in the session and writes the number into the company
 * record. mobileNumber, validationCode, saveTelNo and timer are shared by these steps, and
 * showStep cancels and restarts the timer.
 */
package offline.forms.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.cyridex.shop.R;

import java.security.SecureRandom;

import api.ApiClient;
import api.ResultCallback;

import app.binding.RegisterSmsBinding;
import app.database.ShopDbHelper;
import app.shop.AppUtils;
import app.shop.PrefStore;
import app.util.DateUtils;
import app.util.PersianText;

import identity.WebUserIdentityFactory;

import dialog.AlertDialogBuilder;

import offline.forms.SoftwareLockRegister;
import offline.forms.general.MainShopActivity;
import offline.forms.general.Register;
import offline.model.Gn_CompanyInfo;
import offline.model.SmsModel;
import offline.model.WebUser;
import offline.model.WebUserModel;

public class RegisterSms extends RegisterSmsBase {
    /**
     * Registered in onCreate and used only to open TicketPanel; a RESULT_OK coming back from there
     * also closes this screen with RESULT_OK.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    private Context context;
    private CountDownTimer timer;
    private Handler handler;
    private Runnable pendingRunnable;
    PrefStore session;
    /**
     * Read from the "EnglishForm" extra (default false); when true the SMS panel and navigation
     * rows stay hidden, the email panel is shown, and onCreate never shows the phone step.
     */
    private boolean isEnglishForm;

    private RegisterSmsBinding binding;
    /**
     * The number the last code was sent to; it starts empty, is set by sendSmsCode, and verifyCode
     * passes it twice into the WebUser it builds.
     */
    private String mobileNumber="";
    /**
     * Each send replaces this code, so only the most recently sent code passes verifyCode.
     */
    private String validationCode;
    /**
     * The number held in the session, read in startCountdown; it is masked on the phone step and
     * used as the target when the phone field is disabled.
     */
    private String saveTelNo;


    @Override
    public void onBackPressed() {
        // Any back exit reports RESULT_OK, including exits where no number was verified.
        setResult(Activity.RESULT_OK);
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegisterSmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = RegisterSms.this;
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        // The order matters: readEnglishFlag must run before startCountdown, which reads
        // isEnglishForm, and startCountdown must run before showStep, which needs saveTelNo and
        // the timer.
        registerResultLauncher();
        readEnglishFlag();
        startCountdown();
        setListeners();

        // 229: phone number entry step
        if (!isEnglishForm)
            showStep(229);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null)
            handler.removeCallbacks(pendingRunnable);
    }

    //<editor-fold desc="--- Initialization ---">

    private void registerResultLauncher() {
        // Activity-result launchers must be registered while the activity is being created, before
        // it reaches STARTED, which is why this runs from onCreate.
        this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResultReceived);
    }

    private void setListeners() {
        binding.imgBack.setOnClickListener(this::onBackClick);
        // The same text view is the resend button; showStep enables it only on step 963.
        binding.txtNavForward.setOnClickListener(this::onResendClick);
        binding.txtActivateNumber.setOnClickListener(this::onEditPhoneClick);
        binding.btnSendEmail.setOnClickListener(this::onReportBugClick);
    }

    private void readEnglishFlag() {
        isEnglishForm = getIntent().getBooleanExtra("EnglishForm", false);
    }

    /**
     * Makes every view visible again before showStep applies its own hides, so a view hidden by an
     * earlier step does not stay hidden; in the English form the navigation rows stay gone.
     */
    private void showAllViews() {
        binding.imgBack.setVisibility(View.VISIBLE);
        binding.txtTitle.setVisibility(View.VISIBLE);
        binding.txtDescription.setVisibility(View.VISIBLE);

        binding.linPhoneNum.setVisibility(View.VISIBLE);
        binding.laySmsCode.setVisibility(View.VISIBLE);


        binding.edtPhoneNum.setVisibility(View.VISIBLE);
        binding.edtSmsCode.setVisibility(View.VISIBLE);

        binding.linCountDown.setVisibility(View.VISIBLE);
        binding.txtCountdownTime.setVisibility(View.VISIBLE);

        binding.txtNavForward.setVisibility(View.VISIBLE);
        binding.linNavigation.setVisibility(isEnglishForm ? View.GONE : View.VISIBLE);
        binding.linNavForward.setVisibility(isEnglishForm ? View.GONE : View.VISIBLE);
        binding.txtNavForward.setVisibility(View.VISIBLE);

        binding.linNavBackward.setVisibility(isEnglishForm ? View.GONE : View.VISIBLE);
        binding.txtNavBack.setVisibility(View.VISIBLE);
        binding.txtActivateNumber.setVisibility(View.VISIBLE);
    }


    private void startCountdown() {

        // The English form swaps the SMS panel for the email panel, and the countdown it builds is
        // never started from onCreate.
        if (isEnglishForm) {
            binding.linSmsRegister.setVisibility(View.GONE);
            binding.linEmailRegister.setVisibility(View.VISIBLE);
            binding.linNavigation.setVisibility(View.GONE);
            binding.btnSendEmail.setVisibility(View.VISIBLE);
            binding.linEmailRegister.setVisibility(View.VISIBLE);
        }
        saveTelNo = session.getTelNo();
        // The timer runs 60000 ms with a tick every 1000 ms, so the label counts down for about a
        // minute; it is only built here and is started by showStep(335).
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                String time = DateUtils.getInstance().formatDuration(millisUntilFinished);
                binding.txtCountdownTime.setText(time);
            }

            public void onFinish() {
                // 963: countdown finished, resend allowed
                showStep(963);

            }
        };

    }
    //</editor-fold>

    //<editor-fold desc="--- Event Handlers ---">
    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onResendClick(View view) {
        showStep(335);
        sendSmsCode();
    }

    private void onEditPhoneClick(View view) {
        // Puts the unmasked stored number into the field as editable digits; because the field is
        // now enabled, sendSmsCode reads it instead of saveTelNo. The link hides itself once used.
        binding.edtPhoneNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.edtPhoneNum.setText(saveTelNo);
        binding.edtPhoneNum.setEnabled(true);
        view.setVisibility(View.INVISIBLE);
    }

    private void onReportBugClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to email apps; the body is the text typed
        // into edtMessage.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Report Bug");
        intent.putExtra(Intent.EXTRA_TEXT, PersianText.getInstance().getTextString(binding.edtMessage));
        startActivity(Intent.createChooser(intent, "send Email By"));
    }



    private void onActivityResultReceived(ActivityResult activityResult) {
        // Only RESULT_OK is passed on; any other result leaves this screen open.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }


    //</editor-fold>

    private void verifyCode() {
        // The checks run in order and each failure shows one toast: empty input, then fewer than 4
        // characters, then a mismatch. For example, "123" is too short, and "12345" against a code
        // of "54321" is invalid. Any failure moves to step 963 so the user can resend.
        boolean isFailed = false;
        if (PersianText.getInstance().getTextString(binding.edtSmsCode).isEmpty()) {
            isFailed = true;
            Toast.makeText(context, getString(R.string.validation_code), Toast.LENGTH_SHORT).show();
        } else {
            // Converts Persian digits to Latin digits so that a code typed on a Persian keyboard
            // can equal the Latin-digit code.
            String enteredCode = AppUtils.toLatinDigits(PersianText.getInstance().getTextString(binding.edtSmsCode));
            if (enteredCode.length() < 4) {
                isFailed = true;
                Toast.makeText(context, getString(R.string.validation_code_five), Toast.LENGTH_SHORT).show();
            } else if (!enteredCode.equals(validationCode)) {
                isFailed = true;
                Toast.makeText(context, getString(R.string.invalid_code), Toast.LENGTH_SHORT).show();
            }
        }

        if (isFailed) {
            showStep(963);
        } else {
            // Reached only when the typed code equals validationCode; the name comes from the
            // session.
            WebUser webUser = new WebUser(session.getName(), mobileNumber, "1234", mobileNumber);
            registerUser(webUser);
        }
    }

    private void sendSmsCode() {
        // An enabled field takes priority and must hold exactly 11 characters. If the field is
        // disabled, the stored number is used when it is non-empty; otherwise mobileNumber keeps
        // its previous value.
        if (binding.edtPhoneNum.isEnabled()) {
            if (isPhoneInvalid()) {
                Toast.makeText(context, getString(R.string.bad_phone), Toast.LENGTH_SHORT).show();
                return;
            }
            mobileNumber = PersianText.getInstance().getTextString(binding.edtPhoneNum);

        } else if (!saveTelNo.isEmpty()) {
            mobileNumber = saveTelNo;
        }

        // nextInt(99999) returns 0 to 99998, and the %05d format zero-pads it, so 42 becomes
        // "00042".
        this.validationCode = String.format("%05d", new SecureRandom().nextInt(99999));
        // String.format uses the default locale, which can produce non-Latin digits; this converts
        // them back so the stored code matches the normalised input in verifyCode.
        validationCode = AppUtils.toLatinDigits(validationCode);

        Toast.makeText(context, getString(R.string.sending_sms), Toast.LENGTH_SHORT).show();

        SmsModel smsModel = new SmsModel();
        smsModel.setKey(AppUtils.generateUniqueId());
        smsModel.setMobileNo(mobileNumber);
        smsModel.setPattern("Verify");
        // The gateway receives a "Verify" pattern with the app name and the code as parameters,
        // and the same code also appears in the plain message text.
        smsModel.setParameter(new String[]{getString(R.string.app_name),validationCode});
        smsModel.setMessage("کد فعال سازی نرم افزار " + getString(R.string.app_name) + " :\n" + validationCode);

        ApiClient.getInstance().sendSms(smsModel, new ResultCallback() {
            @Override
            public <T> void onResult(T result) {
                String key = (String) result;
                // A non-null key from the server shows step 335 again, which restarts the
                // countdown from 60 seconds.
                if (key != null) {
                    showStep(335);
                }
            }
        }, RegisterSms::onSmsFailure);

        // The code-entry step and the countdown start as soon as the request is queued, without
        // waiting for the server reply.
        showStep(335);
    }

    private static void onSmsFailure(String error) {

    }

    /**
     * The requests chain: saveWebUser, then inside its success callback an identity request. The
     * identity request is asynchronous, so the storing and routing below do not wait for it.
     */
    private void registerUser(WebUser webUser) {
        WebUserModel webUserModel = new WebUserModel();
        webUserModel.setCustomer(webUser);
        webUserModel.setKey(AppUtils.generateUniqueId());

        ApiClient.getInstance().saveWebUser(webUserModel, new ResultCallback() {
                    @Override
                    public <T> void onResult(T result) {
                        String webUserId = (String) result;
                        // The returned id is stored before the identity request so that the
                        // session already holds it when that request is built.
                        session.setWebUserId(webUserId);

                        ApiClient.getInstance().getWebUserIdentity(WebUserIdentityFactory.buildWebUserIdentity(), new ResultCallback() {
                            @Override
                            public <T> void onResult(T result) {
                                session.setIdentityKey(result.toString());
                            }
                        }, null);

                        saveTelNo(webUser.getTelNo());

                        // Routing depends on the simple class name in the "ActivityClassName"
                        // extra: TicketPanel is opened through the launcher, SoftwareLockRegister
                        // opens its website, Register starts the main shop, and
                        // ActivityMainSettings gets RESULT_OK.
                        String callerClassName = getIntent().getStringExtra("ActivityClassName");

                        if (callerClassName.equals(TicketPanel.class.getSimpleName())) {
                            resultLauncher.launch(new Intent(context, TicketPanel.class));
                        } else if (callerClassName.equals(SoftwareLockRegister.class.getSimpleName())) {
                            SoftwareLockRegister.openWebsite(context);
                        } else if (callerClassName.equals(Register.class.getSimpleName())) {
                            Intent intent = new Intent(RegisterSms.this, MainShopActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (callerClassName.equals(ActivityMainSettings.class.getSimpleName())) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                        // Runs after every branch, so this screen always closes with RESULT_OK and
                        // the exit animation.
                        onBackPressed();
                    }
                },
                RegisterSms.this::showError);

    }

    private void saveTelNo(String telNo) {
        // Updates the phone on the first Gn_CompanyInfo row returned, so at least one row must
        // exist.
        Gn_CompanyInfo companyInfo = ShopDbHelper.getInstance().findWhere(Gn_CompanyInfo.class, "").get(0);
        companyInfo.setTelNo(telNo);
        ShopDbHelper.getInstance().saveWhere(companyInfo, "");
    }

    /**
     * Keeps the first four characters and everything from index 7, replacing indexes 4 to 6:
     * "09121234567" becomes "0912***4567". Empty input gives "", and any other input must be at
     * least 7 characters long.
     */
    private String maskPhone(String tel) {
        if (tel.isEmpty())
            return "";
        return tel.substring(0, 4) + "***" + tel.substring(7);
    }

    /**
     * Only an exact length of 11 passes, so a 10-digit number is rejected.
     */
    private boolean isPhoneInvalid() {
        boolean isFailed;
        isFailed = PersianText.getInstance().getTextString(binding.edtPhoneNum).isEmpty()
                || PersianText.getInstance().getTextString(binding.edtPhoneNum).length() != 11;
        return isFailed;
    }


    /**
     * Bound to the backward row in steps 335 and 963; it returns to phone entry.
     */
    private void onChangeNumberClick(View view) {
        showStep(229);
    }

    /**
     * Receives the step that was current when showStep bound the forward row. Step 229 sends a
     * code and then rebuilds the countdown; step 335 verifies the code; step 963 does nothing
     * here.
     */
    private void onStepClick(int step, View view) {
        if (step == 229) {
            sendSmsCode();
            startCountdown();
        } else if (step == 335) {
            verifyCode();
        }
    }

    /**
     * The error text is not shown; the user always sees the same generic message.
     */
    private void showError(String error) {
        new AlertDialogBuilder(context)
                .setTitle(getString(R.string.error))
                .setMessage(getString(R.string.error_entering_information))
                .show();
    }

    // Steps: 229 = enter phone, 335 = code sent and countdown running, 963 = countdown finished
    private void showStep(int stepNum) {
        // Resetting the views and rebinding the forward row on every call keeps the click action
        // matched to the step being shown.
        showAllViews();
        binding.linNavForward.setOnClickListener(v -> onStepClick(stepNum, v));

        // Stopping the countdown here means that every step begins with it stopped, and only step
        // 335 starts it again from the full 60 seconds.
        if (timer != null)
            timer.cancel();

        switch (stepNum) {
            case 229:
                String maskedPhone = maskPhone(saveTelNo);
                binding.linNavBackward.setVisibility(View.INVISIBLE);
                binding.linCountDown.setVisibility(View.INVISIBLE);

                binding.txtTitle.setText(R.string.entering_number_validation_title);
                binding.txtDescription.setText(R.string.entering_number_validation_description);

                binding.edtPhoneNum.setInputType(InputType.TYPE_CLASS_TEXT);
                // With no stored number the field is editable for typing; otherwise it stays
                // disabled and sendSmsCode sends to saveTelNo.
                if (maskedPhone.isEmpty()) {
                    binding.edtPhoneNum.setText(maskPhone(saveTelNo));
                    binding.edtPhoneNum.setEnabled(true);

                    binding.txtNavForward.setEnabled(false);
                    binding.laySmsCode.setVisibility(View.INVISIBLE);
                    binding.txtActivateNumber.setVisibility(View.VISIBLE);
                } else {
                    binding.edtPhoneNum.setEnabled(false);
                    binding.txtActivateNumber.setVisibility(View.VISIBLE);
                }
                // This disables only the resend text; the forward row keeps the listener that
                // sends the code.
                binding.txtNavForward.setEnabled(false);
                binding.laySmsCode.setVisibility(View.INVISIBLE);
                break;
            //<editor-fold desc="--- Count Down Timer ---">


            case 335:
            case 963:
                binding.txtTitle.setText(R.string.enter_validation_sms_title);
                binding.txtDescription.setText(R.string.enter_validation_sms_desciption);
                binding.layPhoneNum.setVisibility(View.INVISIBLE);
                binding.txtActivateNumber.setVisibility(View.INVISIBLE);

                // Step 335 runs the countdown with resend disabled and hides the backward row.
                // Step 963 enables resend and clears the time, and the backward row stays visible
                // from showAllViews, except in the English form.
                if (stepNum == 335) {
                    timer.start();
                    binding.laySmsCode.setVisibility(View.VISIBLE);
                    binding.txtNavForward.setEnabled(false);
                    binding.txtNavForward.setText("مدت زمان ارسال");

                    binding.linNavBackward.setVisibility(View.INVISIBLE);
                } else {
                    binding.txtCountdownTime.setEnabled(false);
                    binding.txtNavForward.setText("ارسال مجدد پیامک");
                    binding.txtNavForward.setEnabled(true);
                    binding.txtCountdownTime.setText("");
                }
                // In both code steps the backward row returns to phone entry.
                binding.linNavBackward.setOnClickListener(this::onChangeNumberClick);
                break;


            //</editor-fold>
        }
    }


}
