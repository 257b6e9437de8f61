/*
 * Reads the image URI out of a picker's returned intent and, only for an OK result, sets it on the
 * user detail screen's thumbnail view.
 */
package com.example.fullmodulelist;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cyridex.gheyasintegrated.presentation.UserDetailActivity;

/**
 * Receives a picture picked for the user detail screen (kind 4) and shows it in the screen's
 * thumbnail. A cancelled pick or one without a picture changes nothing.
 */
public class PickImageCallback implements ActivityResultCallback<ActivityResult> {

    private final int kind;
    private final UserDetailActivity activity;

    public PickImageCallback(int kind, UserDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The returned Intent itself is null when the picker sends none, so it is checked before
        // its data URI is read.
        Uri picture = result.getData() == null ? null : result.getData().getData();
        if (result.getResultCode() == Activity.RESULT_OK && picture != null) {
            activity.binding.thumbnailImage.setImageURI(picture);
        }
    }
}
