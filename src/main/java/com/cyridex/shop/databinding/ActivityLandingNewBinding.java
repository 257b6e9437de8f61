/*
 * Holds every view of the landing screen, each looked up by id once in the constructor, and binds
 * just one value itself. The user name text follows the currentUser LiveData of the main cloud
 * view model. The date texts, credit row, grid items and ads popup are public fields that the
 * screen fills and wires. setViewModel requests a rebind. executeBindings registers the LiveData
 * in slot 0 and copies the user's name into the text. onFieldChange turns each later change of
 * that LiveData into another rebind, so the shown name follows the current user.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers;
import com.cyridex.gheyasintegrated.presentation.main.quickaccess.LandingGridItem;
import com.cyridex.gheyasintegrated.presentation.viewmodel.MainCloudActivityViewModel;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding of activity_landing_new (see ShopDataBinding): the landing screen's views; the
 * current user's name follows the view model's currentUser.
 */
public class ActivityLandingNewBinding extends ShopDataBinding {

    /**
     * Of the header views, only userNameText is written by this class; the picture and the menu
     * button are left to the screen.
     */
    public final ScrollView scrollView;
    public final ShapeableImageView userImage;
    public final TextView userNameText;
    public final AppCompatImageView menuButton;
    /**
     * None of the date texts is set by this binding.
     */
    public final TextView weekdayText;
    public final TextView dayText;
    public final TextView monthText;
    public final TextView yearText;
    public final TextView gregorianDateText;
    public final TextView marqueeText;
    /**
     * The remaining-credit row and the premium and walkthrough buttons are only found here; no
     * text, visibility or listener is set on them in this class.
     */
    public final LinearLayout remainingLayout;
    public final TextView remainingLabel;
    public final TextView remainingCredit;
    public final MaterialButton premiumButton;
    public final MaterialButton walkthroughStartButton;
    /**
     * These ten grid entries are LandingGridItem views. They are only found here, and this class
     * attaches no listeners to them.
     */
    public final LandingGridItem categoriesButton;
    public final LandingGridItem paymentMethodsButton;
    public final LandingGridItem productsButton;
    public final LandingGridItem personsButton;
    public final LandingGridItem actionButton;
    public final LandingGridItem shortcutButton;
    public final LandingGridItem featureButton;
    public final LandingGridItem optionButton;
    public final LandingGridItem toolButton;
    public final LandingGridItem extraButton;
    public final LandingGridItem linkButton;
    /**
     * Nothing in this class shows, fills or closes the ads popup or its parts; they start as the
     * layout defines them.
     */
    public final LinearLayout adsPopup;
    public final ImageView adsPopupIcon;
    public final TextView adsPopupTitle;
    public final TextView adsPopupBody;
    public final MaterialButton adsPopupLink;
    public final MaterialButton adsPopupClose;

    /**
     * Read on every binding pass. It is null until setViewModel is called and may be set back to
     * null.
     */
    private MainCloudActivityViewModel mViewModel;

    public ActivityLandingNewBinding(View root) {
        // One observed slot, 0, is used for the currentUser LiveData.
        super(root, 1);
        scrollView = root.findViewById(R.id.scroll_view);
        userImage = root.findViewById(R.id.user_image);
        userNameText = root.findViewById(R.id.user_name_text);
        menuButton = root.findViewById(R.id.menu_button);
        weekdayText = root.findViewById(R.id.weekday_text);
        dayText = root.findViewById(R.id.day_text);
        monthText = root.findViewById(R.id.month_text);
        yearText = root.findViewById(R.id.year_text);
        gregorianDateText = root.findViewById(R.id.gregorian_date_text);
        marqueeText = root.findViewById(R.id.marquee_text);
        remainingLayout = root.findViewById(R.id.remaining_layout);
        remainingLabel = root.findViewById(R.id.remaining_label);
        remainingCredit = root.findViewById(R.id.remaining_credit);
        premiumButton = root.findViewById(R.id.premium_button);
        walkthroughStartButton = root.findViewById(R.id.walkthrough_start_button);
        categoriesButton = root.findViewById(R.id.categories_button);
        paymentMethodsButton = root.findViewById(R.id.payment_methods_button);
        productsButton = root.findViewById(R.id.products_button);
        personsButton = root.findViewById(R.id.persons_button);
        actionButton = root.findViewById(R.id.action_button);
        shortcutButton = root.findViewById(R.id.shortcut_button);
        featureButton = root.findViewById(R.id.feature_button);
        optionButton = root.findViewById(R.id.option_button);
        toolButton = root.findViewById(R.id.tool_button);
        extraButton = root.findViewById(R.id.extra_button);
        linkButton = root.findViewById(R.id.link_button);
        adsPopup = root.findViewById(R.id.ads_popup);
        adsPopupIcon = root.findViewById(R.id.ads_popup_icon);
        adsPopupTitle = root.findViewById(R.id.ads_popup_title);
        adsPopupBody = root.findViewById(R.id.ads_popup_body);
        adsPopupLink = root.findViewById(R.id.ads_popup_link);
        adsPopupClose = root.findViewById(R.id.ads_popup_close);
        // Unlike the siblings that clear the root tag first and invalidate at once, this
        // constructor does neither. The name therefore first appears when setViewModel requests a
        // rebind.
        setRootTag(root);
    }

    public void setViewModel(MainCloudActivityViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public MainCloudActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // With no view model this yields a null LiveData, then a null user, and so a cleared name.
        MutableLiveData<LUsers> user = mViewModel == null ? null : mViewModel.getCurrentUser();
        updateLiveDataRegistration(0, user);
        LUsers u = user == null ? null : user.getValue();
        // A user with no name, a null value or no view model all set the text to null, which a
        // TextView shows as empty.
        userNameText.setText(u == null ? null : u.getUserName());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any change is a new user value. A full rebind
        // re-reads the user, and true is returned for every change.
        requestRebind();
        return true;
    }
}
