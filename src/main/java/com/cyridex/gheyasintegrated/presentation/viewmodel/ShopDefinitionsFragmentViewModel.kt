package com.cyridex.gheyasintegrated.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Category
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class ShopDefinitionsFragmentViewModel(private val bll: BllDataAccess) : ViewModel() {


    /**
     * Queried once at construction; not refreshed unless the value is set again.
     */
    val categories = MutableLiveData<List<Kala_Category>>(
        bll.select(Kala_Category::class.java, null, "", null)
    )

}
