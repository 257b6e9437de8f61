/*
 * Shows a support-ticket web page to a user who has a web user id, or otherwise a not-registered
 * panel with a button that leads to phone registration. onCreate makes back presses finish the
 * host activity, and onViewCreated sets panel visibility before configuring and loading the
 * WebView. The page reports a state string through a JavaScript object named "Android".
 * TicketWebViewClient shows links containing "base64" as an image dialog, sends other hosts to an
 * outside app and loads same-host links in place. A loading overlay covers the view until a page
 * finishes.
 */
package offline.forms.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.cyridex.shop.R;

import app.binding.TicketBinding;
import app.shop.Constants;
import app.shop.PrefStore;
import dialog.AlertDialogBuilder;

import java.net.URLDecoder;

public class TicketFragment extends TicketFragmentBase {
    private TicketBinding binding;
    private SmsRegistrationMainActivity activity;
    /**
     * Set only by the page through JsBridge, and reset to "REQ_MAIN" when the page calls exit.
     */
    private String state = "REQ_MAIN";
    PrefStore session;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TicketBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateVisibility();
        setupWebView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be SmsRegistrationMainActivity, or this cast throws ClassCastException.
        activity = (SmsRegistrationMainActivity) getActivity();

        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed; back finishes the activity instead of popping navigation.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                activity.finish();
            }
        };

        activity.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void setupWebView() {
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.btnValidation.setOnClickListener(this::onNewTicketClick);
        // Without a user id nothing loads, and updateVisibility has already hidden the web view.
        if (session.getWebUserId() != null) {
            binding.relLoading.setVisibility(View.VISIBLE);
            // For example, with id 42 the query becomes "?id=42&appcode=" followed by
            // Constants.DEFAULT_DECIMALS.
            binding.webView.loadUrl("https://support.example/Home/supportmobile" + "?id=" + session.getWebUserId() + "&appcode=" + Constants.DEFAULT_DECIMALS);
            // Page scripts reach this as window.Android, and only methods marked
            // @JavascriptInterface are callable.
            binding.webView.addJavascriptInterface(new JsBridge(), "Android");
            binding.webView.setWebViewClient(new TicketWebViewClient());

            WebSettings settings = binding.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(false);
            settings.setAllowFileAccess(true);
            settings.setAllowContentAccess(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

    }

    public class JsBridge {
        @JavascriptInterface
        public void getState(String value) {
            state = value;
        }

        @JavascriptInterface
        public void exit() {
            state = "REQ_MAIN";
        }
    }

    public class TicketWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matches "base64" anywhere in the URL, so such links are never navigated.
            if (url.contains(("base64"))) {
                displayBase64Image(url);
                return true;
            }
            // Other sites open in the browser, outside this page's bridge and file access.
            if (!"support.example".equals(Uri.parse(url).getHost())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            // Returning true after loadUrl keeps same-host pages in this view under this client.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished page, including later in-view navigations.
            binding.relLoading.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }

    private void onBackClick(View view) {
        // Goes through the dispatcher to the callback registered in onCreate, which finishes the
        // activity.
        activity.onBackPressed();
    }

    private void onNewTicketClick(View view) {
        Navigation.findNavController(binding.getRoot())
                .navigate(R.id.action_ticketFragment_to_registerPhoneFragment);
    }

    private void displayBase64Image(String url) {
        // Only this exact prefix is removed, so data URLs with another media type keep their
        // header.
        url = url.replace("data:text/plain;charset=utf-8;base64,", "");
        String base64EncodedFile = url;
        // Turns percent-encoded characters back, e.g. "%2B" into "+", before Base64 decoding.
        base64EncodedFile = URLDecoder.decode(base64EncodedFile);
        try {
            byte[] decodedString = Base64.decode(base64EncodedFile,Base64.DEFAULT);
            ImageView image = new ImageView(context);
            // decodeByteArray returns null for bytes that are not an image, giving an empty dialog
            // rather than an exception.
            image.setImageBitmap(BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length));
            new AlertDialogBuilder(context).setView(image).show();
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.displaying_file_error), Toast.LENGTH_SHORT).show();
        }
    }

    private void updateVisibility() {
        // All three views use the same null check: a registered user sees only the web view,
        // others see the panel and toolbar.
        binding.relNotRegistered.setVisibility(session.getWebUserId() != null ? View.GONE : View.VISIBLE);
        binding.webView.setVisibility(session.getWebUserId() != null ? View.VISIBLE : View.GONE);
        binding.toolbar.setVisibility(session.getWebUserId() == null ? View.VISIBLE : View.GONE);

    }


}
