/*
 * Wraps the settings screen layout, R.layout.activity_main_settings, in an object whose final
 * fields hold direct references to its child views, so callers reach those views without repeated
 * lookups. Both inflate overloads build the view tree from the layout resource and hand it to
 * bind. bind looks up each required child by resource id and passes them all to the private
 * constructor. No child is optional: if any lookup returns null, bind throws and no binding is
 * made, so no field filled from a lookup is ever null. Instances keep no state beyond these view
 * references, and every referenced view lives in the tree returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, since the constructor is private, and both inflate overloads end
 * in bind, so every instance has passed the same null checks. All references are final, so a
 * binding always points at the one tree it was built from; inflating again yields a new tree and a
 * new binding.
 */
public final class MainSettingsBinding {
    /**
     * The top of the bound tree is not found by id: it is the view bind received, cast to
     * RelativeLayout. It stays private and is read through getRoot.
     */
    private final RelativeLayout root;

    /**
     * Each public field has the exact class the code expects for its id. If the layout declares a
     * different class for that id, the inferred cast in bind fails with ClassCastException instead
     * of returning null.
     */
    public final MaterialTextView aboutTiny;

    public final MaterialTextView backupDescription;

    public final MaterialButton btnLoginCloud;

    public final MaterialButton btnUpgrade;

    public final MaterialTextView contactPanelDesc;

    public final MaterialTextView guidanceDesc;

    public final MaterialTextView guidanceDescAparat;

    public final MaterialTextView guidanceDescWebSite;

    public final MaterialTextView headerComment;

    public final MaterialTextView headerSetting;

    public final AppCompatImageView imgAboutApp;

    public final AppCompatImageView imgAparat;

    public final AppCompatImageView imgAppScore;

    public final AppCompatImageView imgBack;

    public final AppCompatImageView imgBackup;

    public final AppCompatImageView imgInviteFriend;

    public final AppCompatImageView imgLogout;

    public final AppCompatImageView imgOwner;

    public final AppCompatImageView imgPrint;

    public final AppCompatImageView imgSecurity;

    public final AppCompatImageView imgSite;

    public final AppCompatImageView imgTelegram;

    public final AppCompatImageView imgTicket;

    public final AppCompatImageView imgUser;

    public final RelativeLayout linAbout;

    public final RelativeLayout linAparatGuidance;

    public final RelativeLayout linBackup;

    /**
     * This is the only container typed as LinearLayoutCompat. Changing its tag in the layout means
     * changing this field, the matching constructor parameter and the local in bind together.
     */
    public final LinearLayoutCompat linBtn;

    public final RelativeLayout linDeleteAccount;

    public final RelativeLayout linGuidance;

    public final RelativeLayout linPrint;

    public final RelativeLayout linProfile;

    public final RelativeLayout linRate;

    public final RelativeLayout linSecurity;

    public final RelativeLayout linShare;

    public final RelativeLayout linSiteGuidance;

    public final RelativeLayout linTicket;

    /**
     * This field is a RelativeLayout view, not a boolean; it is found under the
     * activity_main_settings_loading id like any other child.
     */
    public final RelativeLayout loading;

    public final MaterialTextView rateTiny;

    public final MaterialTextView shareTiny;

    public final MaterialTextView txtAbout;

    public final MaterialTextView txtAparat;

    public final MaterialTextView txtBackup;

    public final MaterialTextView txtDeleteAccount;

    public final MaterialTextView txtDeleteAccountDesc;

    public final MaterialTextView txtHeaderGuide;

    public final MaterialTextView txtOwner;

    public final MaterialTextView txtOwnerTitle;

    public final MaterialTextView txtPrintHeader;

    public final MaterialTextView txtPrintTitle;

    public final MaterialTextView txtRate;

    public final MaterialTextView txtSecurity;

    public final MaterialTextView txtSecurityTitle;

    public final MaterialTextView txtSettingTitle;

    public final MaterialTextView txtShare;

    public final MaterialTextView txtSite;

    public final MaterialTextView txtTelegram;

    public final MaterialTextView txtTicket;

    public final MaterialTextView txtTrackingCode;

    public final MaterialTextView txtUserName;

    /**
     * Stores each argument in the field of the same name and checks nothing itself, because bind
     * has already rejected null lookups. Parameters follow field order, which is alphabetical by
     * field name, not the order in which bind looks views up. Many neighbouring parameters share a
     * type, so swapping two MaterialTextView arguments in the call at the end of bind would still
     * compile and silently wire the wrong views.
     */
    private MainSettingsBinding(RelativeLayout root, MaterialTextView aboutTiny,
            MaterialTextView backupDescription, MaterialButton btnLoginCloud,
            MaterialButton btnUpgrade, MaterialTextView contactPanelDesc,
            MaterialTextView guidanceDesc, MaterialTextView guidanceDescAparat,
            MaterialTextView guidanceDescWebSite, MaterialTextView headerComment,
            MaterialTextView headerSetting, AppCompatImageView imgAboutApp,
            AppCompatImageView imgAparat, AppCompatImageView imgAppScore,
            AppCompatImageView imgBack, AppCompatImageView imgBackup,
            AppCompatImageView imgInviteFriend, AppCompatImageView imgLogout,
            AppCompatImageView imgOwner, AppCompatImageView imgPrint,
            AppCompatImageView imgSecurity, AppCompatImageView imgSite,
            AppCompatImageView imgTelegram, AppCompatImageView imgTicket,
            AppCompatImageView imgUser, RelativeLayout linAbout,
            RelativeLayout linAparatGuidance, RelativeLayout linBackup,
            LinearLayoutCompat linBtn, RelativeLayout linDeleteAccount,
            RelativeLayout linGuidance, RelativeLayout linPrint, RelativeLayout linProfile,
            RelativeLayout linRate, RelativeLayout linSecurity, RelativeLayout linShare,
            RelativeLayout linSiteGuidance, RelativeLayout linTicket,
            RelativeLayout loading, MaterialTextView rateTiny, MaterialTextView shareTiny,
            MaterialTextView txtAbout, MaterialTextView txtAparat,
            MaterialTextView txtBackup, MaterialTextView txtDeleteAccount,
            MaterialTextView txtDeleteAccountDesc, MaterialTextView txtHeaderGuide,
            MaterialTextView txtOwner, MaterialTextView txtOwnerTitle,
            MaterialTextView txtPrintHeader, MaterialTextView txtPrintTitle,
            MaterialTextView txtRate, MaterialTextView txtSecurity,
            MaterialTextView txtSecurityTitle, MaterialTextView txtSettingTitle,
            MaterialTextView txtShare, MaterialTextView txtSite, MaterialTextView txtTelegram,
            MaterialTextView txtTicket, MaterialTextView txtTrackingCode,
            MaterialTextView txtUserName) {
        // root is stored apart from the named children because it was never looked up; it is the
        // view bind was given.
        this.root = root;
        this.aboutTiny = aboutTiny;
        this.backupDescription = backupDescription;
        this.btnLoginCloud = btnLoginCloud;
        this.btnUpgrade = btnUpgrade;
        this.contactPanelDesc = contactPanelDesc;
        this.guidanceDesc = guidanceDesc;
        this.guidanceDescAparat = guidanceDescAparat;
        this.guidanceDescWebSite = guidanceDescWebSite;
        this.headerComment = headerComment;
        this.headerSetting = headerSetting;
        this.imgAboutApp = imgAboutApp;
        this.imgAparat = imgAparat;
        this.imgAppScore = imgAppScore;
        this.imgBack = imgBack;
        this.imgBackup = imgBackup;
        this.imgInviteFriend = imgInviteFriend;
        this.imgLogout = imgLogout;
        this.imgOwner = imgOwner;
        this.imgPrint = imgPrint;
        this.imgSecurity = imgSecurity;
        this.imgSite = imgSite;
        this.imgTelegram = imgTelegram;
        this.imgTicket = imgTicket;
        this.imgUser = imgUser;
        this.linAbout = linAbout;
        this.linAparatGuidance = linAparatGuidance;
        this.linBackup = linBackup;
        this.linBtn = linBtn;
        this.linDeleteAccount = linDeleteAccount;
        this.linGuidance = linGuidance;
        this.linPrint = linPrint;
        this.linProfile = linProfile;
        this.linRate = linRate;
        this.linSecurity = linSecurity;
        this.linShare = linShare;
        this.linSiteGuidance = linSiteGuidance;
        this.linTicket = linTicket;
        this.loading = loading;
        this.rateTiny = rateTiny;
        this.shareTiny = shareTiny;
        this.txtAbout = txtAbout;
        this.txtAparat = txtAparat;
        this.txtBackup = txtBackup;
        this.txtDeleteAccount = txtDeleteAccount;
        this.txtDeleteAccountDesc = txtDeleteAccountDesc;
        this.txtHeaderGuide = txtHeaderGuide;
        this.txtOwner = txtOwner;
        this.txtOwnerTitle = txtOwnerTitle;
        this.txtPrintHeader = txtPrintHeader;
        this.txtPrintTitle = txtPrintTitle;
        this.txtRate = txtRate;
        this.txtSecurity = txtSecurity;
        this.txtSecurityTitle = txtSecurityTitle;
        this.txtSettingTitle = txtSettingTitle;
        this.txtShare = txtShare;
        this.txtSite = txtSite;
        this.txtTelegram = txtTelegram;
        this.txtTicket = txtTicket;
        this.txtTrackingCode = txtTrackingCode;
        this.txtUserName = txtUserName;
    }

    /**
     * Returns the same RelativeLayout on every call. Every other field refers to a view inside
     * this tree, so detaching or replacing this view affects all of them.
     */
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Use this form when no parent is available: it forwards a null parent and false, so the tree
     * is created unattached.
     */
    public static MainSettingsBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build layout params from, so layout_
        // attributes on the layout's top element are not applied. Use the three-argument form when
        // those attributes matter.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_main_settings and binds it. parent supplies the layout params, and
     * attachToParent decides whether the new tree is also added to it. When attachToParent is
     * true, parent must be non-null, because addView is called on it directly.
     */
    public static MainSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach. With
        // attach set to true, LayoutInflater would return the parent instead of the new tree, and
        // bind needs the layout's own top view to cast and search.
        View root = inflater.inflate(R.layout.activity_main_settings, parent, false);
        // Attaching here, after inflation, keeps the returned root as the layout's own view. For
        // example, inflate(inflater, container, true) adds the tree to container and still binds
        // the RelativeLayout, not container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a required view is missing, the tree may already be
        // inside parent when bind throws.
        return bind(root);
    }

    /**
     * Accepts a view tree that was already built, here or elsewhere, and gathers its children.
     * rootView must be a RelativeLayout whose tree holds every id below with the matching class;
     * otherwise the call throws.
     */
    public static MainSettingsBinding bind(View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // A labelled block lets every failed check jump straight past the return to the throw
        // below. The only normal exit from the block is that return, so the code after the block
        // runs only when some lookup came back null.
        missingId: {
            // Lookups run in order of resource id name, ignoring case. When several views are
            // missing, the one reported is the first in that order; for example, if both lin_about
            // and txt_about are absent, lin_about is named.
            id = R.id.activity_main_settings_aboutTiny;
            // findChildViewById searches the children of rootView, not rootView itself, so an id
            // placed on the top element would not be found here. A null result means no descendant
            // carries the id.
            MaterialTextView aboutTiny = ViewBindings.findChildViewById(rootView, id);
            if (aboutTiny == null) {
                break missingId;
            }

            id = R.id.activity_main_settings_backup_description;
            MaterialTextView backupDescription = ViewBindings.findChildViewById(rootView, id);
            if (backupDescription == null) {
                break missingId;
            }

            id = R.id.activity_main_settings_contact_panel_desc;
            MaterialTextView contactPanelDesc = ViewBindings.findChildViewById(rootView, id);
            if (contactPanelDesc == null) {
                break missingId;
            }

            id = R.id.activity_main_settings_guidanceDesc;
            MaterialTextView guidanceDesc = ViewBindings.findChildViewById(rootView, id);
            if (guidanceDesc == null) {
                break missingId;
            }

            id = R.id.activity_main_settings_guidanceDesc_aparat;
            MaterialTextView guidanceDescAparat = ViewBindings.findChildViewById(rootView, id);
            if (guidanceDescAparat == null) {
                break missingId;
            }

            id = R.id.activity_main_settings_guidanceDesc_web_site;
            MaterialTextView guidanceDescWebSite = ViewBindings.findChildViewById(rootView, id);
            if (guidanceDescWebSite == null) {
                break missingId;
            }

            id = R.id.activity_main_settings_headerComment;
            MaterialTextView headerComment = ViewBindings.findChildViewById(rootView, id);
            if (headerComment == null) {
                break missingId;
            }

            id = R.id.activity_main_settings_headerSetting;
            MaterialTextView headerSetting = ViewBindings.findChildViewById(rootView, id);
            if (headerSetting == null) {
                break missingId;
            }

            // This lookup sits between headerSetting and rateTiny, not next to the lin layouts,
            // because the order follows the id name activity_main_settings_loading, not the
            // field's name or type.
            id = R.id.activity_main_settings_loading;
            RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.activity_main_settings_rateTiny;
            MaterialTextView rateTiny = ViewBindings.findChildViewById(rootView, id);
            if (rateTiny == null) {
                break missingId;
            }

            id = R.id.activity_main_settings_shareTiny;
            MaterialTextView shareTiny = ViewBindings.findChildViewById(rootView, id);
            if (shareTiny == null) {
                break missingId;
            }

            // From here on the ids drop the activity_main_settings_ prefix. R.id values are
            // app-wide, so the same name in another layout is the same number, but this search
            // only covers rootView's tree.
            id = R.id.btn_login_cloud;
            MaterialButton btnLoginCloud = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginCloud == null) {
                break missingId;
            }

            id = R.id.btn_upgrade;
            MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.img_about_app;
            AppCompatImageView imgAboutApp = ViewBindings.findChildViewById(rootView, id);
            if (imgAboutApp == null) {
                break missingId;
            }

            id = R.id.img_aparat;
            AppCompatImageView imgAparat = ViewBindings.findChildViewById(rootView, id);
            if (imgAparat == null) {
                break missingId;
            }

            id = R.id.img_app_score;
            AppCompatImageView imgAppScore = ViewBindings.findChildViewById(rootView, id);
            if (imgAppScore == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_backup;
            AppCompatImageView imgBackup = ViewBindings.findChildViewById(rootView, id);
            if (imgBackup == null) {
                break missingId;
            }

            id = R.id.img_invite_friend;
            AppCompatImageView imgInviteFriend = ViewBindings.findChildViewById(rootView, id);
            if (imgInviteFriend == null) {
                break missingId;
            }

            id = R.id.img_logout;
            AppCompatImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
            if (imgLogout == null) {
                break missingId;
            }

            id = R.id.img_owner;
            AppCompatImageView imgOwner = ViewBindings.findChildViewById(rootView, id);
            if (imgOwner == null) {
                break missingId;
            }

            id = R.id.img_print;
            AppCompatImageView imgPrint = ViewBindings.findChildViewById(rootView, id);
            if (imgPrint == null) {
                break missingId;
            }

            id = R.id.img_security;
            AppCompatImageView imgSecurity = ViewBindings.findChildViewById(rootView, id);
            if (imgSecurity == null) {
                break missingId;
            }

            id = R.id.img_site;
            AppCompatImageView imgSite = ViewBindings.findChildViewById(rootView, id);
            if (imgSite == null) {
                break missingId;
            }

            id = R.id.img_telegram;
            AppCompatImageView imgTelegram = ViewBindings.findChildViewById(rootView, id);
            if (imgTelegram == null) {
                break missingId;
            }

            id = R.id.img_ticket;
            AppCompatImageView imgTicket = ViewBindings.findChildViewById(rootView, id);
            if (imgTicket == null) {
                break missingId;
            }

            id = R.id.img_user;
            AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }

            id = R.id.lin_about;
            RelativeLayout linAbout = ViewBindings.findChildViewById(rootView, id);
            if (linAbout == null) {
                break missingId;
            }

            id = R.id.lin_aparat_guidance;
            RelativeLayout linAparatGuidance = ViewBindings.findChildViewById(rootView, id);
            if (linAparatGuidance == null) {
                break missingId;
            }

            id = R.id.lin_backup;
            RelativeLayout linBackup = ViewBindings.findChildViewById(rootView, id);
            if (linBackup == null) {
                break missingId;
            }

            id = R.id.lin_btn;
            LinearLayoutCompat linBtn = ViewBindings.findChildViewById(rootView, id);
            if (linBtn == null) {
                break missingId;
            }

            id = R.id.lin_delete_account;
            RelativeLayout linDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (linDeleteAccount == null) {
                break missingId;
            }

            id = R.id.lin_guidance;
            RelativeLayout linGuidance = ViewBindings.findChildViewById(rootView, id);
            if (linGuidance == null) {
                break missingId;
            }

            id = R.id.lin_print;
            RelativeLayout linPrint = ViewBindings.findChildViewById(rootView, id);
            if (linPrint == null) {
                break missingId;
            }

            id = R.id.lin_profile;
            RelativeLayout linProfile = ViewBindings.findChildViewById(rootView, id);
            if (linProfile == null) {
                break missingId;
            }

            id = R.id.lin_rate;
            RelativeLayout linRate = ViewBindings.findChildViewById(rootView, id);
            if (linRate == null) {
                break missingId;
            }

            id = R.id.lin_security;
            RelativeLayout linSecurity = ViewBindings.findChildViewById(rootView, id);
            if (linSecurity == null) {
                break missingId;
            }

            // The id is lin_Share with a capital S, while the field is linShare. Renaming the id
            // in the layout requires updating this reference, and the capital letter does not
            // change its place in the case-insensitive order.
            id = R.id.lin_Share;
            RelativeLayout linShare = ViewBindings.findChildViewById(rootView, id);
            if (linShare == null) {
                break missingId;
            }

            id = R.id.lin_site_guidance;
            RelativeLayout linSiteGuidance = ViewBindings.findChildViewById(rootView, id);
            if (linSiteGuidance == null) {
                break missingId;
            }

            id = R.id.lin_ticket;
            RelativeLayout linTicket = ViewBindings.findChildViewById(rootView, id);
            if (linTicket == null) {
                break missingId;
            }

            id = R.id.txt_about;
            MaterialTextView txtAbout = ViewBindings.findChildViewById(rootView, id);
            if (txtAbout == null) {
                break missingId;
            }

            id = R.id.txt_aparat;
            MaterialTextView txtAparat = ViewBindings.findChildViewById(rootView, id);
            if (txtAparat == null) {
                break missingId;
            }

            id = R.id.txt_backup;
            MaterialTextView txtBackup = ViewBindings.findChildViewById(rootView, id);
            if (txtBackup == null) {
                break missingId;
            }

            id = R.id.txt_delete_account;
            MaterialTextView txtDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (txtDeleteAccount == null) {
                break missingId;
            }

            id = R.id.txt_delete_account_desc;
            MaterialTextView txtDeleteAccountDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDeleteAccountDesc == null) {
                break missingId;
            }

            id = R.id.txt_header_guide;
            MaterialTextView txtHeaderGuide = ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderGuide == null) {
                break missingId;
            }

            id = R.id.txt_owner;
            MaterialTextView txtOwner = ViewBindings.findChildViewById(rootView, id);
            if (txtOwner == null) {
                break missingId;
            }

            id = R.id.txt_owner_title;
            MaterialTextView txtOwnerTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtOwnerTitle == null) {
                break missingId;
            }

            id = R.id.txt_print_header;
            MaterialTextView txtPrintHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtPrintHeader == null) {
                break missingId;
            }

            id = R.id.txt_print_title;
            MaterialTextView txtPrintTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPrintTitle == null) {
                break missingId;
            }

            id = R.id.txt_rate;
            MaterialTextView txtRate = ViewBindings.findChildViewById(rootView, id);
            if (txtRate == null) {
                break missingId;
            }

            id = R.id.txt_security;
            MaterialTextView txtSecurity = ViewBindings.findChildViewById(rootView, id);
            if (txtSecurity == null) {
                break missingId;
            }

            id = R.id.txt_security_title;
            MaterialTextView txtSecurityTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSecurityTitle == null) {
                break missingId;
            }

            id = R.id.txt_setting_title;
            MaterialTextView txtSettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSettingTitle == null) {
                break missingId;
            }

            id = R.id.txt_share;
            MaterialTextView txtShare = ViewBindings.findChildViewById(rootView, id);
            if (txtShare == null) {
                break missingId;
            }

            id = R.id.txt_site;
            MaterialTextView txtSite = ViewBindings.findChildViewById(rootView, id);
            if (txtSite == null) {
                break missingId;
            }

            id = R.id.txt_telegram;
            MaterialTextView txtTelegram = ViewBindings.findChildViewById(rootView, id);
            if (txtTelegram == null) {
                break missingId;
            }

            id = R.id.txt_ticket;
            MaterialTextView txtTicket = ViewBindings.findChildViewById(rootView, id);
            if (txtTicket == null) {
                break missingId;
            }

            id = R.id.txt_tracking_code;
            MaterialTextView txtTrackingCode = ViewBindings.findChildViewById(rootView, id);
            if (txtTrackingCode == null) {
                break missingId;
            }

            // This is the last check. Once it passes, every local above is non-null, which the
            // constructor relies on.
            id = R.id.txt_user_name;
            MaterialTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after all children are found, so a wrong
            // root type shows up as ClassCastException, not as a missing-view error. Arguments are
            // listed in constructor order, not lookup order.
            return new MainSettingsBinding((RelativeLayout) rootView, aboutTiny, backupDescription, btnLoginCloud, btnUpgrade, contactPanelDesc, guidanceDesc, guidanceDescAparat, guidanceDescWebSite, headerComment, headerSetting, imgAboutApp, imgAparat, imgAppScore, imgBack, imgBackup, imgInviteFriend, imgLogout, imgOwner, imgPrint, imgSecurity, imgSite, imgTelegram, imgTicket, imgUser, linAbout, linAparatGuidance, linBackup, linBtn, linDeleteAccount, linGuidance, linPrint, linProfile, linRate, linSecurity, linShare, linSiteGuidance, linTicket, loading, rateTiny, shareTiny, txtAbout, txtAparat, txtBackup, txtDeleteAccount, txtDeleteAccountDesc, txtHeaderGuide, txtOwner, txtOwnerTitle, txtPrintHeader, txtPrintTitle, txtRate, txtSecurity, txtSecurityTitle, txtSettingTitle, txtShare, txtSite, txtTelegram, txtTicket, txtTrackingCode, txtUserName);
        }
        // id still holds the value set just before the failed lookup, so this names the missing
        // view. getResourceName returns the package:type/entry form; for example, the name ends in
        // id/txt_user_name when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a binding with unset fields.
        // The message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
