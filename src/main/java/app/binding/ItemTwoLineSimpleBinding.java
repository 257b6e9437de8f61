/*
 * Holds typed references to the views of the item_two_line_simple layout: a header text, a
 * second-line text, a more image, a divider image and a LinearLayoutCompat found under lin_main.
 * inflate inflates the layout and passes its root to bind, which finds each view by ID and either
 * builds the binding or throws naming the first missing ID. Only the three-argument inflate
 * exists, so callers always state the parent and whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class ItemTwoLineSimpleBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView moreImage;

    @NonNull
    public final AppCompatImageView dividerImage;

    @NonNull
    public final LinearLayoutCompat mainLayout;

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final MaterialTextView lineTwoText;

    private ItemTwoLineSimpleBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull AppCompatImageView imgMore, @NonNull AppCompatImageView dividerImg,
                                     @NonNull LinearLayoutCompat linMain, @NonNull MaterialTextView txtHeader,
                                     @NonNull MaterialTextView txtLineTwoView) {
        this.rootView = rootView;
        this.moreImage = imgMore;
        this.dividerImage = dividerImg;
        this.mainLayout = linMain;
        this.headerText = txtHeader;
        this.lineTwoText = txtLineTwoView;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * The parent is passed to the inflater only for layout params; attachToRoot stays false so the
     * returned view is the item's own root. With attachToParent true, the root is added to parent,
     * which then must not be null.
     */
    @NonNull
    public static ItemTwoLineSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        @NonNull
        final ItemTwoLineSimpleBinding result;
            @NonNull
            View root = inflater.inflate(R.layout.item_two_line_simple, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            result = bind(root);


        return result;
    }

    @NonNull
    public static ItemTwoLineSimpleBinding bind(@NonNull View rootView) {
        // Views are looked up in turn; the first missing one is reported by its resource name.
        int id;
            // The lookup order is img_more, item_two_line_divider_img, lin_main, txt_header,
            // txt_line_two_view, and it decides which ID is reported when several views are
            // absent.
            id = R.id.img_more;
            AppCompatImageView imgMore = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgMore != null) {
                id = R.id.item_two_line_divider_img;
                AppCompatImageView dividerImg = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
                if (dividerImg != null) {
                    id = R.id.lin_main;
                    LinearLayoutCompat linMain = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
                    if (linMain != null) {
                        id = R.id.txt_header;
                        MaterialTextView txtHeader = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                        if (txtHeader != null) {
                            id = R.id.txt_line_two_view;
                            MaterialTextView txtLineTwoView = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
                            if (txtLineTwoView != null) {

                                // The root must be a LinearLayoutCompat; its cast runs only after
                                // all five children were found.
                                return new ItemTwoLineSimpleBinding((LinearLayoutCompat) rootView, imgMore,
                                        dividerImg, linMain, txtHeader, txtLineTwoView);
                            }
                        }
                    }
                }
            }

        // id still holds the ID of the failed lookup. For example, a missing txt_header leaves id
        // at R.id.txt_header, because the assignment for txt_line_two_view is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
