/*
 * Shows the user held by the view model's currentUser and lets the person edit or delete it. The
 * layout is data-bound to the view model, and an observer on currentUser redraws the thumbnail
 * whenever the user changes: stored bytes are decoded into a bitmap, and with no bytes a
 * placeholder drawable is shown. Edit opens UserEditActivity. Delete hands the work to the view
 * model and passes finish as the completion callback.
 */
package com.cyridex.gheyasintegrated.presentation

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.example.fullmodulelist.PickImageCallback
import com.cyridex.gheyasintegrated.presentation.viewmodel.UserDetailActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityUserDetailBinding

class UserDetailActivity : BaseActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    val viewModel: UserDetailActivityViewModel by viewModels()


    /**
     * Assigned in onCreate before any observer or click listener can read it.
     */
    lateinit var binding: ActivityUserDetailBinding
    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickImageCallback(4, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_user_detail
        )
        // Without a lifecycle owner, LiveData-backed binding expressions would not refresh the
        // layout.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.currentUser.observe(this) { selectedItem ->
            selectedItem?.picThumb?.let {
                // Decodes the whole array, from offset 0 to its full length.
                val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                binding.thumbnailImage.setImageBitmap(bitmap)
            } ?: run {
                // No stored thumbnail: show the default placeholder image
                binding.thumbnailImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.abra_padded
                    )
                )
            }

        }
        binding.editButton.setOnClickListener {
            startActivity(Intent(this, UserEditActivity::class.java))
        }
        // finish is handed over as a callback rather than called here, so the screen closes only
        // when the view model invokes it.
        binding.deleteButton.setOnClickListener { viewModel.deleteCurrentUser(this) { finish() } }
    }

}
