/*
 * Shows a searchable product list for one category, marking which product ids are selected.
 * onCreate reads an optional "categoryId" extra, looks up the matching Kala_Category through
 * viewModel.bll and stores it in categoryLiveData. Two observers rebuild the whole RecyclerView
 * adapter whenever either the products or the selected ids change, so the list always pairs the
 * current products with the current selection. Each edit of the search box cancels the previous
 * search job and starts filterProducts on the IO dispatcher.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import factor.BackButtonClickListener
import offline.model.Kala_Category
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.CategorizeProductsActivityViewModel
import com.cyridex.shop.R
import base.BaseActivity
import d6.ProductSelectionListener
import k5.CategorizeClickListener
import k5.CategorizeProductsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.cyridex.shop.databinding.ActivityCategorizeProductsBinding

class CategorizeProductsActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Replaces the layout manager and adapter on every call instead of updating them in place.
         * It reads binding and viewModel, so it can only run after onCreate has set binding; null
         * products become an empty list.
         */
        private fun setupList(activity: CategorizeProductsActivity, newList: List<Int>) {
            activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            val products = activity.viewModel.productsLiveData.value ?: emptyList()
            val adapter = CategorizeProductsAdapter(products, newList, ProductSelectionListener(activity))
            activity.binding.recyclerView.adapter = adapter
        }
    }

    val viewModel: CategorizeProductsActivityViewModel by viewModels()
    /**
     * Assigned in onCreate before any observer can call setupList.
     */
    lateinit var binding: ActivityCategorizeProductsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_categorize_products)


        binding.lifecycleOwner = this

        // Extract data from intent's extras
        val extras = intent.extras
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, so the lookup then uses Code = 0.
            val categoryId = extras.getInt("categoryId")
            val category = viewModel.bll.select(
                Kala_Category::class.java,
                null,
                "Code = $categoryId",
                null
            ).firstOrNull()
            // When no row matches, categoryLiveData keeps its previous value.
            if(category != null){
                viewModel.categoryLiveData.value = category
            }
        }

       // The new selection is paired with whatever products are loaded now.
       viewModel.selectedIdsLiveData.observe(this){
            setupList(this, it)
        }

        viewModel.productsLiveData.observe(this){
            // A product change reuses a copy of the current selection, or an empty list if there
            // is none yet.
            setupList(this, viewModel.selectedIdsLiveData.value?.toMutableList() ?: ArrayList())
        }

        binding.search.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val model = viewModel
                val query = s.toString()
                // Restart the search, dropping any one still running
                model.searchJob?.cancel(null)
                // Running on the IO dispatcher keeps filtering off the main thread; the job is
                // saved so the next keystroke can cancel it.
                model.searchJob = model.viewModelScope.launch(Dispatchers.IO) {
                    model.filterProducts(query)
                }
            }
        })

        binding.confirmButton.setOnClickListener(CategorizeClickListener(6, this))
        binding.dayButton.setOnClickListener(BackButtonClickListener(9, this))
    }
}
