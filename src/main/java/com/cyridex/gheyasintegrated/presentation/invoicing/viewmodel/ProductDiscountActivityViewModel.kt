package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callbacks.PercentObserver
import enums.DiscountType
import observers.AmountObserver

/**
 * ViewModel برای مدیریت داده‌های صفحه اعمال تخفیف
 */
class ProductDiscountActivityViewModel  : ViewModel() {

    /** مقدار تخفیف ورودی */
    val discountValue = MutableLiveData(0.0)

    /** مبلغ محاسبه‌شده برای تخفیف */
    var discountAmount = 0.0

    /** نوع تخفیف */
    val discountType = MutableLiveData(DiscountType.Percentage)

    /** ورودی متنی برای مقدار تخفیف بر حسب مبلغ */
    val amountText = MutableLiveData("")

    /** ورودی متنی برای مقدار تخفیف بر حسب درصد */
    val percentText = MutableLiveData("")

    /** شنوده برای تغییرات تخفیف بر حسب مبلغ */
    val amountObserver = AmountObserver(this)

    /** شنوده برای تغییرات تخفیف بر حسب درصد */
    val percentObserver = PercentObserver()

    /**
     * observeForever has no lifecycle owner, so both observers stay attached until onCleared
     * removes them.
     */
    init {
        amountText.observeForever(amountObserver)
        percentText.observeForever(percentObserver)
    }

    /**
     * Without removal, the LiveData would keep both observers, including amountObserver, which was
     * given this ViewModel, after it is cleared.
     */
    override fun onCleared() {
        amountText.removeObserver(amountObserver)
        percentText.removeObserver(percentObserver)
    }
}
