package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import callbacks.CategoryObserver
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Category
import kotlinx.coroutines.Job

class CategorizeProductsActivityViewModel(val bll: BllDataAccess) : ViewModel() {
    /**
     * The product list is read synchronously when the ViewModel is constructed.
     */
    val productsLiveData = MutableLiveData<List<Kala>>(bll.getList(Kala::class.java, null, "", null))
    val categoryLiveData = MutableLiveData(Kala_Category())
    var job: Job? = null
    val selectedIdsLiveData = MutableLiveData<List<Int>>(mutableListOf())

    val categoryObserver = CategoryObserver(this, 0)

    /**
     * This observeForever registration is undone in onCleared, so it stays active until the
     * ViewModel is cleared.
     */
    init {
        categoryLiveData.observeForever(categoryObserver)
    }

    override fun onCleared() {
        categoryLiveData.removeObserver(categoryObserver)
    }
}
