/*
 * Builds the invoice entry screen. onCreate binds the layout to the view model, then
 * initFromIntent empties the shared cart and creates a new Factor with the next free code. That
 * factor may then be replaced by a pre-factor or an edited factor loaded with its lines from the
 * database, or the cart may be seeded with one product. Observers on the invoice type recolor and
 * relabel the screen. The cart observer calls updateTotals, which writes maliat and avarez back
 * into each product, and switches the action buttons. onCreate unwraps currentTransaction with !!,
 * so initFromIntent must leave an invoice type set.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import activityresults.RegisterResultCallback
import adapter.DismissDialogListener
import adapter.ProductAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import animation.ExpandCollapseAnimator
import com.example.fullmodulelist.EditProductResultCallback
import com.example.fullmodulelist.FactorResultCallback
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.gheyasintegrated.data.source.local.db.model.Money
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.RizFactor
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.presentation.settings.SmsRegistrationMainActivity
import com.cyridex.gheyasintegrated.presentation.viewmodel.ShopFactorRegisterActivityViewModel
import com.cyridex.shop.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.ImageRotation
import com.cyridex.shop.databinding.ActivityShopFactorRegisterBinding
import date.DateHelper
import dates.DatePickerHelper
import dialogs.ConfirmBackListener
import enums.InvoiceStatusColor
import formatting.PriceFormatter
import invoiceui.AddressOrTarafHDetailsClickListener
import base.BaseActivity
import invoiceui.MoreDetailsOrSubmitClickListener
import invoiceui.PriceDetailsOrPaymentOptionClickListener
import invoiceui.ResetOrTarafHClickListener
import invoiceui.SaveOrCashPaymentClickListener
import invoiceui.ScanOrRegisterPaymentClickListener
import invoiceui.SettingsDialogListener
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import javax.inject.Inject
import prefs.PrefsHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.FreeLimitCancelListener
import invoice.InvoiceType
import results.PickerResultCallback
import utils.FactorUtils
import utils.ProductBasket
import utils.SalMaliHelper

/**
 * Invoice entry screen. The cart lives in the shared ProductBasket.items, and the factor and
 * invoice type live in the view model.
 */
class FactorRegisterActivity : BaseActivity() {
    companion object {
        /**
         * getInt returns 0 for a missing key, so a productCode equal to this is treated as no
         * product passed.
         */
        const val DEFAULT_CODE = 0
    }
    /**
     * Public so WalkthroughRunnable and the helper classes can reach the views; it is assigned in
     * onCreate, and any use before that throws.
     */
    lateinit var binding: ActivityShopFactorRegisterBinding
    @Inject
    lateinit var factorUtils: FactorUtils
    @Inject
    lateinit var prefsHolder: PrefsHolder
    /**
     * Receives table names, column names and where-clause strings; used here to find the next
     * factor code and to load money rows, factor lines and parties.
     */
    @Inject
    lateinit var bll: BllDataAccess
    /**
     * Built in onCreate after initFromIntent, because its first argument is the current invoice
     * type; setupProductList attaches it to the list.
     */
    lateinit var adapter: ProductAdapter

    /**
     * Holds factor, currentTransaction, selectedTaraf, deliveryAddress and the save flags; the
     * layout binds to it and other classes reach it through getViewModel().
     */
    private val factorViewModel: ShopFactorRegisterActivityViewModel by viewModels()

    /**
     * All launchers are registered in property initializers, which run before onCreate as the
     * Activity Result API requires; each callback gets a number and this activity.
     */
    val editProductLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        EditProductResultCallback(6, this)
    )

    val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PickerResultCallback(9, this)
    )

    val registerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RegisterResultCallback(5, this)
    )

    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FactorResultCallback(4, this)
    )

    /**
     * Computes totals once for the starting cart and attaches the adapter; onCreate calls it after
     * the cart observer is registered.
     */
    fun setupProductList() {
        updateTotals()
        binding.rvProducts.layoutManager = LinearLayoutManager(this)
        binding.rvProducts.adapter = adapter
    }

    /**
     * The panel's current visibility picks the direction: GONE expands it and switches to the
     * less-details label, any other state collapses it; the arrow rotates in both cases.
     */
    fun toggleMoreDetails() {
        if (binding.linMoreDetails.visibility == View.GONE) {
            ExpandCollapseAnimator.expand(binding.linMoreDetails)
            ImageRotation.rotate(binding.priceMoreDetailsImg)
            binding.txtMoreDetails.text = getString(R.string.less_details)
            return
        }

        ExpandCollapseAnimator.collapse(binding.linMoreDetails)
        ImageRotation.rotate(binding.priceMoreDetailsImg)
        binding.txtMoreDetails.text = getString(R.string.more_details)
    }

    /**
     * Converts the factor's dateF through SalMaliHelper; a missing factor passes null.
     * updateTotals feeds the result to getTaxRate.
     */
    fun getSalMaliDate(): String {
        return SalMaliHelper.getInstance().dateToSalMali(getViewModel().factor.value?.dateF)
    }

    /**
     * factorViewModel is private, so the action, listener and walkthrough classes go through this
     * accessor.
     */
    fun getViewModel(): ShopFactorRegisterActivityViewModel = factorViewModel

    /**
     * Reads the extras in a fixed order: invoice type, then a new factor, then preFactor, tarafH,
     * editFactor and productCode. Later steps overwrite earlier ones, so a productCode replaces a
     * cart loaded from preFactor or editFactor.
     */
    fun initFromIntent() {
        // ProductBasket is shared, so items left from an earlier screen are dropped here.
        ProductBasket.items.value = arrayListOf()
        // On the first call from onCreate the list has no adapter yet, so this call does nothing.
        binding.rvProducts.adapter?.notifyDataSetChanged()
        intent.extras?.let {
            // The value must be an InvoiceType; any other Serializable throws ClassCastException.
            it.getSerializable("bottomSheetState")?.let {
                getViewModel().currentTransaction.value = it as InvoiceType
            }
        }
        // A dateF extra replaces today's date only in dateF. The code lookup and salMali still use
        // the current year.
        val salMaliDate = intent.getStringExtra("dateF")
        with(getViewModel()) {
            val dateHelper = DateHelper()
            val factor = Factor().apply {
                // The next code is the largest Code among this year's factors plus one. A null
                // from Max counts as 0, so the first factor of a year gets 1, and a maximum of 41
                // gives 42.
                setCode(
                    (bll.Max(
                        "Factor", "Code", "SalMali = ${dateHelper.year}", Factor::class.java
                    )?.toString() ?: "0").toInt() + 1
                )
                setDate_Reg(dateHelper.currentDate)
                setDateF(salMaliDate ?: dateHelper.currentDate)
                setInsertTime(dateHelper.currentTime)
                // Takes the code of the Money row with Code = 1; an empty result makes [0] throw.
                setMoneyCode(
                    bll.select(Money::class.java, null, "Code = 1", null)[0].getCode().toString()
                )
                // State holds the invoice type id and stays null when no type was passed.
                setState(currentTransaction.value?.id?.toInt())
                setStateSanad(1)
                setAddressTahvilFactor(null)
                setKarParDaz(null)
                setBazarYab(null)
                setMablagBazarYab(0)
                setPicture(null)
                setGatee(false)
                setCodeUserInsert(1)
                setCodeUserUpdate(1)
                setCodeUserGhatie(1)
                setCodeHsSanad(null)
                setCodeMhazineh(null)
                setIsSanadUpdated(false)
                setCode_Hs_Sanad_An(null)
                setCodeAnbarMoghabel(null)
                setCodeSandogh(null)
                setIsEbtal(false)
                setSeriFactor(null)
                // Party fields copy any party already selected in the view model. The tarafH extra
                // is applied further down, so it does not reach these two fields.
                setCode_Tarafh(
                    selectedTaraf.value?.getCode()
                )
                setNameTarafH(selectedTaraf.value?.getName())
                // salMali is the first four characters of currentDate, so that string must begin
                // with the year.
                salMali = Integer.parseInt(dateHelper.currentDate.substring(0, 4))
                setID(null)
                setCodeUser(null)
            }

            this.factor.value = factor
        }
        intent.extras?.let {
            // The pre-factor's lines are read from RizFactor by its code and salMali. Each line
            // becomes a catalog product carrying the line's quantity and unit price.
            it.getSerializable("preFactor")?.let { preFactor ->
                getViewModel().run {
                    val riz = bll.select(RizFactor::class.java, null,
                        "Factor_No = " + (preFactor as Factor).code.toString() + " AND SalMali = " + preFactor.salMali, null)
                    var products: ArrayList<ProductModel> = ArrayList()
                    riz.forEach { record ->
                        factorUtils.getProductList("WHERE ka.code = ${record.getCode_kala()}")[0]?.apply {
                            setCount(record.getQty())
                            setEshopPrice(record.getFi())
                            products.add(this)
                        }
                    }
                    println(products)
                    ProductBasket.items.value = products
                    // The passed object itself is changed: its state becomes 2 and its code
                    // becomes the next free code in its own salMali year.
                    factor.value = preFactor.apply {
                        setState(2)
                        setCode(
                            (bll.Max(
                                "Factor", "Code", "SalMali = ${salMali}", Factor::class.java
                            )?.toString() ?: "0").toInt() + 1
                        )
                    }
                    // Builds an InvoiceType for each InvoiceStatusColor entry and keeps the one
                    // whose id is 2, which matches the state set above; the result is null if no
                    // entry has that id.
                    currentTransaction.value = InvoiceStatusColor.entries.map { InvoiceType(it.id, ContextCompat.getDrawable(this@FactorRegisterActivity, it.iconRes)!!, it.title, it, it.order) }.find { it.id.toInt() == 2 }
                }
            }
        }

        intent.extras?.let {
            it.getSerializable("tarafH")?.let { tarafH ->
                getViewModel().selectedTaraf.value = tarafH as TarafH
            }
        }

        intent.extras?.let {
            // Edit mode keeps the factor's code and state. Each line's quantity, maliat, avarez
            // and discount are loaded as stored, and the party is fetched by the factor's
            // Code_Tarafh.
            it.getSerializable("editFactor")?.let { editFactor ->
                getViewModel().run {
                    val riz = bll.select(RizFactor::class.java, null,
                        "Factor_No = " + (editFactor as Factor).code.toString() + " AND SalMali = " + editFactor.salMali, null)
                    var products: ArrayList<ProductModel> = ArrayList()
                    riz.forEach { record ->
                        factorUtils.getProductList("WHERE ka.code = ${record.getCode_kala()}")[0]?.apply {
                            setCount(record.getQty())
                            setMaliat(record.getMablaghMaliyat())
                            setAvarez(record.getMablaghAvarez())
                            setDiscount(record.getTakhfif_Riz())
                            /**
                             * The price field follows the edited factor's own type, matched by id
                             * to its state, since currentTransaction is applied only after the
                             * lines are loaded.
                             */
                            when (InvoiceStatusColor.entries.find { it.id.toInt() == editFactor.state }.switchCode()) {
                                1, 2, 3 -> {
                                    setEshopPrice(record.getFi())
                                }
                                else -> {
                                    setBuyPrice(record.getFi())
                                }
                            }
                            setEshopPrice(record.getFi())
                            products.add(this)
                        }
                    }
                    println(products)
                    ProductBasket.items.value = products
                    // [0] throws when no TarafH has that code.
                    selectedTaraf.value = bll.select(TarafH::class.java, null, "Code = ${editFactor.getCode_Tarafh()}", null)[0]
                    // A blank stored address leaves deliveryAddress unchanged.
                    if (!editFactor.addressTahvilKala.isNullOrBlank()) deliveryAddress.value = editFactor.addressTahvilKala
                    factor.value = editFactor
                    isEditMode = true
                    // The invoice type is rebuilt from the enum entry whose id equals the factor's
                    // state, in the same way as the preFactor branch.
                    currentTransaction.value = InvoiceStatusColor.entries.map { InvoiceType(it.id, ContextCompat.getDrawable(this@FactorRegisterActivity, it.iconRes)!!, it.title, it, it.order) }.find { it.id.toInt() == factor.value!!.state }
                    // updateTotals replaces the stored maliat and avarez loaded above with values
                    // computed from the current rates.
                    updateTotals()
                }
            }
        }

        intent.extras?.let {
            // A nonzero code replaces the whole cart with that product at count 1; first() throws
            // if no product has the code.
            it.getInt("productCode").let { productCode ->
                if (productCode == DEFAULT_CODE) return@let
                val product = factorUtils.getProductList("WHERE ka.Code = $productCode").first()
                product.setCount(1.0)
                ProductBasket.items.value = arrayListOf(product)
            }
        }
    }

    /**
     * For each product, maliat and avarez are a rate percentage of the line base, rounded and
     * stored on the product. The total is count × price summed, plus maliat and avarez, minus
     * discounts. Example: count 2, price 1000, discount 100 and a 9 percent rate give a base of
     * 1900 and a maliat of 171.
     */
    fun updateTotals() {
        var totalPrice = 0.0
        // Switch codes 1–3 base the taxes on eshopPrice; every other code, including no type (-1),
        // uses buyPrice.
        val displayInclusive = getViewModel().currentTransaction.value?.type.switchCode() in 1..3
        val products = ProductBasket.items.value
        var totalSumMoney = 0.0
        var totalSumMoneyOff = 0.0
        var totalSumWage = 0.0
        if (products != null) {
            for (product in products) {
                val maliatUtils = FactorUtils(this)
                val maliatDate = getSalMaliDate()
                // count × price is rounded to a whole number before the discount is subtracted.
                // For example, 1.5 × 333 = 499.5 rounds to 500, and a discount of 20 gives 480.
                val maliatBase = Math.round(product.count * product.let { if (displayInclusive) it.eshopPrice else it.buyPrice }) - product.discount
                product.setMaliat(
                    Math.round(
                        if (product.isMashmol_Maleyat) {
                            // isMashmol_Maleyat decides whether getTaxRate(date, false) applies at
                            // all; otherwise maliat is 0. The inner round already yields a whole
                            // number, so the outer round leaves it unchanged.
                            Math.round(maliatUtils.getTaxRate(maliatDate, false).toDouble() * maliatBase / 100.0).toDouble()
                        } else {
                            0.0
                        }
                    ).toDouble())
                val avarezUtils = FactorUtils(this)
                val avarezDate = getSalMaliDate()
                val avarezBase = Math.round(product.count * product.let { if (displayInclusive) it.eshopPrice else it.buyPrice }) - product.discount
                product.setAvarez(
                    Math.round(
                        if (product.isMashmol_Avarez) {
                            // Works like maliat, but with getTaxRate(date, true) and the
                            // isMashmol_Avarez flag.
                            Math.round(avarezUtils.getTaxRate(avarezDate, true).toDouble() * avarezBase / 100.0).toDouble()
                        } else {
                            0.0
                        }
                    ).toDouble())

                totalSumWage += product.maliat + product.avarez

                // Switch codes 4 and 5 add buyPrice and every other code adds eshopPrice. This sum
                // is not rounded, and the !! throws if the cart has items while no type is set.
                totalSumMoney += product.count * when (getViewModel().currentTransaction.value!!.type.switchCode()) {
                    4, 5 -> product.buyPrice
                    else -> product.eshopPrice
                }
                totalSumMoneyOff += product.discount
            }
        }
        // totalPrice starts at 0, so this acts as an assignment; a null or empty cart shows zero
        // in all three fields.
        totalPrice += totalSumMoney + totalSumWage - totalSumMoneyOff

        binding.txtTotalPrice.text = PriceFormatter.getInstance().format(totalPrice, true)
        binding.txtTotalTax.text = PriceFormatter.getInstance().format(totalSumWage, true)
        binding.txtTotalDiscount.text = PriceFormatter.getInstance().format(totalSumMoneyOff, true)
    }

    /**
     * Checks only the party field. Empty text sets the required error, focuses the field and
     * returns false; otherwise any earlier error is cleared.
     */
    fun validateInput(): Boolean {
        with(binding) {
            if (edtTarafH.text.isNullOrEmpty()) {
                tilTarafH.error = getString(R.string.field_required)
                tilTarafH.requestFocus()
                return false
            } else {
                tilTarafH.error = null
            }

            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before initFromIntent, which touches rvProducts and calls
        // updateTotals.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_factor_register)
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this
        initFromIntent()

        // The adapter receives this value at construction; the !! requires initFromIntent to have
        // set a type.
        val invoicing = getViewModel().currentTransaction.value!!
        adapter = ProductAdapter(
            invoicing,
            {
                // Sends the current type and the cart's own instance of the product, matched by
                // code (or the clicked item if none matches); the result returns through
                // editProductLauncher.
                Intent(this, EditProductActivity::class.java).apply {
                    putExtra(
                        "invoiceType",
                        getViewModel().currentTransaction.value
                    )
                    putExtra(
                        "productPrice",
                        ProductBasket.items.value?.find { productModel ->
                            (it.code == productModel.code)
                        } ?: it
                    )
                    editProductLauncher.launch(this)
                }
            },
            {
                // Removes the item from the list in place, then assigns the same list back so the
                // LiveData observers fire.
                ProductBasket.items.value = ProductBasket.items.value?.apply { remove(it) }
            }
        )
        // Recolors the status bar (color_primary when no type is set) and sets the title and the
        // payment button label. The party hint reads customer for codes 1–3, supplier for 4–5 and
        // empty for no type; code 0 throws.
        getViewModel().currentTransaction.observe(this) {
            window.statusBarColor = ContextCompat.getColor(
                this,
                getViewModel().currentTransaction.value?.type?.colorRes ?: R.color.color_primary
            )
            binding.txtInvoiceType.text = getViewModel().currentTransaction.value?.type?.title
            val currentTypeName = when (it.type.switchCode()) {
                1 -> "دریافت چندگانه"
                2, 4 -> "پرداخت چندگانه"
                5 -> "دریافت چندگانه"
                else -> "ثبت"
            }
            binding.txtRegisterPayment.text = currentTypeName
            val currentBuyerOrSeller = when (it.type.switchCode()) {
                -1 -> ""
                1, 2, 3 ->
                    getString(R.string.tarafh_display_name, getString(R.string.customer))
                4, 5 ->
                    getString(R.string.tarafh_display_name, getString(R.string.supplier))
                else -> throw NoWhenBranchMatchedException()
            }

            binding.tilTarafHTitle.hint = currentBuyerOrSeller
        }
        // Each cart change recomputes the totals. Reset and cash payment show only while the cart
        // has items; type id 17 shows submitButton, and every other type shows the
        // linRegisterFactor row.
        ProductBasket.items.observe(this) {
            updateTotals()
            if (it.isNotEmpty()) {
                binding.btnReset.visibility = View.VISIBLE
                if (getViewModel().currentTransaction.value?.type?.id == 17L) {
                    binding.submitButton.visibility = View.VISIBLE
                } else {
                    binding.linRegisterFactor.visibility = View.VISIBLE
                }
            } else {
                binding.btnReset.visibility = View.GONE
                if (getViewModel().currentTransaction.value?.type?.id == 17L) {
                    binding.submitButton.visibility = View.GONE
                } else {
                    binding.linRegisterFactor.visibility = View.GONE
                }
            }
            adapter.submitList(it)
            binding.txtCashPayment.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }

        onBackPressedDispatcher.addCallback {
            // A non-empty cart asks for confirmation before leaving; an empty cart finishes at
            // once.
            if (ProductBasket.items.value?.size!! > 0) {
                MaterialAlertDialogBuilder(this@FactorRegisterActivity).apply {
                    setTitle(getString(R.string.confirm_delete_shopping_list_product_title))
                    setMessage(getString(R.string.confirm_delete_shopping_list_product_message))
                    setPositiveButton(getString(R.string.confirm), ConfirmBackListener(this@FactorRegisterActivity, 2))
                    setNegativeButton(getString(R.string.cancel), DismissDialogListener(4))
                    show()
                }
            } else {
                finish()
            }
        }

        // Each click handler serves two views, picked by its index argument.
        binding.btnReset.setOnClickListener(ResetOrTarafHClickListener(this, 0))
        DatePickerHelper.getInstance().setup(supportFragmentManager, binding.txtDate)
        binding.imgMoreDetails.setOnClickListener(MoreDetailsOrSubmitClickListener(this, 0))
        binding.imgPriceDetails.setOnClickListener(PriceDetailsOrPaymentOptionClickListener(this, 0))
        binding.btnScanBarcode.setOnClickListener(ScanOrRegisterPaymentClickListener(this, 0))
        binding.edtTarafH.setOnClickListener(ResetOrTarafHClickListener(this, 1))
        binding.btnTarafHDetails.setOnClickListener(AddressOrTarafHDetailsClickListener(this, 1))
        binding.txtCashPayment.setOnClickListener(SaveOrCashPaymentClickListener(this, 1))
        binding.submitButton.setOnClickListener(MoreDetailsOrSubmitClickListener(this, 1))
        binding.txtPaymentOption.setOnClickListener(PriceDetailsOrPaymentOptionClickListener(this, 1))
        binding.txtRegisterPayment.setOnClickListener(ScanOrRegisterPaymentClickListener(this, 1))
        binding.txtAddress.setOnClickListener(AddressOrTarafHDetailsClickListener(this, 0))
        setupProductList()

        // Only false opens the non-cancelable dialog; null and true do nothing. Its buttons are
        // handled by FreeLimitCancelListener and SettingsDialogListener.
        getViewModel().canSaveInvoice.observe(this) {
            if (it == false) {
                MaterialAlertDialogBuilder(this).apply {
                    setTitle("محدودیت نسخه رایگان")
                    setMessage("صد عدد فاکتور رایگان شما به اتمام رسید. لطفا برای ادامه استفاده از برنامه، از صفحه تنظیمات نسخه کامل را خریداری نمایید.")
                    setNegativeButton(R.string.cancel, FreeLimitCancelListener(2, this@FactorRegisterActivity))
                    setPositiveButton("برو به تنظیمات", SettingsDialogListener(1, this@FactorRegisterActivity))
                    setCancelable(false)
                    show()
                }
            }
        }
        // Opens SmsRegistrationMainActivity with the trackingCode flag and leaves this screen
        // open.
        getViewModel().needsSignIn.observe(this) {
            if (it == true) {
                Intent(this, SmsRegistrationMainActivity::class.java).apply {
                    putExtra("trackingCode", true)
                    startActivity(this)
                }
            }
        }
        binding.btnSaveFactor.setOnClickListener(SaveOrCashPaymentClickListener(this, 0))
        // The product search opens the product list, which adds to the cart (resultLauncher).
        binding.searchProduct.setOnClickListener { resultLauncher.launch(Intent(this, AddToCartActivity::class.java).putExtra("invoiceType", getViewModel().currentTransaction.value)) }
        // After 100 ms the walkthrough runs once before the next draw, unless the
        // register-invoice-walkthrough preference is true; lifecycleScope cancels the wait if the
        // activity is destroyed.
        lifecycleScope.launch {
            delay(100)
            if (!prefsHolder.sharedPreferences.getBoolean("register-invoice-walkthrough", false)) {
                val root = binding.root
                OneShotPreDrawListener.add(root, WalkthroughRunnable(root, this@FactorRegisterActivity))
            }
        }
    }
}

// Case number of an invoice type by its place in the enum: -1 when there is no type, 0 when unlisted.
private fun InvoiceStatusColor?.switchCode(): Int {
    // Maps the enum ordinal to a case number: 0→1, 2→2, 4→3, 1→4, 3→5 and any other ordinal→0.
    // Reordering InvoiceStatusColor changes every branch that uses these codes.
    return when (this) {
        null -> {
            -1
        }
        else -> when (ordinal) {
            0 -> 1
            2 -> 2
            4 -> 3
            1 -> 4
            3 -> 5
            else -> 0
        }
    }
}
