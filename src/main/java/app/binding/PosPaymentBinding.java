/*
 * Wraps the point-of-sale payment layout and holds typed references to twenty child views. These
 * are the toolbar controls, the amount, commission, pos name and tracing code fields with their
 * input layouts, the receipt number layout, the register buttons and the total and remaining price
 * texts. inflate creates the view tree, with the parent only supplying layout params, attaches it
 * when asked and hands the root to bind. bind fetches each id through ViewFinder in the same order
 * as the fields and throws a NullPointerException naming the first id that comes back null, so a
 * returned binding never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class PosPaymentBinding {
    private final RelativeLayout rootView;

    public final TextInputLayout receiptNumberLayout;

    public final LinearLayoutCompat registerLayout;

    public final RelativeLayout toolbar;

    public final MaterialTextView registerButton;

    public final MaterialTextView registerNewButton;

    public final TextInputEditText amountEdit;

    public final TextInputEditText commissionEdit;

    public final TextInputEditText posNameEdit;

    public final TextInputEditText tracingCodeEdit;

    public final AppCompatImageView closeImage;

    public final AppCompatImageView helpImage;

    public final AppCompatImageView paymentTypeImage;

    public final TextInputLayout amountLayout;

    public final TextInputLayout commissionLayout;

    public final TextInputLayout posNameLayout;

    public final ScrollView mainScroll;

    public final MaterialTextView remainPriceText;

    public final MaterialTextView remainPriceTitleText;

    public final MaterialTextView titleText;

    public final MaterialTextView totalPriceText;

    /**
     * Several parameters share a type, namely four TextInputEditText, four TextInputLayout and six
     * MaterialTextView, so swapping two of them at the call in bind still compiles but wires
     * fields to the wrong views; the argument order there must follow this list.
     */
    private PosPaymentBinding(RelativeLayout rootView, TextInputLayout receiptNumberLayout,
            LinearLayoutCompat registerLayout, RelativeLayout toolbar,
            MaterialTextView registerButton, MaterialTextView registerNewButton,
            TextInputEditText amountEdit, TextInputEditText commissionEdit,
            TextInputEditText posNameEdit, TextInputEditText tracingCodeEdit,
            AppCompatImageView closeImage, AppCompatImageView helpImage,
            AppCompatImageView paymentTypeImage, TextInputLayout amountLayout,
            TextInputLayout commissionLayout, TextInputLayout posNameLayout, ScrollView mainScroll,
            MaterialTextView remainPriceText, MaterialTextView remainPriceTitleText,
            MaterialTextView titleText, MaterialTextView totalPriceText) {
        this.rootView = rootView;
        this.receiptNumberLayout = receiptNumberLayout;
        this.registerLayout = registerLayout;
        this.toolbar = toolbar;
        this.registerButton = registerButton;
        this.registerNewButton = registerNewButton;
        this.amountEdit = amountEdit;
        this.commissionEdit = commissionEdit;
        this.posNameEdit = posNameEdit;
        this.tracingCodeEdit = tracingCodeEdit;
        this.closeImage = closeImage;
        this.helpImage = helpImage;
        this.paymentTypeImage = paymentTypeImage;
        this.amountLayout = amountLayout;
        this.commissionLayout = commissionLayout;
        this.posNameLayout = posNameLayout;
        this.mainScroll = mainScroll;
        this.remainPriceText = remainPriceText;
        this.remainPriceTitleText = remainPriceTitleText;
        this.titleText = titleText;
        this.totalPriceText = totalPriceText;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, the view to place on screen or in a
     * parent.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PosPaymentBinding inflate(LayoutInflater inflater) {
        // Detached form: with a null parent and attachToParent false, the root has no parent and
        // gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static PosPaymentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; with attachToParent true the addView below does it
        // once, which requires a non-null parent.
        View root = inflater.inflate(R.layout.online_activity_shop_factor_pos_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so when a view is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    public static PosPaymentBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each of the twenty lookups below sets id before searching, so when a lookup returns null
        // and breaks out of this block, id names that view; the lookups after it never run, so
        // only the first of several missing views is reported.
        missingId: {
            id = R.id.activity_shop_factor_pos_payment_receipt_number_lay;
            TextInputLayout receiptNumberLay = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
            if (receiptNumberLay == null) {
                break missingId;
            }

            id = R.id.activity_shop_factor_pos_payment_register_lin;
            LinearLayoutCompat registerLin = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
            if (registerLin == null) {
                break missingId;
            }

            // This id spells Payment with a capital P, unlike its neighbours; R field names are
            // case-sensitive, so the layout's id must use the same spelling.
            id = R.id.activity_shop_factor_pos_Payment_toolbar;
            RelativeLayout toolbar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.btn_register;
            MaterialTextView btnRegister = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.btn_register_new;
            MaterialTextView btnRegisterNew = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (btnRegisterNew == null) {
                break missingId;
            }

            id = R.id.edt_amount;
            TextInputEditText edtAmount = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.edt_commission;
            TextInputEditText edtCommission = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
            if (edtCommission == null) {
                break missingId;
            }

            id = R.id.edt_pos_name;
            TextInputEditText edtPosName = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
            if (edtPosName == null) {
                break missingId;
            }

            id = R.id.edt_tracing_code;
            TextInputEditText edtTracingCode = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
            if (edtTracingCode == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_help;
            AppCompatImageView imgHelp = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgHelp == null) {
                break missingId;
            }

            id = R.id.img_payment_type;
            AppCompatImageView imgPaymentType = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgPaymentType == null) {
                break missingId;
            }

            id = R.id.lay_amount;
            TextInputLayout layAmount = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
            if (layAmount == null) {
                break missingId;
            }

            id = R.id.lay_commission;
            TextInputLayout layCommission = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
            if (layCommission == null) {
                break missingId;
            }

            id = R.id.lay_pos_name;
            TextInputLayout layPosName = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
            if (layPosName == null) {
                break missingId;
            }

            id = R.id.main_scroll;
            // The cast targets the framework ScrollView; a NestedScrollView is not a ScrollView
            // subclass and would throw ClassCastException here.
            ScrollView mainScroll = (ScrollView) ViewFinder.findChildViewById(rootView, id);
            if (mainScroll == null) {
                break missingId;
            }

            id = R.id.txt_remain_price;
            MaterialTextView txtRemainPrice = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (txtRemainPrice == null) {
                break missingId;
            }

            id = R.id.txt_remain_price_title;
            MaterialTextView txtRemainPriceTitle = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (txtRemainPriceTitle == null) {
                break missingId;
            }

            id = R.id.txt_title;
            MaterialTextView txtTitle = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_total_price;
            MaterialTextView txtTotalPrice = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (txtTotalPrice == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, matching getRoot's return type, or this cast
            // throws ClassCastException.
            return new PosPaymentBinding((RelativeLayout) rootView, receiptNumberLay, registerLin,
                    toolbar, btnRegister, btnRegisterNew, edtAmount, edtCommission, edtPosName,
                    edtTracingCode, imgClose, imgHelp, imgPaymentType, layAmount, layCommission,
                    layPosName, mainScroll, txtRemainPrice, txtRemainPriceTitle, txtTitle,
                    txtTotalPrice);
        }
        // The message ends with the resource name, for example id/edt_tracing_code when that field
        // is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
