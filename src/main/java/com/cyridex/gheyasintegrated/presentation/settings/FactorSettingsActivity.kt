/*
 * Lets the user edit the company info held in the view model, chiefly its logo, and opens the
 * payment method, refund factor list and print template screens. The logo comes either from the
 * photo picker or from a camera shot saved to a temporary cache file shared through a
 * FileProvider. In both cases Glide decodes it to a bitmap, and a CustomTarget compresses that
 * bitmap to JPEG bytes stored on companyInfo. selectedImageUri must be set before the camera
 * launcher runs, because its callback loads the image from that field.
 */
package com.cyridex.gheyasintegrated.presentation.settings

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cyridex.gheyasintegrated.presentation.invoicing.PrintOptionsActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.RefundFactorListActivity
import com.cyridex.gheyasintegrated.presentation.settings.viewmodel.FactorSettingsActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityFactorSettingsBinding
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Settings page for company info and template settings
 */
class FactorSettingsActivity : BaseActivity() {
    lateinit var binding: ActivityFactorSettingsBinding
    val viewModel: FactorSettingsActivityViewModel by viewModels()
    /**
     * Holds the camera output URI between launching TakePicture and its callback. It stays null
     * until the camera option is chosen.
     */
    var selectedImageUri: Uri? = null

    /**
     * Launchers are created as field initializers because activity result launchers must be
     * registered before the activity is started.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> loadLogo(uri) }

    /**
     * TakePicture only reports whether the photo was written, so the image is reloaded from
     * selectedImageUri.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            if (taken) Glide.with(this).asBitmap().load(selectedImageUri).into(CompanyLogoUploadTarget(this))
        }

    private val pickFileLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> loadLogo(uri) }

    /**
     * A null URI means the picker was cancelled, so nothing is loaded.
     */
    private fun loadLogo(uri: Uri?) {
        if (uri != null) Glide.with(this).asBitmap().load(uri).into(CompanyLogoTarget(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_factor_settings)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.companyLogo.onAttach = { attachImage() }
        // Changing logoImage in place does not notify observers, so the LiveData is reassigned its
        // own value to trigger an update.
        binding.companyLogo.onDelete = {
            viewModel.companyInfo.value?.logoImage = null
            viewModel.companyInfo.value = viewModel.companyInfo.value
        }

        binding.factorPaymentList.setOnClickListener {
            startActivity(Intent(this, PaymentMethodsActivity::class.java))
        }

        binding.refundFactorList.setOnClickListener {
            startActivity(Intent(this, RefundFactorListActivity::class.java))
        }

        binding.templateSettings.setOnClickListener {
            startActivity(Intent(this, PrintOptionsActivity::class.java))
        }
    }

    /**
     * Shows the gallery / camera options for picking the company logo
     */
    private fun attachImage() {
        val options = arrayOf<CharSequence>("گالری", "دوربین")

        // show picture picker
        val builder = AlertDialog.Builder(this@FactorSettingsActivity)
        // Index 0 opens the image-only photo picker. Any other index takes a camera photo.
        builder.setItems(options) { _, which ->
            if (which == 0) {
                pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else {
                // The file lives in cacheDir, so getUriForFile throws unless the provider
                // registered under packageName.fileprovider exposes that directory.
                val photo = File.createTempFile("logo", ".jpeg", cacheDir)
                selectedImageUri = FileProvider.getUriForFile(this, "${packageName}.fileprovider", photo)
                takePictureLauncher.launch(selectedImageUri!!)
            }
        }
        builder.show()
    }

    /**
     * Compresses the loaded bitmap to a JPEG byte array and assigns it
     * to the company info logo
     */
    class CompanyLogoUploadTarget(private val activity: FactorSettingsActivity) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val stream = ByteArrayOutputStream()
            // Quality 80 on the 0 to 100 scale balances size against fidelity. The resulting bytes
            // replace any previous logo.
            resource.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            this.activity.viewModel.companyInfo.value?.logoImage = stream.toByteArray()
            // Reassigning the same object is what prompts observers. If companyInfo is null, the
            // safe call skips the assignment and the logo is dropped.
            this.activity.viewModel.companyInfo.value = this.activity.viewModel.companyInfo.value
        }

        /**
         * No view holds the bitmap, so there is nothing to release when Glide clears the load.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Compresses the loaded bitmap to a JPEG byte array and assigns it
     * to the company info logo
     */
    class CompanyLogoTarget(private val activity: FactorSettingsActivity) : CustomTarget<Bitmap>() {
        /**
         * Uses the same conversion as CompanyLogoUploadTarget; this target receives the picker
         * results.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val stream = ByteArrayOutputStream()
            resource.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            this.activity.viewModel.companyInfo.value?.logoImage = stream.toByteArray()
            activity.viewModel.companyInfo.value =
                activity.viewModel.companyInfo.value
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    companion object {
        const val DEFAULT_VALUE : Int = 0
    }
}
