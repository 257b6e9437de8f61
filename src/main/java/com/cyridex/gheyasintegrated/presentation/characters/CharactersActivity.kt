package com.cyridex.gheyasintegrated.presentation.characters

import android.os.Bundle
import androidx.activity.viewModels
import base.BaseActivity
import calendar.CalendarSwipeListener
import com.cyridex.gheyasintegrated.presentation.characters.viewmodel.CharactersActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityCharactersNewBinding
import g.g_2
import v1.m0_2
import y1.b_2

class CharactersActivity : BaseActivity() {
    private val viewModel: CharactersActivityViewModel by viewModels()

    private lateinit var binding: ActivityCharactersNewBinding

    init {
        // Registers the activity result handler.
        B(CalendarSwipeListener(3, this), g_2())
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // The binding is lateinit, so it must be assigned here before any of the lines below read
        // it.
        binding = f1.g_2.c(this,R.layout.activity_characters_new)
        binding.m(this)

        // Accessing the view model creates it together with the activity.
        viewModel

        intent.getBooleanExtra("selecting",false)

        // This uses a layout id and binding.bottomNav, so it must stay after the binding is
        // assigned.
        val navController = m0_2.a(this,R.id.container)
        b_2.b(binding.bottomNav, navController)


    }
}
