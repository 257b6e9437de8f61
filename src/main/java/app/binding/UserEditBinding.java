/*
 * Ties the activity_definition_user_edit layout to typed view references. inflate builds the view
 * tree and passes its root to bind. bind finds twenty-two children by id, casts each to its widget
 * class and hands them to the private constructor, which stores them in public final fields. A
 * missing child stops bind with a NullPointerException naming the resource; a root or child of
 * another class fails its cast with a ClassCastException. The lookup order differs from the
 * constructor's parameter order, so the final call must be matched against the parameter list
 * rather than the sequence of checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class UserEditBinding {
    /**
     * Root of the bound tree; bind casts the view it receives to LinearLayoutCompat, so the
     * ScrollView below is a child, not the root.
     */
    private final LinearLayoutCompat rootView;

    public final MaterialCheckBox activeUserCheckBox;

    public final MaterialCheckBox changePasswordCheckBox;

    public final TextInputEditText descriptionEdit;

    public final TextInputEditText emailEdit;

    public final TextInputEditText passwordEdit;

    public final TextInputEditText phoneNumberEdit;

    public final TextInputEditText relationEdit;

    /**
     * Holds the child with id edt_user_name, wrapped by userNameLayout.
     */
    public final TextInputEditText userNameEdit;

    /**
     * Holds the child with id edt_user_role, wrapped by userRoleLayout.
     */
    public final TextInputEditText userRoleEdit;

    public final AppCompatImageView closeImage;

    public final AppCompatImageView userImage;

    public final TextInputLayout userNameLayout;

    /**
     * Holds the child with id lay_user_role_, whose trailing underscore must stay in step with the
     * layout resource.
     */
    public final TextInputLayout userRoleLayout;

    /**
     * Holds the child with id scroll_view.
     */
    public final ScrollView scrollView;

    /**
     * Holds the child with id txt_save.
     */
    public final MaterialTextView saveText;

    /**
     * Holds the child with id lay_password.
     */
    public final TextInputLayout passwordLayout;

    /**
     * Holds the child with id activity_definition_user_phone_number_lay, which does not share the
     * lay_ prefix of the other layouts.
     */
    public final TextInputLayout userPhoneNumberLayout;

    /**
     * Holds the child with id img_help.
     */
    public final AppCompatImageView helpImage;

    public final MaterialCheckBox managerCheckBox;

    /**
     * Holds the child with id activity_definition_user_email_lay.
     */
    public final TextInputLayout userEmailLayout;

    /**
     * Holds the child with id user_edit_relation_lay.
     */
    public final TextInputLayout relationLayout;

    /**
     * Holds the child with id user_role_chip.
     */
    public final ChipGroup userRoleChipGroup;

    /**
     * Called only from bind. The parameters include seven TextInputEditText, six TextInputLayout,
     * three MaterialCheckBox and three AppCompatImageView, so swapping two of the same type in the
     * call still compiles but fills fields with the wrong views.
     */
    private UserEditBinding(LinearLayoutCompat rootView, MaterialCheckBox activeUserCheckBox, MaterialCheckBox changePasswordCheckBox, TextInputEditText descriptionEdit, TextInputEditText emailEdit, TextInputEditText passwordEdit, TextInputEditText phoneNumberEdit, TextInputEditText relationEdit, TextInputEditText userNameEdit, TextInputEditText userRoleEdit, AppCompatImageView closeImage, AppCompatImageView userImage, TextInputLayout userNameLayout, TextInputLayout userRoleLayout, ScrollView scrollView, MaterialTextView saveText, TextInputLayout passwordLayout, TextInputLayout userPhoneNumberLayout, AppCompatImageView helpImage, MaterialCheckBox managerCheckBox, TextInputLayout userEmailLayout, TextInputLayout relationLayout, ChipGroup userRoleChipGroup) {
        this.rootView = rootView;
        this.activeUserCheckBox = activeUserCheckBox;
        this.changePasswordCheckBox = changePasswordCheckBox;
        this.descriptionEdit = descriptionEdit;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.phoneNumberEdit = phoneNumberEdit;
        this.relationEdit = relationEdit;
        this.userNameEdit = userNameEdit;
        this.userRoleEdit = userRoleEdit;
        this.closeImage = closeImage;
        this.userImage = userImage;
        this.userNameLayout = userNameLayout;
        this.userRoleLayout = userRoleLayout;
        this.scrollView = scrollView;
        this.saveText = saveText;
        this.passwordLayout = passwordLayout;
        this.userPhoneNumberLayout = userPhoneNumberLayout;
        this.helpImage = helpImage;
        this.managerCheckBox = managerCheckBox;
        this.userEmailLayout = userEmailLayout;
        this.relationLayout = relationLayout;
        this.userRoleChipGroup = userRoleChipGroup;
    }

    /**
     * Returns the same view object that was passed to bind.
     */
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is
     * attached nowhere.
     */
    public static UserEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that parent only supplies layout parameters and the
        // explicit addView does the attaching; with attachToParent true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_definition_user_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserEditBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump past the return to the error path while id
        // still holds the id being searched.
        missingId: {
            // The order of these checks decides which id is reported when several views are
            // missing, since only the first failure is thrown; the two layouts checked first are
            // stored near the end of the field list.
            id = R.id.activity_definition_user_email_lay;
            // findChildViewById searches the views under rootView, not rootView itself; the cast
            // throws a ClassCastException if the id belongs to a view of another class.
            TextInputLayout userEmailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (userEmailLayout == null) {
                break missingId;
            }

            id = R.id.activity_definition_user_phone_number_lay;
            TextInputLayout userPhoneNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (userPhoneNumberLayout == null) {
                break missingId;
            }

            id = R.id.chb_active_user;
            MaterialCheckBox activeUserCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (activeUserCheckBox == null) {
                break missingId;
            }

            id = R.id.chb_change_password;
            MaterialCheckBox changePasswordCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (changePasswordCheckBox == null) {
                break missingId;
            }

            id = R.id.chb_manager;
            MaterialCheckBox managerCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (managerCheckBox == null) {
                break missingId;
            }

            id = R.id.edt_description;
            TextInputEditText descriptionEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (descriptionEdit == null) {
                break missingId;
            }

            id = R.id.edt_email;
            TextInputEditText emailEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (emailEdit == null) {
                break missingId;
            }

            id = R.id.edt_password;
            TextInputEditText passwordEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }

            // The capital P in edt_Phone_number is part of the resource name, so the layout id
            // must match it exactly.
            id = R.id.edt_Phone_number;
            TextInputEditText phoneNumberEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEdit == null) {
                break missingId;
            }

            id = R.id.edt_relation;
            TextInputEditText relationEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (relationEdit == null) {
                break missingId;
            }

            id = R.id.edt_user_name;
            TextInputEditText userNameEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (userNameEdit == null) {
                break missingId;
            }

            id = R.id.edt_user_role;
            TextInputEditText userRoleEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (userRoleEdit == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.img_help;
            AppCompatImageView helpImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (helpImage == null) {
                break missingId;
            }

            id = R.id.img_user;
            AppCompatImageView userImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.lay_password;
            TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.lay_user_name;
            TextInputLayout userNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (userNameLayout == null) {
                break missingId;
            }

            // Looked up after lay_user_name but stored right after userNameLayout in the
            // constructor; both positions must stay in step with their parameters.
            id = R.id.lay_user_role_;
            TextInputLayout userRoleLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (userRoleLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.txt_save;
            MaterialTextView saveText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.user_edit_relation_lay;
            TextInputLayout relationLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (relationLayout == null) {
                break missingId;
            }

            // Last check; the chip group is also the last constructor parameter, so its position
            // matches in both lists.
            id = R.id.user_role_chip;
            ChipGroup userRoleChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (userRoleChipGroup == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded. The arguments are arranged in
            // the constructor's parameter order: for example, activeUserCheckBox comes first
            // although it was the third lookup, and userEmailLayout, looked up first, goes near
            // the end.
            return new UserEditBinding((LinearLayoutCompat) rootView, activeUserCheckBox, changePasswordCheckBox,
                    descriptionEdit, emailEdit, passwordEdit, phoneNumberEdit, relationEdit, userNameEdit, userRoleEdit,
                    closeImage, userImage, userNameLayout, userRoleLayout, scrollView, saveText, passwordLayout,
                    userPhoneNumberLayout, helpImage, managerCheckBox, userEmailLayout, relationLayout,
                    userRoleChipGroup);
        }
        // Example: if img_close is absent, id still equals R.id.img_close, so getResourceName
        // gives its full name in package:type/entry form and that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
