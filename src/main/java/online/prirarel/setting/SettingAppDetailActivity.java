/*
 * Shows the installed version and a set of links to the store's site, blog and social profiles.
 * onCreate binds the views, then setupViews writes the version text and attaches one click handler
 * per link. Each handler passes a fixed address to openUrl, which hands it to the system as a view
 * intent. The close icon goes through onBackPressed.
 */
package online.prirarel.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.settings.model.AppUtils;
import online.draberex.BaseActivity;

/**
 *  ----------------------------------------------------------------------------------------------------------------------
 *  app details with social networks
 */

public class SettingAppDetailActivity extends BaseActivity {


    /**
     * Profile icons. Each is bound in bindViews and given its own click handler in setupViews.
     */
    private AppCompatImageView linkedinImage;
    private AppCompatImageView aparatImage;
    private AppCompatImageView facebookImage;
    private AppCompatImageView instagramImage;
    private AppCompatImageView telegramImage;
    private AppCompatImageView twitterImage;
    /**
     * Close icon. Its handler delegates to onBackPressed rather than finishing directly.
     */
    private AppCompatImageView closeImage;

    /**
     * Shows the version code with a dot inserted before its last digit.
     */
    private MaterialTextView versionText;
    /**
     * Text entries that act as links to the main site and its blog, handled the same way as the
     * icons.
     */
    private MaterialTextView websiteText;
    private MaterialTextView blogText;

    /**======================================================================================================================
     *                                              // setup the view
     *=======================================================================================================================
    */

   private void setupViews() {

       // The version code comes back as an Integer, and the dotted label below is built from its
       // decimal digits.
       Integer currentVersionCode = AppUtils.getAppVersionCode(getBaseContext());
       // Splits off the last digit. A code of 123 gives "12" + "." + "3" = "12.3". A one-digit
       // code such as 5 gives ".5", because the first substring is empty.
       versionText.setText(currentVersionCode.toString().substring(0, currentVersionCode.toString().length() - 1) +
                "." + currentVersionCode.toString().substring(currentVersionCode.toString().length() - 1));


       // Every handler below opens one fixed address. Adding a link needs a view field, a binding
       // in bindViews, a handler and a line here.
       closeImage.setOnClickListener(this::onCloseClicked);
       linkedinImage.setOnClickListener(this::onLinkedinClicked);
       twitterImage.setOnClickListener(this::onTwitterClicked);
       instagramImage.setOnClickListener(this::onInstagramClicked);
       telegramImage.setOnClickListener(this::onTelegramClicked);
       facebookImage.setOnClickListener(this::onFacebookClicked);
       aparatImage.setOnClickListener(this::onAparatClicked);
       websiteText.setOnClickListener(this::onWebsiteClicked);
       blogText.setOnClickListener(this::onBlogClicked);
   }

    /**======================================================================================================================
     *                                              // find the views from the layout "xml"
     *=======================================================================================================================
     */

   private void bindViews() {

       // Must run after setContentView, because findViewById searches the layout set there.
       // onCreate keeps that order.
       linkedinImage=findViewById(R.id.activity_setting_app_detail_linkedin_img);
       aparatImage=findViewById(R.id.activity_setting_app_detail_aparat_img);
       facebookImage=findViewById(R.id.activity_setting_app_detail_facebook_img);
       instagramImage=findViewById(R.id.activity_setting_app_detail_instagram_img);
       telegramImage=findViewById(R.id.activity_setting_app_detail_telegram_img);
       twitterImage=findViewById(R.id.activity_setting_app_detail_img_twitter);
       closeImage=findViewById(R.id.activity_setting_app_detail_close_img);
       versionText=findViewById(R.id.activity_setting_app_detail_version_txt);
       blogText=findViewById(R.id.activity_setting_app_detail_web_log_txt);
       websiteText=findViewById(R.id.activity_setting_app_detail_web_site_txt);
    }


    /**======================================================================================================================
     *                                              // close  button
     *=======================================================================================================================
     */
   private void onCloseClicked(View view) {

        // Uses the inherited back handling, so the close icon behaves like the system back button.
        onBackPressed();
    }

    /**======================================================================================================================
     *                                              // linked in button
     *=======================================================================================================================
     */

   private void onLinkedinClicked(View view) {
       // Opens the company profile address through openUrl.
       openUrl("https://linkedin.com/company/samplestore");
   }

    /**======================================================================================================================
     *                                              // tweeter  button
     *=======================================================================================================================
     */

    private void onTwitterClicked(View view) {
        // Opens the store's profile. The system picks the browser or app that handles it.
        openUrl("https://twitter.com/samplestore");
    }

    /**======================================================================================================================
     *                                              // instagram  button
     *=======================================================================================================================
     */

   private void onInstagramClicked(View view) {
       // Opens the store's profile page through the shared openUrl path.
       openUrl("https://instagram.com/samplestore");
   }

    /**======================================================================================================================
     *                                              // telegram  button
     *=======================================================================================================================
     */

    private void onTelegramClicked(View view) {
        // Opens the store's channel address. An installed app that claims such links may open it
        // instead of a browser.
        openUrl("https://telegram.me/samplestore");
    }

    /**======================================================================================================================
     *                                              // facebook  button
     *=======================================================================================================================
     */

   private void onFacebookClicked(View view) {
       // Opens the store's profile page through openUrl.
       openUrl("https://facebook.com/samplestore");
   }

    /**======================================================================================================================
     *                                              // aparat  button
     *=======================================================================================================================
     */

   private void onAparatClicked(View view) {
       // Opens the store's video channel page through openUrl.
       openUrl("http://aparat.com/samplestore");
   }

    /**======================================================================================================================
     *                                              // web-site button
     *=======================================================================================================================
     */

   private void onWebsiteClicked(View view) {
       // Opens the store's main website from the website text entry.
       openUrl("https://www.samplestore.example");
   }

    /**======================================================================================================================
     *                                              // weblog  button
     *=======================================================================================================================
     */

   private void onBlogClicked(View view) {
       // Opens the blog section of the same site from the blog text entry.
       openUrl("https://www.samplestore.example/blog");
   }

    /**======================================================================================================================
     *                                              // on create methode
     *=======================================================================================================================
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, or findViewById finds nothing.
        setContentView(R.layout.online_activity_setting_app_detail);
        bindViews();
        // setupViews comes after bindViews because it writes to and sets listeners on the bound
        // views.
        setupViews();
    }

    /**
     * Overrides the inherited openUrl, so every link on this screen goes through this single
     * intent-based path.
     */
    @Override
    public void openUrl(String urlString) {
        // ACTION_VIEW with a parsed Uri lets the system choose a browser or an app that claims the
        // address.
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
        // Starts the chosen handler on top of this screen, so going back from it returns here.
        startActivity(launchBrowser);
    }
}
