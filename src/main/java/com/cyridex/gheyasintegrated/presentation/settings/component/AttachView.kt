package com.cyridex.gheyasintegrated.presentation.settings.component

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.cyridex.shop.R
import com.cyridex.shop.databinding.AttachImageBinding
import display.DisplayUtils
import styleable.StyleableAttrs

class AttachView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0, 0) {
    var binding: AttachImageBinding
    var typeName = ""
    var imageData: String? = null
        set(value) {
            // With data, the image and delete button show and the attach button hides; null
            // reverses all three.
            field = value
            binding.image.isVisible = value != null

            binding.deleteAttach.isVisible = value != null
            binding.attach.isGone = value != null

            value?.let {
                // Invalid Base64 makes decode throw. Bytes that are not a decodable image give a
                // null bitmap, which clears the image.
                val imageAsBytes = Base64.decode(it, Base64.DEFAULT)
                binding.image.setImageBitmap(
                    BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
                )
            }
        }
    var onAttach: (() -> Unit)? = null
    var onDelete: (() -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.attach_image, this, true
        )
        // Styleable index 1 holds the type name, index 0 the image data.
        context.obtainStyledAttributes(attrs, StyleableAttrs.ATTACH_VIEW).apply {
            // Keeps the empty default when the attribute is absent.
            typeName = getString(1) ?: typeName
            // This runs the imageData setter, so binding must already be inflated above.
            imageData = getString(0)
            recycle()
        }
        binding.typeName = typeName
        background = DisplayUtils.getDrawable(context, R.drawable.dotted)
        binding.attach.setOnClickListener {
            onAttach?.invoke()
        }
        binding.deleteAttach.setOnClickListener {
            onDelete?.invoke()
        }
    }
}
