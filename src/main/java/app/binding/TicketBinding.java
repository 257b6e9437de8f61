/*
 * Inflates a ticket screen layout and binds eight child views: a WebView, a button, two images,
 * three RelativeLayouts and a text view. Only the three-argument inflate exists, so callers always
 * pass a parent (which may be null when not attaching) and the attach flag. bind looks the ids up
 * in order, stops at the first null and throws with that id's name. Otherwise it returns a holder
 * whose fields are all set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class TicketBinding {
    private final RelativeLayout root;

    public final MaterialButton btnValidation;

    public final AppCompatImageView imgBack;

    public final AppCompatImageView imgSrc;

    public final RelativeLayout relLoading;

    public final RelativeLayout relNotRegistered;

    public final RelativeLayout toolbar;

    public final MaterialTextView txtMessage;

    public final WebView webView;

    /**
     * Private; reached only from bind after every lookup has succeeded.
     */
    private TicketBinding(RelativeLayout root, MaterialButton btnValidation,
            AppCompatImageView imgBack, AppCompatImageView imgSrc,
            RelativeLayout relLoading, RelativeLayout relNotRegistered,
            RelativeLayout toolbar, MaterialTextView txtMessage,
            WebView webView) {
        this.root = root;
        this.btnValidation = btnValidation;
        this.imgBack = imgBack;
        this.imgSrc = imgSrc;
        this.relLoading = relLoading;
        this.relNotRegistered = relNotRegistered;
        this.toolbar = toolbar;
        this.txtMessage = txtMessage;
        this.webView = webView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static TicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only, and attaching happens below. A true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is updated before each lookup, so a break leaves it on the view that failed.
        missingId: {
            id = R.id.btn_validation;
            MaterialButton btnValidation = (MaterialButton) ViewFinder.findChildView(rootView, id);
            if (btnValidation == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_src;
            AppCompatImageView imgSrc = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (imgSrc == null) {
                break missingId;
            }

            id = R.id.rel_loading;
            RelativeLayout relLoading = (RelativeLayout) ViewFinder.findChildView(rootView, id);
            if (relLoading == null) {
                break missingId;
            }

            // The field is named relNotRegistered, but the id it reads is R.id.rel_not_registerd.
            // Renaming the id in the layout means changing this line, not the field.
            id = R.id.rel_not_registerd;
            RelativeLayout relNotRegistered = (RelativeLayout) ViewFinder.findChildView(rootView, id);
            if (relNotRegistered == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) ViewFinder.findChildView(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_message;
            MaterialTextView txtMessage = (MaterialTextView) ViewFinder.findChildView(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.web_view;
            // The WebView is only located here; bind does not configure it.
            WebView webView = (WebView) ViewFinder.findChildView(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new TicketBinding((RelativeLayout) rootView, btnValidation, imgBack, imgSrc,
                    relLoading, relNotRegistered, toolbar, txtMessage, webView);
        }
        // Only reached via a break. The message ends with the resource name of the first missing
        // view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
