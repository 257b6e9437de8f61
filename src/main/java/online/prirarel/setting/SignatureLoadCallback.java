/*
 * Handles the result of an image pick for the signature: a cancel shows a short failure toast, and
 * a chosen bitmap is stored on SettingChangePasswordActivity and previewed, with the signature
 * section switched to its pending save and cancel state.
 */
package online.prirarel.setting;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.cyridex.shop.R;

import picker.ImageLoadListener;

class SignatureLoadCallback implements ImageLoadListener {

    final SettingChangePasswordActivity passwordActivity;

    SignatureLoadCallback(SettingChangePasswordActivity passwordActivity) {
        this.passwordActivity = passwordActivity;
    }

    @Override
    public void onCancel() {
        Toast.makeText(passwordActivity, passwordActivity.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageSelected(Bitmap resizedBitmap) {
        // The (true, false) state shows the signature with the save and cancel row instead of the
        // delete icon.
        passwordActivity.setSignatureState(true, false);
        passwordActivity.signatureBitmap = resizedBitmap;
        passwordActivity.unPaddedView(passwordActivity.signatureImage);
        // The rounded drawable is only for display; signatureBitmap keeps the unrounded bitmap
        // that uploadSignature encodes.
        passwordActivity.signatureImage.setImageDrawable(passwordActivity.getRoundedBitmap(passwordActivity.signatureBitmap));
    }
}
