/*
 * Lets the user create a product or edit an existing one by filling a Kala held in the view model
 * from text fields, pickers for group, unit and category, and a picture. onCreate wires the
 * listeners. When a kalaId is given, it loads that product with its group, unit and category
 * through viewModel.bll and fills the fields; otherwise it gives the new product the next code.
 * Pictures come from the gallery or from a camera temp file, are decoded by Glide and kept on the
 * product as JPEG bytes. save copies the current choices and parsed prices onto the product,
 * updates or inserts it depending on hasLoaded, and returns its code to the caller.
 */
package com.cyridex.gheyasintegrated.presentation.store

import android.Manifest
import com.cyridex.gheyasintegrated.data.bll.updateWithArgs
import com.cyridex.gheyasintegrated.data.bll.selectWithArgs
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
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.appcompat.app.AlertDialog
import base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import offline.model.Kala
import offline.model.Kala_Category
import offline.model.Kala_Grp
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.ProductDefineActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityProductDefineNewBinding
import util.ThousandSeparatorTextWatcher
import java.io.ByteArrayOutputStream
import java.io.File

class ProductDefineActivity : BaseActivity() {

    lateinit var binding: ActivityProductDefineNewBinding
    val viewModel: ProductDefineActivityViewModel by viewModels()
    /**
     * Set by openCamera just before launching the camera and read back in cameraLauncher's
     * callback, because TakePicture reports only success or failure, not where the photo went.
     */
    var imageUri: Uri? = null

    companion object {
        @JvmStatic
        fun toDoubleOrZero(value: String): Double {
            // Strips the grouping commas that ThousandSeparatorTextWatcher inserts, so "12,500"
            // gives 12500.0, while blank or non-numeric text gives 0.0.
            return value.replace(",", "")
                .toDoubleOrNull()
                ?: 0.0
        }

    }

    /**
     * On grant it opens the system picker filtered to images, the same as galleryLauncher is used
     * elsewhere.
     */
    val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> if (granted) galleryLauncher.launch("image/*") }

    /**
     * A true result means the camera app wrote into the file behind imageUri, which Glide then
     * decodes into a bitmap.
     */
    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            if (taken) Glide.with(this).asBitmap().load(imageUri).into(ProductThumbTarget(this))
        }

    /**
     * GetContent yields null when the user backs out, and then the current picture stays as it
     * was.
     */
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) Glide.with(this).asBitmap().load(uri).into(ProductImageTarget(this))
        }

    /**
     * After a grant, openCamera runs again, rechecks the permission and this time takes the
     * temp-file branch.
     */
    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) openCamera()
        }

    /** A group or unit defined from this screen comes back chosen. */
    val groupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A missing result intent or extra gives 0, which the check below treats as nothing
            // chosen.
            val code = it.data?.getIntExtra("code", 0) ?: 0
            if (it.resultCode == Activity.RESULT_OK && code != 0) {
                viewModel.bll.selectWithArgs(Kala_Grp::class.java, "SELECT * FROM Kala_Grp WHERE Code = ?", code).firstOrNull()?.let { g -> pickGroup(g) }
            }
        }

    val unitLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Same flow as groupLauncher, but the new unit's code comes under the "unitCode" key.
            val code = it.data?.getIntExtra("unitCode", 0) ?: 0
            if (it.resultCode == Activity.RESULT_OK && code != 0) {
                viewModel.bll.selectWithArgs(Kala_Unit::class.java, "SELECT * FROM Kala_Unit WHERE Code = ?", code).firstOrNull()?.let { u -> pickUnit(u) }
            }
        }

    /**
     * Glide target for camera photos: it shows the bitmap, stores it as JPEG at quality 80 in
     * picThumb and swaps the add button for the image layout.
     */
    class ProductThumbTarget(	 private val activity: ProductDefineActivity) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap, transition: Transition<in Bitmap>?
        ) {
            activity.binding.productImage.setImageBitmap(resource)
            val baos = ByteArrayOutputStream()
            resource.compress(Bitmap.CompressFormat.JPEG, 80, baos)
            // If the product LiveData holds null, the picture is shown but not kept, so save would
            // write no picture.
            activity.viewModel.product.value?.picThumb = baos.toByteArray()
            activity.binding.addImage.visibility = View.GONE
            activity.binding.productImageLayout.visibility = View.VISIBLE
        }

        /**
         * Nothing to release here, since the target keeps no reference to the bitmap.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Gallery counterpart of ProductThumbTarget with the same body: show, compress to JPEG 80 into
     * picThumb, switch the visible layout.
     */
    class ProductImageTarget(	 private val activity: ProductDefineActivity) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap, transition: Transition<in Bitmap>?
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
            // The temp file lives in cacheDir and is exposed through the
            // "<packageName>.fileprovider" authority, so the camera app can write into it.
            val photoFile = File.createTempFile("temp_image", ".jpeg", cacheDir)
            val uri = FileProvider.getUriForFile(
                this,
                "${packageName}.fileprovider",
                photoFile
            )
            imageUri = uri
            cameraLauncher.launch(uri)
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_define_new)
        // A lifecycle owner lets layout expressions bound to viewModel LiveData refresh as values
        // change.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // receivers and listeners

        binding.groupLayout.setOnClickListener { chooseGroup() }

        binding.saveButton.setOnClickListener { save() }
        binding.groupInput.setOnClickListener { chooseGroup() }
        binding.unitInput.setOnClickListener { chooseUnit() }


        binding.addImage.setOnClickListener { chooseImage() }

        // Clearing picThumb means save writes no picture, and the placeholder and add button come
        // back.
        binding.removeImage.setOnClickListener {
            viewModel.product.value?.picThumb = null
            binding.productImage.setImageResource(R.drawable.store_product)
            binding.productImageLayout.visibility = View.GONE
            binding.addImage.visibility = View.VISIBLE
        }
        // Tapping the shown picture replaces it from the gallery only; the camera is offered
        // through addImage.
        binding.productImage.setOnClickListener { galleryLauncher.launch("image/*") }

        // The unit row opens the add-unit screen, while tapping unitInput only picks from saved
        // units.
        binding.unitLayout.setOnClickListener { unitLauncher.launch(Intent(this, AddProductUnitActivity::class.java)) }

        // Each time product is replaced, for example by the load below, its stored thumbnail bytes
        // are decoded into the image view.
        viewModel.product.observe(this) { kala ->
            kala?.picThumb?.let { binding.productImage.setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size)) }
        }


        binding.groupInputLayout.setEndIconOnClickListener {
            groupLauncher.launch(Intent(this, AddProductGroupActivity::class.java))
        }


        binding.buyPriceInput.addTextChangedListener(ThousandSeparatorTextWatcher(binding.buyPriceInput))

        binding.eshopPriceInput.addTextChangedListener( ThousandSeparatorTextWatcher( binding.eshopPriceInput))


        binding.categoryButton.setOnClickListener { chooseCategory() }
        binding.categoryLayout.setOnClickListener { chooseCategory() }

        // Categories are offered only once there are some.
        viewModel.categories.observe(this) { binding.categoryButton.isEnabled = it.isNotEmpty() }


        val extras = intent.extras
        val kalaId = extras?.getInt("kalaId")

        // Prices are shown through Double.toString, so a price of 1500 appears as "1500.0".
        val bindFields = { g: Kala_Grp?, u: Kala_Unit?, k: Kala ->
            binding.groupInput.setText(g?.name)
            binding.unitInput.setText(u?.name)
            binding.buyPriceInput.setText(k.buyPrice.toString())
            binding.eshopPriceInput.setText(k.eshopPrice.toString())
        }

        viewModel.apply {

            if (kalaId == null) {
                // New product: next code after the current maximum, or 1 when there is none
                product.value!!.code = (bll.Max(
                    "Kala", "Code", null, Kala::class.java
                ) as? String)?.toInt()?.plus(1) ?: 1

            } else {
                // hasLoaded makes save update the row with this code instead of inserting a new
                // one.
                hasLoaded = true
                product.value = bll.select(
                    Kala::class.java,
                    null,
                    "Code = " + kalaId.toString(),
                    null
                )[0]
                // Group and unit are looked up by the codes stored on the product; a code with no
                // matching row leaves that LiveData as it was.
                bll.select(
                    Kala_Grp::class.java,
                    null,
                    "Code = " + product.value!!.code_grp.toString(),
                    null
                ).firstOrNull()?.let { group.value = it }

                bll.select(
                    Kala_Unit::class.java,
                    null,
                    "Code = " + product.value!!.unit.toString(),
                    null
                ).firstOrNull()?.let { unit.value = it }
                // A product without a parentCode leaves category unset; otherwise the code is read
                // as an Int and its category row loaded.
                product.value?.parentCode?.let { parentCode ->
                    val parentKalaCode = parentCode.toInt()
                    (category as MutableLiveData<Kala_Category>).value  = bll.select(
                        Kala_Category::class.java,
                        null,
                        "Code = $parentKalaCode",
                        null
                    )[0]
                }

                // The category name is written straight into the layout text, just as
                // chooseCategory does after a pick.
                category.value?.name?.let { binding.categoryLayout.text = it }
                // Runs only after product is assigned, since it is dereferenced with !!.
                bindFields(
                    group.value, unit.value, product.value!!
                )
            }
        }
    }

    /**
     * Keeps the view model and the text field in step; both the dialog and groupLauncher's result
     * come through here.
     */
    fun pickGroup(g: Kala_Grp) {
        viewModel.group.value = g
        binding.groupInput.setText(g.name)
    }

    fun pickUnit(u: Kala_Unit) {
        viewModel.unit.value = u
        binding.unitInput.setText(u.name)
    }

    /** The saved groups, one to choose. */
    fun chooseGroup() {
        // An empty where clause lists every group ordered by Name, and the dialog's index maps
        // straight back into this list.
        val groups = viewModel.bll.select(Kala_Grp::class.java, null, "", "Name")
        AlertDialog.Builder(this).setTitle(R.string.group)
            .setItems(groups.map { it.name }.toTypedArray()) { _, i -> pickGroup(groups[i]) }
            .show()
    }

    /** The saved units, one to choose. */
    fun chooseUnit() {
        // Same as chooseGroup: every unit by Name, with the chosen index indexing this list.
        val units = viewModel.bll.select(Kala_Unit::class.java, null, "", "Name")
        AlertDialog.Builder(this).setTitle(R.string.unit)
            .setItems(units.map { it.name }.toTypedArray()) { _, i -> pickUnit(units[i]) }
            .show()
    }

    fun chooseCategory() {
        // Before categories have loaded the value is null and the dialog opens with no items.
        val categories = viewModel.categories.value ?: emptyList()
        AlertDialog.Builder(this).setTitle(R.string.choose_category)
            .setItems(categories.map { it.name }.toTypedArray()) { _, i ->
                viewModel.category.value = categories[i]
                binding.categoryLayout.text = categories[i].name
            }
            .show()
    }

    /** Gallery or camera for the product's picture. */
    fun chooseImage() {
        // Item 0 opens the gallery picker; any other item goes through openCamera and its
        // permission check.
        AlertDialog.Builder(this)
            .setItems(arrayOf<CharSequence>("گالری", "دوربین")) { _, i ->
                if (i == 0) galleryLauncher.launch("image/*") else openCamera()
            }
            .show()
    }

    /**
     * Saves the product with its chosen group, unit, category and prices: a new one under its new
     * code, an opened one in its place. A product needs a name.
     */
    fun save() {
        val product = viewModel.product.value!!
        // A null or blank name shows the error on the field and writes nothing.
        if (product.name.isNullOrBlank()) {
            binding.nameInputLayout.error = getString(R.string.store_required)
            return
        }
        binding.nameInputLayout.error = null
        // The codes come from the current choices, so with nothing chosen null is written over any
        // earlier value.
        product.code_grp = viewModel.group.value?.code
        product.unit = viewModel.unit.value?.code
        product.parentCode = viewModel.category.value?.code
        product.buyPrice = toDoubleOrZero(binding.buyPriceInput.text.toString())
        product.eshopPrice = toDoubleOrZero(binding.eshopPriceInput.text.toString())
        // The update is keyed by Code; if either call returns false the screen stays open with no
        // message.
        val saved = if (viewModel.hasLoaded) viewModel.bll.updateWithArgs(product, "Code = ?", product.code)
        else viewModel.bll.insert(product)
        if (saved) {
            // The caller gets the product's code under "kalaId", the same key this screen reads on
            // opening.
            setResult(RESULT_OK, Intent().putExtra("kalaId", product.code))
            finish()
        }
    }
}
