package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import a6.ViewModelChangeListener
import b6.CharactersRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import n5.OperationType
import n5.SourceType
import r1.d1_2
import r1.l0_2
import t6.TreasuryItem
import v6.TreasuryRepository

class TreasuryArticleDetailViewModel(val trsRepo: TreasuryRepository, val charactersRepo: CharactersRepository) : d1_2() {
    val sanadLiveData = l0_2(Trs_SanadS())
    val operationTypeLiveData = l0_2(OperationType.Receive)
    val tarafLiveData = l0_2(TarafH())
    val totalAmountLiveData = l0_2(0)

    val cashTotalLiveData = l0_2(0)
    val bankTotalLiveData = l0_2(0)

    val chequeTotalLiveData = l0_2(0)
    val bankGroupTotalLiveData = l0_2(0)

    val cashItems = ArrayList<TreasuryItem>()
    val bankItems = ArrayList<TreasuryItem>()
    val chequeItems = ArrayList<TreasuryItem>()
    val bankGroupItems = ArrayList<TreasuryItem>()

    val loadedLiveData = l0_2(false)

    private val sanadObserver = ViewModelChangeListener(this, 7)

    init {
        sanadLiveData.f(sanadObserver)
    }

    override fun c() {
        sanadLiveData.j(sanadObserver)
    }

    class SanadDetailLoader(val viewModel: TreasuryArticleDetailViewModel, val sanad: Trs_SanadS) {

        private var sanadTotal = 0

        /**
         * The four item lists are only ever appended to here, never cleared. The per-kind totals
         * below sum each whole list, so they agree with sanadTotal only if the lists start empty.
         */
        suspend fun invokeSuspend() {
            viewModel.trsRepo.getRizsanadList(sanad).forEachIndexed { index, rizsanad ->

                if (index == 0) {
                    val noeAmaliyatCode = rizsanad.codeNoeAmaliyat
                    // This is null when the code is null or when no OperationType has that code.
                    viewModel.operationTypeLiveData.i(OperationType.values().firstOrNull() { noeAmaliyatCode != null && it.code == noeAmaliyatCode })
                    val tarafId = rizsanad.codeTarafHesab.toInt()
                    viewModel.tarafLiveData.i(viewModel.charactersRepo.getTarafHesab(tarafId))
                }

                sanadTotal += rizsanad.mablagh

                // Order decides the kind: a row with codeSandog counts as cash even if it also has
                // a bank or cheque code. A row with none of these codes still adds to sanadTotal
                // but joins no list.
                if (rizsanad.codeSandog != null) {
                    viewModel.cashItems.add(TreasuryItem(SourceType.Cash, rizsanad))
                } else if (rizsanad.codeBank != null) {

                    val bank = viewModel.trsRepo.getBank(rizsanad.codeBank.toInt())

                    // Only a found bank with parentCode 0 counts as a group. A failed lookup (null
                    // bank) falls to bankItems.
                    if (bank?.parentCode == 0) viewModel.bankGroupItems.add(TreasuryItem(SourceType.Bank, rizsanad, bank = bank))
                    else viewModel.bankItems.add(TreasuryItem(SourceType.Bank, rizsanad, bank = bank))

                } else if (rizsanad.code_Check_Par != null || rizsanad.code_Check_Dar != null) viewModel.chequeItems.add(TreasuryItem(SourceType.Cheque, rizsanad))
            }

            viewModel.totalAmountLiveData.i(sanadTotal)

            viewModel.cashTotalLiveData.i(viewModel.cashItems.sumOf { it.rizsanad!!.mablagh })
            viewModel.bankGroupTotalLiveData.i(viewModel.bankGroupItems.sumOf { it.rizsanad!!.mablagh })
            viewModel.bankTotalLiveData.i(viewModel.bankItems.sumOf { it.rizsanad!!.mablagh })
            viewModel.chequeTotalLiveData.i(viewModel.chequeItems.sumOf { it.rizsanad!!.mablagh })

            viewModel.loadedLiveData.i(true)
        }
    }
}
