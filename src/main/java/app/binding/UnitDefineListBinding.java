/*
 * Gives typed access to twelve child views of the unit_define_list layout under a RelativeLayout
 * root. Either inflate overload builds the layout and passes its root to bind. bind resolves every
 * child in a fixed order and throws on the first one absent, so a returned instance has every
 * field set.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class UnitDefineListBinding {
    /**
     * Private and read through getRoot; the same object as the rootView given to bind.
     */
    private final RelativeLayout root;

    @NonNull
    public final TextInputEditText edtSearch;

    @NonNull
    public final AppCompatImageView imgEmpty;

    @NonNull
    public final LinearLayoutCompat linearEmpty;

    @NonNull
    public final MaterialTextView emptyView;

    @NonNull
    public final FloatingActionButton fabAddUnit;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgOther;

    @NonNull
    public final AppCompatImageView imgSearch;

    @NonNull
    public final TextInputLayout layoutSearch;

    @NonNull
    public final RecyclerView recyclerItem;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final MaterialTextView txtTitle;

    /**
     * Private so only bind constructs it. Several parameters share a type, so the argument order
     * in bind must match this list exactly, or views would be swapped without a compile error.
     */
    private UnitDefineListBinding(@NonNull RelativeLayout root, @NonNull TextInputEditText edtSearch,
            @NonNull AppCompatImageView imgEmpty, @NonNull LinearLayoutCompat linearEmpty,
            @NonNull MaterialTextView emptyView, @NonNull FloatingActionButton fabAddUnit,
            @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgOther,
            @NonNull AppCompatImageView imgSearch, @NonNull TextInputLayout layoutSearch,
            @NonNull RecyclerView recyclerItem, @NonNull RelativeLayout toolbar,
            @NonNull MaterialTextView txtTitle) {
        this.root = root;
        this.edtSearch = edtSearch;
        this.imgEmpty = imgEmpty;
        this.linearEmpty = linearEmpty;
        this.emptyView = emptyView;
        this.fabAddUnit = fabAddUnit;
        this.imgBack = imgBack;
        this.imgOther = imgOther;
        this.imgSearch = imgSearch;
        this.layoutSearch = layoutSearch;
        this.recyclerItem = recyclerItem;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static UnitDefineListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnitDefineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout's own root, which bind
        // needs; the parent only supplies layout params here.
        View root = inflater.inflate(R.layout.unit_define_list, parent, false);
        // With true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnitDefineListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // The id set before each lookup is the one reported if that lookup returns null. The
        // search covers the children of rootView, so rootView's own id is never matched.
        missingId: {
            id = R.id.edt_search;
            TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, R.id.edt_search);
            if (edtSearch == null) {
                break missingId;
            }

            // Field names do not always follow the ids: empty_image gives imgEmpty, empty_linear
            // gives linearEmpty and, further down, lay_search gives layoutSearch. Change both
            // sides together when renaming.
            id = R.id.empty_image;
            AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, R.id.empty_image);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.empty_linear;
            LinearLayoutCompat linearEmpty = ViewBindings.findChildViewById(rootView, R.id.empty_linear);
            if (linearEmpty == null) {
                break missingId;
            }

            id = R.id.empty_view;
            MaterialTextView emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fab_add_unit;
            FloatingActionButton fabAddUnit = ViewBindings.findChildViewById(rootView, R.id.fab_add_unit);
            if (fabAddUnit == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.img_back);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_other;
            AppCompatImageView imgOther = ViewBindings.findChildViewById(rootView, R.id.img_other);
            if (imgOther == null) {
                break missingId;
            }

            id = R.id.img_search;
            AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, R.id.img_search);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.lay_search;
            TextInputLayout layoutSearch = ViewBindings.findChildViewById(rootView, R.id.lay_search);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.recycler_item;
            RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, R.id.recycler_item);
            if (recyclerItem == null) {
                break missingId;
            }

            // The id toolbar refers to a RelativeLayout here, so the layout must keep that view a
            // RelativeLayout or the assignment throws ClassCastException.
            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_title;
            MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast requires the layout root to
            // be a RelativeLayout.
            return new UnitDefineListBinding((RelativeLayout) rootView, edtSearch, imgEmpty, linearEmpty,
                    emptyView, fabAddUnit, imgBack, imgOther, imgSearch, layoutSearch,
                    recyclerItem, toolbar, txtTitle);
        }
        // Only a break reaches here. The message carries the id's package:type/name form, so a
        // missing recycler_item view ends it with id/recycler_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
