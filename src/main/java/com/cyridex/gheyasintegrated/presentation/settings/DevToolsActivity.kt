/*
 * Shows a data-bound dev tools screen whose three clear buttons each ask the view model for
 * deleted items under one table key: "inventory", "item" or "vendor". The view model is bound to
 * the layout, so its state appears on screen without manual view updates.
 */
package com.cyridex.gheyasintegrated.presentation.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.cyridex.gheyasintegrated.presentation.settings.viewmodel.DevToolsActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityDevToolsBinding

/**
 * Dev tools page
 */
class DevToolsActivity : BaseActivity() {
    lateinit var binding: ActivityDevToolsBinding
    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * such as rotation.
     */
    private val viewModel: DevToolsActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dev_tools)

        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views
        // automatically while the activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.clearAddInventoryTable.setOnClickListener {
            val ids = viewModel.getDeletedItem("inventory")
        }

        binding.clearAddItemTable.setOnClickListener {
            val ids = viewModel.getDeletedItem("item")
        }

        binding.clearAddLabelTable.setOnClickListener {
            val ids = viewModel.getDeletedItem("vendor")
        }
    }

    companion object {
        const val DEFAULT_VALUE : Int = 0
    }
}
