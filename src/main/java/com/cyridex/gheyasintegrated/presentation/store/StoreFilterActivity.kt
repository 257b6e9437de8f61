package com.cyridex.gheyasintegrated.presentation.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.StoreFilterActivityViewModel
import com.cyridex.shop.R
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.cyridex.shop.databinding.ActivityStoreFilterBinding
import store.StoreFilter

/**
 * Edits the StoreFilter it receives under "filter" and, on apply, returns the edited filter under
 * the same key with RESULT_OK.
 */
class StoreFilterActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityStoreFilterBinding

    val viewModel: StoreFilterActivityViewModel by viewModels()
    lateinit var badgeDrawable: BadgeDrawable

    /**
     * Registered in a property initializer, before onCreate, because result launchers must be
     * registered before the activity is started. A RESULT_OK reply must carry a StoreFilter under
     * "filter", since the non-null cast does not accept a missing extra.
     */
    val filterLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val filter = it.data?.getSerializableExtra("filter") as StoreFilter
            viewModel.filter.value = filter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_store_filter)
        binding.lifecycleOwner = this

        // The starting intent must carry a non-null StoreFilter under "filter", or this cast
        // throws.
        viewModel.filter.value = intent.getSerializableExtra("filter") as StoreFilter



        binding.backButton.setOnClickListener { onBackPressed() }

        badgeDrawable = BadgeDrawable.create(this)
        viewModel.filter.observe(this, {
            // The badge shows the selection size and is only attached while the selection is not empty
            var value = it.selectedIds?.size
            badgeDrawable.setText(value.toString())

            // A null selectedIds fails this check just as an empty list does, so the badge is
            // detached in both cases.
            if (it.selectedIds?.isEmpty() == false) {
                BadgeUtils.attachBadgeDrawable(
                    badgeDrawable,
                    binding.badgeAnchor
                )
            } else {
                BadgeUtils.detachBadgeDrawable(
                    badgeDrawable,
                    binding.badgeAnchor
                )
            }
        })

        binding.selectFilterButton.setOnClickListener {
            // Both pickers share filterLauncher, so whichever one returns replaces the whole
            // filter.
            filterLauncher.launch(
                Intent(
                    this@StoreFilterActivity,
                    StoreSelectFilterActivity::class.java
                ).putExtra("filter", viewModel.filter.value)
            )
        }

        binding.selectGroupButton.setOnClickListener {
            filterLauncher.launch(
                Intent(
                    this@StoreFilterActivity,
                    StoreSelectGroupActivity::class.java
                ).putExtra("filter", viewModel.filter.value)
            )
        }

        // Only this button returns a result. Leaving by the back button keeps the default
        // RESULT_CANCELED.
        binding.applyButton.setOnClickListener {
            val data = Intent().apply {
                putExtra("filter", viewModel.filter.value)
            }
            setResult(RESULT_OK, data)
            finish()
        }

    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()

        // Re-emit the current filter so observers refresh
        viewModel.apply {
            // LiveData dispatches to its observers even when the assigned value is unchanged.
            filter.value = filter.value
        }


    }
}
