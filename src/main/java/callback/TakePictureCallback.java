/*
 * Loads a camera picture, scaled down, into the user edit screen's photo target. The callback gets
 * only a flag saying whether a picture was written, so it reads the file from the activity's
 * photoUri.
 */
package callback;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.cyridex.gheyasintegrated.presentation.UserEditActivity;

/**
 * Receives the end of a camera shot for the user edit screen (kind 5): when the camera wrote the
 * picture to the screen's photoUri, it is loaded, scaled down, into the screen's photo target,
 * which shows it and keeps it as the user's picture.
 */
public class TakePictureCallback implements ActivityResultCallback<Boolean> {

    /** Width and height, in pixels, that the picture is scaled down to fit. */
    private static final int PHOTO_SIZE = 400;

    private final int kind;
    private final UserEditActivity activity;

    public TakePictureCallback(int kind, UserEditActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean taken) {
        // Both checks are needed: a cancelled shot gives false or null, and without a photoUri
        // there is nothing to load.
        if (Boolean.TRUE.equals(taken) && activity.getPhotoUri() != null) {
            // Glide loads asynchronously, tied to the activity's lifecycle, and the target
            // receives the bitmap of at most 400 pixels per side later.
            Glide.with(activity).asBitmap().load(activity.getPhotoUri()).override(PHOTO_SIZE, PHOTO_SIZE)
                    .into(new UserEditActivity.PhotoSaveTarget(activity));
        }
    }
}
