/*
 * Binds the children of one inflated layout to final fields under a FrameLayout root: a CardView,
 * a text input field, a LinearLayout and seven MaterialTextView views. inflate takes the parent
 * and the attach flag directly, then hands the root to bind. bind either returns a complete
 * binding or throws for the first absent ID.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * btnBack and btnSubmitCode are typed as MaterialTextView, so the layout must use that class at
 * those IDs. Any click handling is attached by the code using the binding.
 */
public final class VerificationCodeBinding {
    /**
     * Typed as FrameLayout because bind casts the root to that class. A root of any other class
     * fails with ClassCastException.
     */
    private final FrameLayout rootView;

    public final MaterialTextView btnBack;
    public final MaterialTextView btnSubmitCode;
    public final CardView cardVerifyCode;
    public final TextInputEditText edtVerifyCode;
    public final LinearLayout linCountTimer;
    public final MaterialTextView txtLockSerial;
    public final MaterialTextView txtMobileNumber1;
    public final MaterialTextView txtMobileNumber2;
    public final MaterialTextView txtTimer;
    public final MaterialTextView txtVerifyCodeError;
    private VerificationCodeBinding(FrameLayout rootView, MaterialTextView btnBack,
                                    MaterialTextView btnSubmitCode, CardView cardVerifyCode,
                                    TextInputEditText edtVerifyCode, LinearLayout linCountTimer,
                                    MaterialTextView txtLockSerial, MaterialTextView txtMobileNumber1,
                                    MaterialTextView txtMobileNumber2, MaterialTextView txtTimer,
                                    MaterialTextView txtVerifyCodeError) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSubmitCode = btnSubmitCode;
        this.cardVerifyCode = cardVerifyCode;
        this.edtVerifyCode = edtVerifyCode;
        this.linCountTimer = linCountTimer;
        this.txtLockSerial = txtLockSerial;
        this.txtMobileNumber1 = txtMobileNumber1;
        this.txtMobileNumber2 = txtMobileNumber2;
        this.txtTimer = txtTimer;
        this.txtVerifyCodeError = txtVerifyCodeError;
    }
    public FrameLayout getRoot() {
        return rootView;
    }
    /**
     * parent must be non-null when attachToParent is true, because addView is called on it. The
     * inflater itself never attaches, so bind always gets the layout root rather than parent.
     */
    public static VerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_fragment_verification_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. A missing child therefore throws while the root is
        // already attached to parent.
        return bind(root);
    }
    public static VerificationCodeBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leads to the exception below.
        int id;
        // A failed check breaks here with id left on the ID that was just tried, which is what the
        // error message reports.
        missingId: {
            id = R.id.btn_back;
            MaterialTextView btnBack = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            // The ID keeps its mixed case, btn_Submit_code. The lookup matches the generated
            // integer, so the constant must keep exactly the name used in the layout.
            id = R.id.btn_Submit_code;
            MaterialTextView btnSubmitCode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitCode == null) {
                break missingId;
            }
            id = R.id.card_verify_code;
            CardView cardVerifyCode = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardVerifyCode == null) {
                break missingId;
            }
            id = R.id.edt_verify_code;
            // The entry field is a TextInputEditText. Reading or validating its text is left to
            // the code that uses the binding.
            TextInputEditText edtVerifyCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtVerifyCode == null) {
                break missingId;
            }
            id = R.id.lin_count_timer;
            LinearLayout linCountTimer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linCountTimer == null) {
                break missingId;
            }
            id = R.id.txt_lock_serial;
            MaterialTextView txtLockSerial = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLockSerial == null) {
                break missingId;
            }
            id = R.id.txt_mobile_number1;
            MaterialTextView txtMobileNumber1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMobileNumber1 == null) {
                break missingId;
            }
            id = R.id.txt_mobile_number2;
            MaterialTextView txtMobileNumber2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMobileNumber2 == null) {
                break missingId;
            }
            id = R.id.txt_timer;
            MaterialTextView txtTimer = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTimer == null) {
                break missingId;
            }
            id = R.id.txt_verify_code_error;
            MaterialTextView txtVerifyCodeError = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtVerifyCodeError == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The arguments follow the constructor's
            // parameter order one for one.
            return new VerificationCodeBinding((FrameLayout) rootView, btnBack, btnSubmitCode,
                    cardVerifyCode, edtVerifyCode, linCountTimer, txtLockSerial, txtMobileNumber1,
                    txtMobileNumber2, txtTimer, txtVerifyCodeError);
        }
        // getResourceName turns the failing integer ID into a readable package:id/name string for
        // the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
