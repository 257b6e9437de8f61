package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import n5.OperationType
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import s6.ArticleRepository
import t6.TreasuryItem

class TreasuryAddArticleActivityViewModel(
    bll: BllDataAccess,
    val articleRepo: ArticleRepository?,
) : ViewModel() {

    // LiveData properties
    val sanad = MutableLiveData<OperationType>()
    val sanadS = MutableLiveData(Trs_SanadS())
    val party = MutableLiveData(TarafH())
    /**
     * Every party is queried synchronously while the view model is built, with no filter.
     */
    val partyList = MutableLiveData(bll.select(TarafH::class.java, null, "", null))

    init {
        MutableLiveData("")
    }

    // Lists
    val rizItems = ArrayList<TreasuryItem>()
    val pardakhtItems = ArrayList<TreasuryItem>()
    val chequeItems = ArrayList<TreasuryItem>()
    val otherItems = ArrayList<TreasuryItem>()

    // Loading state
    val isLoading = MutableLiveData(false)

    val hasAmount = MutableLiveData(false)

    // Sum observable fields
    val sumRiz = ObservableInt(0)        // Total for rizItems
    val sumPardakht = ObservableInt(0)   // Total for pardakhtItems
    val sumCheque = ObservableInt(0)     // Total for chequeItems
    val sumOther = ObservableInt(0)      // Total for otherItems
    val totalSum = ObservableInt(0)      // Sum of all categories


    /**
     * Update sums on background thread
     */
    fun updateSum() {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)

            if (rizItems.isNotEmpty()) {
                // Every item needs a non-null rizSanad or this throws; the total is narrowed with
                // toInt to fit the ObservableInt.
                sumRiz.set(rizItems.sumOf { it.rizSanad!!.mablagh }.toInt())
            } else {
                sumRiz.set(0)
            }

            if (pardakhtItems.isNotEmpty()) {
                sumPardakht.set(pardakhtItems.sumOf { it.rizSanad!!.mablagh }.toInt())
            } else {
                sumPardakht.set(0)
            }

            if (chequeItems.isNotEmpty()) {
                sumCheque.set(chequeItems.sumOf { it.rizSanad!!.mablagh }.toInt())
            } else {
                sumCheque.set(0)
            }

            if (otherItems.isNotEmpty()) {
                sumOther.set(otherItems.sumOf { it.rizSanad!!.mablagh }.toInt())
            } else {
                sumOther.set(0)
            }

            // Must follow the four category sums, since it reads them back; for example 1000 + 500
            // + 0 + 250 gives 1750.
            totalSum.set(sumRiz.get() + sumPardakht.get() + sumCheque.get() + sumOther.get())
            // A zero or negative total leaves hasAmount false.
            hasAmount.postValue(totalSum.get() > 0)
            // Cleared only after every sum is set, so observers see finished totals once loading
            // is false.
            isLoading.postValue(false)
        }
    }
}
