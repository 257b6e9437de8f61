/*
 * Collects a cash payment entry. It copies the operation type, the sum, the remaining amount and
 * the party from intent extras into CashPaymentActivityViewModel. While the user types, it
 * recomputes a remaining amount, and on confirm it returns a PaymentItem under "paymentItem" with
 * RESULT_OK. The cash button instead delegates to CashPaymentResultSender, which returns a
 * TreasuryItem under "data". The extras are loaded before the listeners are attached, because
 * those listeners read the view-model state.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import textwatcher.TextWatcherAdapter
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.CashPaymentActivityViewModel
import com.cyridex.shop.R
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.shop.databinding.ActivityCashPaymentBinding

class CashPaymentActivity : BaseActivity() {

    private lateinit var binding: ActivityCashPaymentBinding

    val viewModel by viewModels<CashPaymentActivityViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_payment)
        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        intent.extras?.getSerializable("trsType")?.let {
            viewModel.filter.value = it as OperationType
        }

        // getInt yields 0 when the key is absent, so any non-null extras bundle reaches let. Only
        // a nonzero sum switches the layout to invoice-remainder mode and stores the sum in
        // pageNumber, which the text watcher checks.
        intent.extras?.getInt("sum")?.let {
            if (it != 0) {
                binding.remainderFromInvoice.visibility = View.VISIBLE
                binding.remainderFromPerson.visibility = View.GONE
                viewModel.pageNumber.value = it
            }
        }

        intent.extras?.getInt("remained")?.let {
            // Stored in pageCount as the total that typed amounts are subtracted from. It is 0
            // when the extra is absent.
            viewModel.pageCount.value = it
        }

        intent.extras?.getSerializable("tarafH")?.let {
            viewModel.tarafState.value = it as TarafH
        }

        binding.cashButton.setOnClickListener {
            CashPaymentResultSender(this).invoke()
        }

        // an operation type is required from here on
        viewModel.filter.value!!


        val amountInput = binding.amountInput
        amountInput.addTextChangedListener(TextWatcherAdapter(amountInput) {
            // Recomputes remained only in invoice mode (pageNumber nonzero) and only for non-empty
            // text. The text is converted and its commas are stripped. For example, with pageCount
            // 500, typing "300" gives 200, while "1,200" becomes 1200, exceeds 500 and sets
            // remained to 0.
            if (viewModel.pageNumber.value!=0 && !it.isNullOrEmpty()){
                val newNumber = it.toComputerNumber(this).replace(",","")
                if (newNumber.toLong() > viewModel.pageCount.value?.toLong()?:0){
                    viewModel.remained.value = 0
                }else{
                    viewModel.remained.value = (viewModel.pageCount.value?:0)-newNumber.toInt()
                }
            }
        })

        binding.confirmButton.setOnClickListener {
            Intent().apply {
                putExtra("paymentItem",PaymentItem().apply {
                    tarafH = viewModel.tarafState.value
                    authorizeType = viewModel.authorizeTypeState.value
                    sourceType = viewModel.cashSourceState.value
                    val currentInfo = getCurrentTime(this@CashPaymentActivity)
                    // The pay date joins year, month and day with slashes after converting each
                    // part with toPersianNumber.
                    paydate = "${currentInfo.year?.toPersianNumber(this@CashPaymentActivity)}/" +
                            "${currentInfo.month?.toPersianNumber(this@CashPaymentActivity)}/" +
                            "${currentInfo.day?.toPersianNumber(this@CashPaymentActivity)}"
                    // The bid/debit text is passed through toComputerNumber before it is stored.
                    biddebit = viewModel.bidDebitState.value?.toComputerNumber(this@CashPaymentActivity)
                    bidOrExp = viewModel.vadisipazirftState.value
                    description = viewModel.descriptionState.value
                    isCash = true
                    rizsanad = viewModel.rizsanadState.value
                })
                // RESULT_OK with this intent hands the item back to the activity that started this
                // screen for a result, and finish then closes it.
                setResult(Activity.RESULT_OK,this)
                finish()
            }
        }

        binding.todayButton.setOnClickListener {
            val currentInfo = getCurrentTime(this@CashPaymentActivity)
            // Writes the date parts as they are, without the toPersianNumber conversion used in
            // the confirm handler.
            viewModel.paydate.value = "${currentInfo.year}/${currentInfo.month}/${currentInfo.day}"
        }

    }
}
