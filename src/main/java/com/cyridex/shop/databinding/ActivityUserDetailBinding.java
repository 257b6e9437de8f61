/*
 * Finds the five views by id once, then on each binding pass copies the view model's current user
 * name and mobile number into the two text views. setViewModel replaces the view model and calls
 * invalidateAll, so the next pass asks it for getCurrentUser again. executeBindings hands that
 * LiveData to registration slot 0 before reading its value. This class looks up the picture and
 * the two buttons but never writes to them.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;

import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers;
import com.cyridex.gheyasintegrated.presentation.viewmodel.UserDetailActivityViewModel;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding of the activity_user_detail layout: the name and mobile number of the view model's
 * current user (a LiveData, followed while a lifecycle owner is set), its picture and the edit
 * and delete buttons.
 */
public class ActivityUserDetailBinding extends ShopDataBinding {

    public final AppCompatImageView thumbnailImage;
    public final MaterialTextView userNameText;
    public final MaterialTextView userTelText;
    public final MaterialButton editButton;
    public final MaterialButton deleteButton;

    protected UserDetailActivityViewModel mViewModel;

    public ActivityUserDetailBinding(View root) {
        super(root, 1);
        thumbnailImage = root.findViewById(R.id.thumbnail_image);
        userNameText = root.findViewById(R.id.user_name_text);
        userTelText = root.findViewById(R.id.user_tel_text);
        editButton = root.findViewById(R.id.edit_button);
        deleteButton = root.findViewById(R.id.delete_button);
        // The root's own layout tag is set to null first, so no tag from inflation stays on it
        // unless setRootTag puts one there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(UserDetailActivityViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public UserDetailActivityViewModel getViewModel() {
        return mViewModel;
    }

    /** Set when the variables or the LiveData they hold change; cleared when written to the views. */
    @Override
    protected void executeBindings() {
        // With no view model the LiveData is null, and slot 0 is still updated with that null
        // rather than skipped. The user is then null and both texts are set to null.
        LiveData<LUsers> currentUser = mViewModel == null ? null : mViewModel.getCurrentUser();
        updateLiveDataRegistration(0, currentUser);
        LUsers user = currentUser == null ? null : currentUser.getValue();
        userNameText.setText(user == null ? null : user.getUserName());
        userTelText.setText(user == null ? null : user.getUserTelNo());
    }
}
