/*
 * Collects a bank payment. The launching intent seeds the view model with an operation filter, two
 * amounts and a counterparty, and the bank dropdown is rebuilt from the view model's bank list.
 * Edits to the amount field go to a ValueChangeListener, and the submit and info buttons go to
 * listener objects that receive this activity. Changes to either tarafList or bankList rebuild the
 * menu, but the menu reads only bankList.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.example.fullmodulelist.CopyNumberOrReturnPaymentClickListener
import com.cyridex.gheyasintegrated.presentation.treasury.callback.PaymentOrCountClickListener
import com.example.fullmodulelist.ValueChangeListener
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.BankPaymentActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityBankPaymentBinding
import factor.BackButtonClickListener
import listener.PaymentBankClickListener
import com.cyridex.gheyasintegrated.data.model.OperationType
import textwatcher.TextWatcherAdapter

class BankPaymentActivity : BaseActivity() {

    lateinit var binding: ActivityBankPaymentBinding
    val viewModel: BankPaymentActivityViewModel by viewModels()

    companion object {
        const val defaultValue = 0

        // Fills the bank dropdown with the bank names, or a single placeholder when there are none
        fun setupBankMenu(activity: BankPaymentActivity) {
            // names is null while bankList has no value yet, so that case and an empty list both
            // end in the placeholder list.
            val names = activity.viewModel.bankList.value?.map { it.name }
            val list = if (names.isNullOrEmpty()) listOf("موردی یافت نشد") else names

            val adapter = ArrayAdapter(activity, R.layout.simple_item, list)
            activity.binding.bankDropdown.setAdapter(adapter)

            // The listener gets the same list the adapter shows, so a picked position indexes that
            // list, placeholder included.
            activity.binding.bankDropdown.setOnItemClickListener(PaymentBankClickListener(list, activity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_payment)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.backButton.setOnClickListener(BackButtonClickListener(0, this))

        intent.extras?.run {
            (getSerializable("data") as OperationType?)?.let {
                viewModel.filter.value = it
            }
        }

        // A zero "sum", whether absent or passed as 0, leaves both views as laid out and
        // pageNumber untouched. For example, sum=5000 shows remainedFromInvoice, hides
        // remainedFromPerson and sets pageNumber to 5000.
        intent.extras?.run {
            getInt("sum", defaultValue).let {
                if (it!= defaultValue) {
                    binding.remainedFromInvoice.visibility = View.VISIBLE
                    binding.remainedFromPerson.visibility = View.GONE

                    viewModel.pageNumber.value = it
                }
            }
        }

        intent.extras?.run {
            // Unlike sum, this value is always written when extras exist, so a missing "remained"
            // sets pageCount to 0.
            getInt("remained", defaultValue).let {
                viewModel.pageCount.value = it
            }
        }

        intent.extras?.run {
            (getSerializable("tarafH") as TarafH?)?.let {
                viewModel.tarafState.value = it
            }
        }

        // LiveData delivers a held value as soon as an observer is added, so the menu fills at
        // once if data is already loaded, and each later change replaces the adapter.
        viewModel.tarafList.observe(this) { setupBankMenu(this) }
        viewModel.bankList.observe(this) { setupBankMenu(this) }

        binding.amountInput.addTextChangedListener(TextWatcherAdapter(binding.amountInput, ValueChangeListener(9, this)))

        binding.submitButton.setOnClickListener(CopyNumberOrReturnPaymentClickListener(27, this))

        binding.infoButton.setOnClickListener(PaymentOrCountClickListener(29, this))
    }

}
