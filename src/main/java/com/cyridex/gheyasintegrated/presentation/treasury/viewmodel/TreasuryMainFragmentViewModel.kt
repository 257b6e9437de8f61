/*
 * Drives the treasury list screen. loadSanads reads every article into sanadListLiveData, which
 * sanadObserver watches from init until onCleared. showSanads turns a list of articles into
 * Hyk_Header rows in itemsLiveData, keeping only those that pass filter, and into twelve balances
 * posted to sumLiveData1 through sumLiveData12. delete and deleteAll drop rows from itemsLiveData
 * at once on the calling thread, then remove the articles from the repository and read the list
 * again. excel writes any row list to a spreadsheet file.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import com.cyridex.gheyasintegrated.presentation.treasury.callback.SanadChangeCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.source.local.db.model.Hyk_Header
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import filter.TreasuryState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import repository.CharactersRepository
import u6.TreasurySummary
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import w6.TreasuryRow

class TreasuryMainFragmentViewModel(val bll: BllDataAccess, val repository: TreasuryRepository) : ViewModel() {
    private val characters = CharactersRepository(bll)
    val sanadListLiveData = MutableLiveData<List<Trs_SanadS>>(emptyList())
    val itemsLiveData = MutableLiveData(ArrayList<TreasuryRow>())

    /**
     * showSanads posts sums[i] to the (i+1)th holder. Holders 1 to 8 are the per-kind received and
     * paid sums, 9 is the total received, 10 the total paid, 11 received minus paid, and 12 the
     * number of rows kept.
     */
    val sumLiveData1 = MutableLiveData<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData2 = MutableLiveData<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData3 = MutableLiveData<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData4 = MutableLiveData<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData5 = MutableLiveData<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData6 = MutableLiveData<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData7 = MutableLiveData<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData8 = MutableLiveData<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData9 = MutableLiveData<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData10 = MutableLiveData<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData11 = MutableLiveData<TreasurySummary>(TreasurySummary.TreasurySummaryType)
    val sumLiveData12 = MutableLiveData<TreasurySummary>(TreasurySummary.TreasurySummaryType)

    /**
     * The same instance is passed to sanadListLiveData in init and in onCleared(). Keeping it in a field
     * makes both calls see one object, which a new instance per call would not.
     */
    private val sanadObserver = SanadChangeCallback(this, 3)

    init {
        sanadListLiveData.observeForever(sanadObserver)
    }

    override fun onCleared() {
        sanadListLiveData.removeObserver(sanadObserver)
    }

    /** The filter the list is read through (null: every article). */
    var filter: TreasuryState? = null

    /** Reads the articles again (call off the main thread). */
    fun loadSanads() {
        // Reads without the filter; filtering happens later, in showSanads.
        sanadListLiveData.postValue(repository.getSanads())
    }

    /** The articles just read become the list's rows and its balances (read off the main thread). */
    fun showSanads(sanads: List<Trs_SanadS>) {
        viewModelScope.launch(Dispatchers.IO) {
            val sums = LongArray(12)
            val rows = ArrayList<TreasuryRow>()
            for (sanad in sanads) {
                val lines = repository.getRizsanadList(sanad)
                val operation = lines.firstOrNull()?.codeNoeAmaliyat
                // The first line decides the direction. If the first line has the Pay code, every
                // line of the article counts as paid; anything else, including an article with no
                // lines or another code, counts as received.
                val pay = operation == OperationType.Pay.code
                val header = Hyk_Header()
                header.code = sanad.code
                header.date = sanad.date
                header.summery = sanad.summery
                header.operationCode = operation
                // The party name comes from the first line only. It is null when there are no
                // lines, when that line has no party code, or when the party is not found.
                header.tarafName = lines.firstOrNull()?.codeTarafHesab?.let { characters.getTarafHesab(it)?.name }
                header.mablagh = lines.sumOf { it.mablagh.toLong() }
                // A skipped article adds neither a row nor anything to the balances.
                if (!matches(header, lines)) continue
                rows.add(header)
                for (line in lines) {
                    // Balances by kind, received (even index) then paid: cash, bank account, cheque, POS device.
                    val kind = when {
                        line.codeSandog != null -> 0
                        line.codeBank != null -> if (repository.getBank(line.codeBank)?.parentCode == 0) 2 else 6
                        else -> 4
                    }
                    // Example: a paid cash line of 500 adds 500 to sums[1] and to sums[9]. A
                    // received line of 300 on a bank with parentCode 0 adds 300 to sums[2] and to
                    // sums[8].
                    sums[kind + if (pay) 1 else 0] += line.mablagh.toLong()
                    sums[if (pay) 9 else 8] += line.mablagh.toLong()
                }
            }
            // With the example above, sums[10] = 300 - 500 = -200, so this balance can be
            // negative.
            sums[10] = sums[8] - sums[9]
            sums[11] = rows.size.toLong()
            itemsLiveData.postValue(rows)
            val holders = listOf(sumLiveData1, sumLiveData2, sumLiveData3, sumLiveData4, sumLiveData5, sumLiveData6, sumLiveData7,
                sumLiveData8, sumLiveData9, sumLiveData10, sumLiveData11, sumLiveData12)
            holders.forEachIndexed { i, holder -> holder.postValue(TreasurySummary.Amount(sums[i])) }
        }
    }

    /** Whether an article passes [filter]: its party, operation, amount range and date range. */
    private fun matches(header: Hyk_Header, lines: List<Trs_Rizsanad>): Boolean {
        // A null filter lets every article through.
        val state = filter ?: return true
        // An article passes the party check when any of its lines carries the party's code. A
        // party of any other type, or no party, skips this check.
        when (val party = state.party) {
            is TarafH -> if (lines.none { it.codeTarafHesab == party.code }) return false
            is Khz_Sandogh -> if (lines.none { it.codeSandog == party.code }) return false
            is BANK -> if (lines.none { it.codeBank == party.code }) return false
        }
        // The match is by label. An operation code with no OperationType gives a null label, which
        // fails any set operation.
        if (!state.operation.isNullOrEmpty() && OperationType.entries.firstOrNull { it.code == header.operationCode }?.label != state.operation) return false
        // Commas are dropped, so "1,500" gives a bound of 1500; text that isn't a number sets no
        // bound. Both bounds are inclusive.
        state.amountFrom?.replace(",", "")?.toLongOrNull()?.let { if (header.getRowAmount() < it) return false }
        state.amountTo?.replace(",", "")?.toLongOrNull()?.let { if (header.getRowAmount() > it) return false }
        // Dates are compared as strings, so they must share one sortable format. A missing date
        // counts as empty text, which fails any from-date but passes any to-date.
        if (!state.fromDate.isNullOrEmpty() && (header.date ?: "") < state.fromDate!!) return false
        if (!state.toDate.isNullOrEmpty() && (header.date ?: "") > state.toDate!!) return false
        return true
    }

    /** The rows shown, of the party named [title] when one is given. */
    fun getList(title: String?): ArrayList<TreasuryRow> =
        ArrayList(getItems().filter { title == null || it.getRowTitle() == title })

    /**
     * Returns an empty list while itemsLiveData holds no value.
     */
    fun getItems(): List<TreasuryRow> = itemsLiveData.value ?: emptyList()

    /** Removes the article of [doc] with its rows, and from the list. */
    fun delete(doc: Hyk_Header) {
        // setValue needs the main thread, so delete must be called there. The row is removed by
        // identity, so only this exact object leaves the list, and it leaves before the repository
        // delete finishes.
        itemsLiveData.value = ArrayList(getItems().filter { it !== doc })
        viewModelScope.launch(Dispatchers.IO) {
            doc.code?.let { repository.deleteArticle(it) }
            // Reloading posts a fresh article list to sanadListLiveData.
            loadSanads()
        }
    }

    /** Removes every article the list shows. */
    fun deleteAll() {
        // The rows are taken before the list is cleared so the background job still knows what to
        // delete. Only Hyk_Header rows that have a code are deleted.
        val items = getItems()
        itemsLiveData.value = ArrayList()
        viewModelScope.launch(Dispatchers.IO) {
            items.forEach { if (it is Hyk_Header) it.code?.let { code -> repository.deleteArticle(code) } }
            loadSanads()
        }
    }

    /** Writes [items] to an Excel sheet (treasury.xls in the app's files) and returns the file. */
    suspend fun excel(context: Context, items: List<TreasuryRow>): File = withContext(Dispatchers.IO) {
        val book = HSSFWorkbook()
        val sheet = book.createSheet("treasury")
        // Writes one row per item starting at row 0, with no header row. A missing date or title
        // becomes empty text.
        items.forEachIndexed { i, item ->
            val row = sheet.createRow(i)
            row.createCell(0).setCellValue(item.getRowDate() ?: "")
            row.createCell(1).setCellValue(item.getRowTitle() ?: "")
            row.createCell(2).setCellValue(item.getRowAmount().toDouble())
        }
        // The same file is overwritten on every call.
        val file = File(context.filesDir, "treasury.xls")
        file.outputStream().use { book.write(it) }
        book.close()
        file
    }
}
