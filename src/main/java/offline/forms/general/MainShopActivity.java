/*
 * Runs the main screen after login, which loads the active currency, wires the views, opens the
 * transaction tab and sends async requests for the cloud URLs, the server notification and, when
 * the flag is set, the app version. Each tab choice goes through onNavItemSelected, which builds a
 * new fragment, keeps it in currentFragment and swaps it into the main container. Server callbacks
 * fill the popup views and PrefStore flags, and the popup close handlers hide it and clear the
 * shown flag. bannerHandler is shared by the banner rotation and onDestroy, which empties its
 * queue so no swap runs after the screen is gone.
 */
package offline.forms.general;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.cyridex.shop.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import api.ResultCallback;

import app.database.ShopDbHelper;
import app.notification.FactorMenuFragment;
import app.notification.GraphPagerFragment;
import app.notification.SystemNotificationFragment;
import app.notification.TransactionFragment;
import app.shop.AppSettings;
import app.shop.AppState;
import app.shop.Constants;
import app.shop.DeviceInfo;
import app.shop.PrefStore;
import app.util.ShortIdGenerator;

import offline.forms.fragment.FragmentMainDefines;
import offline.model.CustomerIdentityModel;
import offline.model.FactorWaiting;
import offline.model.MobileVersionModel;
import offline.model.Money;
import offline.model.Notify;
import offline.model.ReqMobileVersion;

import online.draberex.CloudBaseApplication;

/**
 * Main screen: the bottom bar swaps fragments, and a popup shows the server notification or
 * version banner. The version check and banner rotation run only when AppSettings.fontEnabled is
 * set.
 */
public class MainShopActivity extends MainShopActivityBase {

    /**
     * Image the rotation swaps every 5 s; its click target is replaced on each swap so the link
     * always matches the picture shown.
     */
    private AppCompatImageView bannerImage;
    private AppCompatImageView popupCloseImage;
    private MaterialTextView popupTitle;
    private MaterialTextView popupDescription;
    private MaterialButton continueButton;
    private BottomNavigationView bottomBar;
    /**
     * Set on every tab choice; onActivityResult forwards results to it, so it is expected to hold
     * the fragment from the initial tab selection before any result arrives.
     */
    private Fragment currentFragment;
    private WebView bannerWebView;
    private AppCompatImageView popupBannerImage;
    private RelativeLayout webViewContainer;
    PrefStore prefs;
    private AdView adView;
    private android.content.Context context;
    public boolean ready = false;
    /**
     * True means the next rotation step shows the shop banner; each step flips it.
     */
    boolean bannerToggle = true;
    /**
     * A single handler, so onDestroy can drop every pending rotation post with one call.
     */
    private final Handler bannerHandler = new Handler();
    public static List<FactorWaiting> waitingFactors = new ArrayList<FactorWaiting>();
    /**
     * Starts as an empty model, so openActionUrl before the version reply reads that empty model;
     * checkAppVersion replaces it with the server result.
     */
    private MobileVersionModel mobileVersion = new MobileVersionModel();

    private String requestTag = "REQ_MAIN";
    public static String selectedYear;

    /**
     * The popup container and the close icon both hide the popup and clear the shown flag; the
     * continue button opens the version action URL until a received notification swaps its
     * listener.
     */
    @SuppressLint("SuspiciousIndentation")
    private void bindClickListeners() {

        // The ad view shows only when AppSettings.fontEnabled is off, which is the reverse of the
        // version check and banner rotation in onCreate.
        adView.setVisibility(AppSettings.fontEnabled ? View.GONE : View.VISIBLE);
        webViewContainer.setOnClickListener(this::closePopup);
        continueButton.setOnClickListener(this::openActionUrl);
        popupCloseImage.setOnClickListener(this::hidePopupFromClose);


    }

    /**
     * Must run after setContentView and before bindClickListeners and setupBottomBar, which read
     * these fields.
     */
    private void bindViews() {
        bottomBar             = findViewById(R.id.main_bottomBar);
        bannerImage           = findViewById(R.id.main_banner_img);

        webViewContainer      = findViewById(R.id.main_relative_web_view);
        bannerWebView         = findViewById(R.id.activity_banner_web_view);
        popupBannerImage     = findViewById(R.id.activity_main_popup_banner_img);
        popupCloseImage      = findViewById(R.id.activity_main_popup_close_img);
        continueButton      = findViewById(R.id.activity_main_btn_continue);
        popupTitle             = findViewById(R.id.activity_main_popup_banner_title);
        adView = findViewById(R.id.adView);
        popupDescription       = findViewById(R.id.activity_main_popup_banner_description);
    }



    /**
     * The listener is attached before setSelectedItemId, so selecting the transaction tab here
     * goes through onNavItemSelected and fills the container on start.
     */
    private void setupBottomBar() {

        bottomBar.inflateMenu(R.menu.bottom_app_bar_main);
        BottomNavigationView.OnNavigationItemSelectedListener listener = this::onNavItemSelected;
        changeFont(bottomBar);
        bottomBar.setOnNavigationItemSelectedListener(listener);
        bottomBar.setSelectedItemId(R.id.tab_transact);
    }


    /**
     * The first swap happens 5 s after start, then every 5 s until onDestroy stops it.
     * bannerToggle picks which banner comes next.
     */
    private void startBannerRotation() {
        Handler h = bannerHandler;

        // چرخه تبلیغات هر ۵ ثانیه
        h.postDelayed(new Runnable() {
            @SuppressLint("ResourceType")
            @Override
            public void run() {

                // Example: the first run, 5 s after start, sees true, shows the shop banner and
                // sets false; the run at 10 s shows the other banner and sets true.
                if (bannerToggle) {
                    bannerImage.setImageDrawable(getDrawable(R.drawable.banner_shop));
                    bannerImage.setOnClickListener(v ->
                            openHttpLink("https://www.vendor.example/store"));
                    bannerToggle = false;
                } else {
                    bannerImage.setImageDrawable(getDrawable(R.drawable.banner_cyridex));
                    bannerImage.setOnClickListener(v ->
                            openHttpLink("https://www.vendor.example/"));
                    bannerToggle = true;
                }

                h.postDelayed(this, 5000);
            }
        }, 5000);

        h.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 10000);
    }



    /**
     * Only clears the badge on the notification tab; the selected tab stays as it is.
     */
    public void selectNotificationTab() {
        bottomBar.removeBadge(R.id.tab_notification);
    }


    /**
     * Each choice creates a fresh fragment, so a tab's earlier state is not reused; true marks the
     * item selected, and an unknown id returns false, leaving the selection unchanged.
     */
    private boolean onNavItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.tab_dashboard) {
            currentFragment = GraphPagerFragment.newInstance();
            showFragment(currentFragment);
            return true;
        } else if (id == R.id.tab_define) {
            currentFragment = FragmentMainDefines.newInstance();
            showFragment(currentFragment);
            return true;
        } else if (id == R.id.tab_notification) {
            currentFragment = SystemNotificationFragment.newInstance();
            showFragment(currentFragment);
            return true;
        } else if (id == R.id.tab_report) {
            currentFragment =FactorMenuFragment.newInstance();
            showFragment(currentFragment);
            return true;
        } else if (id == R.id.tab_transact) {
            currentFragment = TransactionFragment.newInstance();
            showFragment(currentFragment);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every swap adds a back-stack entry; onBackPressed does not pop these, it reselects the
     * transaction tab instead.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container, fragment)
                .addToBackStack(null)
                .commit();
    }




    /**
     * Sends the device identity and, on a non-null reply, shows the popup filled from the
     * notification; errors are only logged and leave the popup hidden.
     */
    private void checkNotify(CustomerIdentityModel obj) {
        ApiClient.getInstance().sendNotify(obj,


                new ResultCallback() {

                    // با کلیک روی دکمه ادامه، لینک پیام باز می‌شود
                    private void openNotifyUrl(Notify notify,View v) {

                        // The notification URL is parsed as given and opened with ACTION_VIEW in
                        // whatever app handles it.
                        Intent browserIntent=new Intent(Intent.ACTION_VIEW, Uri.parse(notify.getUrl()));
                        startActivity(browserIntent);


                    }

                    @Override
                    public <T> void onResult(T result) {
                        Notify notify = (Notify) result;
                        if (notify != null) {
                            webViewContainer.setVisibility(View.VISIBLE);
                            //گرفتن عکس از سایت
                            if (notify.getBigIcon() != null)
                                Picasso.get().load(notify.getBigIcon()).into(popupBannerImage);

                            popupTitle.setText(notify.getTitle());
                            //توضیحات
                            popupDescription.setText(notify.getBody());
                            popupDescription.setVisibility(View.VISIBLE);
                            popupDescription.setTextSize(12);
                            //دکمه ادامه
                            continueButton.setOnClickListener(v -> openNotifyUrl(notify,v));

                        }


                    }
                },
                error -> {Log.e("Popup", "error passed from endpoint: " + error);});
    }


    /**
     * From any other tab, back returns to the transaction tab, which builds and pushes a new
     * transaction fragment; only from the transaction tab does it exit.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onBackPressed() {
        if (bottomBar.getSelectedItemId() != R.id.tab_transact) {
            bottomBar.setSelectedItemId(R.id.tab_transact);
            return;
        }
        exitApplication();
    }


    /**
     * Asks the server for the current version, stores the reply in mobileVersion and
     * AppState.title, updates the popup flags and opens the update screen when the server version
     * is higher.
     */
    private void checkAppVersion() {

        ReqMobileVersion req = new ReqMobileVersion();
        req.setAppCode(String.valueOf(Constants.DEFAULT_DECIMALS));
        req.setPersian(AppSettings.fontEnabled);

        ApiClient.getInstance().getMobileVersion(req,
                new ResultCallback() {
                    @Override
                    public <T> void onResult(T result) {
                        mobileVersion = (MobileVersionModel) result;
                        AppState.title = mobileVersion.getVersion();

                        // A popup version of 0 means none; a nonzero one that differs from the
                        // stored one is saved and marks the popup banner as to be shown, so each
                        // new popup version sets the flag once.
                        if (mobileVersion.getPopupVersion() != 0)
                            if (prefs.getPopUpVersion() != mobileVersion.getPopupVersion()) {
                                prefs.setPopUpVersion(mobileVersion.getPopupVersion());
                                prefs.setPopUpBannerShown(true);
                            }

                        // Both versions are compared part by part up to the first part that
                        // differs, a missing part counting as 0, e.g. "1.10" is newer than "1.9".
                        // If the package lookup fails or a part is no number, both stay equal and
                        // no update screen opens.
                        int installedVersion =0, serverVersion =0;
                        boolean updateAvailable = false;

                        try {
                            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                            String[] installedParts = pInfo.versionName.split("\\."), serverParts = mobileVersion.getVersion().split("\\.");
                            // The loop stops as soon as the two parts differ, leaving the first
                            // differing pair in the two ints. Example: installed "2.0", server
                            // "2": part 0 gives 2 and 2, part 1 gives 0 and a missing 0, so the
                            // versions stay equal and no update opens.
                            for (int i = 0; i < Math.max(installedParts.length, serverParts.length) && installedVersion == serverVersion; i++) {
                                int installedPart = i < installedParts.length ? Integer.parseInt(installedParts[i]) : 0;
                                serverVersion = i < serverParts.length ? Integer.parseInt(serverParts[i]) : 0;
                                installedVersion = installedPart;
                            }
                        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // The update screen opens only when the first differing installed part is
                        // lower than the server's, e.g. 9 < 10.
                        updateAvailable = installedVersion < serverVersion;


                        if (updateAvailable) {
                            Intent intent_update = new Intent(MainShopActivity.this, Update.class);
                            // The whole version model goes to the update screen under the
                            // "summery" key.
                            intent_update.putExtra("summery",mobileVersion);
                            startActivity(intent_update);

                        }


                    }
                },
                error -> { ignoreUpdateError(error);});
    }

    /**
     * Errors from the version request are dropped: no retry, no message, no update screen.
     */
    private static void ignoreUpdateError(String error) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        context = new CloudBaseApplication().getAppContext();
        setContentView(R.layout.main);
        super.onCreate(savedInstanceState);
        // The active currency, which the tabs and the factor screens read from AppState.
        AppState.money = (Money) ShopDbHelper.getInstance().findWhere(Money.class, "IsActive= 1").get(0);
        // Views must be bound before the listeners and the bottom bar use them.
        bindViews();
        bindClickListeners();
        setupBottomBar();
        loadSessionKey();

        //دریافت پیام
        CustomerIdentityModel customerIdentityModel = buildCustomerIdentity();
        // The notification request runs on every create, whatever AppSettings.fontEnabled holds.
        checkNotify(customerIdentityModel);



        if (AppSettings.fontEnabled) {
            checkAppVersion();
            startBannerRotation();
        }


    }


    @Override
    protected void onDestroy() {
        // Drops the pending rotation runnables so none touches the views after destruction.
        bannerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Builds the identity sent with the notification request: a short ID derived from the device
     * ID, plus the customer ID and web user ID read from prefs.
     */
    private CustomerIdentityModel buildCustomerIdentity() {
        CustomerIdentityModel obj = new CustomerIdentityModel();
        String macAddress = new DeviceInfo().getDeviceId();
        String s = ShortIdGenerator.getInstance().generateId(macAddress);
        obj.setKey(s);
        Log.d("FadeMove","setKey: " +s);
        obj.setCustomerID( prefs.getCustomerId());
        Log.d("FadeMove","CustomerID: " +prefs.getCustomerId());
        Log.d("FadeMove", "NotifyID: " +prefs.getLastWebsiteNotifyId());
        obj.setWebUserId(prefs.getWebUserId());
        Log.d("FadeMove", "WebUserID: " +prefs.getWebUserId());
        return obj;
    }

    /**
     * Fetches the cloud URL list and keeps only its first entry in AppState.websiteUrl; an empty
     * list makes get(0) throw inside the callback.
     */
    private void loadSessionKey (){
        ApiClient.getInstance().getMobileCloudUrls(
                new ResultCallback() {
                    @Override
                    public <T> void onResult(T result) {
                        List<String> strUrls = (List<String>) result;
                        //ذخیره سازی آدرس سایت
                        AppState.websiteUrl = strUrls.get(0);
                    }
                },

                error -> {ignoreNotifyError(error);});

    }


    /**
     * Takes errors from the cloud URL request in loadSessionKey and drops them, leaving
     * AppState.websiteUrl unchanged.
     */
    private static void ignoreNotifyError(String error) {

    }


    /**
     * Opens whatever action URL mobileVersion holds at click time, which is the empty model's
     * value until the version reply arrives.
     */
    private void openActionUrl(View view) {
        openHttpLink(mobileVersion.getActionUrl());
    }

    /**
     * Clearing the flag as well as hiding the view records that the user dismissed the popup;
     * hidePopupFromClose does exactly the same for the close icon.
     */
    private void closePopup(View view) {
        prefs.setPopUpBannerShown(false);
        webViewContainer.setVisibility(View.GONE);

    }
    private void hidePopupFromClose(View view) {

        prefs.setPopUpBannerShown(false);
        webViewContainer.setVisibility(View.GONE);

    }
}
