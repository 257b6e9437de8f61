/*
 * Edits or creates a user record, including its thumbnail image. New images arrive through three
 * activity-result launchers, a bitmap preview, a content picker and a full picture capture, whose
 * callbacks live in separate classes. The two Glide targets at the end draw a loaded bitmap and
 * write a JPEG copy of it into currentUser.picThumb. The currentUser observer then switches which
 * of the add and remove buttons is visible, and a second observer shows the loading indicator
 * while isEnabled is true. Cancel, save and submit all end in finish, and save and submit call it
 * only through their view-model callbacks.
 */
package com.cyridex.gheyasintegrated.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import callback.GetContentCallback
import callback.TakePictureCallback
import com.example.fullmodulelist.PickMediaCallback
import com.cyridex.gheyasintegrated.presentation.viewmodel.UserEditActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityUserEditBinding
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.ByteArrayOutputStream
import listener.ImageOptionListener

class UserEditActivity : BaseActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    val viewModel: UserEditActivityViewModel by viewModels()


    lateinit var binding: ActivityUserEditBinding

    var photoUri: Uri? = null
    /**
     * The three launchers are property initializers so they are registered before the activity
     * starts. TakePicturePreview needs no input, which is why it is launched with null.
     */
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview(), PickMediaCallback(2, this))
    val getContentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), GetContentCallback(6, this))
    val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), TakePictureCallback(5, this))


    /**
     * Builds the image-action dialog. The first two entries are always present, and the third and
     * fourth are added only when the current user already has a thumbnail, so those indexes can
     * only be chosen when an image exists.
     */
    fun showImageOptions() {
        var options = arrayOf("گالری", "دوربین")
        // View and delete are only offered when a thumbnail is already set
        if (viewModel.currentUser.value?.picThumb != null) {
            // plus returns a new four-element array instead of changing the old one, which is why
            // options is a var.
            options = options.plus(arrayOf("نمایش", "حذف"))
        }

        val builder = MaterialAlertDialogBuilder(this)
        // setItems passes the index of the tapped entry to the listener's onClick.
        builder.setItems(options, ImageOptionListener(INITIAL_STATE, this))
        builder.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_user_edit
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Exactly one of the remove and add buttons is visible at a time. The else branch changes
        // only button visibility and leaves whatever bitmap the image view already shows.
        viewModel.currentUser.observe(this) { selectedItem ->
            selectedItem?.picThumb?.let {
                binding.removeImageButton.visibility = View.VISIBLE
                binding.addImageButton.visibility = View.GONE
                val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                binding.thumbnailImage.setImageBitmap(bitmap)

            } ?: run {
                binding.removeImageButton.visibility = View.GONE
                binding.addImageButton.visibility = View.VISIBLE
            }

        }
        viewModel.isEnabled.observe(this) {
            if (it) {
                binding.loadingIndicator.visibility = View.VISIBLE
            } else {
                binding.loadingIndicator.visibility = View.GONE
            }
        }
        binding.cancelButton.setOnClickListener { finish() }
        binding.addImageButton.setOnClickListener { pickImageLauncher.launch(null) }
        // Tapping does nothing when there is no thumbnail. Otherwise the raw bytes go to
        // DocumentPreviewActivity as an extra.
        binding.thumbnailImage.setOnClickListener {
            viewModel.currentUser.value?.picThumb?.let {
                startActivity(Intent(this, DocumentPreviewActivity::class.java).putExtra(
                    AppConstants.BUNDLE_DOCUMENT, it
                ))
            }
        }
        binding.editImageButton.setOnClickListener { showImageOptions() }
        binding.saveButton.setOnClickListener {
            viewModel.saveUpdatecUser(this) {
                finish()
            }
        }
        binding.submitButton.setOnClickListener {
            viewModel.saveNewUser(this) {
                finish()
            }
        }

    }

    /**
     * Glide target that shows the loaded bitmap, compresses it to JPEG at quality 80 (on a 0 to
     * 100 scale) and stores the bytes as picThumb. It holds a strong reference to the activity for
     * as long as the target exists.
     */
    class ThumbnailSaveTarget(private val activity: UserEditActivity) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            activity.binding.thumbnailImage.setImageBitmap(resource)
            val stream = ByteArrayOutputStream()
            resource.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            // apply changes the existing user object, and reassigning value makes LiveData notify
            // observers, which then swap the buttons. When currentUser.value is null, nothing is
            // stored.
            activity.viewModel.currentUser.value =
                activity.viewModel.currentUser.value?.apply { picThumb = stream.toByteArray() }
            // This is set only after the bytes are stored, and the observer above then shows the
            // loading indicator.
            activity.viewModel.isEnabled.value = true
        }

        /**
         * Left empty because the target keeps no reference to the bitmap after onResourceReady.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Same body as ThumbnailSaveTarget, so an image loaded through either target ends up in
     * picThumb.
     */
    class PhotoSaveTarget(private val activity: UserEditActivity) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            activity.binding.thumbnailImage.setImageBitmap(resource)
            val stream = ByteArrayOutputStream()
            resource.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            activity.viewModel.currentUser.value =
                activity.viewModel.currentUser.value?.apply { picThumb = stream.toByteArray() }
            activity.viewModel.isEnabled.value = true
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

}
