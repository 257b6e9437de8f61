package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.source.local.db.model.Tax
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import taxes.TaxRepository

/**
 * ViewModel برای مدیریت داده‌های صفحه لیست نرخ‌های مالیات
 */
class TaxListActivityViewModel(

    /** مخزن داده مالیات */
    private val taxRepo: TaxRepository

) : ViewModel() {

    /** لیست نرخ‌های مالیات (LiveData برای اتصال به UI) */
    val taxesLiveData = MutableLiveData<List<Tax>>(listOf())

    init {
        // The list loads once at creation; later refreshes need an explicit call.
        updateRecyclerData()
    }

    /**
     * به‌روزرسانی لیست نرخ‌های مالیات از دیتابیس
     */
    fun updateRecyclerData() {

        // The repository call runs on the IO dispatcher, so the result must be posted rather than
        // assigned.
        viewModelScope.launch(Dispatchers.IO) {
            taxesLiveData.postValue(taxRepo.getTaxes())
        }
    }
}
