package com.cyridex.gheyasintegrated.presentation.settings

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import callbacks.PickFileResultListener
import com.example.fullmodulelist.TakePictureResultListener
import com.cyridex.gheyasintegrated.presentation.settings.viewmodel.FactorSettingsActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.FactorSettingsActivityBinding
import dialogs.DialogItemClickListener
import listeners.CalendarSwipeListener
import u4.c_2
import java.io.ByteArrayOutputStream

/**
 * Settings page for company info and template settings
 */
class FactorSettingsActivity : BaseActivity() {
    lateinit var binding: FactorSettingsActivityBinding
    val viewModel: FactorSettingsActivityViewModel by viewModels()
    var selectedImageUri: Uri? = null

    /**
     * Result launchers must be registered before the activity is started, which is why they are
     * created as property initializers rather than in a click handler.
     */
    private val pickImageLauncher =
        registerForActivityResult(g.f_2(), CalendarSwipeListener(15, this))

    private val takePictureLauncher =
        registerForActivityResult(g.d_2(), TakePictureResultListener(8, this))

    private val pickFileLauncher =
        registerForActivityResult(g.h_2(),
            PickFileResultListener(13, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_factor_settings)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.companyLogo.onAttach = { attachImage() }
        // Clearing the field in place does not notify observers. Reassigning the same object to
        // the LiveData does, so the logo view redraws.
        binding.companyLogo.onDelete = {
            viewModel.companyInfo.value?.logoImage = null
            viewModel.companyInfo.value = viewModel.companyInfo.value
        }

        binding.factorPaymentList.setOnClickListener {
            val intent1 = Intent(this, PaymentMethodsActivity::class.java)
            startActivity(intent1)
        }

        binding.refundFactorList.setOnClickListener {
            val intent1 = Intent(this, RefundFactorsActivity::class.java)
            startActivity(intent1)
        }

        binding.templateSettings.setOnClickListener {
            val intent1 = Intent(this, TemplateConfigActivity::class.java)
            startActivity(intent1)
        }
    }

    /**
     * Shows the gallery / camera options for picking the company logo
     */
    private fun attachImage() {
        val options = arrayOf<CharSequence>("گالری", "دوربین")

        // show picture picker
        val builder = ea.b_2(this@FactorSettingsActivity)
        builder.c(options, DialogItemClickListener(this, 3))
        builder.b()
    }

    /**
     * Compresses the loaded bitmap to a JPEG byte array and assigns it
     * to the company info logo
     */
    class CompanyLogoUploadTarget(private val activity: FactorSettingsActivity) : c_2<Bitmap>() {
        override fun c(resource: Bitmap) {
            val stream = ByteArrayOutputStream()
            // Quality 80 on the 0 to 100 JPEG scale trades a little detail for a smaller stored
            // byte array.
            resource.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            // If companyInfo holds null, the compressed logo is dropped and the reassignment below
            // just sets null again.
            this.activity.viewModel.companyInfo.value?.logoImage = stream.toByteArray()
            this.activity.viewModel.companyInfo.value = this.activity.viewModel.companyInfo.value
        }

        override fun i(placeholder: Drawable?) {}
    }

    /**
     * Compresses the loaded bitmap to a JPEG byte array and assigns it
     * to the company info logo
     */
    class CompanyLogoTarget(private val activity: FactorSettingsActivity) : c_2<Bitmap>() {
        override fun c(resource: Bitmap) {
            val stream = ByteArrayOutputStream()
            resource.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            // This is the same in-place update as the upload target, followed by a self-assignment
            // so observers see the new logo.
            this.activity.viewModel.companyInfo.value?.logoImage = stream.toByteArray()
            activity.viewModel.companyInfo.value =
                activity.viewModel.companyInfo.value
        }

        override fun i(placeholder: Drawable?) {}
    }

    companion object {
        const val DEFAULT_VALUE : Int = 0
    }
}
