/*
 * Wraps the login screen layout so callers reach each of its views through a typed field instead
 * of repeated id lookups. Both inflate methods build the view tree from R.layout.activity_login
 * and pass it to bind. bind looks up sixteen child views by id in a fixed order, takes one more
 * view from the root itself, and hands them all to the private constructor. Callers that already
 * have an inflated tree can call bind directly. An instance holds only these final view
 * references, so each binding stays tied to the one tree it was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityLoginBinding {

    /**
     * Root of the inflated tree. bind casts the passed view to RelativeLayout, so a root of
     * another type fails with a ClassCastException once the lookups before the cast have
     * succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat copyRightLin;

    @NonNull
    public final MaterialButton btnBiometric;

    @NonNull
    public final MaterialButton btnForgetPassword;

    @NonNull
    public final MaterialTextView btnLogin;

    @NonNull
    public final AppCompatImageView btnSetting;

    @NonNull
    public final AppCompatCheckBox chbSaveUserName;

    @NonNull
    public final TextInputEditText edtPassword;

    @NonNull
    public final TextInputEditText edtUserName;

    @NonNull
    public final AppCompatImageView imgHelp;

    @NonNull
    public final TextInputLayout layPassword;

    @NonNull
    public final LinearLayoutCompat loginMainLinear;

    /**
     * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so
     * mainLayout and getRoot() return one instance.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextInputLayout loginTxtUsernameLay;

    @NonNull
    public final Button openOffline;

    @NonNull
    public final ScrollView scrollMain;

    @NonNull
    public final MaterialTextView txtAppVersion;

    @NonNull
    public final MaterialTextView txtCompanyName;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each field is
     * set once and is never null.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat copyRightLin, @NonNull MaterialButton btnBiometric,
            @NonNull MaterialButton btnForgetPassword, @NonNull MaterialTextView btnLogin,
            @NonNull AppCompatImageView btnSetting,
            @NonNull AppCompatCheckBox chbSaveUserName, @NonNull TextInputEditText edtPassword,
            @NonNull TextInputEditText edtUserName, @NonNull AppCompatImageView imgHelp,
            @NonNull TextInputLayout layPassword, @NonNull LinearLayoutCompat loginMainLinear,
            @NonNull RelativeLayout mainLayout, @NonNull TextInputLayout loginTxtUsernameLay,
            @NonNull Button openOffline, @NonNull ScrollView scrollMain,
            @NonNull MaterialTextView txtAppVersion, @NonNull MaterialTextView txtCompanyName) {
        this.rootView = rootView;
        this.copyRightLin = copyRightLin;
        this.btnBiometric = btnBiometric;
        this.btnForgetPassword = btnForgetPassword;
        this.btnLogin = btnLogin;
        this.btnSetting = btnSetting;
        this.chbSaveUserName = chbSaveUserName;
        this.edtPassword = edtPassword;
        this.edtUserName = edtUserName;
        this.imgHelp = imgHelp;
        this.layPassword = layPassword;
        this.loginMainLinear = loginMainLinear;
        this.mainLayout = mainLayout;
        this.loginTxtUsernameLay = loginTxtUsernameLay;
        this.openOffline = openOffline;
        this.scrollMain = scrollMain;
        this.txtAppVersion = txtAppVersion;
        this.txtCompanyName = txtCompanyName;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() into a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the layout's own root rather than the
        // parent, and bind receives that root. The parent, when given, only supplies layout
        // parameters here; attaching is done separately by addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, because addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds every child in declaration order and returns a binding over them. On the first id that
     * finds no view, it throws a NullPointerException that names that id's resource.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return with id still
        // holding the id it searched for; only a full pass reaches the constructor. Example: if
        // btn_login is absent, the first four checks pass, id equals R.id.btn_login when the break
        // runs, and the views after it are never searched.
        missingId: {
            id = R.id.activity_login_copy_right_lin;
            LinearLayoutCompat copyRightLin = ViewBindings.findChildViewById(rootView, id);
            if (copyRightLin == null) {
                break missingId;
            }

            id = R.id.btn_biometric;
            MaterialButton btnBiometric = ViewBindings.findChildViewById(rootView, id);
            if (btnBiometric == null) {
                break missingId;
            }

            id = R.id.btn_forget_password;
            MaterialButton btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnForgetPassword == null) {
                break missingId;
            }

            id = R.id.btn_login;
            MaterialTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            AppCompatImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.chb_save_user_name;
            AppCompatCheckBox chbSaveUserName = ViewBindings.findChildViewById(rootView, id);
            if (chbSaveUserName == null) {
                break missingId;
            }

            id = R.id.edt_password;
            TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.edt_user_name;
            TextInputEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
            if (edtUserName == null) {
                break missingId;
            }

            id = R.id.img_help;
            AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
            if (imgHelp == null) {
                break missingId;
            }

            id = R.id.lay_password;
            TextInputLayout layPassword = ViewBindings.findChildViewById(rootView, id);
            if (layPassword == null) {
                break missingId;
            }

            id = R.id.login_main_linear;
            LinearLayoutCompat loginMainLinear = ViewBindings.findChildViewById(rootView, id);
            if (loginMainLinear == null) {
                break missingId;
            }

            // The only step that cannot fail for a missing view; it can fail only through the cast
            // if the root is not a RelativeLayout.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.login_txtUsername_lay;
            TextInputLayout loginTxtUsernameLay = ViewBindings.findChildViewById(rootView, id);
            if (loginTxtUsernameLay == null) {
                break missingId;
            }

            id = R.id.open_offline;
            Button openOffline = ViewBindings.findChildViewById(rootView, id);
            if (openOffline == null) {
                break missingId;
            }

            id = R.id.scroll_main;
            ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
            if (scrollMain == null) {
                break missingId;
            }

            id = R.id.txt_app_version;
            MaterialTextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (txtAppVersion == null) {
                break missingId;
            }

            id = R.id.txt_company_name;
            MaterialTextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyName == null) {
                break missingId;
            }

            return new ActivityLoginBinding((RelativeLayout) rootView, copyRightLin, btnBiometric,
                    btnForgetPassword, btnLogin, btnSetting, chbSaveUserName, edtPassword,
                    edtUserName, imgHelp, layPassword, loginMainLinear, mainLayout,
                    loginTxtUsernameLay, openOffline, scrollMain, txtAppVersion, txtCompanyName);
        }
        // Reached only through a break, so id is the missing view's id. getResourceName turns it
        // into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
