/*
 * Shows every Kala_Category with a checkbox and returns the checked codes under
 * "selectedCategories", the same key used to pass in the codes that start checked. The view
 * model's list of CategoryItem is the only state. The adapter callback and the clear button change
 * items in place, then assign the list again and redraw. The previous button closes the screen
 * without a result.
 */
package com.cyridex.gheyasintegrated.presentation.store

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import offline.model.Kala_Category
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.ChooseCategoriesActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityChooseCategoriesBinding
import storeui.CategoryAdapter
import storeui.CategoryItem

class ChooseCategoriesActivity : BaseActivity() {
    val viewModel: ChooseCategoriesActivityViewModel by viewModels()
    lateinit var binding: ActivityChooseCategoriesBinding
    lateinit var adapter: CategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this,R.layout.activity_choose_categories)
        binding.lifecycleOwner=this
        val selectedCategories=intent.getIntArrayExtra("selectedCategories")
        val categories=viewModel.bll.select(Kala_Category::class.java, null, "", null)
        // Marks each category as checked when its code was passed in the intent
        viewModel.categories.value=categories!!.map { category ->
            val item=CategoryItem()
            item.category=category!!
            // A missing array leaves every category unchecked.
            item.checked=selectedCategories!=null && selectedCategories.contains(category.code)
            item
        }
        binding.previousButton.setOnClickListener { finish() }
        // The item to toggle is found by category code, so the adapter's category object need not
        // be the same instance as the one in the list.
        adapter= CategoryAdapter { category, checked ->
            viewModel.categories.value?.find{ it.category.code==category.code }?.checked=checked
            // The item was changed in place, so assigning the same list again is what notifies
            // observers; the adapter ignores the same list, so it is told to redraw.
            viewModel.categories.value=viewModel.categories.value
            adapter.notifyDataSetChanged()
        }
        binding.categoriesRecyclerView.layoutManager=LinearLayoutManager(this)
        binding.categoriesRecyclerView.adapter=adapter
        viewModel.categories.observe(this){ categories ->
           adapter.submitList(categories)
        }
        binding.nextButton.setOnClickListener {
            // Clears every check without closing the screen, so the user can start the choice
            // over.
            viewModel.categories.value?.forEach { it.checked = false }
            viewModel.categories.value = viewModel.categories.value
            adapter.notifyDataSetChanged()
        }
        binding.confirmButton.setOnClickListener { returnSelectedCategories() }
    }

    fun returnSelectedCategories() {
        val resultIntent = Intent()
        // Codes keep the list order, so checked items with codes 2 and 5 give [2, 5]. If the list
        // is null, the extra holds null.
        val selectedIds = viewModel.categories.value?.filter {
            it.checked
        }?.map { item ->
            item.category.code
        }?.toIntArray()
        resultIntent.putExtra("selectedCategories", selectedIds)
        setResult(RESULT_OK, resultIntent)
        finish() // Close the activity and return to the parent view
    }
}
