/*
 * Gives typed access to the backup-management screen: the root RelativeLayout plus nine required
 * child views, among them a RecyclerView, separate empty and loading RelativeLayouts, and add,
 * close and picker icons. inflate builds R.layout.backup_management and passes the tree to bind,
 * which looks each view up and constructs the holder only once all nine exist. The class only
 * holds references; it sets no visibility, listener or adapter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class BackupManagementBinding {
    private final RelativeLayout rootView;

    /**
     * Looked up by R.id.btn_add, so the field name and the ID differ.
     */
    public final FloatingActionButton addButton;

    public final AppCompatImageView imgAdd;

    public final AppCompatImageView imgClose;

    public final AppCompatImageView imgPicker;

    /**
     * Looked up by R.id.recycler.
     */
    public final RecyclerView recyclerView;

    /**
     * Looked up by R.id.rel_empty, and loadingLayout by R.id.rel_loading. Both are required even
     * though only one state is likely shown at a time.
     */
    public final RelativeLayout emptyLayout;

    public final RelativeLayout loadingLayout;

    public final MaterialTextView txtCreateFile;

    public final MaterialTextView txtNoFile;

    private BackupManagementBinding(
            RelativeLayout rootView,
            FloatingActionButton addButton,
            AppCompatImageView imgAdd,
            AppCompatImageView imgClose,
            AppCompatImageView imgPicker,
            RecyclerView recyclerView,
            RelativeLayout emptyLayout,
            RelativeLayout loadingLayout,
            MaterialTextView txtCreateFile,
            MaterialTextView txtNoFile) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.imgAdd = imgAdd;
        this.imgClose = imgClose;
        this.imgPicker = imgPicker;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.txtCreateFile = txtCreateFile;
        this.txtNoFile = txtNoFile;
    }

    /**
     * Fails fast: the first absent ID leaves the block through break and skips the remaining
     * lookups. For example, a layout lacking both rel_empty and txt_no_file is reported only as
     * lacking rel_empty.
     */
    public static BackupManagementBinding bind(View rootView) {
        // Holds the ID being looked up, so after a break it is the missing one.
        int id;
        missingId: {
            id = R.id.btn_add;
            // The search covers only descendants of rootView, never rootView itself. It returns
            // null when rootView is not a ViewGroup, so a non-group root fails at this first
            // lookup.
            FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.img_add;
            AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_picker;
            AppCompatImageView imgPicker = ViewBindings.findChildViewById(rootView, id);
            if (imgPicker == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rel_empty;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.rel_loading;
            RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.txt_create_file;
            MaterialTextView txtCreateFile = ViewBindings.findChildViewById(rootView, id);
            if (txtCreateFile == null) {
                break missingId;
            }

            id = R.id.txt_no_file;
            MaterialTextView txtNoFile = ViewBindings.findChildViewById(rootView, id);
            if (txtNoFile == null) {
                break missingId;
            }

            // The cast runs only after all nine lookups succeed. A root of another type fails here
            // with ClassCastException rather than the missing-view error.
            return new BackupManagementBinding((RelativeLayout) rootView, addButton, imgAdd, imgClose,
                    imgPicker, recyclerView, emptyLayout, loadingLayout, txtCreateFile, txtNoFile);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BackupManagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BackupManagementBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's root; parent is passed only
        // so the root receives layout params from it.
        View root = inflater.inflate(R.layout.backup_management, parent, false);
        // parent must not be null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRootView() {
        return rootView;
    }
}
