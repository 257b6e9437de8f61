/*
 * Wraps the online_activity_setting_main layout in a holder with final fields for a web view, back
 * and help images, an app bar and a main recycler. inflate builds the tree and passes it to bind;
 * bind also accepts an existing tree. bind looks up the five children in order and returns a
 * holder only when all are found, otherwise it throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import views.ViewFinder;

public final class SettingMainBinding {
    /**
     * Holds the same view passed to bind, cast to LinearLayout; reached only through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Bound from the erman_web_view id.
     */
    public final WebView webView;

    public final AppCompatImageView backImage;

    public final AppCompatImageView helpImage;

    /**
     * Bound from main_appbar.
     */
    public final RelativeLayout appBar;

    public final RecyclerView mainRecycler;

    private SettingMainBinding(
            LinearLayout rootView,
            WebView webView,
            AppCompatImageView backImage,
            AppCompatImageView helpImage,
            RelativeLayout appBar,
            RecyclerView mainRecycler) {
        this.rootView = rootView;
        this.webView = webView;
        this.backImage = backImage;
        this.helpImage = helpImage;
        this.appBar = appBar;
        this.mainRecycler = mainRecycler;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; the view is attached by the
        // addView below and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.online_activity_setting_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingMainBinding bind(View rootView) {
        // id holds the lookup in progress so the exception can name the missing view.
        int id;
        // Each null lookup leaves this block for the throw below, skipping the return. Checks run
        // webView, back image, help image, app bar, recycler, so if both img_help and
        // recycler_main are absent, the message names img_help.
        missingId: {
            id = R.id.erman_web_view;
            WebView webView = (WebView) ViewFinder.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView backImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.img_help;
            AppCompatImageView helpImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (helpImage == null) {
                break missingId;
            }

            id = R.id.main_appbar;
            RelativeLayout appBar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.recycler_main;
            RecyclerView mainRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (mainRecycler == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails with ClassCastException at this cast, after
            // all five lookups have already succeeded.
            return new SettingMainBinding(
                    (LinearLayout) rootView, webView, backImage, helpImage, appBar, mainRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
