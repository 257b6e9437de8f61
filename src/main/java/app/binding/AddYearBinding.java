/*
 * Holds typed references to the twelve required child views of the year-definition form, together
 * with its LinearLayoutCompat root, so callers reach each view through a field instead of repeated
 * lookups. An instance comes either from inflate, which builds
 * R.layout.activity_definition_add_year and hands the tree to bind, or from bind called directly
 * on a tree inflated elsewhere. bind resolves every view before constructing anything, so an
 * instance exists only when all twelve were found; otherwise it throws and no partly filled holder
 * is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class AddYearBinding {
    /**
     * Root of the inflated tree, kept private and reached through getRootView, which returns it
     * already typed as LinearLayoutCompat.
     */
    private final LinearLayoutCompat rootView;

    public final TextInputLayout yearFromDateLayout;

    public final TextInputLayout yearToDateLayout;

    public final MaterialCheckBox isActiveCheckBox;

    public final MaterialCheckBox selectYearCheckBox;

    public final TextInputEditText edtCode;

    public final TextInputEditText edtFromDate;

    public final TextInputEditText edtToDate;

    public final TextInputEditText edtYearName;

    public final AppCompatImageView imgClose;

    public final AppCompatImageView imgMore;

    public final TextInputLayout layCode;

    public final MaterialTextView txtSave;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private AddYearBinding(LinearLayoutCompat rootView, TextInputLayout yearFromDateLayout,
            TextInputLayout yearToDateLayout, MaterialCheckBox isActiveCheckBox,
            MaterialCheckBox selectYearCheckBox, TextInputEditText edtCode,
            TextInputEditText edtFromDate, TextInputEditText edtToDate, TextInputEditText edtYearName,
            AppCompatImageView imgClose, AppCompatImageView imgMore, TextInputLayout layCode,
            MaterialTextView txtSave) {
        this.rootView = rootView;
        this.yearFromDateLayout = yearFromDateLayout;
        this.yearToDateLayout = yearToDateLayout;
        this.isActiveCheckBox = isActiveCheckBox;
        this.selectYearCheckBox = selectYearCheckBox;
        this.edtCode = edtCode;
        this.edtFromDate = edtFromDate;
        this.edtToDate = edtToDate;
        this.edtYearName = edtYearName;
        this.imgClose = imgClose;
        this.imgMore = imgMore;
        this.layCode = layCode;
        this.txtSave = txtSave;
    }

    /**
     * Looks up each required view by ID in a fixed order and stops at the first one that is
     * absent. Each found view must be of the field's declared type or a subclass; otherwise the
     * assignment from the generic lookup fails with ClassCastException.
     */
    public static AddYearBinding bind(View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup just failed, and the error below can name it.
        int id;
        missingId: {
            id = R.id.activity_definition_year_from_date_lay;
            // ViewBindings.findChildViewById searches only the children of rootView and their
            // descendants, never rootView itself. It returns null when rootView is not a
            // ViewGroup, so in that case this first lookup already fails and bind throws.
            TextInputLayout yearFromDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearFromDateLayout == null) {
                break missingId;
            }

            id = R.id.activity_definition_year_to_date_lay;
            TextInputLayout yearToDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearToDateLayout == null) {
                break missingId;
            }

            id = R.id.chb_is_active;
            MaterialCheckBox isActiveCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (isActiveCheckBox == null) {
                break missingId;
            }

            id = R.id.chb_select_year;
            MaterialCheckBox selectYearCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (selectYearCheckBox == null) {
                break missingId;
            }

            id = R.id.edt_code;
            TextInputEditText edtCode = ViewBindings.findChildViewById(rootView, id);
            if (edtCode == null) {
                break missingId;
            }

            id = R.id.edt_from_date;
            TextInputEditText edtFromDate = ViewBindings.findChildViewById(rootView, id);
            if (edtFromDate == null) {
                break missingId;
            }

            id = R.id.edt_to_date;
            TextInputEditText edtToDate = ViewBindings.findChildViewById(rootView, id);
            if (edtToDate == null) {
                break missingId;
            }

            id = R.id.edt_year_name;
            TextInputEditText edtYearName = ViewBindings.findChildViewById(rootView, id);
            if (edtYearName == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_more;
            AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.lay_code;
            TextInputLayout layCode = ViewBindings.findChildViewById(rootView, id);
            if (layCode == null) {
                break missingId;
            }

            id = R.id.txt_save;
            MaterialTextView txtSave = ViewBindings.findChildViewById(rootView, id);
            if (txtSave == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded, so a root of another ViewGroup
            // type that still contains all twelve IDs passes the lookups and then fails here with
            // ClassCastException.
            return new AddYearBinding((LinearLayoutCompat) rootView, yearFromDateLayout, yearToDateLayout,
                    isActiveCheckBox, selectYearCheckBox, edtCode, edtFromDate, edtToDate, edtYearName,
                    imgClose, imgMore, layCode, txtSave);
        }
        // Reached only through a break, so id is the first missing view in lookup order. For
        // example, a layout lacking both edt_code and txt_save is reported only as lacking
        // edt_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AddYearBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the layout_* attributes on the layout's root element are not
        // turned into layout params. Callers that need those params use the three-argument
        // overload.
        return inflate(inflater, null, false);
    }

    public static AddYearBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent. parent is still passed so that the root gets layout params generated
        // by parent, and the view is added explicitly below.
        View root = inflater.inflate(R.layout.activity_definition_add_year, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayoutCompat getRootView() {
        return rootView;
    }
}
