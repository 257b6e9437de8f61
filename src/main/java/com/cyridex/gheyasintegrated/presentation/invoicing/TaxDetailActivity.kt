/*
 * Puts the given or current year's Tax into the view model and shows its two rates. On save it
 * parses both fields, writes them into that same Tax, and stores it.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.os.Bundle
import androidx.activity.viewModels
import app.binding.TaxDefineBinding
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.source.local.db.model.Tax
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.TaxDetailActivityViewModel
import com.cyridex.shop.R
import date.DateHelper
import javax.inject.Inject
import taxes.TaxRepository

/**
 * The tax and toll rates of one fiscal year, opened from TaxListActivity with the year's Tax under
 * "tax", or with none for the current year. Save writes both rates of the year.
 */
class TaxDetailActivity : BaseActivity() {
    private val viewModel: TaxDetailActivityViewModel by viewModels()

    @Inject
    lateinit var taxRepo: TaxRepository

    lateinit var binding: TaxDefineBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TaxDefineBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // A new Tax of the current year starts with both rates at 0, so the fields show "0".
        viewModel.taxLiveData.value =
            intent.getSerializableExtra("tax") as? Tax ?: Tax(DateHelper.getInstance().year)
        viewModel.taxLiveData.value!!.let {
            binding.edtTaxRate.setText(it.percentMaliat.toString())
            binding.edtTollRate.setText(it.percentAvarez.toString())
        }
        binding.imgClose.setOnClickListener { finish() }
        binding.txtSave.setOnClickListener { save() }
    }

    /** Both rates are whole percents ("9" or "9%"); an empty or other field is marked and nothing is saved. */
    fun save() {
        // "%" is removed and then spaces trimmed, so "9%" and " 9 % " both give 9. Fractions such
        // as "9.5" give null.
        val maliat = binding.edtTaxRate.text.toString().replace("%", "").trim().toIntOrNull()
        val avarez = binding.edtTollRate.text.toString().replace("%", "").trim().toIntOrNull()
        binding.taxRateDefineLayout.error = if (maliat == null) getString(R.string.field_required) else null
        binding.tollRateDefineLayout.error = if (avarez == null) getString(R.string.field_required) else null
        // Both errors are set before returning, so two bad fields are marked together.
        if (maliat == null || avarez == null) return
        // The Tax held in the view model is changed in place, so it carries the fiscal year it was
        // opened with.
        val tax = viewModel.taxLiveData.value!!.apply {
            percentMaliat = maliat
            percentAvarez = avarez
        }
        taxRepo.save(tax)
        // RESULT_OK tells the caller that the rates changed.
        setResult(RESULT_OK)
        finish()
    }
}
