/*
 * Handles the result of an image pick for DefinitionUserEditActivity. It writes straight into the
 * owner's picture field and its userImage view through the held reference. A cancelled pick only
 * shows a toast.
 */
package online.prirarel.definition;

import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import picker.ImageLoadListener;

import com.cyridex.shop.R;

/**
 * Receives the picked image for the edit screen. A non-null image becomes the picture to upload. A
 * null image shows the default person icon and leaves picture unchanged.
 */
class UserEditPictureCallback implements ImageLoadListener {

    final DefinitionUserEditActivity owner;

    UserEditPictureCallback(DefinitionUserEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onImageSelected(Bitmap image) {

        if (image != null) {
            owner.picture = image;
            owner.unPaddedView(owner.binding.userImage);
            // The view shows the rounded form of the stored picture, not the raw bitmap.
            owner.binding.userImage.setImageDrawable(owner.getRoundedBitmap(owner.picture));
        } else {
            owner.binding.userImage
                    .setImageDrawable(ContextCompat.getDrawable(owner, R.drawable.person));

        }

    }

    @Override
    public void onCancel() {
        // A cancelled pick is reported as a failure, and the current picture and view stay as they
        // were.
        Toast.makeText(owner, owner.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
    }
}
