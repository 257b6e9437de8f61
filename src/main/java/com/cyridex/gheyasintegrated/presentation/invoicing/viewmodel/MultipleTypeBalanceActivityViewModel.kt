package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import calendar.PersianDate
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import payment.SourceType
import treasurymodel.TreasuryItem

/**
 * ViewModel برای مدیریت داده‌های صفحه مانده گیری انواع
 */
class MultipleTypeBalanceActivityViewModel(
    private val bll: BllDataAccess,
    private val treasuryRepo: TreasuryRepository
) : ViewModel() {

    /** شناسه انتخاب‌شده */
    var factorCode : Int? = null

    /** جمع کل مبلغ سند */
    var paid = 0

    /** نوع تراکنش فعلی */
    val operationType = MutableLiveData(OperationType.Receive)

    /** مبلغ پرداخت شده */
    val sum = MutableLiveData(0)

    /** مانده باقی‌مانده */
    val remainingBalance = MutableLiveData(0)

    /** طرف حساب مرتبط با تراکنش */
    var tarafH = TarafH()

    /** لیست تراکنش‌های دریافت */
    val receiveTransactions = java.util.ArrayList<TreasuryItem>()

    /** لیست تراکنش‌های پرداخت */
    val payTransactions = java.util.ArrayList<TreasuryItem>()

    /** لیست تراکنش‌های چک */
    val checkTransactions = java.util.ArrayList<TreasuryItem>()

    /** لیست تراکنش‌های صندوق */
    val cashTransactions = java.util.ArrayList<TreasuryItem>()

    init {
        // One row a way of payment, each taking its amount on the screen: cash into the cash desk,
        // a cheque, a bank transfer (received list) and a POS payment (paid list, a bank row too).
        cashTransactions.add(TreasuryItem(SourceType.Cash, Trs_Rizsanad().apply { codeSandog = 1 }))
        checkTransactions.add(TreasuryItem(SourceType.Cheque, Trs_Rizsanad()))
        receiveTransactions.add(TreasuryItem(SourceType.Bank, Trs_Rizsanad()))
        payTransactions.add(TreasuryItem(SourceType.Bank, Trs_Rizsanad()))
    }

    /**
     * محاسبه‌ مجدد مانده‌ باقی‌مانده
     */
    fun recalculateRemaining() {
        // Reset first so repeated calls rebuild the sum from all four lists instead of adding onto
        // the previous total.
        paid = 0
        // An item without a transaction counts as zero.
        for (t in receiveTransactions) paid += t.rizsanad?.mablagh ?: 0
        for (t in payTransactions) paid += t.rizsanad?.mablagh ?: 0
        for (t in checkTransactions) paid += t.rizsanad?.mablagh ?: 0
        for (t in cashTransactions) paid += t.rizsanad?.mablagh ?: 0

        // Example: paid 500 with items of 200 and 100 gives 200; a negative result means the items
        // exceed the paid amount.
        remainingBalance.value = sum.value!! - paid
    }

    /** A row's amount was changed on the screen: it takes the screen's direction, the rest follows. */
    fun updateInvoiceOpType(invoice: TreasuryItem, opType: OperationType) {
        invoice.operationType = opType
        recalculateRemaining()
    }

    /**
     * Saves the rows with an amount as one treasury document of the invoice [factorCode] and the
     * party; [onError] when no row has an amount or the document is refused.
     */
    fun save(onSaved: () -> Unit, onError: () -> Unit) {
        val items = (cashTransactions + checkTransactions + receiveTransactions + payTransactions)
            .filter { (it.rizsanad?.mablagh ?: 0) > 0 }
        if (items.isEmpty()) return onError()
        val sanad = Trs_SanadS().apply {
            code = ((bll.Max("Trs_SanadS", "Code", null, Int::class.java) as? Int) ?: 0) + 1
            date = PersianDate().today()
            regDate = date
            factorCode = this@MultipleTypeBalanceActivityViewModel.factorCode
        }
        var codeRiz = (bll.Max("Trs_Rizsanad", "CodeRiz", null, Int::class.java) as? Int) ?: 0
        val rows = items.map {
            it.rizsanad!!.apply {
                this.codeRiz = ++codeRiz
                codeSanads = sanad.code
                codeTarafHesab = tarafH.code
                codeNoeAmaliyat = (it.operationType ?: operationType.value)?.code
                sumery = it.sourceType.name
            }
        }
        if (treasuryRepo.saveSanad(sanad, rows)) onSaved() else onError()
    }
}
