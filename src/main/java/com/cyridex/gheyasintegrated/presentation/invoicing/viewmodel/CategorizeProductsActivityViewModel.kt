/*
 * Holds every product loaded at construction, a category and a list of selected ids.
 * filterProducts replaces the products with those whose names match a query. A CategoryObserver is
 * attached forever in init and removed in onCleared.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.bll.selectWithArgs
import callbacks.CategoryObserver
import offline.model.Kala
import offline.model.Kala_Category
import kotlinx.coroutines.Job

class CategorizeProductsActivityViewModel(val bll: BllDataAccess) : ViewModel() {
    val productsLiveData = MutableLiveData<List<Kala>>(bll.select(Kala::class.java, null, "", null))
    val categoryLiveData = MutableLiveData(Kala_Category())
    var searchJob: Job? = null
    val selectedIdsLiveData = MutableLiveData<List<Int>>(mutableListOf())

    val categoryObserver = CategoryObserver(this, 0)

    init {
        categoryLiveData.observeForever(categoryObserver)
    }

    /** The products whose names hold [query] (all for an empty one). */
    fun filterProducts(query: String) {
        // postValue lets this run off the main thread. The query is wrapped in % wildcards and
        // bound as an argument, so "ab" becomes "%ab%".
        productsLiveData.postValue(
            bll.selectWithArgs(Kala::class.java, "select * from Kala where Name like ?", "%$query%")
        )
    }

    override fun onCleared() {
        categoryLiveData.removeObserver(categoryObserver)
    }
}
