/*
 * Loads an invoice's lines, party and treasury voucher once factorLiveData is set, then derives
 * the line count, the total and the remaining balance from them. A new Factor goes to
 * factorObserver, which fills rizFactors, tarafH and sanad. A new sanad makes sanadObserver load
 * rizsanad. New rizFactors make rizFactorsObserver set count and total, and remaining tracks total
 * minus the summed voucher mablagh.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.CharactersRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.gheyasintegrated.data.source.local.db.model.RizFactor
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import g6.FactorRepository
import kotlinx.coroutines.launch
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository

class FactorDetailActivityViewModel(
    private val repo: FactorRepository,
    private val charactersRepo: CharactersRepository,
    private val treasuryRepository: TreasuryRepository
) : ViewModel() {

    val factorLiveData: MutableLiveData<Factor> = MutableLiveData()

    val rizFactors: MutableLiveData<List<RizFactor>> = MutableLiveData(listOf())
    val tarafH: MutableLiveData<TarafH> = MutableLiveData(TarafH())

    private val sanad: MutableLiveData<Trs_SanadS> = MutableLiveData(Trs_SanadS())
    val rizsanad: MutableLiveData<List<Trs_Rizsanad>> = MutableLiveData(listOf())

    val count: MutableLiveData<Int> = MutableLiveData(0)
    val paid: MutableLiveData<Double> = MutableLiveData(0.00)
    val discount: MutableLiveData<Double> = MutableLiveData(0.00)
    val total: MutableLiveData<Double> = MutableLiveData(0.00)


    /**
     * Recomputed from whichever source changed, using the other's current value: a total of 1000
     * with voucher lines of 300 and 200 gives 500.
     */
    val remaining: MediatorLiveData<Double> = MediatorLiveData()

    init {
        remaining.addSource(rizsanad) {
            if (total.value == null) {
                remaining.value = null
                return@addSource
            }
            remaining.value = total.value!! -(it.sumOf { p -> p.mablagh })
        }
        remaining.addSource(total) {
            remaining.value = it!! -(rizsanad.value.orEmpty().sumOf { p -> p.mablagh })
        }
    }

    val factorObserver: Observer<Factor> = Observer<Factor>{ newValue ->
        viewModelScope.launch {
            launch {
                rizFactors.value = repo.getRizFactors(newValue)
            }
            launch {
                tarafH.value =  charactersRepo.getTarafHesab(newValue.code_Tarafh ?: 3)
            }
            // Setting sanad here is what triggers the voucher-line load, through sanadObserver.
            launch {
                sanad.value = treasuryRepository.getSanadByFactorCode(newValue.code.toInt())
            }
        }

    }

    private val sanadObserver = Observer<Trs_SanadS>{ newValue ->
        viewModelScope.launch {
            rizsanad.value = treasuryRepository.getRizsanads(newValue)
        }
    }
    /**
     * Each line adds sumMablagh, minus its discount (takhfif_Riz, the amount the program saves),
     * plus maliyat and avarez. For example, 1000 with a discount of 150 gives 850 before taxes.
     */
    private val rizFactorsObserver = Observer<List<RizFactor>>{
        count.value = it.count()
        // Following the 850 from the comment above, maliyat 90 and avarez 10 make that line add
        // 950; an empty list gives count 0 and total 0.
        var tmpTotal = 0.00

        for (i in it){
            val tmpDiscount = i.takhfif_Riz
            tmpTotal += (i.sumMablagh - tmpDiscount)
            tmpTotal += i.mablaghMaliyat
            tmpTotal += i.mablaghAvarez
        }
        total.value = tmpTotal



    }

    /**
     * observeForever is not tied to any lifecycle, so each observer stays registered until it is
     * removed here.
     */
    override fun onCleared() {
        factorLiveData.removeObserver(factorObserver)
        sanad.removeObserver(sanadObserver)
        rizFactors.removeObserver(rizFactorsObserver)
    }
    /**
     * This block must stay below the observer properties, because initializers run in declaration
     * order. observeForever delivers current values at once, so the initial sanad and the empty
     * rizFactors list already reach their observers here.
     */
    init {
        factorLiveData.observeForever(factorObserver)
        sanad.observeForever(sanadObserver)
        rizFactors.observeForever(rizFactorsObserver)
    }






}
