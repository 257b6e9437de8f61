package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import c7.FactorUtils
import ce.DateHolder
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import g6.InvoiceRepository
import n5.InvoiceStatusColor
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class InvoicesFragmentViewModel(
    private val bll: BllDataAccess,
    private val invoiceRepository: InvoiceRepository?,
    private val factorUtils: FactorUtils
) : ViewModel() {

    private val dateHolder: DateHolder = DateHolder()

    val factors: MutableLiveData<List<Factor>> = MutableLiveData(listOf())
    val status0: MutableLiveData<Pair<Int, Float>> = MutableLiveData(Pair(0, 0f))
    val status1: MutableLiveData<Pair<Int, Float>> = MutableLiveData(Pair(0, 0f))
    val status2: MutableLiveData<Pair<Int, Float>> = MutableLiveData(Pair(0, 0f))
    val status3: MutableLiveData<Pair<Int, Float>> = MutableLiveData(Pair(0, 0f))
    val status4: MutableLiveData<Pair<Int, Float>> = MutableLiveData(Pair(0, 0f))

    /**
     * Runs one query per status at construction on the calling thread. Results are delivered later
     * through postValue.
     */
    init {
        for (i in InvoiceStatusColor.entries) {
            // Counts today's factors in this state and sums their line totals, matching lines by
            // factor code and fiscal year.
            val sql =
                "SELECT count(*) as Count, Sum((select sum(SumMablagh-Takhfif_Riz+MablaghMaliyat+MablaghAvarez) \n" +
                        "from RizFactor\n" +
                        "where Factor_No=Factor.Code \n" +
                        "AND SalMali=Factor.SalMali)) as Price\n" +
                        "From Factor \n" +
                        "Where State = ${i.state}\n" +
                        "AND DateF = '${dateHolder.getDateString()}'"

            val c: Cursor = bll.rawQuery(sql)
            // If the cursor has no row, the status keeps its (0, 0f) default.
            if (c.moveToFirst()) {
                val countAndSum = Pair(c.getInt(0), c.getFloat(1))
                // Statuses do not map in index order: TURQUOISE goes to status4, GREEN to status3,
                // and BLACK to status2.
                when (i) {
                    InvoiceStatusColor.GRAY -> {
                        status0.postValue(countAndSum)
                    }
                    InvoiceStatusColor.BLUE -> {
                        status1.postValue(countAndSum)
                    }
                    InvoiceStatusColor.TURQUOISE -> {
                        status4.postValue(countAndSum)
                    }
                    InvoiceStatusColor.GREEN -> {
                        status3.postValue(countAndSum)
                    }
                    InvoiceStatusColor.BLACK -> {
                        status2.postValue(countAndSum)
                    }
                }
            }
        }
        println("init finished")
    }
}
