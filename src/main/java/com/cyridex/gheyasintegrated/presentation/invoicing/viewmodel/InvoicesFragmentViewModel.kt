/*
 * Backs the invoices screen with per-status daily figures, a month's invoice list and deletion.
 * The init block runs one SQL query per InvoiceStatusColor entry over today's invoices and posts a
 * (count, price) pair to one of status0 to status4. onStart builds the month text from dateHolder
 * and monthsOn and fills factors; onNextMonth and deleteFactor both end by calling it.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import utils.FactorUtils
import date.DateHelper
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import repositories.InvoiceRepository
import enums.InvoiceStatusColor
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class InvoicesFragmentViewModel(
    private val bll: BllDataAccess,
    private val invoiceRepository: InvoiceRepository?,
    private val factorUtils: FactorUtils
) : ViewModel() {

    private val dateHolder: DateHelper = DateHelper()

    val factors: MutableLiveData<List<Factor>> = MutableLiveData(listOf())
    val status0: MutableLiveData<Pair<Int, Float>> = MutableLiveData(Pair(0, 0f))
    val status1: MutableLiveData<Pair<Int, Float>> = MutableLiveData(Pair(0, 0f))
    val status2: MutableLiveData<Pair<Int, Float>> = MutableLiveData(Pair(0, 0f))
    val status3: MutableLiveData<Pair<Int, Float>> = MutableLiveData(Pair(0, 0f))
    val status4: MutableLiveData<Pair<Int, Float>> = MutableLiveData(Pair(0, 0f))

    init {
        for (i in InvoiceStatusColor.entries) {
            // The inner select totals one invoice's lines as SumMablagh minus Takhfif_Riz plus
            // both taxes, and the outer Sum adds those per-invoice totals. Invoices totalling 850
            // and 400 give Count 2 and Price 1250.
            val sql =
                "SELECT count(*) as Count, Sum((select sum(SumMablagh-Takhfif_Riz+MablaghMaliyat+MablaghAvarez) \n" +
                        "from RizFactor\n" +
                        "where Factor_No=Factor.Code \n" +
                        "AND SalMali=Factor.SalMali)) as Price\n" +
                        "From Factor \n" +
                        "Where State = ${i.state}\n" +
                        "AND DateF = '${dateHolder.currentDate}'"

            // Aggregates without GROUP BY return a single row, so only the first row is read. The
            // cursor is closed before the next status is queried.
            val c: Cursor = bll.readableDatabase.rawQuery(sql, null)
            if (c.moveToFirst()) {
                val countAndSum = Pair(c.getInt(0), c.getFloat(1))
                // Each kind goes to the status of its place: PreFactor to status4, ReturnBuyFactor
                // to status3 and ReturnSaleFactor to status2.
                when (i) {
                    InvoiceStatusColor.SaleFactor -> {
                        // postValue may be called from any thread; the value is applied later on
                        // the main thread.
                        status0.postValue(countAndSum)
                    }
                    InvoiceStatusColor.BuyFactor -> {
                        status1.postValue(countAndSum)
                    }
                    InvoiceStatusColor.PreFactor -> {
                        status4.postValue(countAndSum)
                    }
                    InvoiceStatusColor.ReturnBuyFactor -> {
                        status3.postValue(countAndSum)
                    }
                    InvoiceStatusColor.ReturnSaleFactor -> {
                        status2.postValue(countAndSum)
                    }
                }
            }
            c.close()
        }
        println("init finished")
    }

    /** Months after this month that the list shows (0: this month). */
    private var monthsOn = 0

    /** The list: the saved invoices of every kind in the month shown, newest first. */
    fun onStart() {
        // Months are counted from year zero so that adding monthsOn carries into the year. With
        // monthIndex 11 and monthsOn 1, index % 12 is 0 and index / 12 is the next year, which
        // gives month 01 of that year.
        val index = dateHolder.year * 12 + dateHolder.monthIndex + monthsOn
        val month = String.format(java.util.Locale.US, "%04d/%02d", index / 12, index % 12 + 1)
        // Each status is fetched separately and merged. The result is sorted by dateF and, within
        // one date, by code, both descending.
        factors.value = InvoiceStatusColor.entries.flatMap { invoiceRepository!!.getInvoices(month, null, it) }
            .sortedWith(compareByDescending<Factor> { it.dateF }.thenByDescending { it.code })
    }

    fun onNextMonth() {
        monthsOn++
        onStart()
    }

    /** Deletes the saved invoice and its lines, and lists again. */
    fun deleteFactor(factor: Factor) {
        val key = arrayOf<Any?>(factor.code, factor.salMali)
        // The lines are deleted first, under the same Code and SalMali as the header.
        bll.writableDatabase.execSQL("DELETE FROM RizFactor WHERE Factor_No = ? AND SalMali = ?", key)
        bll.writableDatabase.execSQL("DELETE FROM Factor WHERE Code = ? AND SalMali = ?", key)
        onStart()
    }

    /** The about and proposal dialogs are nowhere: the view model keeps nothing for them. */
    fun aboutDialog() {}

    fun proposalDialog() {}
}
