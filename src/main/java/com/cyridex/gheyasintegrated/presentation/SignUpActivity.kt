/*
 * Hilt-injected sign-up screen that binds its view model into the data-bound layout and hands the
 * sign-in button to BaseActivity's signInRedirect.
 */
package com.cyridex.gheyasintegrated.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.cyridex.gheyasintegrated.presentation.viewmodel.SignUpActivityViewModel
import com.cyridex.shop.R
import dagger.hilt.android.AndroidEntryPoint
import com.cyridex.shop.databinding.SignupActivityNewBinding

@AndroidEntryPoint
class SignUpActivity : BaseActivity() {
    private lateinit var binding: SignupActivityNewBinding

    private val viewModel: SignUpActivityViewModel by viewModels()

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.signup_activity_new)
        binding.setViewModel(viewModel)
        // The lifecycle owner lets observable view-model values bound in the layout refresh it
        // while the activity is active.
        binding.lifecycleOwner = this

        binding.signInButton.setOnClickListener { signInRedirect() }
    }
}
