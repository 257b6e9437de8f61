/*
 * Receives the image chooser's result for a StoreProductAddEdit screen and shows the chosen
 * picture, or the add-photo placeholder, in its picture view.
 */
package online.prirarel.store;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.cyridex.shop.R;

import picker.ImageLoadListener;

import app.util.ViewUtils;

class ImagePickCallback implements ImageLoadListener {
    final StoreProductAddEdit activity;

    ImagePickCallback(StoreProductAddEdit activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // Cancelling only shows a toast, so the current picture and productImage stay as they
        // were.
        Toast.makeText(activity, activity.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onImageSelected(Bitmap bitmap) {
        // This is stored even when it is null, and buildProductModel then sends no image; a null
        // bitmap also restores the padded add-photo placeholder.
        activity.productImage = bitmap;
        activity.unPaddedView(activity.binding.pictureImage);
        if (bitmap != null) {
            activity.binding.pictureImage.setImageDrawable(activity.getRoundedBitmap(bitmap));
        } else {
            Drawable icon = ViewUtils.getInstance().getTintedDrawable(activity.context, R.drawable.add_a_photo, R.color.md_white_1000);
            activity.binding.pictureImage.setImageDrawable(icon);
            ViewUtils.getInstance().setUniformPadding(activity.binding.pictureImage, true);
        }

    }
}
