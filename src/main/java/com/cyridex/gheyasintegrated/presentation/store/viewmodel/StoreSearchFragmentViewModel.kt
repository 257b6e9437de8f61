/*
 * Runs a paged product search driven by a debounced filter. Each filter change cancels the pending
 * wait and starts a new one. After 500 ms, filterDelay invalidates the current source, and the
 * Pager then calls getSource, which builds a new ProductPagingSource from the filter value at that
 * moment.
 */
package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import offline.model.Kala
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o6.ProductFilter
import p6.ProductRepository
import s5.ProductPagingSource

class StoreSearchFragmentViewModel(private val bll: BllDataAccess, private val repo: ProductRepository) :
        ViewModel() {
    /**
     * Renamed on the JVM so that the property accessors do not clash with the getSource()
     * function.
     */
    @get:JvmName("getCurrentSource") @set:JvmName("setCurrentSource")
    var source: ProductPagingSource? = null
    var debounceJob: Job? = null
    val results: LiveData<PagingData<Kala>>

    val filter = MutableLiveData<ProductFilter?>(ProductFilter())

    // Each change restarts the wait; the search runs once the filter has settled.
    val filterObserver = Observer<ProductFilter?> {
        debounceJob?.cancel()
        debounceJob = viewModelScope.launch { filterDelay(this@StoreSearchFragmentViewModel) }
    }

    init {

        // Loads pages of 100 with a prefetch distance of 56. cachedIn keeps the loaded pages for
        // as long as the ViewModel lives.
        results = Pager(PagingConfig(100, 56)) { getSource()!! }.liveData.cachedIn(viewModelScope)

        // Removed again in onCleared(), so keep the two paired.
        filter.observeForever(filterObserver)
    }

    // Reuses the current source until it has been invalidated
    fun getSource(): ProductPagingSource? {
        return if (source == null || source?.invalid == true) {
            // filter must hold a non-null value whenever a new source is built, because it is read
            // with !!.
            source = ProductPagingSource(repo, filter.value!!)
            source
        } else
            source
    }


    override fun onCleared() {
        filter.removeObserver(filterObserver)
    }

}
