/*
 * Collects typed references to the 24 required child views of the treasury filter form: fourteen
 * TextInputEditText inputs, four TextInputLayout wrappers, a RelativeLayout toolbar with its
 * title, close and help icons, and two MaterialTextView filter actions. The three-argument inflate
 * inflates R.layout.online_fragment_treasury_filter_trs_artickle and passes the tree to bind,
 * which can also be called directly on a tree inflated elsewhere. bind resolves all IDs in a fixed
 * order and builds the holder only if every one is present; otherwise it throws, naming the first
 * absent ID. All fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TreasuryFilterBinding {
    private final LinearLayout rootView;

    /**
     * Typed as TextInputLayout, so the view under cheque_management_modal_date must be a
     * TextInputLayout or a subclass; any other type fails in bind with ClassCastException.
     */
    public final TextInputLayout chequeManagementModalDate;

    public final TextInputEditText edtDateFrom;

    /**
     * Looked up by R.id.edt_Date_to with a capital D. Resource names are case-sensitive, so the
     * layout must use exactly that spelling.
     */
    public final TextInputEditText edtDateTo;

    public final TextInputEditText edtDescription;

    /**
     * Looked up by R.id.edt_document_cod, so the field name and the ID differ in spelling.
     */
    public final TextInputEditText edtDocumentCode;

    public final TextInputEditText edtDocumentStatus;

    public final TextInputEditText edtFrom;

    public final TextInputEditText edtOperationType;

    public final TextInputEditText edtPaidChequeCode;

    /**
     * edtPriceMax and edtPriceMin are independent inputs. Nothing here parses their text or checks
     * their order.
     */
    public final TextInputEditText edtPriceMax;

    public final TextInputEditText edtPriceMin;

    public final TextInputEditText edtReceivedChequeCode;

    /**
     * Looked up by R.id.edt_submitDate_from, and the exact mixed-case spelling must match the
     * layout.
     */
    public final TextInputEditText edtSubmitDateFrom;

    public final TextInputEditText edtTo;

    public final TextInputEditText edtUserName;

    /**
     * Looked up by R.id.filterModel_pay_receive_from_layout, while payReceiveDocumentCodeLayout
     * uses R.id.filter_pay_receive_document_code_layout. The two prefixes differ, so neither can
     * be derived from the other.
     */
    public final TextInputLayout payReceiveFromLayout;

    public final TextInputLayout payReceiveDocumentCodeLayout;

    public final AppCompatImageView imgClose;

    public final AppCompatImageView imgHelp;

    public final TextInputLayout layDocumentStatus;

    /**
     * The toolbar is bound as a plain container. Its title and icons are found through the root's
     * tree like every other view, not through this field.
     */
    public final RelativeLayout toolbar;

    public final MaterialTextView toolbarTitle;

    public final MaterialTextView txtDeleteFilter;

    public final MaterialTextView txtSaveFilter;

    /**
     * The parameter order must match the argument order in bind's return statement. Fourteen
     * parameters share the type TextInputEditText, so a swap would still compile and would
     * silently bind the wrong view to a field.
     */
    private TreasuryFilterBinding(
            LinearLayout rootView,
            TextInputLayout chequeManagementModalDate,
            TextInputEditText edtDateFrom,
            TextInputEditText edtDateTo,
            TextInputEditText edtDescription,
            TextInputEditText edtDocumentCode,
            TextInputEditText edtDocumentStatus,
            TextInputEditText edtFrom,
            TextInputEditText edtOperationType,
            TextInputEditText edtPaidChequeCode,
            TextInputEditText edtPriceMax,
            TextInputEditText edtPriceMin,
            TextInputEditText edtReceivedChequeCode,
            TextInputEditText edtSubmitDateFrom,
            TextInputEditText edtTo,
            TextInputEditText edtUserName,
            TextInputLayout payReceiveFromLayout,
            TextInputLayout payReceiveDocumentCodeLayout,
            AppCompatImageView imgClose,
            AppCompatImageView imgHelp,
            TextInputLayout layDocumentStatus,
            RelativeLayout toolbar,
            MaterialTextView toolbarTitle,
            MaterialTextView txtDeleteFilter,
            MaterialTextView txtSaveFilter) {
        this.rootView = rootView;
        this.chequeManagementModalDate = chequeManagementModalDate;
        this.edtDateFrom = edtDateFrom;
        this.edtDateTo = edtDateTo;
        this.edtDescription = edtDescription;
        this.edtDocumentCode = edtDocumentCode;
        this.edtDocumentStatus = edtDocumentStatus;
        this.edtFrom = edtFrom;
        this.edtOperationType = edtOperationType;
        this.edtPaidChequeCode = edtPaidChequeCode;
        this.edtPriceMax = edtPriceMax;
        this.edtPriceMin = edtPriceMin;
        this.edtReceivedChequeCode = edtReceivedChequeCode;
        this.edtSubmitDateFrom = edtSubmitDateFrom;
        this.edtTo = edtTo;
        this.edtUserName = edtUserName;
        this.payReceiveFromLayout = payReceiveFromLayout;
        this.payReceiveDocumentCodeLayout = payReceiveDocumentCodeLayout;
        this.imgClose = imgClose;
        this.imgHelp = imgHelp;
        this.layDocumentStatus = layDocumentStatus;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtDeleteFilter = txtDeleteFilter;
        this.txtSaveFilter = txtSaveFilter;
    }

    /**
     * Runs 24 lookups in declaration order. The first null result breaks out of the block, so
     * later views are never checked, and only one missing ID is reported per failure.
     */
    public static TreasuryFilterBinding bind(View rootView) {
        // Assigned before each lookup so that, after a break, it holds exactly the ID that was not
        // found.
        int id;
        missingId: {
            id = R.id.cheque_management_modal_date;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants but not rootView itself. It returns null for a root that is not a
            // ViewGroup, making this first lookup fail.
            TextInputLayout chequeManagementModalDate = ViewBindings.findChildViewById(rootView, id);
            if (chequeManagementModalDate == null) {
                break missingId;
            }

            id = R.id.edt_date_from;
            TextInputEditText edtDateFrom = ViewBindings.findChildViewById(rootView, id);
            if (edtDateFrom == null) {
                break missingId;
            }

            id = R.id.edt_Date_to;
            TextInputEditText edtDateTo = ViewBindings.findChildViewById(rootView, id);
            if (edtDateTo == null) {
                break missingId;
            }

            id = R.id.edt_description;
            TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
            if (edtDescription == null) {
                break missingId;
            }

            id = R.id.edt_document_cod;
            TextInputEditText edtDocumentCode = ViewBindings.findChildViewById(rootView, id);
            if (edtDocumentCode == null) {
                break missingId;
            }

            id = R.id.edt_document_status;
            TextInputEditText edtDocumentStatus = ViewBindings.findChildViewById(rootView, id);
            if (edtDocumentStatus == null) {
                break missingId;
            }

            id = R.id.edt_from;
            TextInputEditText edtFrom = ViewBindings.findChildViewById(rootView, id);
            if (edtFrom == null) {
                break missingId;
            }

            id = R.id.edt_operation_type;
            TextInputEditText edtOperationType = ViewBindings.findChildViewById(rootView, id);
            if (edtOperationType == null) {
                break missingId;
            }

            id = R.id.edt_paid_cheque_code;
            TextInputEditText edtPaidChequeCode = ViewBindings.findChildViewById(rootView, id);
            if (edtPaidChequeCode == null) {
                break missingId;
            }

            id = R.id.edt_price_max;
            TextInputEditText edtPriceMax = ViewBindings.findChildViewById(rootView, id);
            if (edtPriceMax == null) {
                break missingId;
            }

            id = R.id.edt_price_min;
            TextInputEditText edtPriceMin = ViewBindings.findChildViewById(rootView, id);
            if (edtPriceMin == null) {
                break missingId;
            }

            id = R.id.edt_received_cheque_code;
            TextInputEditText edtReceivedChequeCode = ViewBindings.findChildViewById(rootView, id);
            if (edtReceivedChequeCode == null) {
                break missingId;
            }

            id = R.id.edt_submitDate_from;
            TextInputEditText edtSubmitDateFrom = ViewBindings.findChildViewById(rootView, id);
            if (edtSubmitDateFrom == null) {
                break missingId;
            }

            id = R.id.edt_to;
            TextInputEditText edtTo = ViewBindings.findChildViewById(rootView, id);
            if (edtTo == null) {
                break missingId;
            }

            id = R.id.edt_user_name;
            TextInputEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
            if (edtUserName == null) {
                break missingId;
            }

            // The ID prefix here is filterModel_, unlike the filter_ prefix of the next lookup;
            // each must match the layout as written.
            id = R.id.filterModel_pay_receive_from_layout;
            TextInputLayout payReceiveFromLayout = ViewBindings.findChildViewById(rootView, id);
            if (payReceiveFromLayout == null) {
                break missingId;
            }

            id = R.id.filter_pay_receive_document_code_layout;
            TextInputLayout payReceiveDocumentCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (payReceiveDocumentCodeLayout == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_help;
            AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
            if (imgHelp == null) {
                break missingId;
            }

            id = R.id.lay_document_status;
            TextInputLayout layDocumentStatus = ViewBindings.findChildViewById(rootView, id);
            if (layDocumentStatus == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title_view;
            MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.txt_delete_filter;
            MaterialTextView txtDeleteFilter = ViewBindings.findChildViewById(rootView, id);
            if (txtDeleteFilter == null) {
                break missingId;
            }

            id = R.id.txt_save_filter;
            MaterialTextView txtSaveFilter = ViewBindings.findChildViewById(rootView, id);
            if (txtSaveFilter == null) {
                break missingId;
            }

            // rootView is cast only after all 24 children are found. A root of another type passes
            // the lookups and then throws ClassCastException.
            return new TreasuryFilterBinding((LinearLayout) rootView, chequeManagementModalDate,
                    edtDateFrom, edtDateTo, edtDescription, edtDocumentCode, edtDocumentStatus,
                    edtFrom, edtOperationType, edtPaidChequeCode, edtPriceMax, edtPriceMin,
                    edtReceivedChequeCode, edtSubmitDateFrom, edtTo, edtUserName,
                    payReceiveFromLayout, payReceiveDocumentCodeLayout, imgClose, imgHelp,
                    layDocumentStatus, toolbar, toolbarTitle, txtDeleteFilter, txtSaveFilter);
        }
        // Converts the numeric ID back to its resource name, in the package:type/entry form such
        // as com.cyridex.shop:id/img_help, so the exception tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is thrown instead of returning null, so callers never hold a holder with
        // absent views. NullPointerException is unchecked, so bind declares no exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TreasuryFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the layout's own root comes back; passing parent still
        // gives that root layout params generated by parent.
        View root = inflater.inflate(R.layout.online_fragment_treasury_filter_trs_artickle, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same LinearLayout that bind received, not a copy.
     */
    public LinearLayout getRootView() {
        return rootView;
    }
}
