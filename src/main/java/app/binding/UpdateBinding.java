/*
 * Holds typed references to the views of the update layout: a header, a description title and
 * body, an image, update and cancel texts, and a bottom container. inflate inflates
 * R.layout.update and passes the root to bind, which finds each view by ID in order and either
 * builds the binding or throws naming the first missing ID. The update and cancel controls are
 * MaterialTextViews, so they act only through listeners the caller sets on updateText and
 * cancelText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class UpdateBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.bottom; the field name adds "Layout", while the ID and the constructor
     * parameter do not.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatImageView updateImage;

    @NonNull
    public final MaterialTextView cancelText;

    @NonNull
    public final MaterialTextView descriptionTitleText;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final MaterialTextView updateText;

    /**
     * Five of the arguments are MaterialTextViews in a row, so their order must match bind's call
     * exactly. A swap would compile and, for example, put the cancel text into updateText.
     */
    private UpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
                          @NonNull AppCompatImageView imgUpdate, @NonNull MaterialTextView txtCancel,
                          @NonNull MaterialTextView txtDescTitle, @NonNull MaterialTextView txtDescription,
                          @NonNull MaterialTextView txtHeader, @NonNull MaterialTextView txtUpdate) {
        this.rootView = rootView;
        this.bottomLayout = bottom;
        this.updateImage = imgUpdate;
        this.cancelText = txtCancel;
        this.descriptionTitleText = txtDescTitle;
        this.descriptionText = txtDescription;
        this.headerText = txtHeader;
        this.updateText = txtUpdate;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false); the root is returned detached.
     */
    @NonNull
    public static UpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        @NonNull
        final UpdateBinding result;
            // attachToRoot stays false so the returned view is the layout root. The parent, when
            // given, supplies layout params, and it is required when attachToParent is true.
            @NonNull
            View root = inflater.inflate(R.layout.update, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            result = bind(root);


        return result;
    }

    /**
     * Needs a LinearLayout root that holds each ID below with the matching type. A type mismatch
     * throws ClassCastException at the cast rather than the missing-view error.
     */
    @NonNull
    public static UpdateBinding bind(@NonNull View rootView) {
        // Views are looked up in turn; the first missing one is reported by its resource name.
        int id;
            // Views are checked in the order bottom, img_update, txt_cancel, txt_desc_title,
            // txt_description, txt_header, txt_update. The first null ends the search, so only
            // that ID is reported even if later views are absent too.
            id = R.id.bottom;
            LinearLayout bottom = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (bottom != null) {
                id = R.id.img_update;
                AppCompatImageView imgUpdate = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
                if (imgUpdate != null) {
                    id = R.id.txt_cancel;
                    MaterialTextView txtCancel = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                    if (txtCancel != null) {
                        id = R.id.txt_desc_title;
                        MaterialTextView txtDescTitle = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                        if (txtDescTitle != null) {
                            id = R.id.txt_description;
                            MaterialTextView txtDescription = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                            if (txtDescription != null) {
                                id = R.id.txt_header;
                                MaterialTextView txtHeader = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                                if (txtHeader != null) {
                                    id = R.id.txt_update;
                                    MaterialTextView txtUpdate = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                                    if (txtUpdate != null) {

                                        // Reached only when all seven lookups succeeded; the
                                        // root's cast to LinearLayout is done here.
                                        return new UpdateBinding((LinearLayout) rootView, bottom, imgUpdate,
                                                txtCancel, txtDescTitle, txtDescription, txtHeader, txtUpdate);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        // id still holds the failed lookup's ID. For example, a missing txt_header leaves it at
        // R.id.txt_header, since the assignment for txt_update is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
