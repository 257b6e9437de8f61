/*
 * Gives typed access to the children of one inflated layout: a ChipGroup, eight image views and
 * ten text views under a LinearLayoutCompat root. inflate delegates to inflateAttached with a null
 * parent. inflateAttached inflates the layout, adds it to the parent if asked, then calls bind.
 * bind resolves each child ID in a fixed order and either builds the binding with every reference
 * set or throws, naming the first ID it could not find.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * An instance exists only when bind found all 19 children, so code holding one can use any field
 * without a null check.
 */
public final class UserDefinitionBinding {
    /**
     * Typed as LinearLayoutCompat because bind casts the passed root to that class. A different
     * root class raises ClassCastException in bind.
     */
    private final LinearLayoutCompat rootView;

    /**
     * The chip group is only located here. Nothing in this class adds chips, reads its selection
     * or sets listeners.
     */
    public final ChipGroup chipGrpRole;
    public final AppCompatImageView imgActiveUser;
    public final AppCompatImageView imgClose;
    public final AppCompatImageView imgEdit;
    public final AppCompatImageView imgForceChangePassword;
    public final AppCompatImageView imgIsAdmin;
    public final AppCompatImageView imgMore;
    public final AppCompatImageView imgResetPassword;
    public final AppCompatImageView imgUser;
    public final MaterialTextView txtActiveUser;
    public final MaterialTextView txtCode;
    public final MaterialTextView txtDescription;
    public final MaterialTextView txtEmail;
    public final MaterialTextView txtForceChangePassword;
    public final MaterialTextView txtInviteCloud;
    public final MaterialTextView txtIsAdmin;
    public final MaterialTextView txtName;
    public final MaterialTextView txtPhoneNumber;
    public final MaterialTextView txtRelation;
    /**
     * Private, so bind is the only caller. Several parameters share the AppCompatImageView or
     * MaterialTextView type, and the compiler would not catch two swapped arguments.
     */
    private UserDefinitionBinding(LinearLayoutCompat rootView, ChipGroup chipGrpRole,
                                  AppCompatImageView imgActiveUser, AppCompatImageView imgClose,
                                  AppCompatImageView imgEdit, AppCompatImageView imgForceChangePassword,
                                  AppCompatImageView imgIsAdmin, AppCompatImageView imgMore,
                                  AppCompatImageView imgResetPassword, AppCompatImageView imgUser,
                                  MaterialTextView txtActiveUser, MaterialTextView txtCode,
                                  MaterialTextView txtDescription, MaterialTextView txtEmail,
                                  MaterialTextView txtForceChangePassword,
                                  MaterialTextView txtInviteCloud, MaterialTextView txtIsAdmin,
                                  MaterialTextView txtName, MaterialTextView txtPhoneNumber,
                                  MaterialTextView txtRelation) {
        this.rootView = rootView;
        this.chipGrpRole = chipGrpRole;
        this.imgActiveUser = imgActiveUser;
        this.imgClose = imgClose;
        this.imgEdit = imgEdit;
        this.imgForceChangePassword = imgForceChangePassword;
        this.imgIsAdmin = imgIsAdmin;
        this.imgMore = imgMore;
        this.imgResetPassword = imgResetPassword;
        this.imgUser = imgUser;
        this.txtActiveUser = txtActiveUser;
        this.txtCode = txtCode;
        this.txtDescription = txtDescription;
        this.txtEmail = txtEmail;
        this.txtForceChangePassword = txtForceChangePassword;
        this.txtInviteCloud = txtInviteCloud;
        this.txtIsAdmin = txtIsAdmin;
        this.txtName = txtName;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtRelation = txtRelation;
    }
    /**
     * Returns the same view passed to bind, so it is the top of the tree that holds every field's
     * view.
     */
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
    /**
     * Shortcut for inflateAttached with no parent and no attaching. The caller is responsible for
     * adding the returned root to a container.
     */
    public static UserDefinitionBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }
    /**
     * parent must be non-null whenever attachToParent is true, since addView is then called on it.
     */
    public static UserDefinitionBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater is always asked not to attach, so it returns the layout root, which bind
        // needs, instead of parent. A given parent still supplies matching layout parameters.
        View root = inflater.inflate(R.layout.activity_definition_user_show, parent, false);
        if (attachToParent) {
            // Adding happens before bind. If bind then throws, the root stays added to parent.
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * Accepts any root whose subtree holds these IDs, including one inflated by other code. Each
     * found view is cast to its field's type, and a class mismatch throws ClassCastException
     * rather than the missing-view error.
     */
    public static UserDefinitionBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leads to the exception below.
        int id;
        // Every failed check breaks out of this block with id still holding that check's ID.
        // Leaving the block this way is the only route to the error path.
        missingId: {
            // Example: if chip_grp_role is absent, the first check breaks with id equal to
            // R.id.chip_grp_role, and none of the remaining 18 lookups run.
            id = R.id.chip_grp_role;
            ChipGroup chipGrpRole = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (chipGrpRole == null) {
                break missingId;
            }
            id = R.id.img_active_user;
            AppCompatImageView imgActiveUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgActiveUser == null) {
                break missingId;
            }
            id = R.id.img_close;
            AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.img_edit;
            AppCompatImageView imgEdit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgEdit == null) {
                break missingId;
            }
            id = R.id.img_force_change_password;
            AppCompatImageView imgForceChangePassword = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgForceChangePassword == null) {
                break missingId;
            }
            id = R.id.img_is_admin;
            AppCompatImageView imgIsAdmin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIsAdmin == null) {
                break missingId;
            }
            id = R.id.img_more;
            AppCompatImageView imgMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }
            id = R.id.img_reset_password;
            AppCompatImageView imgResetPassword = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgResetPassword == null) {
                break missingId;
            }
            id = R.id.img_user;
            AppCompatImageView imgUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }
            id = R.id.txt_active_user;
            MaterialTextView txtActiveUser = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtActiveUser == null) {
                break missingId;
            }
            id = R.id.txt_code;
            MaterialTextView txtCode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCode == null) {
                break missingId;
            }
            id = R.id.txt_description;
            MaterialTextView txtDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }
            id = R.id.txt_email;
            MaterialTextView txtEmail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }
            id = R.id.txt_force_change_password;
            MaterialTextView txtForceChangePassword = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtForceChangePassword == null) {
                break missingId;
            }
            id = R.id.txt_invite_cloud;
            MaterialTextView txtInviteCloud = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtInviteCloud == null) {
                break missingId;
            }
            id = R.id.txt_is_admin;
            MaterialTextView txtIsAdmin = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtIsAdmin == null) {
                break missingId;
            }
            id = R.id.txt_name;
            MaterialTextView txtName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }
            id = R.id.txt_phone_number;
            MaterialTextView txtPhoneNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumber == null) {
                break missingId;
            }
            id = R.id.txt_relation;
            MaterialTextView txtRelation = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRelation == null) {
                break missingId;
            }

            // Reached only after all 19 checks pass. The argument order must match the
            // constructor's parameters exactly.
            return new UserDefinitionBinding((LinearLayoutCompat) rootView, chipGrpRole, imgActiveUser,
                    imgClose, imgEdit, imgForceChangePassword, imgIsAdmin, imgMore, imgResetPassword,
                    imgUser, txtActiveUser, txtCode, txtDescription, txtEmail, txtForceChangePassword,
                    txtInviteCloud, txtIsAdmin, txtName, txtPhoneNumber, txtRelation);
        }
        // getResourceName converts the integer ID into a package:id/name string, so the message
        // names the absent view.
        String resourceName = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so a caller cannot end up holding a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
