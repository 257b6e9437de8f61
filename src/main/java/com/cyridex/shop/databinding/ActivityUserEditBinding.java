/*
 * Binds two text fields both ways to the view model's current user. executeBindings writes the
 * name and mobile number into the fields, and one InverseWatcher per field writes each edit back
 * into that same LUsers. The watchers are attached in the constructor, before invalidateAll, so
 * every later setText on the fields goes through them, including those from executeBindings.
 * setIfChanged keeps a rebind from writing text a field already shows, which stops the two
 * directions from feeding each other. The other views are only looked up, for the screen to use.
 */
package com.cyridex.shop.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers;
import com.cyridex.gheyasintegrated.presentation.viewmodel.UserEditActivityViewModel;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Data binding of the activity_user_edit layout. The name and mobile number fields are bound both
 * ways to the view model's current user (a LiveData, followed while a lifecycle owner is set):
 * they show its values, and what is typed is written back into it (a user is made when there is
 * none yet). The picture buttons, the loading indicator and the save, submit and cancel buttons
 * are driven by the screen.
 */
public class ActivityUserEditBinding extends ShopDataBinding {

    public final AppCompatImageView thumbnailImage;
    public final MaterialButton addImageButton;
    public final MaterialButton removeImageButton;
    public final MaterialButton editImageButton;
    public final TextInputEditText userNameInput;
    public final TextInputEditText userTelInput;
    public final ProgressBar loadingIndicator;
    public final MaterialButton saveButton;
    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;

    protected UserEditActivityViewModel mViewModel;

    public ActivityUserEditBinding(View root) {
        super(root, 1);
        thumbnailImage = root.findViewById(R.id.thumbnail_image);
        addImageButton = root.findViewById(R.id.add_image_button);
        removeImageButton = root.findViewById(R.id.remove_image_button);
        editImageButton = root.findViewById(R.id.edit_image_button);
        userNameInput = root.findViewById(R.id.user_name_input);
        userTelInput = root.findViewById(R.id.user_tel_input);
        loadingIndicator = root.findViewById(R.id.loading_indicator);
        saveButton = root.findViewById(R.id.save_button);
        submitButton = root.findViewById(R.id.submit_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        userNameInput.addTextChangedListener(new InverseWatcher(true));
        userTelInput.addTextChangedListener(new InverseWatcher(false));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(UserEditActivityViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public UserEditActivityViewModel getViewModel() {
        return mViewModel;
    }

    /** Writes a field's text into the current user. */
    private final class InverseWatcher implements TextWatcher {
        /**
         * True for the name field and false for the mobile number field; it picks which LUsers
         * setter afterTextChanged calls.
         */
        private final boolean name;

        InverseWatcher(boolean name) {
            this.name = name;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Without a view model the edit is dropped, and nothing is kept to write later.
            if (mViewModel == null) {
                return;
            }
            MutableLiveData<LUsers> currentUser = mViewModel.getCurrentUser();
            LUsers user = currentUser.getValue();
            String text = s.toString();
            // The first edit with no user makes an empty LUsers and publishes it with setValue
            // before setting the field, so observers see the new object while that field is still
            // unset. Once a user exists, later edits change it in place without setValue, and
            // LiveData observers get no notice of them.
            if (user == null) {
                user = new LUsers();
                currentUser.setValue(user);
            }
            if (name) {
                user.setUserName(text);
            } else {
                user.setUserTelNo(text);
            }
        }
    }

    /** Set when the variables or the LiveData they hold change; cleared when written to the views. */
    @Override
    protected void executeBindings() {
        MutableLiveData<LUsers> currentUser = mViewModel == null ? null : mViewModel.getCurrentUser();
        updateLiveDataRegistration(0, currentUser);
        LUsers user = currentUser == null ? null : currentUser.getValue();
        // When no user exists but a field still holds text, clearing it here fires that field's
        // watcher. The watcher finds no user and makes a new LUsers with an empty value in that
        // field.
        setIfChanged(userNameInput, user == null ? null : user.getUserName());
        setIfChanged(userTelInput, user == null ? null : user.getUserTelNo());
    }

    private static void setIfChanged(TextView view, String text) {
        // A null value counts as empty text, so a null name with an empty field sets nothing.
        // Likewise, with "abc" shown and "abc" bound, setText is skipped and the watcher is not
        // fired again.
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
