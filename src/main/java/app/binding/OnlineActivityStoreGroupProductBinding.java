/*
 * Binds a screen whose LinearLayoutCompat root holds a search field inside a TextInputLayout, two
 * image views, a floating action button, a NestedScrollView and a RecyclerView. inflate builds the
 * tree from R.layout.online_activity_store_group_product and passes it to bind. bind finds the
 * seven children by id in field order and hands them to the private constructor. Any missing child
 * stops the process with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class OnlineActivityStoreGroupProductBinding {

    /**
     * Root returned by getRoot(); bind casts the passed view to LinearLayoutCompat, so the layout
     * root must be that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextInputEditText edtSearch;

    @NonNull
    public final FloatingActionButton floatBtn;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgSearch;

    @NonNull
    public final TextInputLayout laySearch;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recycler;

    private OnlineActivityStoreGroupProductBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextInputEditText edtSearch, @NonNull FloatingActionButton floatBtn,
            @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSearch,
            @NonNull TextInputLayout laySearch, @NonNull NestedScrollView nestedScrollView,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.floatBtn = floatBtn;
        this.imgBack = imgBack;
        this.imgSearch = imgSearch;
        this.laySearch = laySearch;
        this.nestedScrollView = nestedScrollView;
        this.recycler = recycler;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineActivityStoreGroupProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineActivityStoreGroupProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the returned view is the layout root that bind
        // needs. When a parent is given, it only supplies layout parameters here.
        View root = inflater.inflate(R.layout.online_activity_store_group_product, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, because addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineActivityStoreGroupProductBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each null lookup breaks out of this block before the return, with id still set to the id
        // just searched. Example: if lay_search is missing, edt_search through img_search are
        // found, the break runs with id equal to R.id.lay_search, and nested_scroll_view and
        // recycler are never searched.
        missingId: {
            id = R.id.edt_search;
            TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.float_btn;
            FloatingActionButton floatBtn = ViewBindings.findChildViewById(rootView, id);
            if (floatBtn == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_search;
            AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.lay_search;
            TextInputLayout laySearch = ViewBindings.findChildViewById(rootView, id);
            if (laySearch == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The root cast comes after all seven lookups succeed, so a missing view is reported
            // before a root of the wrong type.
            return new OnlineActivityStoreGroupProductBinding((LinearLayoutCompat) rootView,
                    edtSearch, floatBtn, imgBack, imgSearch, laySearch, nestedScrollView, recycler);
        }
        // Reached only through a break. The message uses the package:type/name form of the first
        // id that found no view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
