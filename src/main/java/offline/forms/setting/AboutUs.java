/*
 * Runs the about screen, which shows a formatted version label, a website link chosen by
 * AppSettings.fontEnabled, and social links that each pass a fixed URL to openUrl. onCreate
 * inflates the binding, trims the layout when fontEnabled is false, and then attaches the click
 * and text listeners. Two tap counters held in fields gate hidden features. Version taps count
 * down before the SQLite query screen opens. Logo taps count up before a text field appears, and
 * typing its matching text turns ads off and closes the screen.
 */
package offline.forms.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.cyridex.shop.R;

import app.binding.AboutUsBinding;
import app.shop.AppHelper;
import app.shop.AppSettings;
import app.shop.PrefStore;

import offline.forms.SqliteQuery;

public class AboutUs extends AboutUsBase {

    PrefStore appSettings;
    private AboutUsBinding binding;
    private Context context;
    /**
     * Taps left before the version label opens the query screen. It counts down to 0 and then
     * stays at 0.
     */
    private int clickCount = 6;
    /**
     * Logo taps counted so far. It stops growing once it reaches 10.
     */
    private int logoTapCount = 0;

    // Tapping the version text repeatedly opens the SQLite query screen.
    private void onVersionClick(View view) {
        // With clickCount starting at 6, taps 1 to 4 only decrement it to 2. Tap 5 shows "2 Clicks
        // more" and leaves 1. Tap 6 shows "1 Clicks more" and leaves 0. Tap 7 and every later tap
        // open the query screen.
        if (clickCount == 0) {
            Intent intent = new Intent(context, SqliteQuery.class);
            startActivity(intent);
        } else {
            if (clickCount < 3) {
                Toast.makeText(context, clickCount + " Clicks more", Toast.LENGTH_SHORT).show();
            }
            clickCount--;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setupListeners() {
        String websiteUrl = AppSettings.fontEnabled ? "https://www.vendor.example" : "https://www.appvendor.example";
        Integer versionNumber = AppHelper.getVersionNumber();
        String version = versionNumber.toString();
        // Inserts a dot before the last digit, so 123 becomes "12" + "." + "3" = "12.3". A
        // one-digit number such as 5 gives ".5".
        version = version.substring(0, version.length() - 1) + "." + version.substring(version.length() - 1);
        binding.versionText.setText(version);
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.websiteText.setOnClickListener(v -> onWebsiteClick(websiteUrl, v));
        binding.blogAddText.setOnClickListener(this::onBlogClick);
        binding.twitterImage.setOnClickListener(this::onTwitterClick);
        binding.linkedinImage.setOnClickListener(this::onLinkedinClick);
        binding.facebookImage.setOnClickListener(this::onFacebookClick);
        binding.telegramImage.setOnClickListener(this::onTelegramClick);
        binding.instagramImage.setOnClickListener(this::onInstagramClick);
        binding.aparatImage.setOnClickListener(this::onAparatClick);
        binding.versionText.setOnClickListener(this::onVersionClick);
        binding.logoImage.setOnClickListener(this::onLogoTap);
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Entering the hidden passphrase turns ads off.
                if (s.toString().equals("www" + "." + "vendor" + "." + "example")) {
                    appSettings.setShowAd(false);
                    finish();
                }
            }
        });
    }

    private void hideUnavailableItems() {
        // The social and blog rows are hidden only when fontEnabled is false. setupListeners still
        // attaches click handlers to their views.
        if (!AppSettings.fontEnabled) {
            binding.logoImage.setImageResource(R.drawable.finss_splash_logo);
            binding.socialMediaLayout.setVisibility(View.GONE);
            binding.blogLayout.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onWebsiteClick(String websiteUrl, View view) {
        openUrl(websiteUrl);
    }

    // Tapping the logo enough times reveals the passphrase field.
    private void onLogoTap(View view) {
        // Taps 1 to 10 only raise the count to 10. The 11th tap and every later tap make the field
        // visible.
        if (logoTapCount < 10) {
            logoTapCount++;
        } else {
            binding.passwordEdit.setVisibility(View.VISIBLE);
        }
    }

    private void onBlogClick(View view) {
        openUrl("https://www.vendor.example/blog");
    }

    private void onTwitterClick(View view) {
        openUrl("https://twitter.com/vendorchannel");
    }

    private void onLinkedinClick(View view) {
        openUrl("https://linkedin.com/company/vendorchannel");
    }

    private void onFacebookClick(View view) {
        openUrl("https://facebook.com/vendorchannel");
    }

    private void onTelegramClick(View view) {
        openUrl("https://telegram.me/vendorchannel");
    }

    private void onInstagramClick(View view) {
        openUrl("https://instagram.com/vendorchannel");
    }

    private void onAparatClick(View view) {
        openUrl("http://aparat.com/vendorchannel");
    }

    @Override
    public void onBackPressed() {
        finish();
        // Plays the reverse of the slide set in onCreate, so the screen leaves the way it came in.
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before hideUnavailableItems and setupListeners run, because
        // both read its views.
        binding = AboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);
        context = this;
        hideUnavailableItems();
        setupListeners();
    }
}
