package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import calendar.PersianDate
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import enums.InvoiceStatusColor
import invoice.InvoiceType
import payment.SourceType
import repositories.InvoiceRepository
import treasurymodel.TreasuryItem

/**
 * ViewModel برای مدیریت داده‌های صفحه مانده گیری انواع
 */
class MultipleTypeBalanceActivityViewModel(
    private val bll: BllDataAccess,
    private val treasuryRepo: TreasuryRepository,
    private val invoiceRepo: InvoiceRepository
) : ViewModel() {

    /** شناسه انتخاب‌شده: the invoice of the invoice screen, which the lists leave out */
    var factorCode : Int? = null
        set(value) { field = value; loadInvoices() }

    /** جمع کل مبلغ سند */
    var paid = 0

    /** نوع تراکنش فعلی */
    val operationType = MutableLiveData(OperationType.Receive)

    /** مبلغ پرداخت شده */
    val sum = MutableLiveData(0L)

    /** مانده باقی‌مانده */
    val remainingBalance = MutableLiveData(0L)

    /** طرف حساب مرتبط با تراکنش */
    var tarafH = TarafH()
        set(value) { field = value; loadInvoices() }

    /** لیست تراکنش‌های دریافت */
    val receiveTransactions = java.util.ArrayList<TreasuryItem>()

    /** لیست تراکنش‌های پرداخت */
    val payTransactions = java.util.ArrayList<TreasuryItem>()

    /** لیست تراکنش‌های چک */
    val checkTransactions = java.util.ArrayList<TreasuryItem>()

    /** لیست تراکنش‌های صندوق */
    val cashTransactions = java.util.ArrayList<TreasuryItem>()

    /**
     * The party's invoices still to settle, each a row of what it has left to pay, by the month of
     * its date against [month]: before the month before it, the month before, the month itself,
     * after it.
     */
    val oldestInvoices = MutableLiveData<List<TreasuryItem>>(emptyList())
    val oldInvoices = MutableLiveData<List<TreasuryItem>>(emptyList())
    val currentInvoices = MutableLiveData<List<TreasuryItem>>(emptyList())
    val futureInvoices = MutableLiveData<List<TreasuryItem>>(emptyList())

    /** The month the lists are counted from (year * 12 + month - 1 of the Persian date): today's at first. */
    private var month = monthOf(PersianDate().today())

    /** The month of a date "yyyy/MM/dd"; one without a readable date counts among the oldest. */
    private fun monthOf(date: String?): Int {
        val parts = date?.split("/")
        val year = parts?.getOrNull(0)?.toIntOrNull()
        val month = parts?.getOrNull(1)?.toIntOrNull()
        return if (year == null || month == null) Int.MIN_VALUE else year * 12 + month - 1
    }

    /**
     * Reads the party's saved invoices of the kinds settled in [operationType]'s direction, with
     * what each has left to pay (its sum less its treasury documents), those with nothing left and
     * [factorCode] aside; an invoice already chosen stays chosen.
     */
    private fun loadInvoices() {
        val chosen = receiveTransactions + payTransactions
        val items = invoiceRepo.getInvoicesOfTaraf(tarafH.code ?: return)
            .filter { it.code != factorCode && InvoiceStatusColor.ofState(it.state)?.let { kind -> InvoiceType(kind).operationType } == operationType.value }
            .mapNotNull { factor ->
                chosen.find { it.factor?.code == factor.code } ?: run {
                    val left = (factor.v_SumMablagh ?: 0) - treasuryRepo.getPaidForFactor(factor.code)
                    if (left <= 0) null
                    else TreasuryItem(SourceType.Cash, Trs_Rizsanad().apply { codeSandog = 1; mablagh = left }).apply { this.factor = factor }
                }
            }
        oldestInvoices.value = items.filter { monthOf(it.factor?.dateF) < month - 1 }
        oldInvoices.value = items.filter { monthOf(it.factor?.dateF) == month - 1 }
        currentInvoices.value = items.filter { monthOf(it.factor?.dateF) == month }
        futureInvoices.value = items.filter { monthOf(it.factor?.dateF) > month }
    }

    /** The lists are counted from the month before; the filters start again. */
    fun previousMonth() {
        month--
        loadInvoices()
    }

    private val lists get() = listOf(oldestInvoices, oldInvoices, currentInvoices, futureInvoices)

    /** Only the invoices that [keep] stay in the lists. */
    private fun narrow(keep: (TreasuryItem) -> Boolean) {
        for (list in lists) list.value = list.value!!.filter(keep)
    }

    /** Only the list [kept] keeps its invoices. */
    private fun only(kept: MutableLiveData<List<TreasuryItem>>) {
        for (list in lists) if (list !== kept) list.value = emptyList()
    }

    fun filterByOldestTaraf() = only(oldestInvoices)
    fun filterByOldTaraf() = only(oldInvoices)
    fun filterByCurrentTaraf() = only(currentInvoices)
    fun filterByFutureTaraf() = only(futureInvoices)

    /** The invoices with less (more) left to pay than [sum]. */
    fun filterInvoicesLessThanSum() = narrow { it.rizsanad!!.mablagh < sum.value!! }
    fun filterInvoicesMoreThanSum() = narrow { it.rizsanad!!.mablagh > sum.value!! }

    /** The invoices with (without) a line of the product picked (extra "productCode"). */
    fun filterInvoicesThatHaveItem(data: Intent) =
        invoiceRepo.getFactorCodesWithProduct(data.getIntExtra("productCode", 0)).let { codes -> narrow { it.factor?.code in codes } }
    fun filterInvoicesThatDoNotHaveItem(data: Intent) =
        invoiceRepo.getFactorCodesWithProduct(data.getIntExtra("productCode", 0)).let { codes -> narrow { it.factor?.code !in codes } }

    /** The invoices with (without) a payment through the bank picked (extra "bankId"). */
    fun filterInvoicesThatHaveBank(data: Intent) =
        treasuryRepo.getFactorCodesPaidThroughBank(data.getIntExtra("bankId", 0)).let { codes -> narrow { it.factor?.code in codes } }
    fun filterInvoicesThatDoNotHaveBank(data: Intent) =
        treasuryRepo.getFactorCodesPaidThroughBank(data.getIntExtra("bankId", 0)).let { codes -> narrow { it.factor?.code !in codes } }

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

    /** An invoice chosen to settle in [opType]'s direction, or let go (null); what is left follows. */
    fun updateInvoiceOpType(invoice: TreasuryItem, opType: OperationType?) {
        receiveTransactions.remove(invoice)
        payTransactions.remove(invoice)
        invoice.operationType = opType
        when (opType) {
            OperationType.Receive -> receiveTransactions.add(invoice)
            OperationType.Pay -> payTransactions.add(invoice)
            null -> {}
        }
        recalculateRemaining()
    }

    /**
     * Saves a treasury document of each chosen invoice, of what it has left to pay, with the
     * party; [onError] when none is chosen or a document is refused.
     */
    fun save(onSaved: () -> Unit, onError: () -> Unit) {
        val items = (cashTransactions + checkTransactions + receiveTransactions + payTransactions)
            .filter { (it.rizsanad?.mablagh ?: 0) > 0 }
        if (items.isEmpty()) return onError()
        var lastCode = (bll.Max("Trs_SanadS", "Code", null, Int::class.java) as? Int) ?: 0
        var lastCodeRiz = (bll.Max("Trs_Rizsanad", "CodeRiz", null, Int::class.java) as? Int) ?: 0
        val done = ArrayList<TreasuryItem>()
        val saved = items.all { item ->
            val sanad = Trs_SanadS().apply {
                code = ++lastCode
                date = PersianDate().today()
                regDate = date
                factorCode = item.factor?.code
            }
            treasuryRepo.saveSanad(sanad, listOf(item.rizsanad!!.apply {
                codeRiz = ++lastCodeRiz
                codeSanads = sanad.code
                codeTarafHesab = tarafH.code
                codeNoeAmaliyat = (item.operationType ?: operationType.value)?.code
                sumery = item.sourceType.name
            })).also { if (it) done.add(item) }
        }
        if (saved) onSaved() else {
            for (list in listOf(cashTransactions, checkTransactions, receiveTransactions, payTransactions)) list.removeAll(done)
            onError()
        }
    }
}
