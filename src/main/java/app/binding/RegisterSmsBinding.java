/*
 * Inflates an SMS registration screen layout and binds twenty-three named child views to public
 * final fields. Both inflate overloads end in bind, which fetches each id in turn and leaves the
 * labelled block at the first null; otherwise it builds the holder with every view. A failed
 * lookup comes out as a NullPointerException carrying that view's resource name, so a layout that
 * drops or renames one of these ids fails at bind time. The root view must be a RelativeLayout for
 * the cast in bind to hold.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class RegisterSmsBinding {
    /**
     * Kept private and exposed through getRoot. It is the view passed to bind, cast to
     * RelativeLayout.
     */
    private final RelativeLayout root;

    public final MaterialButton btnSendEmail;

    public final TextInputEditText edtMessage;

    public final TextInputEditText edtPhoneNum;

    public final TextInputEditText edtSmsCode;

    public final AppCompatImageView imgBack;

    public final TextInputLayout layPhoneNum;

    public final TextInputLayout laySmsCode;

    public final LinearLayout linCountDown;

    /**
     * linEmailRegister and linSmsRegister are typed LinearLayoutCompat, while the other lin fields
     * are plain LinearLayout. The casts in bind depend on the layout declaring matching classes
     * for these ids.
     */
    public final LinearLayoutCompat linEmailRegister;

    public final LinearLayout linNavBackward;

    public final LinearLayout linNavForward;

    public final LinearLayout linNavigation;

    public final LinearLayout linPhoneNum;

    public final LinearLayoutCompat linSmsRegister;

    public final AppCompatImageView registerSmsBigImage;

    public final RelativeLayout toolbar;

    public final MaterialTextView txtActivateNumber;

    public final MaterialTextView txtCountdownTime;

    public final MaterialTextView txtCountdownTitle;

    public final MaterialTextView txtDescription;

    public final MaterialTextView txtNavBack;

    public final MaterialTextView txtNavForward;

    public final MaterialTextView txtTitle;

    /**
     * Takes twenty-four parameters: the root first, then the views in the same order bind looks
     * them up. It is private, so only bind can create instances, and only after its null checks.
     */
    private RegisterSmsBinding(RelativeLayout root, MaterialButton btnSendEmail,
            TextInputEditText edtMessage, TextInputEditText edtPhoneNum,
            TextInputEditText edtSmsCode, AppCompatImageView imgBack,
            TextInputLayout layPhoneNum, TextInputLayout laySmsCode,
            LinearLayout linCountDown,
            LinearLayoutCompat linEmailRegister, LinearLayout linNavBackward,
            LinearLayout linNavForward, LinearLayout linNavigation,
            LinearLayout linPhoneNum,
            LinearLayoutCompat linSmsRegister, AppCompatImageView registerSmsBigImage,
            RelativeLayout toolbar, MaterialTextView txtActivateNumber,
            MaterialTextView txtCountdownTime, MaterialTextView txtCountdownTitle,
            MaterialTextView txtDescription, MaterialTextView txtNavBack,
            MaterialTextView txtNavForward, MaterialTextView txtTitle) {
        this.root = root;
        this.btnSendEmail = btnSendEmail;
        this.edtMessage = edtMessage;
        this.edtPhoneNum = edtPhoneNum;
        this.edtSmsCode = edtSmsCode;
        this.imgBack = imgBack;
        this.layPhoneNum = layPhoneNum;
        this.laySmsCode = laySmsCode;
        this.linCountDown = linCountDown;
        this.linEmailRegister = linEmailRegister;
        this.linNavBackward = linNavBackward;
        this.linNavForward = linNavForward;
        this.linNavigation = linNavigation;
        this.linPhoneNum = linPhoneNum;
        this.linSmsRegister = linSmsRegister;
        this.registerSmsBigImage = registerSmsBigImage;
        this.toolbar = toolbar;
        this.txtActivateNumber = txtActivateNumber;
        this.txtCountdownTime = txtCountdownTime;
        this.txtCountdownTitle = txtCountdownTitle;
        this.txtDescription = txtDescription;
        this.txtNavBack = txtNavBack;
        this.txtNavForward = txtNavForward;
        this.txtTitle = txtTitle;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Convenience form with no parent. The result is detached, and its root gets no layout params
     * from a parent.
     */
    public static RegisterSmsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterSmsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever the flag says, so inflate returns the layout's own root
        // rather than the parent. When the flag is true the root is attached afterwards, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.register_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterSmsBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id holds the id currently being looked up. A break jumps past the return with id still
        // naming the view that was absent.
        missingId: {
            // Lookups run in a fixed order. If both btn_send_email and txt_title were missing,
            // only btn_send_email would be reported, because the first failure ends the block.
            id = R.id.btn_send_email;
            MaterialButton btnSendEmail = (MaterialButton) ViewFinder.findChildView(rootView, id);
            if (btnSendEmail == null) {
                break missingId;
            }

            id = R.id.edt_message;
            TextInputEditText edtMessage = (TextInputEditText) ViewFinder.findChildView(rootView, id);
            if (edtMessage == null) {
                break missingId;
            }

            id = R.id.edt_phone_num;
            TextInputEditText edtPhoneNum = (TextInputEditText) ViewFinder.findChildView(rootView, id);
            if (edtPhoneNum == null) {
                break missingId;
            }

            id = R.id.edt_sms_code;
            TextInputEditText edtSmsCode = (TextInputEditText) ViewFinder.findChildView(rootView, id);
            if (edtSmsCode == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.lay_phone_num;
            TextInputLayout layPhoneNum = (TextInputLayout) ViewFinder.findChildView(rootView, id);
            if (layPhoneNum == null) {
                break missingId;
            }

            id = R.id.lay_sms_code;
            TextInputLayout laySmsCode = (TextInputLayout) ViewFinder.findChildView(rootView, id);
            if (laySmsCode == null) {
                break missingId;
            }

            id = R.id.lin_count_down;
            LinearLayout linCountDown = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (linCountDown == null) {
                break missingId;
            }

            id = R.id.lin_email_register;
            // The cast must match the class the layout declares for this id. A mismatch raises
            // ClassCastException here, not the missing-view error.
            LinearLayoutCompat linEmailRegister = (LinearLayoutCompat) ViewFinder.findChildView(rootView, id);
            if (linEmailRegister == null) {
                break missingId;
            }

            id = R.id.lin_nav_backward;
            LinearLayout linNavBackward = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (linNavBackward == null) {
                break missingId;
            }

            id = R.id.lin_nav_forward;
            LinearLayout linNavForward = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (linNavForward == null) {
                break missingId;
            }

            id = R.id.lin_navigation;
            LinearLayout linNavigation = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (linNavigation == null) {
                break missingId;
            }

            id = R.id.lin_phone_num;
            LinearLayout linPhoneNum = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (linPhoneNum == null) {
                break missingId;
            }

            id = R.id.lin_sms_register;
            LinearLayoutCompat linSmsRegister = (LinearLayoutCompat) ViewFinder.findChildView(rootView, id);
            if (linSmsRegister == null) {
                break missingId;
            }

            id = R.id.register_sms_big_image;
            AppCompatImageView registerSmsBigImage = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
            if (registerSmsBigImage == null) {
                break missingId;
            }

            // Every id is required, including layout containers like this toolbar that the screen
            // code may never touch. Removing any of them from the layout makes bind throw.
            id = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) ViewFinder.findChildView(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_activate_number;
            MaterialTextView txtActivateNumber = (MaterialTextView) ViewFinder.findChildView(rootView, id);
            if (txtActivateNumber == null) {
                break missingId;
            }

            id = R.id.txt_countdown_time;
            MaterialTextView txtCountdownTime = (MaterialTextView) ViewFinder.findChildView(rootView, id);
            if (txtCountdownTime == null) {
                break missingId;
            }

            id = R.id.txt_countdown_title;
            MaterialTextView txtCountdownTitle = (MaterialTextView) ViewFinder.findChildView(rootView, id);
            if (txtCountdownTitle == null) {
                break missingId;
            }

            id = R.id.txt_description;
            MaterialTextView txtDescription = (MaterialTextView) ViewFinder.findChildView(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_nav_back;
            MaterialTextView txtNavBack = (MaterialTextView) ViewFinder.findChildView(rootView, id);
            if (txtNavBack == null) {
                break missingId;
            }

            id = R.id.txt_nav_forward;
            MaterialTextView txtNavForward = (MaterialTextView) ViewFinder.findChildView(rootView, id);
            if (txtNavForward == null) {
                break missingId;
            }

            id = R.id.txt_title;
            MaterialTextView txtTitle = (MaterialTextView) ViewFinder.findChildView(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reaching this point means all twenty-three lookups returned non-null, so every
            // public field of the new instance is set.
            return new RegisterSmsBinding((RelativeLayout) rootView, btnSendEmail, edtMessage,
                    edtPhoneNum, edtSmsCode, imgBack, layPhoneNum, laySmsCode, linCountDown,
                    linEmailRegister, linNavBackward, linNavForward, linNavigation, linPhoneNum,
                    linSmsRegister, registerSmsBigImage, toolbar, txtActivateNumber, txtCountdownTime,
                    txtCountdownTitle, txtDescription, txtNavBack, txtNavForward, txtTitle);
        }
        // Runs only after a break. getResourceName turns the numeric id into a readable
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the failure type, so code that catches only other exception
        // types will not intercept a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
