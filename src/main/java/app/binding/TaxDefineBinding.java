/*
 * Binds the tax-definition layout to typed fields: two rate input fields, their TextInputLayout
 * wrappers, a close icon and a save text view under a LinearLayout root. inflate creates
 * R.layout.tax_define and delegates to bind, which resolves all six children before calling the
 * private constructor, so a returned instance never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TaxDefineBinding {
    private final LinearLayout rootView;

    /**
     * The input fields and their wrapper layouts are found by separate IDs. The code does not
     * check that edtTaxRate actually sits inside taxRateDefineLayout.
     */
    public final TextInputEditText edtTaxRate;

    public final TextInputEditText edtTollRate;

    public final AppCompatImageView imgClose;

    public final TextInputLayout taxRateDefineLayout;

    public final TextInputLayout tollRateDefineLayout;

    public final MaterialTextView txtSave;

    private TaxDefineBinding(
            LinearLayout rootView,
            TextInputEditText edtTaxRate,
            TextInputEditText edtTollRate,
            AppCompatImageView imgClose,
            TextInputLayout taxRateDefineLayout,
            TextInputLayout tollRateDefineLayout,
            MaterialTextView txtSave) {
        this.rootView = rootView;
        this.edtTaxRate = edtTaxRate;
        this.edtTollRate = edtTollRate;
        this.imgClose = imgClose;
        this.taxRateDefineLayout = taxRateDefineLayout;
        this.tollRateDefineLayout = tollRateDefineLayout;
        this.txtSave = txtSave;
    }

    /**
     * Resolves the six IDs in a fixed order and stops at the first absent one. A view of the wrong
     * type under a correct ID fails with ClassCastException instead.
     */
    public static TaxDefineBinding bind(View rootView) {
        // Keeps the last attempted ID so that the error after the block can name it.
        int id;
        missingId: {
            id = R.id.edt_tax_rate;
            // Only descendants of rootView are searched. If rootView is not a ViewGroup, the
            // lookup returns null here and bind throws for edt_tax_rate.
            TextInputEditText edtTaxRate = ViewBindings.findChildViewById(rootView, id);
            if (edtTaxRate == null) {
                break missingId;
            }

            id = R.id.edt_toll_rate;
            TextInputEditText edtTollRate = ViewBindings.findChildViewById(rootView, id);
            if (edtTollRate == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tax_rate_define_lay;
            TextInputLayout taxRateDefineLayout = ViewBindings.findChildViewById(rootView, id);
            if (taxRateDefineLayout == null) {
                break missingId;
            }

            id = R.id.toll_rate_define_lay;
            TextInputLayout tollRateDefineLayout = ViewBindings.findChildViewById(rootView, id);
            if (tollRateDefineLayout == null) {
                break missingId;
            }

            id = R.id.txt_save;
            MaterialTextView txtSave = ViewBindings.findChildViewById(rootView, id);
            if (txtSave == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a root that is not a
            // LinearLayout passes the lookups and then throws ClassCastException.
            return new TaxDefineBinding((LinearLayout) rootView, edtTaxRate, edtTollRate, imgClose,
                    taxRateDefineLayout, tollRateDefineLayout, txtSave);
        }
        // Converts the failing ID to its resource name, so the message identifies the first
        // missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TaxDefineBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's layout_* attributes without layout params.
        return inflate(inflater, null, false);
    }

    public static TaxDefineBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the layout's own root is returned, then adds it only on
        // request; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.tax_define, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}
