/*
 * Shows one character's details, with the record chosen by the integer extra "tarafHId" and loaded
 * through the view model that the layout is data-bound to. onCreate loads the character, builds a
 * tab pager from it, wires the header buttons and the app-bar collapse listener, and observes the
 * character to refresh the thumbnail. reload repeats the same load on demand.
 */
package com.cyridex.gheyasintegrated.presentation.characters.detailsScreen

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import android.content.Intent
import base.BaseActivity
import characterdetail.EditOrShareClickListener
import characterdetail.ActivityResultHandler
import characterdetail.TabConfigStrategy
import characterdetail.CharacterPagerAdapter
import characterdetail.CollapseListener
import characterdetail.DeleteOrCallClickListener
import com.cyridex.gheyasintegrated.presentation.characters.viewmodel.CharacterDetailActivityViewModel
import com.cyridex.shop.R
import com.google.android.material.tabs.TabLayoutMediator
import com.cyridex.shop.databinding.ActivityCharacterDetailNewBinding

class CharacterDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityCharacterDetailNewBinding

    private val characterViewModel: CharacterDetailActivityViewModel by viewModels()

    /**
     * Registering in a property initializer runs before the activity reaches STARTED, as the
     * Activity Result API requires.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(8, this)
    )

    fun getViewModel(): CharacterDetailActivityViewModel {
        return characterViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_character_detail_new)
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this

        // 0 doubles as the missing-extra value, so a character with id 0 is never loaded.
        val id = intent.getIntExtra("tarafHId", DEFAULT_POSITION)
        if (id != DEFAULT_POSITION) {
            getViewModel().loadCharacter(id)
        }

        // The pager gets the character held at this moment, not later updates, and the !! needs
        // the view model to hold a value here.
        val character = getViewModel().character.value!!
        val pagerAdapter = CharacterPagerAdapter(supportFragmentManager, lifecycle, character)
        binding.viewPager.adapter = pagerAdapter


        binding.editButton.setOnClickListener(EditOrShareClickListener(this, 0))

        binding.deleteButton.setOnClickListener(DeleteOrCallClickListener(this, 0))

        // This button and the next one move the pager one page back or forward from the current
        // page.
        binding.prevMonthButton.setOnClickListener { binding.viewPager.currentItem = binding.viewPager.currentItem - 1 }

        binding.nextMonthButton.setOnClickListener { binding.viewPager.currentItem = binding.viewPager.currentItem + 1 }

        binding.refundButton.setOnClickListener {
            startActivity(Intent().setClassName(this, "com.cyridex.gheyasintegrated.presentation.invoicing.RefundFactorListActivity"))
        }

        binding.loadButton.setOnClickListener { reload() }

        binding.shareButton.setOnClickListener(EditOrShareClickListener(this, 1))

        binding.favoriteButton.setOnClickListener(DeleteOrCallClickListener(this, 1))




        val appbarListener = CollapseListener(this)
        binding.appBar.addOnOffsetChangedListener(appbarListener)

        getViewModel().character.observe(this) {
            // A null picThumb falls back to the person drawable; otherwise the whole byte array,
            // offset 0 to its size, is decoded.
            if (it.picThumb != null) {
                binding.thumbnail.setImageBitmap(
                    BitmapFactory.decodeByteArray(
                        it.picThumb, 0,
                        it.picThumb!!.size
                    )
                )
            } else {
                binding.thumbnail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.person))
            }
        }


        // This runs after the adapter is set, because attach needs the ViewPager2 to already have
        // an adapter.
        val tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigStrategy(2))
        tabLayoutMediator.attach()
    }

    /** Reads the person of this screen again. */
    fun reload() {
        // This uses the same extra and skip rule as onCreate, so without an id the load button
        // does nothing.
        val id = intent.getIntExtra("tarafHId", DEFAULT_POSITION)
        if (id != DEFAULT_POSITION) getViewModel().loadCharacter(id)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
