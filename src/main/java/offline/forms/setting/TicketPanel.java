/*
 * Hosts the support page in a WebView and links it to the activity. setupWebView loads the page
 * with the user's web id, registers JsBridge as "Android" and installs clients for links and file
 * picking. The page reports its current screen through JsBridge.getState, and onBackPressed uses
 * that state either to finish or to call a page script that steps back. Image picks go out as a
 * gallery request with code 100 and come back through onActivityResult to the pending
 * filePathCallback; base64 links open in the in-app image overlay instead of loading.
 */
package offline.forms.setting;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.cyridex.shop.R;

import java.net.URLDecoder;

import app.binding.TicketPanelBinding;

import app.shop.Constants;
import app.shop.PrefStore;

public class TicketPanel extends TicketPanelBase {
    private TicketPanelBinding binding;
    PrefStore session;
    /**
     * Pending answer for the page's file input; it is set only between onShowFileChooser and the
     * matching result, then answered once and cleared.
     */
    private ValueCallback<Uri[]> filePathCallback;
    // Current screen of the support page, reported by its JavaScript.
    private String state = "REQ_MAIN";
    /**
     * Refers to this activity; the anonymous chrome client and showBase64Image use it for toasts.
     */
    private Context context;
    /**
     * Only https URLs on this host load inside the WebView; isSupportPage compares it
     * case-insensitively.
     */
    private static final String SUPPORT_HOST = "www.vendor.example";

    @Override
    @SuppressLint("AddJavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TicketPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = this;

        setupWebView();
    }

    private void setupWebView() {
        binding.closeImage.setOnClickListener(this::onHeaderBackClick);
        binding.loadingLayout.setVisibility(View.VISIBLE);

        // session must already be injected here; a null session throws when getWebUserId is
        // called.
        binding.webView.loadUrl("https://www.vendor.example/Home/supportmobile?id=" + session.getWebUserId() + "&appcode=" + Constants.DEFAULT_DECIMALS);
        binding.webView.addJavascriptInterface(new JsBridge(), "Android");

        binding.webView.setWebViewClient(new PanelWebViewClient());

        WebSettings ws = binding.webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(false);
        ws.setAllowFileAccess(true);
        ws.setAllowContentAccess(true);
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A chooser still waiting gets null first, so the page's earlier file input is
                // released before the new one replaces it.
                if (TicketPanel.this.filePathCallback != null) {
                    TicketPanel.this.filePathCallback.onReceiveValue(null);
                }
                TicketPanel.this.filePathCallback = filePathCallback;

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                try {
                    // Request code 100 ties the reply to onActivityResult, the only place a picked
                    // file is delivered.
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    TicketPanel.this.filePathCallback = null;
                    Toast.makeText(context, getString(R.string.unable_open_gallery), Toast.LENGTH_SHORT).show();
                    // Returning false tells WebView no chooser opened, and the cleared field keeps
                    // onActivityResult from answering this callback later.
                    return false;
                }

                return true;
            }
        });
    }

    private void onHeaderBackClick(View view) {
        this.onBackPressed();
    }

    /**
     * An https link on the support host passes in any letter case; an http link on the same host,
     * or any other host, fails and goes to an outside app.
     */
    private static boolean isSupportPage(String url) {
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme()) && SUPPORT_HOST.equalsIgnoreCase(uri.getHost());
    }

    private void showBase64Image(String jsonString) {
        // Removes the data-URL prefix and then percent-decodes, so only the base64 payload reaches
        // Base64.decode.
        String base64 = jsonString.replace("data:text/plain;charset=utf-8;base64,", "");
        base64 = URLDecoder.decode(base64);

        try {
            byte[] image = Base64.decode(base64, Base64.DEFAULT);
            Bitmap imageDisplay = BitmapFactory.decodeByteArray(image, 0, image.length);

            binding.image.setImageBitmap(imageDisplay);
            binding.imageLayout.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Toast.makeText(context, getString(R.string.displaying_file_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the gallery request from onShowFileChooser is handled; other request codes just
        // pass through to super.
        if (requestCode == 100) {
            if (filePathCallback == null) {
                return;
            }

            // parseResult yields the picked URIs on success and null when the pick was cancelled,
            // so the page gets either a file or none.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        // An open image overlay takes the first back press and leaves the page state unchanged.
        if (binding.imageLayout.getVisibility() == View.VISIBLE) {
            binding.imageLayout.setVisibility(View.INVISIBLE);
            return;
        }

        // REQ_LOCK and REQ_CHAT only ask the page to navigate; state changes when the page reports
        // back through getState. Any other state makes back do nothing.
        switch (state) {
            case "REQ_MAIN":
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
                break;
            case "REQ_LOCK":
                binding.webView.loadUrl("javascript:backToChat()");
                break;
            case "REQ_CHAT":
                binding.webView.loadUrl("javascript:backToMain()");
                break;
            case "REQ_EMOJI":
                binding.webView.loadUrl("javascript:closeEmoji()");
                // Set locally so the next back press takes the REQ_CHAT branch without waiting for
                // the page to report.
                this.state = "REQ_CHAT";
                break;
        }
    }

    public class PanelWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the spinner shown in setupWebView once any page finishes loading.
            binding.loadingLayout.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL containing base64 anywhere counts as an image and is checked before the host
            // test, so such links never navigate.
            if (url.contains("base64")) {
                showBase64Image(url);
                return true;
            }

            // Support links load in this WebView and others go to an outside app; every path
            // returns true, so WebView never loads a URL by itself.
            if (isSupportPage(url)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No app on the device can open this link.
                }
            }
            return true;
        }
    }

    // Exposed to the support page's JavaScript as "Android".
    public class JsBridge {
        @JavascriptInterface
        public void getState(String state) {
            // Any string is stored as given; only the four values handled in onBackPressed change
            // what back does.
            TicketPanel.this.state = state;
        }

        @JavascriptInterface
        public void exit() {
            // Forces the REQ_MAIN branch so back finishes the activity. Back touches views, so it
            // runs on the UI thread, not on the bridge thread that calls this.
            TicketPanel.this.state = "REQ_MAIN";
            runOnUiThread(TicketPanel.this::onBackPressed);
        }

        @JavascriptInterface
        public String getInfo() {
            // On API level 33, for example, the page receives "v: 7.0/ sdk: 33".
            return "v: 7.0/ sdk: " + Build.VERSION.SDK_INT;
        }
    }
}
