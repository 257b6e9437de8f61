/*
 * Loads the lines of one treasury article and sorts them into cash, bank, bank-group and cheque
 * lists, each with its own total posted to LiveData, plus the article's grand total, operation
 * type and party. SanadDetailLoader does the work through the view model's two repositories and
 * writes straight into its lists and LiveData, posting loadedLiveData last. sanadLiveData is
 * watched forever by a single listener from init until onCleared removes that same instance.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import com.cyridex.gheyasintegrated.presentation.treasury.callback.ViewModelChangeListener
import repository.CharactersRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import com.cyridex.gheyasintegrated.data.model.OperationType
import payment.SourceType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import treasurymodel.TreasuryItem
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository

class TreasuryArticleDetailViewModel(val trsRepo: TreasuryRepository, val charactersRepo: CharactersRepository) : ViewModel() {
    val sanadLiveData = MutableLiveData(Trs_SanadS())
    val operationTypeLiveData = MutableLiveData(OperationType.Receive)
    val tarafLiveData = MutableLiveData(TarafH())
    val totalAmountLiveData = MutableLiveData(0L)

    val cashTotalLiveData = MutableLiveData(0L)
    val bankTotalLiveData = MutableLiveData(0L)

    val chequeTotalLiveData = MutableLiveData(0L)
    val bankGroupTotalLiveData = MutableLiveData(0L)

    /**
     * The four item lists are filled only by SanadDetailLoader, which appends to them and never
     * empties them.
     */
    val cashItems = ArrayList<TreasuryItem>()
    val bankItems = ArrayList<TreasuryItem>()
    val chequeItems = ArrayList<TreasuryItem>()
    val bankGroupItems = ArrayList<TreasuryItem>()

    val loadedLiveData = MutableLiveData(false)

    private val sanadObserver = ViewModelChangeListener(this, 7)

    init {
        sanadLiveData.observeForever(sanadObserver)
    }

    override fun onCleared() {
        sanadLiveData.removeObserver(sanadObserver)
    }

    class SanadDetailLoader(val viewModel: TreasuryArticleDetailViewModel, val sanad: Trs_SanadS) {

        private var sanadTotal = 0L

        suspend fun invokeSuspend() {
            // Only the first line sets the operation type and party. Every line adds to the grand
            // total, but a line with no cash box, bank or cheque code goes into no list, so the
            // grand total can be larger than the four list totals added up.
            viewModel.trsRepo.getRizsanadList(sanad).forEachIndexed { index, rizsanad ->

                if (index == 0) {
                    val noeAmaliyatCode = rizsanad.codeNoeAmaliyat
                    // Posts null when the first line has no operation code or when no
                    // OperationType has that code.
                    viewModel.operationTypeLiveData.postValue(OperationType.values().firstOrNull() { noeAmaliyatCode != null && it.code == noeAmaliyatCode })
                    rizsanad.codeTarafHesab?.let { tarafId ->
                        viewModel.tarafLiveData.postValue(viewModel.charactersRepo.getTarafHesab(tarafId))
                    }
                }

                sanadTotal += rizsanad.mablagh

                // The checks run in order: a cash box code wins over a bank code, which wins over
                // the cheque codes. A bank with parentCode 0 goes to the group list, and a bank
                // that is not found (null) goes to bankItems.
                if (rizsanad.codeSandog != null) {
                    viewModel.cashItems.add(TreasuryItem(SourceType.Cash, rizsanad))
                } else if (rizsanad.codeBank != null) {

                    val bank = viewModel.trsRepo.getBank(rizsanad.codeBank.toInt())

                    if (bank?.parentCode == 0) viewModel.bankGroupItems.add(TreasuryItem(SourceType.Bank, rizsanad, bank = bank))
                    else viewModel.bankItems.add(TreasuryItem(SourceType.Bank, rizsanad, bank = bank))

                } else if (rizsanad.code_Check_Par != null || rizsanad.code_Check_Dar != null) viewModel.chequeItems.add(TreasuryItem(SourceType.Cheque, rizsanad))
            }

            viewModel.totalAmountLiveData.postValue(sanadTotal)

            // Every listed item was built from a line, so rizsanad is set here. These totals cover
            // listed lines only. loadedLiveData is posted after all of them.
            viewModel.cashTotalLiveData.postValue(viewModel.cashItems.sumOf { it.rizsanad!!.mablagh.toLong() })
            viewModel.bankGroupTotalLiveData.postValue(viewModel.bankGroupItems.sumOf { it.rizsanad!!.mablagh.toLong() })
            viewModel.bankTotalLiveData.postValue(viewModel.bankItems.sumOf { it.rizsanad!!.mablagh.toLong() })
            viewModel.chequeTotalLiveData.postValue(viewModel.chequeItems.sumOf { it.rizsanad!!.mablagh.toLong() })

            viewModel.loadedLiveData.postValue(true)
        }
    }
}
