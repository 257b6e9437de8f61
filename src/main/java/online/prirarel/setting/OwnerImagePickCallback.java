/*
 * Handles the result of picking the owner photo: the bitmap is stored in ownerImageBitmap, which
 * saveOwner later encodes to Base64, and is shown rounded in ownerImage, while a cancel only shows
 * a failure toast.
 */
package online.prirarel.setting;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.cyridex.shop.R;

import picker.ImageLoadListener;

class OwnerImagePickCallback implements ImageLoadListener {

    final SettingOwnerDetailEdit owner;

    OwnerImagePickCallback(SettingOwnerDetailEdit owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        Toast.makeText(owner, owner.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageSelected(Bitmap bitmap) {
        owner.ownerImageBitmap = bitmap;
        owner.unPaddedView(owner.ownerImage);
        owner.ownerImage.setImageDrawable(owner.getRoundedBitmap(bitmap));
    }
}
