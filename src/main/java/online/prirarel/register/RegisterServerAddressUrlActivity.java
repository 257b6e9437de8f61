/*
 * Lets the user enter a server base URL and keeps it only if the server accepts it. onCreate binds
 * views, reads the optional IsCloudUser extra and wires the click handlers; the submit button and
 * the field's end icon both run submitServerAddress. That method first checks the text locally. It
 * then stores the URL in preferences and StaticManagerCloud.baseUrl and asks the server through
 * isValidUrl. The activity finishes on a true reply, while an error or a false reply puts the
 * previous address back in both places.
 */
package online.prirarel.register;

import retrofit2.Call;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.api.ApiCallback;
import app.api.ApiFactory2;
import app.settings.model.AppSettings;
import app.settings.model.AppUtils;
import app.settings.model.MessageUtils;
import app.util.PersianText;
import app.util.Validator;

import java.util.Objects;

import online.ixdavik.StaticManagerCloud;
import network.ApiCall;
import network.ApiResponse;

public class RegisterServerAddressUrlActivity extends RegisterServerAddressUrlBaseActivity {

    private TextInputEditText urlInput;
    private TextInputLayout inputLayout;
    private MaterialTextView submitButton;

    private MaterialTextView backButton;
    private MaterialTextView defaultServerButton;
    private AppCompatImageView errorImage;
    private AppCompatImageView helpImage;

    AppSettings preferences;

    private int tapCount = 0;
    /**
     * Starts as true; readIntentExtras overwrites it whenever extras are present, and a missing
     * IsCloudUser key then reads as false.
     */
    private Boolean isCloudUser = true;
    private String previousUrl = "";
    private void submitServerAddress() {
        showWait(true);
        AppUtils.hideKeyboard(this);
        // Trims the text and passes it through toEnglishDigits before validation; requireNonNull
        // throws if the field has no text object.
        String link = PersianText.getInstance().toEnglishDigits(Objects.requireNonNull(urlInput.getText()).toString().trim());
        if (!Validator.getInstance().isHttpUrl(link)) {

            inputLayout.setErrorEnabled(true);
            // Empty input gets link_empty; any other text that is not an HTTP URL gets
            // link_missed.
            inputLayout.setError(getString(link.isEmpty() ? R.string.link_empty : R.string.link_missed));

            showWait(false);
        }
        else {
            link = link.endsWith("/") ? link : link + "/";
            // Keep the old address so it can be restored if the server rejects the new one.
            previousUrl = preferences.getServerUrl();
            // The stored setting and the static baseUrl change together, and both callbacks below
            // restore them together.
            preferences.setServerUrl(link);
            StaticManagerCloud.baseUrl=link;
            // ApiFactory2.create runs after the new address has been stored.
            ApiFactory2.create(preferences).isValidUrl().enqueue(new ApiCallback<Boolean>(this) {
                @Override
                public void onError(Call<Boolean> call, Throwable t) {

                    inputLayout.setErrorEnabled(true);
                    inputLayout.setError(getString(R.string.invalid_link));
                    preferences.setServerUrl(previousUrl);
                    StaticManagerCloud.baseUrl=previousUrl;
                }

                @Override
                public void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response) {

                    Boolean isValid = response.body();
                    if (isValid) {
                        // Only non-cloud callers get RESULT_OK; cloud users finish with the
                        // default result.
                        if (!isCloudUser) {
                            setResult(RESULT_OK);
                        }

                        finish();
                    } else {

                        inputLayout.setErrorEnabled(true);
                        inputLayout.setError(getString(R.string.invalid_link));
                        preferences.setServerUrl(previousUrl);
                        StaticManagerCloud.baseUrl=previousUrl;
                    }
                }
            });
        }
    }

    private void bindListeners()
    {
        helpImage.setOnClickListener(this::onHelpClick);
        // Cloud users see the stored URL prefilled; otherwise the field starts empty.
        urlInput.setText(isCloudUser ? preferences.getServerUrl() : "");
        inputLayout.setEndIconOnClickListener(this::onEndIconClick);
        backButton.setOnClickListener(this::onBackClick);
        submitButton.setOnClickListener(this::onSubmitClick);
        defaultServerButton.setOnClickListener(this::onDefaultServerClick);
        errorImage.setOnClickListener(this::onErrorImageClick);
        helpImage.setOnClickListener(this::onHelpImageClick);

    }
    private void bindViews()
    {
        urlInput = findViewById(R.id.enter_server_url_edt);
        inputLayout = findViewById(R.id.enter_server_url_lay);
        submitButton = findViewById(R.id.enterServerUrl_btnSubmit);
        backButton = findViewById(R.id.enterServerUrl_btnReturnBack);
        defaultServerButton = findViewById(R.id.enter_server_auto_cyridex_view);
        errorImage = findViewById(R.id.enter_server_url_show_error_img);
        helpImage = findViewById(R.id.activity_enter_server_url_img_help);
    }

    private void onDefaultServerClick(View view) {
        // Only fills the field; the address is not checked until submit is pressed.
        urlInput.setText("https://www.vendor.example/web");
    }

    // Every tenth tap on the error icon shows the last recorded system error.
    private void onErrorImageClick(View view) {
        tapCount++;
        if (tapCount == 10) {
            MessageUtils.showDialog(
                    this,
                    getString(R.string.last_system_error),
                    preferences.getLastSystemError());
            tapCount = 0;
        }
    }
    private void onHelpImageClick(View view)
    {
        getHelpList();
    }
    private void onHelpClick(View view)
    {
        getHelpList();
    }

    private void onEndIconClick(View view)
    {
        submitServerAddress();
    }
    private void onBackClick(View view)
    {
        onBackPressed();
    }

    private void onSubmitClick(View view)
    {
      submitServerAddress();
    }
    private void readIntentExtras() {
        // Any extras bundle, even one without IsCloudUser, hides the default-server button.
        if (getIntent().getExtras() != null) {
            isCloudUser = getIntent().getExtras().getBoolean("IsCloudUser");
            defaultServerButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and views are looked up afterwards in
        // bindViews.
        setContentView(R.layout.activity_enter_server_url);
        super.onCreate(savedInstanceState);

        // bindViews must come first because readIntentExtras hides defaultServerButton.
        // bindListeners reads isCloudUser, so it must come after readIntentExtras, and it also
        // reads the injected preferences.
        bindViews();
        readIntentExtras();
        bindListeners();



    }
}
