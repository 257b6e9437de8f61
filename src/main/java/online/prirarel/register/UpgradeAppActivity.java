/*
 * Shows an update prompt built from a MobileVersionModel passed in the intent under "summery".
 * onCreate binds views, then loadSummary replaces the placeholder model with that extra and fills
 * the summary text. bindButtons then wires the buttons from the loaded model. The update button
 * opens the download URL. The close button either exits the app for a forced update or, depending
 * on preferences.isRegistered(), goes on to verification or login.
 */
package online.prirarel.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.settings.model.AppSettings;
import app.settings.model.EnumLookup;

import java.util.List;

import online.cyvevan.general.MobileVersionModel;
import online.prirarel.VerificationByPhoneChangePassActivity;

public class UpgradeAppActivity extends UpgradeAppBaseActivity {

    AppSettings preferences;

    private MaterialTextView summaryText;
    private MaterialTextView updateButton;
    private MaterialTextView closeButton;
    /**
     * Placeholder until loadSummary replaces it, so isForced and getDownloadUrl must be read only
     * after loadSummary.
     */
    private MobileVersionModel versionInfo = new MobileVersionModel();

    private void bindButtons() {
        updateButton.setOnClickListener(this::openDownloadLink);

        // A forced update offers only exit; otherwise the user can postpone and continue.
        if (versionInfo.isForced()) {
            closeButton.setText(getString(R.string.exit_app));
            closeButton.setOnClickListener(this::exitApp);
        } else {
            closeButton.setText(getString(R.string.download_later));
            closeButton.setOnClickListener(this::onLaterClick);
        }
    }

    private void bindViews() {
        summaryText = findViewById(R.id.upgrade_app_summery_txt);
        updateButton = findViewById(R.id.upgrade_app_Update_txt);
        closeButton = findViewById(R.id.upgrade_app_close_btn);
    }

    private void openLoginScreen() {
        Intent intent = new Intent(this, RegisterLoginActivity.class);
        startActivity(intent);
    }

    private void openVerificationScreen() {
        Intent intent = new Intent(this, VerificationByPhoneChangePassActivity.class);
        intent.putExtra("VERIFY_MODE", EnumLookup.PasswordAction.NewUser);
        startActivity(intent);
    }

    private void openDownloadLink(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.getDownloadUrl()));
        startActivity(intent);
    }

    private void exitApp(View view) {
        exitApplication();
    }

    private void onLaterClick(View view) {
        // Unregistered users go to phone verification in NewUser mode; registered users go to
        // login.
        if (!preferences.isRegistered()) {
            openVerificationScreen();
        } else {
            openLoginScreen();
        }
    }

    private void loadSummary() {
        versionInfo = (MobileVersionModel) getIntent().getSerializableExtra("summery");
        showSummary(versionInfo.getFeature());
    }

    private void showSummary(List<String> text) {
        // Each feature is followed by a newline, so ["A","B"] gives "A\nB\n"; an empty list leaves
        // the text empty.
        String content = "";
        for (String t : text) {
            content = content.concat(t.concat("\n"));
        }
        summaryText.setText(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_upgrade_app);
        super.onCreate(savedInstanceState);

        // Views must be bound before loadSummary writes summaryText, and loadSummary must run
        // before bindButtons reads isForced.
        bindViews();

        loadSummary();
        bindButtons();
    }

}
