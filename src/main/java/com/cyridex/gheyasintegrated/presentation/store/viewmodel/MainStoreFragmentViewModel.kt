/*
 * Loads the ten highest-code products with their group names. The load runs once at construction
 * and again on each updateProducts() call, and each result replaces the whole list.
 */
package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import offline.model.Kala
import p6.ProductRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainStoreFragmentViewModel(private val bll: BllDataAccess, private val repo: ProductRepository) :
        ViewModel() {

    val products = MutableLiveData<List<Kala>>(listOf())

    init {

        updateProducts()

    }

    fun updateProducts() {
        // Runs the query off the main thread, so the result has to go through postValue rather
        // than a direct assignment.
        viewModelScope.launch(Dispatchers.IO) {
            products.postValue(
                    bll.select(
                            Kala::class.java,
                            "select kala.* ,grp.name as V_NameGroup from Kala as kala left join Kala_Grp as grp on kala.Code_grp = grp.Code ORDER BY Code Desc LIMIT 10",
                            0
                    )
            )
        }
    }


}
