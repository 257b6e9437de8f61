/*
 * Inflates a searchable list screen layout and binds ten child views: a text field and its input
 * layout, three images, a LinearLayoutCompat, a RecyclerView, a toolbar layout and two text views.
 * Both inflate overloads delegate to bind, which resolves the ids in order and builds the holder
 * only when all ten resolve. Otherwise it throws with the name of the first missing id. The root
 * must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class TaxListBinding {
    private final RelativeLayout root;

    public final TextInputEditText edtSearch;

    public final AppCompatImageView imgBack;

    public final AppCompatImageView imgEmpty;

    public final AppCompatImageView imgSearch;

    public final TextInputLayout laySearch;

    public final LinearLayoutCompat linEmpty;

    /**
     * Only the view is bound here; bind sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerItem;

    public final RelativeLayout toolbar;

    public final MaterialTextView txtEmpty;

    public final MaterialTextView txtTitle;

    private TaxListBinding(RelativeLayout root, TextInputEditText edtSearch,
            AppCompatImageView imgBack, AppCompatImageView imgEmpty,
            AppCompatImageView imgSearch, TextInputLayout laySearch,
            LinearLayoutCompat linEmpty, RecyclerView recyclerItem,
            RelativeLayout toolbar, MaterialTextView txtEmpty,
            MaterialTextView txtTitle) {
        this.root = root;
        this.edtSearch = edtSearch;
        this.imgBack = imgBack;
        this.imgEmpty = imgEmpty;
        this.imgSearch = imgSearch;
        this.laySearch = laySearch;
        this.linEmpty = linEmpty;
        this.recyclerItem = recyclerItem;
        this.toolbar = toolbar;
        this.txtEmpty = txtEmpty;
        this.txtTitle = txtTitle;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Parentless form: the root is inflated detached, with no layout params derived from a parent.
     */
    public static TaxListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TaxListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs for its RelativeLayout cast. Attaching afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_tax_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TaxListBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so the value left after a break is the one whose
        // view came back null.
        missingId: {
            id = R.id.edt_search;
            TextInputEditText edtSearch = (TextInputEditText) ViewFinder.findChildView(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_empty;
            AppCompatImageView imgEmpty = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.img_search;
            AppCompatImageView imgSearch = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.lay_search;
            TextInputLayout laySearch = (TextInputLayout) ViewFinder.findChildView(rootView, id);
            if (laySearch == null) {
                break missingId;
            }

            id = R.id.lin_empty;
            LinearLayoutCompat linEmpty = (LinearLayoutCompat) ViewFinder.findChildView(rootView, id);
            if (linEmpty == null) {
                break missingId;
            }

            // If the layout declares a different class under this id, the cast fails with
            // ClassCastException rather than with the missing-view message.
            id = R.id.recycler_item;
            RecyclerView recyclerItem = (RecyclerView) ViewFinder.findChildView(rootView, id);
            if (recyclerItem == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) ViewFinder.findChildView(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_empty;
            MaterialTextView txtEmpty = (MaterialTextView) ViewFinder.findChildView(rootView, id);
            if (txtEmpty == null) {
                break missingId;
            }

            id = R.id.txt_title;
            MaterialTextView txtTitle = (MaterialTextView) ViewFinder.findChildView(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // All ten views are non-null at this point. The argument order mirrors the
            // constructor's, where the three AppCompatImageView parameters sit side by side and
            // could be swapped without a compile error.
            return new TaxListBinding((RelativeLayout) rootView, edtSearch, imgBack, imgEmpty,
                    imgSearch, laySearch, linEmpty, recyclerItem, toolbar, txtEmpty, txtTitle);
        }
        // getResourceName gives a name like package:id/edt_search, which is appended to the
        // message. For an id these resources do not know, it throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
