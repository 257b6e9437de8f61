/*
 * Receives the result of the activity's picture chooser. A picked bitmap is stored in the
 * activity's customerPicture, where createCharacterModel later Base64-encodes it, and is shown
 * rounded without padding. A null bitmap clears the stored picture and restores the padded
 * add-photo icon. Canceling only shows an operation-failed toast.
 */
package online.prirarel.definition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import picker.ImageLoadListener;

import com.cyridex.shop.R;

import app.util.ViewUtils;

class PictureCallback implements ImageLoadListener {
    final DefinitionCharacterEditActivity owner;

    PictureCallback(DefinitionCharacterEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        Toast.makeText(owner, owner.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageSelected(Bitmap bitmap) {
        owner.customerPicture = bitmap;

        // A null result also discards a picture loaded in edit mode, so the next save sends no
        // image.
        if (bitmap != null) {
            owner.unPaddedView(owner.binding.imgCharacterCircle);
            owner.binding.imgCharacterCircle.setImageDrawable(owner.getRoundedBitmap(bitmap));
        } else {
            Drawable addPhotoIcon = ViewUtils.getInstance().getTintedDrawable(owner.getBaseContext(), R.drawable.add_a_photo, R.color.md_white_1000);
            owner.binding.imgCharacterCircle.setImageDrawable(addPhotoIcon);
            ViewUtils.getInstance().setUniformPadding(owner.binding.imgCharacterCircle, true);
        }
    }
}
