package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import offline.model.Kala
import offline.model.Kala_Grp

class AddProductGroupActivityViewModel(val bll: BllDataAccess) : ViewModel() {
    /**
     * Seeded with a fresh Kala_Grp, while groups below gets no initial value.
     */
    val productGroup = MutableLiveData(Kala_Grp())
    val groups = MutableLiveData<List<Kala>>()

    /** Takes [product] out of the group's list (it is written on save). */
    fun removeProduct(product: Kala) {
        groups.value = groups.value?.filter { it.code != product.code }
    }
}
