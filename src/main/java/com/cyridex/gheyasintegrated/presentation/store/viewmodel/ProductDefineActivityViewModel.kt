/*
 * Keeps the product being defined, with its group, unit and category, in LiveData fields that each
 * start from a new empty instance. At construction it reads the categories on the IO dispatcher
 * and posts them, so observers see an empty list until that read finishes.
 */
package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import offline.model.Kala
import offline.model.Kala_Category
import offline.model.Kala_Grp
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductDefineActivityViewModel(
    val bll: BllDataAccess
) : ViewModel() {

    private val isOpenCategoriesCallbacks = MutableLiveData(false)

    val product = MutableLiveData(Kala())
    val group = MutableLiveData(Kala_Grp())
    val unit = MutableLiveData(Kala_Unit())
    val category = MutableLiveData(Kala_Category())
    val categories = MutableLiveData(listOf<Kala_Category>())

    var hasLoaded = false

    init {
        viewModelScope.launch(Dispatchers.IO) {
            categories.postValue(bll.select(Kala_Category::class.java, null, "", null))
        }
    }

    override fun onCleared() {
    }
}
