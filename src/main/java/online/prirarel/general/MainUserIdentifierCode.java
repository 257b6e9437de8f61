/*
 * Shows a web page, keyed by the logged-in user's mobile number, in a WebView and exposes JsBridge
 * to it under the name "Android". The page drives the activity through the bridge: exit resets
 * requestState and closes the screen on the UI thread, while getState records a state string and
 * shares a rebuilt referral link through ACTION_SEND.
 */
package online.prirarel.general;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cyridex.shop.R;

import online.draberex.BaseActivity;
import online.ixdavik.StaticManagerCloud;

public class MainUserIdentifierCode extends BaseActivity {

    /**
     * Starts as REQ_MAIN; the bridge overwrites it and resets it on exit.
     */
    private String requestState = "REQ_MAIN";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_user_identifier_code);

        bindViews();
        setupWebView();
    }

    private void bindViews() {
        webView = (WebView) findViewById(R.id.activity_main_user_identifier_code_web_view);
    }

    private void setupWebView() {
        webView.loadUrl("https://www.shop-vendor.example/home/MobileReagent?mobileno=" + StaticManagerCloud.loginInfoModel.getMobileNo() + "");
        // JavaScript is enabled in the settings below, so the page can call the bridge methods
        // under this name.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Bridge methods are called from a WebView thread, not the UI thread.
     */
    public class JsBridge {
        /** Close this page */
        @JavascriptInterface
        public void exit() {
            // Resets the state before leaving, the same as on entry. Back runs on the UI thread,
            // not on the bridge thread that calls this.
            requestState = "REQ_MAIN";
            runOnUiThread(MainUserIdentifierCode.this::onBackPressed);
        }

        /**
         * Send text via other apps
         *
         * @param s link received from the page
         */
        @JavascriptInterface
        public void getState(String s) {
            // s must contain both "=" and "//", or split()[1] throws
            // ArrayIndexOutOfBoundsException. The text between the first and second "=" becomes
            // refCode. Example: for s of the form X//Y=42, everything after "//" is replaced by
            // the light or full product link with refCode 42 and a price-section anchor, keeping
            // the X// prefix.
            requestState = s;

            String link =
                    StaticManagerCloud.isLightVersion
                            ? "www.shop-vendor.example/cloud/68/نرم-افزار-فروشگاهی-ابری/?refCode="
                                    + s.split("=")[1]
                                    + "#price-section"
                            : "www.shop-vendor.example/cloud/51/فاکتور-فروشگاهی-اندروید-ابری/?refCode="
                                    + s.split("=")[1]
                                    + "#price-section";

            String urlWithoutGlue = s.split("//")[1];
            // String.replace swaps every occurrence of the text after the first "//", not only the
            // first one.
            String gluedWithRefCode = s.replace(urlWithoutGlue, link);
            // Shares the rebuilt text as plain text with whichever app the user picks.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, gluedWithRefCode);
            startActivity(sendIntent);
        }
    }
}
