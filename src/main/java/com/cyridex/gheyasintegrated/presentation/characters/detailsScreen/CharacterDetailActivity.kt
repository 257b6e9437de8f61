package com.cyridex.gheyasintegrated.presentation.characters.detailsScreen

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import callbacks.ActivityResultHandler
import callbacks.TabConfigStrategy
import characterdetail.ActionClickListener
import base.BaseActivity
import characterdetail.CharacterPagerAdapter
import characterdetail.CollapseListener
import characterdetail.DetailClickListener
import com.example.fullmodulelist.PreviousMonthClickListener
import com.cyridex.gheyasintegrated.presentation.characters.viewmodel.CharacterDetailActivityViewModel
import com.cyridex.shop.R
import com.google.android.material.tabs.TabLayoutMediator
import com.cyridex.shop.databinding.ActivityCharacterDetailNewBinding
import loading.LoadClickListener
import refund.RefundFactorListClickListener
import calendar.NextMonthClickListener

class CharacterDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityCharacterDetailNewBinding

    private val characterViewModel: CharacterDetailActivityViewModel by viewModels()

    /**
     * Registered in a property initializer so it happens before the activity is started, which the
     * Activity Result API requires.
     */
    private val launcher = registerForActivityResult(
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
        // Lets LiveData bound in the layout update the views while this activity is active.
        binding.lifecycleOwner = this

        // DEFAULT_POSITION marks a missing extra, so an id of 0 is never loaded.
        val id = intent.getIntExtra("tarafHId", DEFAULT_POSITION)
        if (id != DEFAULT_POSITION) {
            getViewModel().loadCharacter(id)
        }

        // Requires character to already hold a value, or the !! throws. The pager gets this
        // snapshot, so later updates reach only the thumbnail observer.
        val character = getViewModel().character.value!!
        val pagerAdapter = CharacterPagerAdapter(supportFragmentManager, lifecycle, character)
        binding.viewPager.adapter = pagerAdapter


        binding.editButton.setOnClickListener(ActionClickListener(this, 0))

        binding.deleteButton.setOnClickListener(DetailClickListener(this, 0))

        binding.prevMonthButton.setOnClickListener(PreviousMonthClickListener(6, this))

        binding.nextMonthButton.setOnClickListener(NextMonthClickListener(5, this))

        binding.refundButton.setOnClickListener(RefundFactorListClickListener(4, this))

        binding.loadButton.setOnClickListener(LoadClickListener(4, this))

        binding.shareButton.setOnClickListener(ActionClickListener(this, 1))

        binding.favoriteButton.setOnClickListener(DetailClickListener(this, 1))




        val appbarListener = CollapseListener(this)
        binding.appBar.addOnOffsetChangedListener(appbarListener)

        getViewModel().character.observe(this) {
            if (it.picThumb != null) {
                // decodeByteArray returns null for undecodable bytes, which leaves the thumbnail
                // empty rather than showing the placeholder.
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


        val tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigStrategy(2))
        // attach needs the pager adapter set above, or it throws.
        tabLayoutMediator.attach()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
