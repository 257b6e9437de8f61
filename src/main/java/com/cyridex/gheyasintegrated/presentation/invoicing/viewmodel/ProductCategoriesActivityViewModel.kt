package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import offline.model.Kala_Category
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel برای مدیریت داده‌های صفحه لیست گروه‌های کالا
 */
class ProductCategoriesActivityViewModel(
    val bll: BllDataAccess

) : ViewModel() {

    /** لیست گروه‌های کالا (LiveData برای اتصال به UI) */
    val categories = MutableLiveData<List<Kala_Category>>(listOf())

    /**
     * The list loads once at creation; later refreshes need an explicit call.
     */
    init {
        updateRecyclerData()
    }

    /**
     * به‌روزرسانی لیست گروه‌های کالا از دیتابیس
     */
    fun updateRecyclerData(){

        // The query runs on the IO dispatcher, so the result must go through postValue rather than
        // setting value off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            categories.postValue(bll.select(Kala_Category::class.java,null, "", null))
        }
    }
}
