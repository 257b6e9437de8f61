package com.cyridex.gheyasintegrated.presentation.store

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import base.BaseActivity
import calendar.CalendarSwipeListener
import com.example.fullmodulelist.ProductDefineMenuListener
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Category
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Grp
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.ProductDefineActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityProductDefineNewBinding
import g.d_2
import image.ImageTarget
import imagepicker.ImagePickerContract
import permission.ProductDefinePermissionListener
import productdefine.ProductDefineCameraResultListener
import productdefine.ProductDefineCategoriesHandler
import productdefine.ProductDefineClickListener
import productdefine.ProductDefineEndIconClickListener
import productdefine.ProductDefineGalleryResultListener
import productdefine.ProductDefineProductHandler
import productdefine.ProductDefineSelectClickListener
import productdefine.ProductDefineToggleClickListener
import productdefine.ProductDefineUnitClickListener
import util.ThousandSeparatorTextWatcher
import java.io.ByteArrayOutputStream
import java.io.File

class ProductDefineActivity : BaseActivity() {

    lateinit var binding: ActivityProductDefineNewBinding
    val viewModel: ProductDefineActivityViewModel by viewModels()
    var imageUri: Uri? = null

    companion object {
        @JvmStatic
        fun toDoubleOrZero(value: String): Double {
            // Strips the thousands separators the price fields insert, so "1,250,000" gives
            // 1250000.0 and "1,250.5" gives 1250.5; blank or non-numeric text gives 0.0 instead of
            // throwing.
            return value.replace(",", "")
                .toDoubleOrNull()
                ?: 0.0
        }

    }

    /**
     * The launchers are property initializers so they register while the activity is being
     * created, before it is started, which registerForActivityResult requires.
     */
    val storagePermissionLauncher = registerForActivityResult(
        d_2(),
        CalendarSwipeListener(16, this)
    )

    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(),
            ProductDefineCameraResultListener( this))

    val galleryLauncher =
        registerForActivityResult(ImagePickerContract(),
            ProductDefineGalleryResultListener(this))

    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            ProductDefinePermissionListener(0b1011, this as Any))

    /**
     * Shows a loaded bitmap, saves it as the product thumbnail and swaps the add-image button for
     * the image layout.
     */
    class ProductThumbTarget(	 private val activity: ProductDefineActivity) : ImageTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
        ) {
            activity.binding.productImage.setImageBitmap(resource)
            val baos = ByteArrayOutputStream()
            // The shown bitmap is stored as a JPEG at quality 80 in picThumb. If product has no
            // value, the image is still displayed but no thumbnail is kept.
            resource.compress(Bitmap.CompressFormat.JPEG, 80, baos)
            activity.viewModel.product.value?.picThumb = baos.toByteArray()
            activity.binding.addImage.visibility = View.GONE
            activity.binding.productImageLayout.visibility = View.VISIBLE
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Same handling as ProductThumbTarget: show the bitmap, store the JPEG thumbnail, hide the add
     * button.
     */
    class ProductImageTarget(	 private val activity: ProductDefineActivity) :
        ImageTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
        ) {
            activity.binding.productImage.setImageBitmap(resource)
            val baos = ByteArrayOutputStream()
            resource.compress(Bitmap.CompressFormat.JPEG, 80, baos)
            activity.viewModel.product.value?.picThumb = baos.toByteArray()
            activity.binding.addImage.visibility = View.GONE
            activity.binding.productImageLayout.visibility = View.VISIBLE
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    fun openCamera() {
        val cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            // The temp file lives in cacheDir and is shared through a FileProvider whose authority
            // is "<packageName>.fileprovider". That authority must match the provider declared for
            // the app, or getUriForFile throws.
            val photoFile = File.createTempFile("temp_image", ".jpeg", cacheDir)
            val uri = FileProvider.getUriForFile(
                this,
                "${packageName}.fileprovider",
                photoFile
            )
            // TakePicture reports only success or failure, so the target URI is kept here for the
            // result listener to find the photo.
            imageUri = uri
            cameraLauncher.launch(uri)
        } else {
            // Without camera permission nothing is launched yet; the permission result is handled
            // by its own listener.
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_define_new)
        // Needed so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // receivers and listeners

        binding.groupLayout.setOnClickListener(
            ProductDefineClickListener(
                this, 0
            )
        )

        binding.saveButton.setOnClickListener(
            ProductDefineToggleClickListener(
                this, 0
            )
        )
        binding.groupInput.setOnClickListener(
            ProductDefineEndIconClickListener(
                this, 0
            )
        )
        binding.unitInput.setOnClickListener(
            ProductDefineUnitClickListener(
                this, 0
            )
        )


        binding.addImage.setOnClickListener(ProductDefineMenuListener(
                25, this
            ))

        binding.removeImage.setOnClickListener(ProductDefineClickListener(
                this, 1
            )
        )
        binding.productImage.setOnClickListener(ProductDefineSelectClickListener(
                this, 1
            )
        )

        binding.unitLayout.setOnClickListener(ProductDefineToggleClickListener(
                this, 1
            )
        )

        viewModel.product.observe(this, ProductDefineProductHandler(this))


        binding.groupInputLayout.setEndIconOnClickListener(ProductDefineEndIconClickListener(
                this, 1
            )
        )


        binding.buyPriceInput.addTextChangedListener(ThousandSeparatorTextWatcher(binding.buyPriceInput))

        binding.eshopPriceInput.addTextChangedListener( ThousandSeparatorTextWatcher( binding.eshopPriceInput))


        binding.categoryButton.setOnClickListener(ProductDefineUnitClickListener(
                this, 1
            )
        )
        binding.categoryLayout.setOnClickListener(ProductDefineSelectClickListener(
                this, 0
            )
        )

        viewModel.categories.observe(
            this, ProductDefineCategoriesHandler(this)
        )


        val extras = intent.extras
        // kalaId is null only when the intent has no extras. A Bundle without the key yields 0.
        val kalaId = extras?.getInt("kalaId")

        val bindFields = { g: Kala_Grp, u: Kala_Unit, k: Kala ->
            binding.groupInput.setText(g.name)
            binding.unitInput.setText(u.name)
            binding.buyPriceInput.setText(k.buyPrice.toString())
            binding.eshopPriceInput.setText(k.eshopPrice.toString())
        }

        viewModel.apply {

            // A null kalaId means a new product is being defined; otherwise an existing one is
            // loaded for editing.
            if (kalaId == null) {
                // New product: next code after the current maximum, or 1 when there is none
                product.value!!.code = (bll.selectMax(
                    "Kala", "Code", null, Kala::class.java
                ) as? String)?.toInt()?.plus(1) ?: 1

            } else {
                hasLoaded = true
                // Each lookup matches on Code and takes the first row returned.
                product.value = bll.query(
                    Kala::class.java,
                    null,
                    "Code = " + kalaId.toString(),
                    null
                )[0]
                // Group and unit are found through the loaded product's code_grp and unit fields,
                // so product must be assigned first.
                group.value = bll.query(
                    Kala_Grp::class.java,
                    null,
                    "Code = " + product.value!!.code_grp.toString(),
                    null
                )[0]

                unit.value = bll.query(
                    Kala_Unit::class.java,
                    null,
                    "Code = " + product.value!!.unit.toString(),
                    null
                )[0]
                // A category is loaded only when the product has a parentCode.
                product.value?.parentCode?.let { parentCode ->
                    val parentKalaCode = parentCode.toInt()
                    (category as MutableLiveData<Kala_Category>).value  = bll.query(
                        Kala_Category::class.java,
                        null,
                        "Code = $parentKalaCode",
                        null
                    )[0]
                }

                // Runs only after group, unit and product are all assigned, since each is
                // dereferenced with !!.
                bindFields(
                    group.value!!, unit.value!!, product.value!!
                )
            }
        }
    }
}
