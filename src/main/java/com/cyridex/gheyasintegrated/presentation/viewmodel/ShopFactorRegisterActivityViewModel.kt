package com.cyridex.gheyasintegrated.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import calendar.PersianDate
import callbacks.ViewModelChangeListener
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala
import com.cyridex.gheyasintegrated.data.source.local.db.model.RizFactor
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import enums.FactorType
import enums.OperationType
import invoice.InvoiceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import observers.SanadChangeCallback
import prefs.PrefsHolder
import transaction.InvoiceType
import treasury.TreasuryRepository
import utils.DateUtils
import utils.FactorUtils
import utils.ProductBasket

/**
 * Builds an invoice from the header fields and the product basket, saves it with its rows, and can
 * also write a treasury document.
 */
class ShopFactorRegisterActivityViewModel(
    private val bll: BllDataAccess,
    private val factorUtils: FactorUtils,
    private val invoiceRepo: InvoiceRepository,
    private val treasuryRepo: TreasuryRepository,
    private val pref: PrefsHolder
) : ViewModel() {

    val currentTransaction = MutableLiveData<InvoiceType>()

    val tarafList = MutableLiveData<List<TarafH?>>()

    val factor = MutableLiveData<Factor?>(Factor())
    val selectedTaraf = MutableLiveData<TarafH?>()

    val customerNameText: MutableLiveData<String?> = MutableLiveData("")
    val customerDescText: MutableLiveData<String?> = MutableLiveData("")

    val deliveryAddress: MutableLiveData<String?> = MutableLiveData("")

    val canSaveInvoice: MutableLiveData<Boolean?> = MutableLiveData(true)
    val needsSignIn: MutableLiveData<Boolean?> = MutableLiveData(false)

    private val selectedTarafObserver: Observer<TarafH?> = ViewModelChangeListener(this, 8)

    private val factorObserver = SanadChangeCallback<Factor?>(this, 4)

    var isEditMode: Boolean = false

    init {
        viewModelScope.launch(Dispatchers.IO) {
            tarafList.postValue(
                bll.select(TarafH::class.java, null, "", null)
            )
        }

        // observeForever has no lifecycle owner, so both observers stay attached until onCleared
        // removes them.
        selectedTaraf.observeForever(selectedTarafObserver)

        // Defaults to the party with Code 3, or to an empty TarafH when none exists, so the
        // selection starts non-null.
        selectedTaraf.value =
            bll.select(TarafH::class.java, null, "Code = 3", null).firstOrNull() ?: TarafH()

        factor.observeForever(factorObserver)
    }


    override fun onCleared() {
        selectedTaraf.removeObserver(selectedTarafObserver)
        factor.removeObserver(factorObserver)
    }

    fun saveFactor(createSanad: Boolean, onSaved: () -> Unit, onError: () -> Unit) {
        val prefs = pref.prefs

        // Non-premium users are stopped once 100 free invoices exist; only the flag is raised and
        // nothing is written.
        if (!prefs.getBoolean("isPremium", false) && prefs.getInt("FreeInvoicesCount", 0) >= 100) {
            canSaveInvoice.value = false
            return
        }

        if (pref.loggedInUser() == null) {
            needsSignIn.value = true
            return
        }

        viewModelScope.launch(Dispatchers.Main) {
            factor.value?.let {
                // The new id is one above the current maximum; a max ID of 41 gives 42.
                it.id = (bll.fetchMax("Factor", "ID", null, Int::class.java) as Int) + 1
            }

            // Name and description share one field joined by "©", so readers must split on that
            // character.
            factor.value?.customerDesc = customerNameText.value + "©" + customerDescText.value
            factor.value?.addressTahvilKala = deliveryAddress.value

            val factorValue = factor.value
            val basketItems = ProductBasket.items.value!!

            val rizFactors = ArrayList<RizFactor>()
            for (product in basketItems) {
                val currentFactor = factorValue!!
                // The first Kala row with the product's code supplies the code, unit and
                // description.
                val kala = factorUtils.bll.select(Kala::class.java, null, "Code=" + product.code, null)[0]
                val rizFactor = RizFactor().apply {
                    factor_No = currentFactor.code
                    code_Anbar = 1
                    code_kala = kala.code
                    code_Unit = kala.unit
                    qty = product.count
                    // unit price depends on the factor state
                    when (currentFactor.state) {
                        1, 7 -> fi = product.buyPrice
                        2, 8, 17 -> fi = product.eshopPrice
                    }
                    tozihat = kala.tozihat
                    active_No = null
                    active_Date = null
                    tadad_Basteh = 0.0
                    takhfif_Riz = product.discount
                    geymatTamamShodeh = 0.0
                    salMali = DateUtils.getInstance().getYear(currentFactor.dateF).toInt()

                    var maliat = product.maliat
                    // A missing or zero tax on the product is recomputed for the invoice's year;
                    // passing true computes avarez instead.
                    if (maliat == null || maliat == 0.0) {
                        maliat = factorUtils.calculateTax(
                            product, DateUtils.getInstance().getYear(currentFactor.dateF), false
                        )
                    }
                    mablaghMaliyat = maliat

                    var avarez = product.avarez
                    if (avarez == null || avarez == 0.0) {
                        avarez = factorUtils.calculateTax(
                            product, DateUtils.getInstance().getYear(currentFactor.dateF), true
                        )
                    }
                    mablaghAvarez = avarez

                    codeRizMabna = null
                    code_SrvPerson = null
                    code_SrvPerson = null

                    // The FactorType is matched by code, but the branch below uses its ordinal, so
                    // reordering FactorType entries changes which price is used. A price of 2.5
                    // with count 3 rounds to 8.
                    val factorType = FactorType.entries.stream()
                        .filter { it.code == currentFactor.state }
                        .findFirst()
                        .orElse(null)
                    sumMablagh = when (factorType.ordinal) {
                        0, 2, 4 -> Math.round(product.eshopPrice * product.count).toDouble()
                        1, 3 -> Math.round(product.buyPrice * product.count).toDouble()
                        else -> 0.0
                    }
                    canBeMabna = true
                }
                rizFactors.add(rizFactor)
            }

            // Database writes run on IO while the main coroutine waits for the result.
            val deffered = async(Dispatchers.IO) {
                if (isEditMode)
                    invoiceRepo.update(factor.value!!, rizFactors)
                else
                    invoiceRepo.insert(factor.value!!, rizFactors)

                if (createSanad) {
                    val sanas = Trs_SanadS().apply {
                        // The next code is max plus one when the stored max comes back as a
                        // String; otherwise numbering starts at 1.
                        code =
                            (bll.fetchMax("Trs_SanadS", "Code", null, Trs_SanadS::class.java) as? String)
                                ?.let { it.toInt() + 1 } ?: 1
                        date = PersianDate().today()
                        regDate = PersianDate().today()
                        factorCode = factor.value?.code
                    }


                    val sanadDetail = Trs_Rizsanad().apply {
                        codeRiz =
                            (bll.fetchMax("Trs_Rizsanad", "CodeRiz", null, Trs_Rizsanad::class.java) as? String)
                                ?.let { it.toInt() + 1 } ?: 1
                        codeSanads = sanas.code
                        codeSandog = 1
                        codeTarafHesab = selectedTaraf.value!!.code
                        // Operation ordinals 0 and 3 map to Receive, 1 and 2 to Pay; any other
                        // leaves the operation code null.
                        codeNoeAmaliyat = when (currentTransaction.value!!.operationType!!.ordinal) {
                            0, 3 -> OperationType.Receive
                            1, 2 -> OperationType.Pay
                            else -> null
                        }?.code

                        // The amount is the sum of the line totals, each cut to Int; lines of 8.0
                        // and 12.0 give 20.
                        mablagh = rizFactors.sumOf { it.sumMablagh.toInt() }
                    }

                    treasuryRepo.saveSanad(sanas, listOf(sanadDetail))
                }

                true
            }

            // The basket is cleared only after the save reports success, so its items stay in
            // place otherwise.
            if (deffered.await()) {
                ProductBasket.items.value?.clear()
                onSaved()
            } else {
                onError()
            }

        }

    }
}
