/*
 * Inflates a filter screen layout and binds nine child views to public final fields: four text
 * inputs, two images, a RelativeLayout and two text views. Both inflate overloads lead into bind,
 * which looks each id up in a fixed order and stops at the first one that comes back null. The
 * holder is built only when all nine are found, so a returned instance never has a null field. The
 * root view itself is cast to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class FactorFilterBinding {
    private final RelativeLayout root;

    public final TextInputEditText edtCustomer;

    public final TextInputEditText edtFactorType;

    public final TextInputEditText edtFromDate;

    public final TextInputEditText edtToDate;

    public final AppCompatImageView imgClose;

    public final AppCompatImageView imgHelp;

    public final RelativeLayout relToolbar;

    public final MaterialTextView txtApplyFilter;

    public final MaterialTextView txtRemoveFilter;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FactorFilterBinding(RelativeLayout root,
            TextInputEditText edtCustomer, TextInputEditText edtFactorType,
            TextInputEditText edtFromDate, TextInputEditText edtToDate,
            AppCompatImageView imgClose, AppCompatImageView imgHelp,
            RelativeLayout relToolbar, MaterialTextView txtApplyFilter,
            MaterialTextView txtRemoveFilter) {
        this.root = root;
        this.edtCustomer = edtCustomer;
        this.edtFactorType = edtFactorType;
        this.edtFromDate = edtFromDate;
        this.edtToDate = edtToDate;
        this.imgClose = imgClose;
        this.imgHelp = imgHelp;
        this.relToolbar = relToolbar;
        this.txtApplyFilter = txtApplyFilter;
        this.txtRemoveFilter = txtRemoveFilter;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from one and is left detached.
     */
    public static FactorFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FactorFilterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own root, which
        // bind needs for its cast. When attachToParent is true the view is added afterwards, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.online_activity_shop_factor_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FactorFilterBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is reassigned before every lookup, so after a break it holds exactly the id that
        // failed. If several views are missing, only the earliest in this sequence is reported.
        missingId: {
            id = R.id.edt_customer;
            TextInputEditText edtCustomer = (TextInputEditText) ViewFinder.findChildView(rootView, id);
            if (edtCustomer == null) {
                break missingId;
            }

            id = R.id.edt_factor_type;
            TextInputEditText edtFactorType = (TextInputEditText) ViewFinder.findChildView(rootView, id);
            if (edtFactorType == null) {
                break missingId;
            }

            id = R.id.edt_from_date;
            TextInputEditText edtFromDate = (TextInputEditText) ViewFinder.findChildView(rootView, id);
            if (edtFromDate == null) {
                break missingId;
            }

            id = R.id.edt_to_date;
            TextInputEditText edtToDate = (TextInputEditText) ViewFinder.findChildView(rootView, id);
            if (edtToDate == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_help;
            AppCompatImageView imgHelp = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (imgHelp == null) {
                break missingId;
            }

            id = R.id.rel_toolbar;
            RelativeLayout relToolbar = (RelativeLayout) ViewFinder.findChildView(rootView, id);
            if (relToolbar == null) {
                break missingId;
            }

            id = R.id.txt_apply_filter;
            MaterialTextView txtApplyFilter = (MaterialTextView) ViewFinder.findChildView(rootView, id);
            if (txtApplyFilter == null) {
                break missingId;
            }

            id = R.id.txt_remove_filter;
            MaterialTextView txtRemoveFilter = (MaterialTextView) ViewFinder.findChildView(rootView, id);
            if (txtRemoveFilter == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Adjacent parameters of
            // the same type, such as the four TextInputEditText, could be swapped without a
            // compile error.
            return new FactorFilterBinding((RelativeLayout) rootView, edtCustomer, edtFactorType,
                    edtFromDate, edtToDate, imgClose, imgHelp, relToolbar, txtApplyFilter,
                    txtRemoveFilter);
        }
        // Reached only after a break. The message ends with a name such as
        // package:id/edt_customer. getResourceName throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
