/*
 * Handles the result of an image pick for the profile picture: a cancel shows a short failure
 * toast, and a chosen bitmap is stored on SettingChangePasswordActivity and previewed, with the
 * picture section switched to its pending save and cancel state.
 */
package online.prirarel.setting;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.cyridex.shop.R;

import picker.ImageLoadListener;

class PictureLoadCallback implements ImageLoadListener {

    final SettingChangePasswordActivity passwordActivity;

    PictureLoadCallback(SettingChangePasswordActivity passwordActivity) {
        this.passwordActivity = passwordActivity;
    }

    @Override
    public void onCancel() {
        Toast.makeText(passwordActivity, passwordActivity.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageSelected(Bitmap resizedBitmap) {
        // The (true, false) state shows the picture with the save and cancel row instead of the
        // delete icon.
        passwordActivity.setPictureState(true, false);
        passwordActivity.pictureBitmap = resizedBitmap;
        passwordActivity.unPaddedView(passwordActivity.userImage);
        // The rounded drawable is only for display; pictureBitmap keeps the unrounded bitmap that
        // uploadPicture encodes.
        passwordActivity.userImage.setImageDrawable(passwordActivity.getRoundedBitmap(passwordActivity.pictureBitmap));
    }
}
