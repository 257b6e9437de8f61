/*
 * Shows one product: reads its id from the launching intent, asks the view model to load it, and
 * binds the layout to that view model. The image and the factor list are filled from the view
 * model's LiveData streams, product and factors. Selecting a tab either shows the description or
 * starts loadFactorsFor for sale or buy factors. That load runs on IO, and its results come back
 * through the factors observer. The edit button opens ProductAddActivity for the current kala.
 */
package com.cyridex.gheyasintegrated.presentation.store

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.ProductDescriptionActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityProductDescriptionNewBinding
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import adapters.FactorAdapter
import base.StoreBaseActivity
import enums.InvoiceStatusColor
import extensions.show
import display.DisplayUtils

class ProductDescriptionActivity : StoreBaseActivity()
{
    lateinit var binding: ActivityProductDescriptionNewBinding
    lateinit var adapter: FactorAdapter
    /**
     * Registered as a property because result launchers must be registered before the activity
     * starts. Its callback is empty, so returning from the edit screen triggers no reload here.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
        }
    private val viewModel: ProductDescriptionActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields 0, which is treated as no product, so loadProduct is skipped and
        // nothing fills the screen.
        val kalaId = intent.getIntExtra("kalaId", 0)
        if (kalaId != 0) {
            viewModel.loadProduct(kalaId)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_description_new)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
        // their values change.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Setup RecyclerView
        adapter = FactorAdapter(
            context = this,
            onItemClick = { },
            onFactorDeleted = null,
            onSelectionChanged = { }
        )
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@ProductDescriptionActivity)
            // Inside apply, a bare adapter would mean RecyclerView.adapter, so the activity's
            // field is reached through this@.
            adapter = this@ProductDescriptionActivity.adapter
        }

        binding.button.setOnClickListener{

        }

        binding.editButton.setOnClickListener {

            val intent = Intent(this, ProductAddActivity::class.java)
            // If kala has no value yet there is no product to edit, so the tap is ignored.
            val kala = viewModel.kala.value ?: return@setOnClickListener
            // The key written here is "KalaId" with a capital K, whereas the extra read in
            // onCreate is "kalaId"; Intent extra keys are case-sensitive.
            intent.putExtra("KalaId", kala.KalaId)
            intent.putExtra("isUpdate", true)
            resultLauncher.launch(intent)

        }

        binding.deleteButton.setOnClickListener{
        }

        // Observe data
        viewModel.product.observe(this) { kala ->

            kala.picThumb?.let { pictureData ->
                Glide.with(this).asDrawable().load(pictureData).into(binding.image)
            } ?: run {
               // When picThumb is null, the bundled product drawable is shown instead of loading
               // through Glide.
               val d =  DisplayUtils.getDrawable(this, R.drawable.product)
                binding.image.setImageDrawable(d)

            }

        }

        // Every emitted list is handed to the adapter as a whole, so the rows always mirror the
        // view model's latest factors.
        viewModel.factors.observe(this) { factors ->
            adapter.submitList(factors)

        }

        binding.previousButton.setOnClickListener{ viewModel.previousMonthClick() }
        binding.nextButton.setOnClickListener{ viewModel.nextMonthClick() }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
        {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // A null tab gives a null position, and any position other than 0, 1 or 2 matches
                // no branch, so nothing changes.
                when(tab?.position)
                {

                    0 ->                      // description
                    {
                        binding.description.show()
                        binding.recycler.visibility = View.GONE
                    }

                    1,2 ->    // factors
                    {

                        // Position 1 maps to SaleFactor and position 2 maps to BuyFactor.
                        val type = if (tab!!.position == 1) InvoiceStatusColor.SaleFactor else InvoiceStatusColor.BuyFactor
                        // The load runs in the view model's scope, so it outlives the activity.
                        // The visibility switch below happens at once, without waiting for the
                        // data.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.loadFactorsFor(type)
                        }

                        binding.description.visibility = View.GONE
                        binding.recycler.show()

                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting an already selected factor tab does not reload it.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }


    companion object{

        const val DEFAULT_INDEX = 0
    }
}
