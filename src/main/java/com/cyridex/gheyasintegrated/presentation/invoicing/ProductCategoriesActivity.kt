/*
 * Lists product categories in a vertical list and deletes one when the adapter reports it. The
 * view model's categories LiveData refills the adapter on every change. A delete goes through the
 * view model's bll with a "Code = " condition, and only a true result makes the view model reload.
 * The back and add buttons are handled by separate listener objects that receive this activity.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import adapter.CategoriesAdapter
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import listeners.ResultOrTextListener
import m5.CategoryButtonClickListener
import factor.BackButtonClickListener
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.ProductCategoriesActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityProductCategoriesBinding

class ProductCategoriesActivity : BaseActivity() {
    lateinit var binding: ActivityProductCategoriesBinding
    val viewModel: ProductCategoriesActivityViewModel by viewModels()
    /**
     * The value the adapter passes in is appended unchanged, so a callback value of 5 deletes from
     * Kala_Category where the condition reads Code = 5.
     */
    val adapter = CategoriesAdapter{ position ->
        val category = position
        val data = viewModel
        val value: String = "Code = " + category
        val response = data
        // Deletes the category with this code and reloads the list on success
        if (response.bll.delete("Kala_Category", value)) {
            response.updateRecyclerData()
        }
    }
    /**
     * Registered as a field initializer so the registration happens before the activity is
     * started, which registerForActivityResult requires.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultOrTextListener(7, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_categories)
        binding.lifecycleOwner = this
        binding.backButton.setOnClickListener(BackButtonClickListener(13, this))
        binding.addButton.setOnClickListener(CategoryButtonClickListener(13, this))
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)

        viewModel.categories.observe(this) { categories ->
            adapter.updateItems(categories)
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
