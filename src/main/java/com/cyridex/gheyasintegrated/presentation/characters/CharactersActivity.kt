/*
 * Hosts the characters screens: it inflates a data-bound layout, creates its activity-scoped view
 * model and links a bottom navigation bar to the navigation host in the container. The result
 * launcher is registered in the initializer, before the activity is started.
 */
package com.cyridex.gheyasintegrated.presentation.characters

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import base.BaseActivity
import listeners.ResultOrTextListener
import com.cyridex.gheyasintegrated.presentation.characters.viewmodel.CharactersActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityCharactersNewBinding

class CharactersActivity : BaseActivity() {
    private val viewModel: CharactersActivityViewModel by viewModels()

    private lateinit var binding: ActivityCharactersNewBinding

    init {
        // Registers the activity result handler.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultOrTextListener(3, this))
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_characters_new)
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // activity is active.
        binding.lifecycleOwner = this

        // Accessing the view model creates it together with the activity.
        viewModel

        intent.getBooleanExtra("selecting",false)

        // This needs setContentView to have run first, and it throws if the container holds no
        // fragment or a fragment that is not a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        // The bottom bar marks the item that matches the current destination, and tapping an item
        // navigates there.
        NavigationUI.setupWithNavController(binding.bottomNav, navController)


    }
}
