/*
 * Supplies a treasury screen with a paged transaction list filtered by TreasuryState, plus
 * count/sum totals. The Pager factory gets its source from getTreasuryDataSource, which keeps one
 * source until it reports invalid. Every new treasuryState value invalidates that source through
 * an observer, so Paging requests a new one built from the new state. The observer is attached in
 * init and detached in onCleared. loadTotals runs its own aggregate SQL through bll and reads one
 * row.
 */
package com.cyridex.gheyasintegrated.presentation.characters.detailsScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import s5.TreasuryManagerDataSource
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import filter.TreasuryState
import com.cyridex.gheyasintegrated.data.model.OperationType

class TransactionsFragmentViewModel(private val bll: BllDataAccess, private val repo: TreasuryRepository) : ViewModel() {
    private var treasuryManagerDataSource: TreasuryManagerDataSource? = null

    val totalsFirst = MutableLiveData<Pair<Int, Int>>(0 to 0)
    val totalsSecond = MutableLiveData<Pair<Int, Int>>(0 to 0)
    val pageCount = MutableLiveData(0)
    val treasuryState = MutableLiveData(TreasuryState())

    /**
     * Paging starts at key 1.
     */
    val transactions = Pager(PagingConfig(100, 56), 1) {
        getTreasuryDataSource()
    }.flow.asLiveData()
        .cachedIn(viewModelScope)

    // Drops the cached data source when the filter state changes.
    private val stateObserver = Observer<TreasuryState> {
        treasuryManagerDataSource?.invalidate()
    }

    init {
        // On attach, the observer gets the initial state at once; no source exists yet, so nothing
        // is invalidated.
        treasuryState.observeForever(stateObserver)
    }

    override fun onCleared() {
        // Detaching here keeps treasuryState from holding the observer, and with it this
        // ViewModel, after clearing.
        treasuryState.removeObserver(stateObserver)
    }

    fun getTreasuryDataSource(): TreasuryManagerDataSource {
        if (treasuryManagerDataSource == null || treasuryManagerDataSource!!.invalid) {
            treasuryManagerDataSource = TreasuryManagerDataSource(repo, treasuryState.value!!)
        }
        return treasuryManagerDataSource!!
    }

    fun loadTotals(operationType: OperationType): Pair<Int, Int> {
        val code = operationType.code
        // Sums Mablagh and counts distinct sanad codes over rows matching the operation and
        // account codes; with the left join, a row that has no sanad still adds to the sum but not
        // to the count.
        val c = bll.select("select SUM(Mablagh) as sum, COUNT(DISTINCT sanad.Code) as count from Trs_Rizsanad as rizSanad left join Trs_SanadS as sanad on rizSanad.CodeSanads = sanad.Code WHERE rizSanad.CodeNoeAmaliyat = $code AND rizSanad.CodeTarafHesab = ${treasuryState.value!!.accountCode}")
        // An aggregate query without GROUP BY yields exactly one row.
        c.moveToFirst()
        val total = c.getInt(c.getColumnIndex("sum"))
        val totalCount = c.getInt(c.getColumnIndex("count"))
        c.close()
        // Returned as (count, sum), so rows of 100, 50 and 25 across two sanads give 2 to 175.
        return (totalCount to total)
    }
}
