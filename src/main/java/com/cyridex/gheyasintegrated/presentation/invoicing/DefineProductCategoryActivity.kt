/*
 * Shows the products of a category and lets the user add items or move between screens. The result
 * launcher is registered while the activity is being constructed, and results go to
 * ActivityResultHandler. onCreate binds the view model to the layout, loads the category from the
 * "categoryId" extra, attaches click listeners to the add, previous and next buttons, and rebuilds
 * the product list each time kalas changes.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.fullmodulelist.CategoryClickListener
import factor.BackButtonClickListener
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.ProductCategoryActivityViewModel
import com.cyridex.shop.R
import base.BaseActivity
import k5.DefineProductsAdapter
import m5.CategoryButtonClickListener
import u0.ActivityResultHandler
import com.cyridex.shop.databinding.ActivityDefineProductCategoryBinding

class DefineProductCategoryActivity : BaseActivity() {
    companion object{
        const val DEFAULT_INDEX = 0
    }

    val viewModel: ProductCategoryActivityViewModel by viewModels()
    lateinit var binding: ActivityDefineProductCategoryBinding

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so it is done at
     * field initialisation rather than in a click handler.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(7, this)
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_define_product_category)


        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData read by the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this

        // Extract data from intent's extras
        val extras = intent.extras
        if (extras != null) {
            // A missing key gives getInt a value of 0, which is passed on unchanged.
            viewModel.loadCategory(extras.getInt("categoryId"))
        }

        binding.addButton.setOnClickListener(CategoryClickListener(8, this))
        binding.previousButton.setOnClickListener(BackButtonClickListener(8, this))
        binding.nextButton.setOnClickListener(CategoryButtonClickListener(8, this))

        // Each emission builds a new layout manager and adapter from the current value, and treats
        // null as an empty list.
        viewModel.kalas.observe(this, Observer {
            val layoutManager = LinearLayoutManager(this)
            binding.recyclerView.layoutManager = layoutManager
            val kalas = viewModel.kalas.value ?: emptyList()
            val adapter = DefineProductsAdapter(kalas, ProductClickListener(this))
            binding.recyclerView.adapter = adapter

        })
    }
}
