/*
 * Handles the result of picking the logo image: the chosen bitmap becomes the owner screen's
 * stampBitmap and is shown rounded in logoImage with the local delete button, while a cancel only
 * shows a failure toast.
 */
package online.prirarel.setting;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.cyridex.shop.R;

import picker.ImageLoadListener;

class LogoPickCallback implements ImageLoadListener {

    final SettingOwnerDetailEdit owner;

    LogoPickCallback(SettingOwnerDetailEdit owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        Toast.makeText(owner, owner.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageSelected(Bitmap bitmap) {
        owner.updateLogoVisibility(true, false);
        owner.stampBitmap = bitmap;
        owner.unPaddedView(owner.logoImage);
        owner.logoImage.setImageDrawable(owner.getRoundedBitmap(bitmap));
    }
}
