/*
 * Shows a support-ticket web page inside this screen and links the page's script to the activity.
 * onCreate sets the layout, binds the views and then configures the WebView. The page reaches the
 * activity through the bridge object registered as "Android": it can close the screen or report a
 * state string. The WebViewClient sends each tapped link one of three ways: base64 data links are
 * decoded into the image overlay, links to other hosts open in an external viewer, and same-host
 * links load in place.
 */
package online.prirarel.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.net.URLDecoder;

import app.settings.model.AppSettings;
import app.settings.model.MessageUtils;

public class TicketPanel extends TicketPanelBase {

    AppSettings appSettings;
    private Context context;
    /**
     * Starts at "REQ_MAIN", is replaced by whatever the page passes to getState, and is reset to
     * "REQ_MAIN" by exit.
     */
    private String ticketState = "REQ_MAIN";
    private WebView webView;
    private RelativeLayout loadingLayout;
    private ImageView imageView;
    private LinearLayout imageLayout;
    private MaterialTextView imageTitle;
    private AppCompatImageView closeImage;

    /**
     * Must run after bindViews, because it dereferences closeImage and webView. The loading
     * overlay stays visible until onPageFinished hides it.
     */
    private void setupWebView() {
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TicketPanel.this.onBackPressed();
            }
        });
        this.loadingLayout.setVisibility(View.VISIBLE);
        // The query carries the id from appSettings and a fixed appcode of 4.
        webView.loadUrl("https://support.example/Home/supportmobile?id=" + appSettings.getId() + "&appcode=4");
        // Page script can call the @JavascriptInterface methods below as window.Android.exit() and
        // window.Android.getState(s).
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.setWebViewClient(new TicketPanel.TicketWebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public class JsBridge {

        /**
         * Bridge calls arrive on a WebView background thread, so exit posts onBackPressed to the
         * UI thread rather than calling it directly.
         */
        @JavascriptInterface
        public void exit() {
            ticketState = "REQ_MAIN";
            runOnUiThread(TicketPanel.this::onBackPressed);
        }

        @JavascriptInterface
        public void getState(String state) {
            ticketState = state;
        }
    }

    public class TicketWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Base64 data links are shown as an image instead of being loaded
            if (url.contains("base64")) {
                // Returning true stops the WebView from navigating to the data link itself.
                showBase64Image(url);
                return true;
            } else if (!"support.example".equals(Uri.parse(url).getHost())) {
                // Other sites open in the browser, outside this page's bridge and file access.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } else {
                view.loadUrl(url);
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished page load, in-place navigations included, so the overlay
            // is hidden each time.
            TicketPanel.this.loadingLayout.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }

    private void bindViews() {
        webView = findViewById(R.id.ticket_panel_webview);
        loadingLayout = findViewById(R.id.ticket_panel_loading);
        imageView = findViewById(R.id.ticket_panel_show_image_img_view);
        closeImage = findViewById(R.id.ticket_panel_show_img_close);
        imageLayout = findViewById(R.id.ticket_panel_show_image_linear);
        imageTitle = findViewById(R.id.ticket_panel_show_image_title);
    }

    private void showBase64Image(String base64Url) {
        // Only this exact prefix is stripped, so "data:text/plain;charset=utf-8;base64,XYZ"
        // becomes "XYZ". A data link with any other prefix keeps it and reaches the decoder
        // unchanged.
        String base64 = base64Url.replace("data:text/plain;charset=utf-8;base64,", "");
        // Restores percent-escaped characters such as %2B to + and %3D to =, because base64 text
        // may arrive escaped inside the link.
        String decodedBase64 = URLDecoder.decode(base64);

        try {
            // Invalid base64 makes Base64.decode throw, and that failure is reported by the toast
            // below.
            byte[] imageDataBytes = Base64.decode(decodedBase64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageDataBytes, 0, imageDataBytes.length);
            imageView.setImageBitmap(bitmap);
            imageLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Uses the context saved in onCreate.
            MessageUtils.showToast(context, getString(R.string.displaying_file_error));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, or each findViewById returns null.
        setContentView(R.layout.online_activity_ticket_panel);
        overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity);

        // Kept for MessageUtils toasts, which are shown from inner-class callbacks.
        context = this;
        bindViews();
        setupWebView();

    }
}
