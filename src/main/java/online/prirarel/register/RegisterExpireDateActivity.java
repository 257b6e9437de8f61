/*
 * Screen shown when the login reports an expiry. It presents date parts from DateHelper, the
 * stored lock serial, a credit date and an expiry message, plus a button that opens the extension
 * page for this lock serial. Intent extras decide which message and fallback date are used.
 * StaticManagerCloud.loginInfoModel supplies the local expiry date and the remaining days, so it
 * must be set before this screen starts.
 */
package online.prirarel.register;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.settings.model.AppSettings;

import date.DateHelper;

import online.ixdavik.StaticManagerCloud;

public class RegisterExpireDateActivity extends RegisterExpireDateBaseActivity {
    private AppCompatImageView helpImageView;
    private MaterialTextView dayText;
    private MaterialTextView dayOfWeekText;
    private MaterialTextView monthText;
    private MaterialTextView yearText;
    private MaterialTextView lockSerialText;
    private MaterialTextView creditDateText;
    private MaterialTextView expireMessageText;
    private MaterialButton extendButton;
    private boolean haveCredit;
    private String expireDate;
    AppSettings cloudPreferences;
    private void populateViews() {
        helpImageView.setOnClickListener(this::onHelpClicked);
        if (haveCredit)
            expireMessageText.setText(getString(R.string.credit_running_out));

        DateHelper dateHelper = new DateHelper();
        dayText.setText(String.valueOf(dateHelper.getDay()));
        dayOfWeekText.setText(dateHelper.getDayOfWeekName());
        monthText.setText(dateHelper.getMonthName());
        yearText.setText(String.valueOf(dateHelper.getYear()));
        lockSerialText.setText(cloudPreferences.getLockSerial());
        // The local date from the login info takes priority; the ExpireDate extra is only a
        // fallback, and it is read only when HaveCredit is false.
        if (StaticManagerCloud.loginInfoModel.getExpireDateLocal() == null)
            creditDateText.setText(expireDate);
        else
            creditDateText.setText(StaticManagerCloud.loginInfoModel.getExpireDateLocal());


        // The first else pairs with the inner if, and the braced else pairs with the outer one.
        // E.g. HaveCredit true with 5 remaining days gives credit_will_expire, 5, two spaces, then
        // credit_remained; 0 days or no credit gives credit_expired.
        if (haveCredit)
            if (StaticManagerCloud.loginInfoModel.getRemainedExpireDays() > 0)
                expireMessageText.setText(getString(R.string.credit_will_expire) + StaticManagerCloud.loginInfoModel.getRemainedExpireDays() + "  " + getString(R.string.credit_remained));
            else
                expireMessageText.setText(getString(R.string.credit_expired));
        else {
            expireMessageText.setText(getString(R.string.credit_expired));
        }
        extendButton.setOnClickListener(this::onExtendClicked);
    }

    private void findViews() {
        helpImageView = findViewById(R.id.activity_register_expire_date_img_help);
        dayText = findViewById(R.id.activity_register_expire_date_day_txt);
        dayOfWeekText = findViewById(R.id.activity_register_expire_date_day_week_img);
        monthText = findViewById(R.id.activity_register_expire_date_month_img);
        yearText = findViewById(R.id.activity_register_expire_date_year_img);
        creditDateText = findViewById(R.id.activity_register_expire_date_credit_date_txt);
        lockSerialText = findViewById(R.id.activity_register_expire_date_lock_serial_txt);
        expireMessageText = findViewById(R.id.activity_register_expire_date_expire_dec_txt);
        extendButton = findViewById(R.id.activity_register_expire_date_btn);
    }

    private void onHelpClicked(View view) {
        getHelpList();
    }

    private void onExtendClicked(View view) {
        // The stored lock serial is appended as the lockSerial query parameter.
        openUrl("https://www.vendor.example/cloud/extendsetting?lockSerial=" + cloudPreferences.getLockSerial());
    }

    private void readIntentExtras() {
        // A missing HaveCredit extra counts as false, as happens when OnlineUserListActivity sends
        // only ExpireDate.
        haveCredit = getIntent().getBooleanExtra("HaveCredit", false);
        if (!haveCredit)
            expireDate = getIntent().getStringExtra("ExpireDate");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_expire_date);
        findViews();
        // Extras are read before populateViews, which depends on haveCredit and expireDate.
        readIntentExtras();
        populateViews();
    }
}
