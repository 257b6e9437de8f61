/*
 * Gives typed access to the views of the activity_definition_show_year layout so callers never
 * look them up by id themselves. Either inflate overload builds the layout and passes its root to
 * bind. bind finds ten child views in a fixed order and hands them, with the root cast to
 * LinearLayoutCompat, to the private constructor. If any view is absent, bind throws rather than
 * returning a partly filled object, so every public field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

public final class DefinitionShowYearBinding {
    /**
     * Private and read through getRoot; it is the very view passed to bind, only cast to its
     * layout type.
     */
    private final LinearLayoutCompat root;

    @NonNull
    public final AppCompatImageView imgActive;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView imgDelete;

    @NonNull
    public final AppCompatImageView imgEdit;

    @NonNull
    public final AppCompatImageView imgHelp;

    @NonNull
    public final MaterialTextView txtIsActive;

    @NonNull
    public final MaterialTextView txtYearCode;

    @NonNull
    public final MaterialTextView txtYearFromDate;

    @NonNull
    public final MaterialTextView txtYearName;

    @NonNull
    public final MaterialTextView txtYearToDate;

    /**
     * Private so instances come only from bind, which has already null-checked every argument; the
     * constructor itself checks nothing.
     */
    private DefinitionShowYearBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView imgActive,
            @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgDelete,
            @NonNull AppCompatImageView imgEdit, @NonNull AppCompatImageView imgHelp,
            @NonNull MaterialTextView txtIsActive, @NonNull MaterialTextView txtYearCode,
            @NonNull MaterialTextView txtYearFromDate, @NonNull MaterialTextView txtYearName,
            @NonNull MaterialTextView txtYearToDate) {
        this.root = root;
        this.imgActive = imgActive;
        this.imgClose = imgClose;
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.imgHelp = imgHelp;
        this.txtIsActive = txtIsActive;
        this.txtYearCode = txtYearCode;
        this.txtYearFromDate = txtYearFromDate;
        this.txtYearName = txtYearName;
        this.txtYearToDate = txtYearToDate;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static DefinitionShowYearBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionShowYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the View returned is the
        // layout's own root and not the parent, which is what bind needs; the parent still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_definition_show_year, parent, false);
        // Passing true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionShowYearBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // Each step sets id before its lookup and breaks out on null, so leaving the block means
        // the view named by id is missing, and the first absent view in this order is the one
        // reported. findChildViewById searches the children of rootView, not rootView itself.
        missingId: {
            id = R.id.img_Active;
            AppCompatImageView imgActive = ViewBindings.findChildViewById(rootView, R.id.img_Active);
            if (imgActive == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.img_close);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_delete;
            AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, R.id.img_delete);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.img_edit;
            AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, R.id.img_edit);
            if (imgEdit == null) {
                break missingId;
            }

            id = R.id.img_help;
            AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, R.id.img_help);
            if (imgHelp == null) {
                break missingId;
            }

            id = R.id.txt_is_active;
            MaterialTextView txtIsActive = ViewBindings.findChildViewById(rootView, R.id.txt_is_active);
            if (txtIsActive == null) {
                break missingId;
            }

            id = R.id.txt_year_code;
            MaterialTextView txtYearCode = ViewBindings.findChildViewById(rootView, R.id.txt_year_code);
            if (txtYearCode == null) {
                break missingId;
            }

            id = R.id.txt_year_from_date;
            MaterialTextView txtYearFromDate = ViewBindings.findChildViewById(rootView, R.id.txt_year_from_date);
            if (txtYearFromDate == null) {
                break missingId;
            }

            id = R.id.txt_year_name;
            MaterialTextView txtYearName = ViewBindings.findChildViewById(rootView, R.id.txt_year_name);
            if (txtYearName == null) {
                break missingId;
            }

            id = R.id.txt_year_to_date;
            MaterialTextView txtYearToDate = ViewBindings.findChildViewById(rootView, R.id.txt_year_to_date);
            if (txtYearToDate == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the cast then requires the layout's root
            // to be a LinearLayoutCompat, otherwise a ClassCastException is thrown here.
            return new DefinitionShowYearBinding((LinearLayoutCompat) rootView, imgActive, imgClose, imgDelete,
                    imgEdit, imgHelp, txtIsActive, txtYearCode, txtYearFromDate, txtYearName,
                    txtYearToDate);
        }
        // Reached only through a break, because the success path returns. getResourceName turns
        // the int id into its package:type/name form, so a missing img_close view gives a message
        // ending in id/img_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
