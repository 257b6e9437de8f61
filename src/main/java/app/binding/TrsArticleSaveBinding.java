/*
 * Binds an item layout whose root is a LinearLayoutCompat holding a type icon, a title, a divider
 * and a nested RecyclerView. inflate builds R.layout.item_trs_article_save_main, optionally adds
 * it to parent, and hands it to bind. bind checks the four child IDs and builds the holder, in
 * which contentLayout and getRootView refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

public final class TrsArticleSaveBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView imgTrsType;

    /**
     * Set from the root in bind rather than found by ID, so this field has no lookup that can
     * fail.
     */
    public final LinearLayoutCompat contentLayout;

    public final RecyclerView mainList;

    public final MaterialTextView txtTitle;

    /**
     * Typed as plain View, so any view class under view_divider is accepted.
     */
    public final View viewDivider;

    private TrsArticleSaveBinding(
            LinearLayoutCompat rootView,
            AppCompatImageView imgTrsType,
            LinearLayoutCompat contentLayout,
            RecyclerView mainList,
            MaterialTextView txtTitle,
            View viewDivider) {
        this.rootView = rootView;
        this.imgTrsType = imgTrsType;
        this.contentLayout = contentLayout;
        this.mainList = mainList;
        this.txtTitle = txtTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * The root is cast after the first lookup, so a root that is a ViewGroup but not a
     * LinearLayoutCompat fails with ClassCastException before main_list, txt_title and
     * view_divider are checked.
     */
    public static TrsArticleSaveBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img_trs_type;
            AppCompatImageView imgTrsType = ViewBindings.findChildViewById(rootView, id);
            if (imgTrsType == null) {
                break missingId;
            }

            // The root view itself doubles as the content layout
            LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

            id = R.id.main_list;
            RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
            if (mainList == null) {
                break missingId;
            }

            id = R.id.txt_title;
            MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new TrsArticleSaveBinding((LinearLayoutCompat) rootView, imgTrsType, contentLayout,
                    mainList, txtTitle, viewDivider);
        }
        // id still holds the first child ID that was not found; the root-as-content step never
        // changes it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TrsArticleSaveBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the item's own root is returned. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_trs_article_save_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayoutCompat getRootView() {
        return rootView;
    }
}
