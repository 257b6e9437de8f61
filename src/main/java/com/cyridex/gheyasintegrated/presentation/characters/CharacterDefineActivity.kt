/*
 * Lets the user create or edit one person record (TarafH) with a name, a real or legal type and a
 * JPEG thumbnail, then returns that person's code to the caller. The record being edited lives in
 * viewModel.character. It is loaded from the database when the starting intent carries a nonzero
 * "tarafHId", or when a person is picked from Contacts. Its picThumb is filled by the two Glide
 * targets after a gallery pick, a file-picker pick or a camera shot, while an observer on
 * character switches between the add-image placeholder and the decoded thumbnail. Saving checks
 * the name, inserts or updates by Code, and finishes with RESULT_OK carrying the code.
 */
package com.cyridex.gheyasintegrated.presentation.characters

import android.Manifest
import com.cyridex.gheyasintegrated.data.bll.updateWithArgs
import com.cyridex.gheyasintegrated.data.bll.selectWithArgs
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.presentation.characters.viewmodel.DefineCharacterActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityDefineCharacterNewBinding
import listeners.ToolTipActionListener
import java.io.ByteArrayOutputStream
import java.io.File

class CharacterDefineActivity : BaseActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var binding: ActivityDefineCharacterNewBinding

    val viewModel by viewModels<DefineCharacterActivityViewModel>()

    /**
     * Content URI of the temporary camera file. It is set before the camera permission is
     * requested, so the permission callback and the TakePicture result both point at the same
     * file.
     */
    var imageUri: Uri? = null

    // برای انتخاب شخص از لیست مخاطبان
    private val chooseContactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val code = result.data?.getIntExtra("tarafHId", 0) ?: 0
            // A zero code (missing extra or missing data) means nothing was picked. Otherwise the
            // row with that Code replaces the person being edited, including any unsaved name or
            // picture.
            if (result.resultCode == Activity.RESULT_OK && code != 0) {
                viewModel.character.postValue(
                    viewModel.bll.select(TarafH::class.java, null, "Code = $code", null)[0]
                )
            }
        }

    // برای انتخاب عکس از گالری
    private val contentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                    // Glide decodes the image into a Bitmap and hands it to ImageLoadTarget, which
                    // shows it and stores it as the thumbnail.
                    Glide.with(this@CharacterDefineActivity).asBitmap().load(uri)
                        .into(ImageLoadTarget(this@CharacterDefineActivity))
            }

        }

    // برای گرفتن عکس از دوربین
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success: Boolean ->
        if (success) {
                // TakePicture wrote the photo into the file behind imageUri, so the photo is
                // reloaded from there and stored the same way as a picked image.
                Glide.with(this@CharacterDefineActivity).asBitmap().load(imageUri)
                    .into(ImageSaveTarget(this@CharacterDefineActivity))
        }
    }

    // برای مدیریت درخواست‌های مجوز چند تایی
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.entries.all { it.value }
        // The camera starts only if every requested permission is granted. A denial leaves the
        // screen unchanged.
        if (allGranted) {
            imageUri?.let { takePictureLauncher.launch(it) }
        }
    }

    // برای انتخاب فایل تصویری
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            // Same path as contentPickerLauncher, but reached through an ACTION_GET_CONTENT intent
            // that is limited to JPEG and PNG.
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                Glide.with(this@CharacterDefineActivity).asBitmap().load(uri)
                    .into(ImageLoadTarget(this@CharacterDefineActivity))
            }
        }

    /**
     * Sets up the UI for a "Real Person" (true) or "Legal Person" (false)
     * based on user selection.
     * This Activity class updates the UI; the ViewModel just holds the state.
     */
    fun setPersonType(isReal: Boolean) {
        // 1. Update the state holder in the ViewModel
        viewModel.isRealPerson = isReal

        // 2. UI Logic
        if (isReal) {
            // --- Real Person Selected ---
            binding.buttonRealCharacter.background = ContextCompat.getDrawable(this, R.drawable.shape_button_clicked_right)
            // Each button has a right-hand or left-hand drawable in clicked and not-clicked forms.
            // Both buttons are reset on every call, so only one of them looks selected.
            binding.buttonLegalCharacter.background = ContextCompat.getDrawable(this, R.drawable.shape_button_not_clicked_left)

            // Update ID hint
            binding.textInputCode.hint = getString(R.string.national_code_optional)

            // Update checkmarks
            binding.realCheckmark.visibility = View.VISIBLE
            binding.legalCheckmark.visibility = View.GONE

        } else {
            // --- Legal Person Selected ---
            binding.buttonRealCharacter.background = ContextCompat.getDrawable(this, R.drawable.shape_button_not_clicked_right)
            binding.buttonLegalCharacter.background = ContextCompat.getDrawable(this, R.drawable.shape_button_clicked_left)

            // Update ID hint
            binding.textInputCode.hint = getString(R.string.national_id)

            // Update checkmarks
            binding.realCheckmark.visibility = View.GONE
            binding.legalCheckmark.visibility = View.VISIBLE
        }
    }

    /**
     * Needs character to already hold a value. On a blank name, the error appears on the contact
     * field and the screen stays open. If the insert or update returns false, the method returns
     * before any result is set.
     */
    fun finishWithResult() {
        // The person is kept first: a new one under its new code, a known one in its place. A
        // person needs a name.
        val person = viewModel.character.value!!
        if (person.name.isNullOrBlank()) {
            binding.chooseContactfill.error = getString(R.string.store_required)
            return
        }
        // The type is copied into the record only here, so pressing the type buttons changes
        // nothing stored until save.
        person.isHaghighi = viewModel.isRealPerson
        // Whether a row with this Code exists decides between update and insert. For example, a
        // person opened with tarafHId 7 is found and updated where Code = 7, while a code that
        // matches no row is inserted.
        val known = viewModel.bll.selectWithArgs(TarafH::class.java, "SELECT * FROM TarafH WHERE Code = ?", person.code).isNotEmpty()
        if (!(if (known) viewModel.bll.updateWithArgs(person, "Code = ?", person.code) else viewModel.bll.insert(person))) return
        val resultIntent = Intent()
        // The code goes back under the same "tarafHId" key that this activity and
        // chooseContactLauncher read.
        resultIntent.putExtra("tarafHId", viewModel.character.value?.code)
        setResult(Activity.RESULT_OK,resultIntent)

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Use DataBindingUtil to set the content view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_define_character_new)
        binding.vm = viewModel
        // Data-binding expressions that read LiveData from vm refresh only once a lifecycle owner
        // is set.
        binding.lifecycleOwner = this

        // --- Initialize Data ---
        val personCode = intent.getIntExtra("tarafHId", 0)
        // A zero code opens the screen for a new person. postValue hands the loaded row to the
        // character observer on the main thread.
        if (personCode != 0) {
            viewModel.character.postValue(
                viewModel.bll.select(
                    TarafH::class.java,
                    null,
                    "Code = $personCode",
                    null
                )[0]
            )
        }

        binding.cancel.setOnClickListener {
            finish()
        }

        binding.buttonRealCharacter.setOnClickListener {
            setPersonType(true) // true for Real Person
        }

        binding.buttonLegalCharacter.setOnClickListener {
            setPersonType(false) // false for Legal Person
        }

        binding.save.setOnClickListener {
            finishWithResult()
        }
        binding.back.setOnClickListener {
            finish()
        }

        // Opens Contacts in choose mode. The chosen code comes back through chooseContactLauncher.
        binding.chooseContactfill.setEndIconOnClickListener {
            chooseContactLauncher.launch(
                Intent(
                    this,
                    Contacts::class.java
                ).putExtra(Contacts.CHOOSE_KEY, true)
            )
        }

        viewModel?.character?.observe(this) {
            if (it.picThumb == null) {
                binding.addImageLayout.visibility = View.VISIBLE
                binding.imageLayout.visibility = View.GONE
            } else {
                binding.addImageLayout.visibility = View.GONE
                binding.imageLayout.visibility = View.VISIBLE
                // picThumb holds the JPEG bytes written by the image targets, and they are decoded
                // back into a Bitmap for display.
                val bmp = BitmapFactory.decodeByteArray(it.picThumb, 0, it.picThumb.size)
                binding.mainImageView.setImageBitmap(bmp)
            }
        }

        binding.addImageLayout.setOnClickListener {
            contentPickerLauncher.launch("image/*")
        }
        binding.buttonTakePhoto.setOnClickListener {
            // A fresh temp file is created in cacheDir on each tap and exposed through
            // FileProvider under an authority built from the package name, so the camera app can
            // write into it.
            imageUri = FileProvider.getUriForFile(this, "${packageName}.fileprovider", File.createTempFile("temp_image", ".jpeg", cacheDir))
            permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
        binding.mainImageView.setOnClickListener {
            contentPickerLauncher.launch("image/*")
        }
        binding.buttonSelectPhoto.setOnClickListener {
            val pickIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*" // فقط فایل‌های تصویری
                val mimeTypes = arrayOf("image/jpeg", "image/png")
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            startActivityLauncher.launch(pickIntent)
        }

        // نمایش راهنما
        if (!viewModel.preferences.sharedPreferences.getBoolean("character-define-walkthrough", false)) {
            // The walkthrough waits for pre-draw so that getLocationOnScreen and height return
            // laid-out values instead of zeros.
            binding.root.doOnPreDraw {
                val location = IntArray(2)
                binding.chooseContactfill.getLocationOnScreen(location)

                val x = location[0]
                val y = location[1]

                val target = TapTarget.forBounds(
                    Rect(x + 100, y, x, y + binding.chooseContactfill.height),
                    "می\u200cتونید شخص رو از لیست مخاطبانتون انتخاب کنید"
                )
                // The target cannot be dismissed by tapping outside it, so the user has to tap the
                // highlighted field.
                target.cancelable(false)
                target.transparentTarget(true)
                TapTargetView.showFor(this, target, ToolTipActionListener(this))
            }
        }
    }

    /**
     * Receives a Bitmap loaded from a picked image, shows it and keeps it in the record as the
     * thumbnail.
     */
    class ImageLoadTarget(private val activity: CharacterDefineActivity) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // نمایش bitmap در ImageView
            activity.binding.mainImageView.setImageBitmap(resource)

            // ذخیره bitmap به عنوان بایت
            val stream = ByteArrayOutputStream()

            // Quality 80 of 100 is applied to the re-encoded JPEG, whatever the source format was.
            resource.compress(Bitmap.CompressFormat.JPEG, 80, stream)

            // Only a field of the current value is changed and nothing is posted, so the character
            // observer does not run. That is why the two layouts are switched by hand below.
            activity.viewModel?.character?.value?.picThumb = stream.toByteArray()
            activity.binding.imageLayout.visibility = android.view.View.VISIBLE
            activity.binding.addImageLayout.visibility = android.view.View.GONE
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Does the same as ImageLoadTarget for the camera photo: shows the bitmap, stores it as JPEG
     * bytes and switches the layouts by hand.
     */
    class ImageSaveTarget(private val activity: CharacterDefineActivity) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // نمایش bitmap در ImageView
            activity.binding.mainImageView.setImageBitmap(resource)

            // ذخیره bitmap به عنوان بایت
            val stream = ByteArrayOutputStream()

            resource.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            activity.viewModel?.character?.value?.picThumb = stream.toByteArray()
            activity.binding.addImageLayout.visibility = View.GONE
            activity.binding.imageLayout.visibility = View.VISIBLE
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }
}
