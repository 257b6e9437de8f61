package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import enums.OperationType
import treasury.TreasuryDataAccess
import treasurymodel.TreasuryItem

/**
 * ViewModel برای مدیریت داده‌های صفحه مانده گیری انواع
 */
class MultipleTypeBalanceActivityViewModel(
    private val bll: TreasuryDataAccess
) : ViewModel() {

    /** شناسه انتخاب‌شده */
    var selectedId : Int? = null

    /** جمع کل مبلغ سند */
    var totalAmount = 0

    /** نوع تراکنش فعلی */
    val transactionType = MutableLiveData(OperationType.Receive)

    /** مبلغ پرداخت شده */
    val paidAmount = MutableLiveData(0)

    /** مانده باقی‌مانده */
    val remainingBalance = MutableLiveData(0)

    /** طرف حساب مرتبط با تراکنش */
    var taraf = TarafH()

    /** لیست تراکنش‌های دریافت */
    val receiveTransactions = java.util.ArrayList<TreasuryItem>()

    /** لیست تراکنش‌های پرداخت */
    val payTransactions = java.util.ArrayList<TreasuryItem>()

    /** لیست تراکنش‌های چک */
    val checkTransactions = java.util.ArrayList<TreasuryItem>()

    /** لیست تراکنش‌های صندوق */
    val cashTransactions = java.util.ArrayList<TreasuryItem>()

    /**
     * محاسبه‌ مجدد مانده‌ باقی‌مانده
     */
    fun recalculateRemaining() {
        // Reset first so repeated calls rebuild the sum from all four lists instead of adding onto
        // the previous total.
        totalAmount = 0
        // An item without a transaction counts as zero.
        for (t in receiveTransactions) totalAmount += t.transaction?.mablagh ?: 0
        for (t in payTransactions) totalAmount += t.transaction?.mablagh ?: 0
        for (t in checkTransactions) totalAmount += t.transaction?.mablagh ?: 0
        for (t in cashTransactions) totalAmount += t.transaction?.mablagh ?: 0

        // Example: paid 500 with items of 200 and 100 gives 200; a negative result means the items
        // exceed the paid amount.
        remainingBalance.value = paidAmount.value!! - totalAmount
    }
}
