package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import offline.model.Kala
import o6.ProductFilter
import p6.ProductRepository
import s5.ProductPagingSource

class ChooseMultipleProductsActivityViewModel(private val repo: ProductRepository) : ViewModel() {
    private var productSource: ProductPagingSource? = null
    val products: LiveData<PagingData<Kala>>

    // Reuses the current source until it has been invalidated
    private fun getProductSource(): ProductPagingSource? {
        // When the source is invalid the old instance is dropped, and a new one is built from the
        // query at that moment.
        return if (productSource == null || productSource!!.invalid) {
            // The filter is fixed when the source is built, so a changed query only reaches a new
            // source.
            val query = query.value
            val filter = ProductFilter(query)
            productSource =
                ProductPagingSource(
                    repo, filter
                )
            productSource
        } else
            productSource
    }

    /**
     * Keep this above the init block, because properties initialize in source order and init
     * registers a callback on query.
     */
    val query = MutableLiveData("")

    /**
     * A plain mutable list, so changing it notifies nothing.
     */
    var selectedIds = mutableListOf<Int>()


    init {
        // Every source goes through getProductSource, so each new one reads the latest query.
        products = Pager(PagingConfig(100, 56)) { getProductSource()!! }.liveData.cachedIn(viewModelScope)

        // Calls invalidate() on the current source on each query change, and does nothing before
        // any source exists.
        query.observeForever {
            productSource?.invalidate()
        }

    }

    /** Adds the product [code] to the chosen ones or takes it out. */
    fun onItemCheckChange(code: Int, checked: Boolean) {
        selectedIds.remove(code)
        if (checked) selectedIds.add(code)
    }

    /** Chooses every product the query finds, besides those already chosen; the list shows it. */
    fun turnSelected() {
        repo.search(ProductFilter(query.value), 0, Int.MAX_VALUE)
            .map { it.code }.filter { it !in selectedIds }.forEach { selectedIds.add(it) }
        productSource?.invalidate()
    }

    /** Chooses none; the list shows it. */
    fun clearSelected() {
        selectedIds.clear()
        productSource?.invalidate()
    }
}
