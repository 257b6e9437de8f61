/*
 * Gives typed access to the views of R.layout.factor_list, whose root is a LinearLayoutCompat
 * containing a RelativeLayout, three image views, two text views and a RecyclerView. inflate
 * builds the tree and passes it to bind, which finds the seven children by id and constructs the
 * binding. bind can also be called on a tree inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

public final class FactorListBinding {

    /**
     * bind casts the root to LinearLayoutCompat, so the layout's root must be of that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RelativeLayout factorListToolbar;

    @NonNull
    public final MaterialTextView factorViewTitleTxt;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgFilter;

    @NonNull
    public final AppCompatImageView imgMore;

    @NonNull
    public final RecyclerView recyclerFactorList;

    @NonNull
    public final MaterialTextView txtEmpty;

    private FactorListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RelativeLayout factorListToolbar,
            @NonNull MaterialTextView factorViewTitleTxt, @NonNull AppCompatImageView imgBack,
            @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgMore,
            @NonNull RecyclerView recyclerFactorList, @NonNull MaterialTextView txtEmpty) {
        this.rootView = rootView;
        this.factorListToolbar = factorListToolbar;
        this.factorViewTitleTxt = factorViewTitleTxt;
        this.imgBack = imgBack;
        this.imgFilter = imgFilter;
        this.imgMore = imgMore;
        this.recyclerFactorList = recyclerFactorList;
        this.txtEmpty = txtEmpty;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FactorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FactorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout root that bind expects. When a parent is
        // given, it only supplies layout parameters here.
        View root = inflater.inflate(R.layout.factor_list, parent, false);
        // Precondition: attachToParent true requires a non-null parent, because addView is called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FactorListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed lookup breaks out of the block with id left on the view it could not find.
        // Example: if img_filter is absent, the break runs with id equal to R.id.img_filter,
        // img_more, recycler_factor_list and txt_empty are never searched, and the exception names
        // img_filter.
        missingId: {
            id = R.id.factor_list_toolbar;
            RelativeLayout factorListToolbar = ViewBindings.findChildViewById(rootView, id);
            if (factorListToolbar == null) {
                break missingId;
            }

            id = R.id.factor_view_title_txt;
            MaterialTextView factorViewTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (factorViewTitleTxt == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_filter;
            AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
            if (imgFilter == null) {
                break missingId;
            }

            id = R.id.img_more;
            AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.recycler_factor_list;
            RecyclerView recyclerFactorList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFactorList == null) {
                break missingId;
            }

            id = R.id.txt_empty;
            MaterialTextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
            if (txtEmpty == null) {
                break missingId;
            }

            // The root cast runs only after all seven lookups succeed, so a missing child is
            // reported before a wrong root type is detected.
            return new FactorListBinding((LinearLayoutCompat) rootView, factorListToolbar,
                    factorViewTitleTxt, imgBack, imgFilter, imgMore, recyclerFactorList, txtEmpty);
        }
        // Only the break path reaches here. The message carries the resource name of the first
        // missing id, in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
