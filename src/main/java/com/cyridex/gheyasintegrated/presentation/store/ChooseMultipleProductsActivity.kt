/*
 * Lets the user tick products in a list and returns the chosen IDs to the caller. An incoming int
 * array under "selected" seeds the view model's selectedIds, which the adapter receives along with
 * the view model's check callback. The confirm button sends back the current IDs under "result"
 * with RESULT_OK.
 */
package com.cyridex.gheyasintegrated.presentation.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.ChooseMultipleProductsActivityViewModel
import com.cyridex.shop.R
import base.BaseActivity
import store.ProductCheckAdapter
import com.cyridex.shop.databinding.ActivityChooseMultipleProductsBinding

class ChooseMultipleProductsActivity : BaseActivity() {
    lateinit var binding : ActivityChooseMultipleProductsBinding
    val viewModel:ChooseMultipleProductsActivityViewModel by viewModels()
    lateinit var adapter: ProductCheckAdapter
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_choose_multiple_products)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Without this extra, the view model keeps whatever selectedIds it already holds.
        intent.extras?.getIntArray("selected")?.let {
            viewModel.selectedIds = it.toMutableList()
        }
        // This must run after the seeding above, because the adapter is handed the selectedIds
        // list when it is built.
        adapter = ProductCheckAdapter(viewModel.selectedIds,viewModel::onItemCheckChange)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewModel.products.observe(this){
            // Each emitted product value is passed to the adapter along with the activity
            // lifecycle.
            adapter.submitData(lifecycle, it)
        }
        binding.confirmButton.setOnClickListener{
            val result = Intent()
            // The list is copied into an IntArray at the moment of confirmation.
            result.putExtra("result", viewModel.selectedIds.toIntArray())
            setResult(Activity.RESULT_OK, result)
            finish()
        }
        binding.selectButton.setOnClickListener{
            viewModel.turnSelected()
        }
        binding.clearButton.setOnClickListener{
            viewModel.clearSelected()
        }
    }
}
