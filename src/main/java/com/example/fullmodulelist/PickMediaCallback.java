/*
 * Takes the Bitmap that a camera preview request returns and passes it on to the user edit
 * screen's thumbnail target.
 */
package com.example.fullmodulelist;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCallback;

import com.cyridex.gheyasintegrated.presentation.UserEditActivity;

/**
 * Receives the camera's preview picture for the user edit screen (kind 2) and hands it to the
 * screen's thumbnail target, which shows it and keeps it as the user's picture. No picture
 * (cancelled) changes nothing.
 */
public class PickMediaCallback implements ActivityResultCallback<Bitmap> {

    private final int kind;
    private final UserEditActivity activity;

    public PickMediaCallback(int kind, UserEditActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Bitmap picture) {
        if (picture != null) {
            // A fresh target wraps the activity for each picture and is handed the bitmap
            // directly, with null as its second argument.
            new UserEditActivity.ThumbnailSaveTarget(activity).onResourceReady(picture, null);
        }
    }
}
