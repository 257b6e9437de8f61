/*
 * Loads a picture chosen from the gallery, scaled down, into the user edit screen's thumbnail
 * target. Glide.with(activity) ties the load to the activity's lifecycle, and the bitmap reaches
 * the target later, off this call.
 */
package callback;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.cyridex.gheyasintegrated.presentation.UserEditActivity;

/**
 * Receives a picture chosen from the gallery for the user edit screen (kind 6) and loads it,
 * scaled down, into the screen's thumbnail target, which shows it and keeps it as the user's
 * picture. No choice (cancelled) changes nothing.
 */
public class GetContentCallback implements ActivityResultCallback<Uri> {

    /** Width and height, in pixels, that the picture is scaled down to fit. */
    private static final int THUMBNAIL_SIZE = 400;

    private final int kind;
    private final UserEditActivity activity;

    public GetContentCallback(int kind, UserEditActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Uri picture) {
        // A cancelled picker hands back a null Uri.
        if (picture != null) {
            // override caps both sides at 400 pixels, so the bitmap the target keeps is at most
            // that size.
            Glide.with(activity).asBitmap().load(picture).override(THUMBNAIL_SIZE, THUMBNAIL_SIZE)
                    .into(new UserEditActivity.ThumbnailSaveTarget(activity));
        }
    }
}
