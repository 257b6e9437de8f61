/*
 * Keeps the shop invoice filter being edited, starting from a default ShopFilter, together with
 * the party list queried from the database with an empty condition.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import filters.ShopFilter
import repositories.InvoiceRepository

/**
 * The party query runs during construction, on the thread that creates this ViewModel.
 */
class ShopFilterActivityViewModel(

    /**
     * ریپازیتوری فاکتورها.
     */
    private val repository: InvoiceRepository,
    bll: BllDataAccess
) : ViewModel() {


    /**
     * فیلتر جاری فعال برای لیست فاکتورها.
     */
    val filterLiveData = MutableLiveData(
        ShopFilter()
    )

    /**
     * لیست طرف‌حساب‌ها.
     */
    val tarafList = bll.query(TarafH::class.java, null, "", null)

}
