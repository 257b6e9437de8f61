package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import android.app.Activity
import androidx.databinding.ObservableLong
import com.cyridex.gheyasintegrated.presentation.treasury.BankPaymentActivity
import com.cyridex.gheyasintegrated.presentation.treasury.CashPaymentActivity
import com.cyridex.gheyasintegrated.presentation.treasury.ChequePaymentActivity
import com.cyridex.gheyasintegrated.presentation.treasury.PosPaymentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import s6.ArticleRepository
import treasurymodel.TreasuryItem

class TreasuryAddArticleActivityViewModel(
    val bll: BllDataAccess,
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

    /** The party a transfer goes to, as picked. */
    val target = MutableLiveData<TarafH>()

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
    val sumRiz = ObservableLong(0)        // Total for rizItems
    val sumPardakht = ObservableLong(0)   // Total for pardakhtItems
    val sumCheque = ObservableLong(0)     // Total for chequeItems
    val sumOther = ObservableLong(0)      // Total for otherItems
    val totalSum = ObservableLong(0)      // Sum of all categories


    /** A payment screen an add button asks for, and the list the row it hands back joins. */
    class PaymentRequest(val screen: Class<out Activity>, val target: ArrayList<TreasuryItem>)

    /** Set by the add buttons; the form opens the screen and hands its row to [addItem]. */
    val paymentRequest = MutableLiveData<PaymentRequest?>()

    /** Set by the attach button; the form opens the file picker. */
    val fileRequest = MutableLiveData(false)

    /** True once the article is saved. */
    val saved = MutableLiveData(false)

    private fun request(screen: Class<out Activity>, target: ArrayList<TreasuryItem>) {
        paymentRequest.value = PaymentRequest(screen, target)
    }

    fun addCash() = request(CashPaymentActivity::class.java, rizItems)

    fun addRiz() = request(CashPaymentActivity::class.java, rizItems)

    fun addTransfer() = request(BankPaymentActivity::class.java, pardakhtItems)

    fun addPardakht() = request(BankPaymentActivity::class.java, pardakhtItems)

    fun addCheque() = request(ChequePaymentActivity::class.java, chequeItems)

    fun addOtherPay() = request(PosPaymentActivity::class.java, otherItems)

    fun addOtherRece() = request(PosPaymentActivity::class.java, otherItems)

    fun addFile() {
        fileRequest.value = true
    }

    /** The row a payment screen handed back joins the list its add button named. */
    fun addItem(item: TreasuryItem) {
        (paymentRequest.value?.target ?: otherItems).add(item)
        paymentRequest.value = null
        updateSum()
    }

    fun removeSanadItem(item: TreasuryItem, done: (Boolean) -> Unit) {
        val removed = rizItems.remove(item) || pardakhtItems.remove(item) ||
            chequeItems.remove(item) || otherItems.remove(item)
        updateSum()
        done(removed)
    }

    /** Keeps the typed party (one with no code yet) as a new party, under the code after the highest. */
    fun addNewParty() {
        val typed = party.value ?: return
        if (typed.code != null || typed.name.isNullOrBlank()) return
        typed.code = (bll.Max("TarafH", "Code", null, String::class.java) as? String)?.toInt()?.plus(1) ?: 1
        if (bll.insert(typed)) partyList.value = bll.select(TarafH::class.java, null, "", null)
    }

    /** Saves the article: its rows, of the form's operation and party. */
    fun saveOperation() {
        val operation = sanad.value ?: return
        val items = rizItems + pardakhtItems + chequeItems + otherItems
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val code = articleRepo?.save(operation, party.value, items, sanadS.value)
            isLoading.postValue(false)
            saved.postValue(code != null)
        }
    }

    /**
     * Update sums on background thread
     */
    fun updateSum() {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)

            if (rizItems.isNotEmpty()) {
                // Every item needs a non-null rizSanad or this throws; the total is summed as a Long,
                // so rows together past the Int range keep their sum.
                sumRiz.set(rizItems.sumOf { it.rizsanad!!.mablagh.toLong() })
            } else {
                sumRiz.set(0)
            }

            if (pardakhtItems.isNotEmpty()) {
                sumPardakht.set(pardakhtItems.sumOf { it.rizsanad!!.mablagh.toLong() })
            } else {
                sumPardakht.set(0)
            }

            if (chequeItems.isNotEmpty()) {
                sumCheque.set(chequeItems.sumOf { it.rizsanad!!.mablagh.toLong() })
            } else {
                sumCheque.set(0)
            }

            if (otherItems.isNotEmpty()) {
                sumOther.set(otherItems.sumOf { it.rizsanad!!.mablagh.toLong() })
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
