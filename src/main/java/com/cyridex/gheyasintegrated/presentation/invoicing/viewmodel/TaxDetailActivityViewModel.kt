package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.Tax
import taxes.TaxRepository

/**
 * ViewModel مربوط به صفحه جزئیات نرخ مالیات
 */
class TaxDetailActivityViewModel(

    /** مخزن داده مالیات */
    private val taxRepo: TaxRepository

) : ViewModel() {

    /** اطلاعات نرخ مالیات جاری */
    val taxLiveData = MutableLiveData(Tax())
}
