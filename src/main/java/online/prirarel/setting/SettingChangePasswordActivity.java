/*
 * Shows one screen for changing the user's password and for setting or deleting a profile picture
 * and a signature image. onCreate binds the views, wires the click handlers and fetches the user
 * by the logged-in user code; that response feeds showUserImages, which loads any stored picture
 * and signature with Picasso. A picked image arrives through PictureLoadCallback or
 * SignatureLoadCallback, which fill pictureBitmap or signatureBitmap for a later base64 upload,
 * while delete sends a null image. Each section's visible views follow setPictureState or
 * setSignatureState, and passwordChanged decides whether the close icon reports RESULT_OK.
 */
package online.prirarel.setting;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import app.api.ApiCallback;
import app.api.GeneralApi;
import com.squareup.picasso.Callback;
import dialog.AlertDialogBuilder;
import transform.ImageTransform;
import app.data.image.ImageUrlHelper;
import app.util.BitmapUtils;
import app.util.ViewUtils;

import network.ApiCall;
import network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import online.ixdavik.StaticManagerCloud;
import online.cyvevan.ItemModel;
import online.cyvevan.accounting.LUsersModel;
import online.cyvevan.general.ChangeUserImageReqModel;
import online.cyvevan.general.ResultModel;
import online.cyvevan.general.UserSingImageModel;
import online.cyvevan.setting.ChangeUserPasswordReqModel;

public class SettingChangePasswordActivity extends ChangePasswordHiltBase
{
    private AppCompatImageView helpImage;
    private ScrollView scrollView;
    private AppCompatImageView closeImage;
    private TextInputEditText previousPasswordEdit;
    private TextInputEditText newPasswordEdit;
    private TextInputEditText repeatPasswordEdit;
    private TextInputLayout previousPasswordLayout;
    private TextInputLayout newPasswordLayout;
    private TextInputLayout repeatPasswordLayout;
    private MaterialButton saveButton;
    private MaterialButton cancelButton;
    private boolean passwordChanged = false;

    /**
     * Package-private, like signatureImage, pictureBitmap and signatureBitmap, so
     * PictureLoadCallback and SignatureLoadCallback can write the preview and the picked bitmap
     * directly.
     */
    AppCompatImageView userImage;
    private AppCompatImageView deleteUserPictureImage;
    private LinearLayoutCompat addPictureLayout;
    private LinearLayout userPictureLayout;
    private LinearLayoutCompat addPictureButtonLayout;
    private MaterialButton savePictureButton;
    private MaterialButton cancelPictureButton;
    private LinearLayoutCompat addSignatureLayout;
    private LinearLayout signatureLayout;
    AppCompatImageView signatureImage;
    private LinearLayoutCompat addSignatureButtonLayout;
    private MaterialButton saveSignatureButton;
    private MaterialButton cancelSignatureButton;
    private AppCompatImageView deleteSignatureImage;

    /**
     * Every server call here goes through this field, and nothing in this class assigns it, so it
     * must be set before onCreate reaches loadUserProfile.
     */
    GeneralApi service;
    /**
     * Set from the getUser response and passed to showUserImages; it stays null until that
     * response arrives.
     */
    private LUsersModel user;

    /**
     * uploadSignature and uploadPicture encode whatever these fields hold at the moment of the
     * tap.
     */
    Bitmap signatureBitmap;
    Bitmap pictureBitmap;

    private void onSavePictureClick(View view) {
        uploadPicture();
    }

    private void onSaveSignatureClick(View view) {
        uploadSignature();
    }

    private void onConfirmDeleteSignature(DialogInterface dialog, int which) {
        deleteSignature();
    }

    private void loadUserProfile() {
        fetchUser();
    }

    /**
     * A section is switched only when the user record reports an image for it; otherwise it keeps
     * the visibility it had from the layout.
     */
    private void showUserImages(LUsersModel user) {
        // random query parameter keeps a cached image from being shown
        String userImageUrl = ImageUrlHelper.getInstance().getUserImageUrl(user.getUserCode(), true) + "?v=" + Math.random();
        // One placeholder, the person icon tinted white, serves both loads while the network image
        // is fetched.
        Drawable emptyImage = ViewUtils.getInstance().applyColorFilter(getBaseContext(), getDrawable(R.drawable.person), R.color.md_white_1000);
        if (user.isHasPicThumb()) {
            // The (true, true) state shows the picture with its delete icon, because this image is
            // already stored on the server.
            setPictureState(true, true);
            Picasso
                    .get()
                    .load(userImageUrl)
                    .transform(new ImageTransform())
                    .placeholder(emptyImage)
                    .into(userImage, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception ee) {

                        }
                    });
        }

        if (user.isHasSign()) {
            setSignatureState(true, true);
            // The signature URL gets the same random suffix as the picture URL, so a signature
            // that was just replaced is fetched again.
            String signatureImageUrl = ImageUrlHelper.getInstance().getUserSignImageUrl(user.getUserCode(), true) + "?v=" + Math.random();
            Picasso
                    .get()
                    .load(signatureImageUrl)
                    .transform(new ImageTransform())
                    .placeholder(emptyImage)
                    .resize(500, 500)
                    .into(signatureImage, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
        }
    }

    /**
     * The picture section has three states. When state is false, only the add layout shows and
     * hasImage is ignored. True with hasImage shows the picture and its delete icon. True without
     * hasImage shows the picture with the save and cancel row. For example, a pick calls (true,
     * false), and a successful upload then calls (true, true).
     */
    final void setPictureState(boolean state, boolean hasImage) {
        if (state) {
            addPictureLayout.setVisibility(View.GONE);
            userPictureLayout.setVisibility(View.VISIBLE);
            if (hasImage) {
                deleteUserPictureImage.setVisibility(View.VISIBLE);
                addPictureButtonLayout.setVisibility(View.GONE);
            } else {
                deleteUserPictureImage.setVisibility(View.GONE);
                addPictureButtonLayout.setVisibility(View.VISIBLE);
            }
        } else {
            userPictureLayout.setVisibility(View.GONE);
            addPictureButtonLayout.setVisibility(View.GONE);
            deleteUserPictureImage.setVisibility(View.GONE);
            addPictureLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors setPictureState for the signature section, with the same three states over the
     * signature views.
     */
    final void setSignatureState(boolean state, boolean hasImage) {
        if (state) {
            addSignatureLayout.setVisibility(View.GONE);
            signatureLayout.setVisibility(View.VISIBLE);
            if (hasImage) {
                deleteSignatureImage.setVisibility(View.VISIBLE);
                addSignatureButtonLayout.setVisibility(View.GONE);
            } else {
                deleteSignatureImage.setVisibility(View.GONE);
                addSignatureButtonLayout.setVisibility(View.VISIBLE);
            }
        } else {
            signatureLayout.setVisibility(View.GONE);
            addSignatureButtonLayout.setVisibility(View.GONE);
            addSignatureLayout.setVisibility(View.VISIBLE);
            deleteSignatureImage.setVisibility(View.GONE);
        }
    }

    /**
     * Sends pictureBitmap as a base64 string. The save row that triggers this is shown by
     * setPictureState(true, false), which the code here calls only from PictureLoadCallback after
     * a pick.
     */
    private void uploadPicture() {
        ChangeUserImageReqModel changeUserImageReqModel = new ChangeUserImageReqModel();
        changeUserImageReqModel.setFileImage(BitmapUtils.getInstance().encodeToBase64(pictureBitmap));
        service.saveUserImage(changeUserImageReqModel).enqueue(new ApiCallback<ResultModel>(SettingChangePasswordActivity.this){
            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                Toast.makeText(SettingChangePasswordActivity.this, getString(R.string.user_profile_picture_changed_successfully), Toast.LENGTH_LONG).show();
                // Swaps the save row for the delete icon, since the picture is now stored.
                setPictureState(true, true);
            }

            @Override
            public void onError(ApiCall<ResultModel> call, Throwable ee) {

            }
        });
    }

    /**
     * Same flow as uploadPicture, using signatureBitmap and the saveUserSign call.
     */
    private void uploadSignature() {
        UserSingImageModel userSingImageModel = new UserSingImageModel();
        userSingImageModel.setFileImage(BitmapUtils.getInstance().encodeToBase64(signatureBitmap));
        service.saveUserSign(userSingImageModel).enqueue(new ApiCallback<ResultModel>(SettingChangePasswordActivity.this){
            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                Toast.makeText(SettingChangePasswordActivity.this, getString(R.string.user_signature_picture_changed_successfully), Toast.LENGTH_LONG).show();
                setSignatureState(true, true);
            }

            @Override
            public void onError(ApiCall<ResultModel> call, Throwable ee) {

            }
        });
    }

    /**
     * Sends the current, new and repeat values as typed. onSaveClick calls this only after both
     * local checks pass, so the new and repeat values sent are equal.
     */
    private void changePassword() {
        final String previousPassword = previousPasswordEdit.getText().toString();
        final String newPassword = newPasswordEdit.getText().toString();
        final String repeatPassword = repeatPasswordEdit.getText().toString();

        final ChangeUserPasswordReqModel changeUserPasswordReqModel = new ChangeUserPasswordReqModel();
        changeUserPasswordReqModel.setCurrentPassword(previousPassword);
        changeUserPasswordReqModel.setNewPassword(newPassword);
        changeUserPasswordReqModel.setConfirmNewPassword(repeatPassword);

        service.changeUserPassword(changeUserPasswordReqModel).enqueue(new ApiCallback<Boolean>(SettingChangePasswordActivity.this) {
            @Override
            public void onResponse(ApiCall<Boolean> call, ApiResponse<Boolean> response) {
                // Confirming the success dialog closes the screen.
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                };

                new AlertDialogBuilder(SettingChangePasswordActivity.this)
                        .setMessage(getString(R.string.password_changed))
                        .setPositiveButton(getString(R.string.confirm), onClickListener)
                        .show();

                // Marks the change so that onBackClicked later sets RESULT_OK.
                passwordChanged = true;
            }

            @Override
            public void onError(ApiCall<Boolean> call, Throwable ee) {
                // Shows the throwable's message, with a confirm button that has no click handler.
                new AlertDialogBuilder(SettingChangePasswordActivity.this)
                        .setMessage(ee.getMessage())
                        .setPositiveButton(getString(R.string.confirm), null)
                        .show();
            }
        });
    }

    /**
     * Hands the three password fields, with the scroll view, to checkField from BaseActivity.
     */
    private boolean checkFieldsFilled() {
        final List<EditText> textInputEditTexts = new ArrayList<>();
        textInputEditTexts.add(previousPasswordEdit);
        textInputEditTexts.add(newPasswordEdit);
        textInputEditTexts.add(repeatPasswordEdit);

        return checkField(textInputEditTexts, scrollView);
    }

    /**
     * Returns true only when the new password has at least four characters, the typed current
     * password equals StaticManagerCloud.userModel's password and the new password equals the
     * repeat. All checks always run, so every failing field shows its error in one pass.
     */
    private boolean validatePasswords() {
        boolean hasError = false;
        final String previousPassword = previousPasswordEdit.getText().toString();
        final String newPassword = newPasswordEdit.getText().toString();
        final String repeatPassword = repeatPasswordEdit.getText().toString();


        // Length counts characters: "abc" has 3 and fails, while "abcd" passes.
        if(newPassword.length() < 4)
        {
            newPasswordLayout.setError(getString(R.string.password_need_minimum_4_character));
            newPasswordLayout.setErrorEnabled(true);
            hasError = true;
        }

        //Reject if previous password is not correct
        if(!previousPassword.equals(StaticManagerCloud.userModel.getPassword()))
        {
            // The typed value is compared with the password held in StaticManagerCloud.userModel,
            // so this check makes no request.
            previousPasswordLayout.setErrorEnabled(true);
            previousPasswordLayout.setError(getString(R.string.error_current_password));
            hasError = true;
        }


        //Reject if repeat password not same to new password
        if (!newPassword.equals(repeatPassword)) {
            // newPasswordLayout gets this message after the length message, so this one replaces
            // it. For example, new "ab" with repeat "abc" shows error_new_password on both the new
            // and repeat fields.
            newPasswordLayout.setError(getString(R.string.error_new_password));
            newPasswordLayout.setErrorEnabled(true);

            repeatPasswordLayout.setError(getString(R.string.error_new_password));
            repeatPasswordLayout.setErrorEnabled(true);
            hasError = true;
        }

        return !hasError;
    }


    /**
     * Uses the same saveUserImage call as uploadPicture; on a response the section goes back to
     * its add layout.
     */
    private void deletePicture() {
        ChangeUserImageReqModel changeUserImageReqModel = new ChangeUserImageReqModel();
        // a null image removes the picture
        changeUserImageReqModel.setFileImage(null);
        service.saveUserImage(changeUserImageReqModel).enqueue(new ApiCallback<ResultModel>(SettingChangePasswordActivity.this){
            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                Toast.makeText(SettingChangePasswordActivity.this, getString(R.string.user_profile_picture_changed_successfully), Toast.LENGTH_LONG).show();
                // The (false, false) state hides the picture and its buttons and shows only the
                // add layout.
                setPictureState(false, false);
            }

            @Override
            public void onError(ApiCall<ResultModel> call, Throwable ee) {

            }
        });
    }

    /**
     * Like deletePicture, but through saveUserSign. On a response it also sets passwordChanged, so
     * a later tap on the close icon sets RESULT_OK.
     */
    private void deleteSignature() {
        UserSingImageModel userSingImageModel = new UserSingImageModel();

        userSingImageModel.setFileImage(null);
        service.saveUserSign(userSingImageModel).enqueue(new ApiCallback<ResultModel>(SettingChangePasswordActivity.this){
            @Override
            public void onResponse(ApiCall<ResultModel> call, ApiResponse<ResultModel> response) {
                Toast.makeText(SettingChangePasswordActivity.this, getString(R.string.user_signature_picture_changed_successfully), Toast.LENGTH_LONG).show();
                passwordChanged = true;
                setSignatureState(false, false);
            }

            @Override
            public void onError(ApiCall<ResultModel> call, Throwable ee) {

            }
        });
    }

    private void fetchUser() {

        // Long.valueOf throws NumberFormatException if the stored user code is not a decimal
        // number, and that exception would surface from onCreate.
        final String userCode = StaticManagerCloud.loginInfoModel.getUserCode();

        ItemModel itemModel = new ItemModel();
        itemModel.setCode(Long.valueOf(userCode));

        service.getUser(itemModel).enqueue(new ApiCallback<LUsersModel>(SettingChangePasswordActivity.this) {
            @Override
            public void onResponse(ApiCall<LUsersModel> call, ApiResponse<LUsersModel> response) {
                // The response body is kept in the user field before the images are shown.
                user = response.getBody();

                showUserImages(user);
            }

            @Override
            public void onError(ApiCall<LUsersModel> call, Throwable ee) {

            }
        });
    }

    /**
     * Must run after bindViews, because every view field is null until then.
     */
    private void setListeners() {
        closeImage.setOnClickListener(this::onBackClicked);
        cancelButton.setOnClickListener(this::onCancelClick);
        saveButton.setOnClickListener(this::onSaveClick);
        addPictureLayout.setOnClickListener(this::onChoosePictureClick);
        addSignatureLayout.setOnClickListener(this::onChooseSignatureClick);
        cancelSignatureButton.setOnClickListener(this::onCancelSignatureClick);
        cancelPictureButton.setOnClickListener(this::onCancelPictureClick);
        savePictureButton.setOnClickListener(this::onSavePictureClick);
        saveSignatureButton.setOnClickListener(this::onSaveSignatureClick);
        deleteSignatureImage.setOnClickListener(this::onDeleteSignatureClick);
        deleteUserPictureImage.setOnClickListener(this::onDeletePictureClick);
        helpImage.setOnClickListener(this::onHelpClick);
    }

    private void bindViews() {
        helpImage = findViewById(R.id.activity_setting_change_password_img_help);
        closeImage = findViewById(R.id.activity_setting_chang_password_close_img);
        previousPasswordEdit = findViewById(R.id.activity_setting_change_previous_password_edt);
        newPasswordEdit = findViewById(R.id.activity_setting_change_new_password_edt);
        repeatPasswordEdit = findViewById(R.id.activity_setting_change_repeat_new_password_edt);
        previousPasswordLayout = findViewById(R.id.activity_setting_change_previous_password_lay);
        newPasswordLayout = findViewById(R.id.activity_setting_change_new_password_lay);
        repeatPasswordLayout = findViewById(R.id.activity_setting_change_repeat_new_password_lay);
        saveButton = findViewById(R.id.activity_setting_chang_password_save_btn);
        cancelButton = findViewById(R.id.activity_setting_chang_password_cancel_btn);
        scrollView = findViewById(R.id.activity_setting_change_password_main_scroll);
        userImage = findViewById(R.id.user_profile_picture);
        addPictureLayout = findViewById(R.id.add_profile_picture_lin);
        userPictureLayout = findViewById(R.id.user_picture_lin);
        addPictureButtonLayout = findViewById(R.id.add_profile_picture_btn_lin);
        savePictureButton = findViewById(R.id.activity_setting_add_profile_picture_save_txt);
        cancelPictureButton = findViewById(R.id.activity_setting_add_profile_picture_cancel_txt);
        addSignatureLayout = findViewById(R.id.activity_setting_add_signature_picture_lin);
        signatureLayout = findViewById(R.id.activity_setting_signature_picture_lin);
        signatureImage = findViewById(R.id.activity_setting_signature_picture_img);
        addSignatureButtonLayout = findViewById(R.id.activity_setting_add_signature_btn);
        saveSignatureButton = findViewById(R.id.activity_setting_add_signature_save_txt);
        cancelSignatureButton = findViewById(R.id.activity_setting_cancel_signature_save_txt);
        deleteSignatureImage = findViewById(R.id.activity_setting_delete_signature_img);
        deleteUserPictureImage = findViewById(R.id.activity_setting_delete_user_picture_img);
    }

    /**
     * RESULT_OK is set before onBackPressed so the caller sees it when this activity finishes;
     * without a change the result is left as it was.
     */
    private void onBackClicked(View view) {
        if (passwordChanged)
            setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * Only empties the three fields; any error text already set on their layouts stays visible.
     */
    private void onCancelClick(View view) {
        previousPasswordEdit.getText().clear();
        newPasswordEdit.getText().clear();
        repeatPasswordEdit.getText().clear();
    }

    private void onDeleteSignatureClick(View view) {
        // Deletion runs only from the dialog's confirm button; the cancel button has no handler.
        new AlertDialogBuilder(SettingChangePasswordActivity.this)
                .setTitle(R.string.warning)
                .setMessage(R.string.warning_delete_signature)
                .setPositiveButton(R.string.confirm, this::onConfirmDeleteSignature)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onConfirmDeletePicture(DialogInterface dialog, int which) {
        deletePicture();
    }

    private void onDeletePictureClick(View view) {
        new AlertDialogBuilder(SettingChangePasswordActivity.this)
                .setTitle(R.string.warning)
                .setMessage(R.string.warning_delete_user_picture)
                .setPositiveButton(R.string.confirm, this::onConfirmDeletePicture)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onHelpClick(View view) {
        getHelpList();
    }

    private void onSaveClick(View view) {
        // && short-circuits, so validatePasswords and its error messages run only after
        // checkFieldsFilled returns true.
        if (checkFieldsFilled() && validatePasswords()) {
            changePassword();
        }
    }

    private void onChoosePictureClick(View view) {
        // The callback holds this activity and, on a pick, fills pictureBitmap and the preview.
        choosePicture(new PictureLoadCallback(this));
    }

    private void onChooseSignatureClick(View view) {
        // Same as the picture case, but the callback fills signatureBitmap and signatureImage.
        choosePicture(new SignatureLoadCallback(this));
    }

    private void onCancelSignatureClick(View view) {
        // Returns the signature section to its add layout; signatureBitmap keeps the picked bitmap
        // until the next pick.
        setSignatureState(false, false);
    }

    private void onCancelPictureClick(View view) {
        // Returns the picture section to its add layout; pictureBitmap keeps the picked bitmap
        // until the next pick.
        setPictureState(false, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_setting_change_password);
        // Views are looked up only after the layout is set, then listeners are attached, then the
        // user is fetched, since fetchUser's response writes into the bound image views.
        bindViews();
        setListeners();
        loadUserProfile();
    }
}
