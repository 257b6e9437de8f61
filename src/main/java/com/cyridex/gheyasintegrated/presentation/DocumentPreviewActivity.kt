/*
 * Shows a picture full screen, built in code as a single ImageView scaled to fit inside the
 * screen.
 */
package com.cyridex.gheyasintegrated.presentation

import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows a picture full screen: the bytes given in the extra AppConstants.BUNDLE_DOCUMENT. Bytes
 * that do not decode leave the screen empty.
 */
class DocumentPreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val picture = ImageView(this)
        picture.scaleType = ImageView.ScaleType.FIT_CENTER
        // With no extra, nothing is set. Bytes that `decodeByteArray` cannot read give a null
        // bitmap, so the view stays blank.
        intent.getByteArrayExtra(AppConstants.BUNDLE_DOCUMENT)?.let {
            picture.setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size))
        }
        setContentView(picture)
    }
}
