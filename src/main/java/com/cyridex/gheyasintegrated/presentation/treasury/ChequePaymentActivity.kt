/*
 * Collects a cheque payment or receipt from a form and returns it to the calling screen as a
 * TreasuryItem. onCreate copies the intent extras into the view model's state, wires the buttons
 * and amount field to listener classes, and fills the cheque book and cheque option dropdowns.
 * SaveChequeResultAction then completes the voucher and cheque from that state, gives the cheque
 * the next stored code, and sets it as an OK result before finishing.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import actions.ChequePaymentTodayClickListener
import adapters.ChequePaymentListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import callbacks.ChequeAmountChangeListener
import com.cyridex.gheyasintegrated.data.source.local.db.model.CHAK
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK
import offline.model.HS_ChequeProps
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.ChequePaymentActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityChequePaymentBinding
import items.ChequePaymentOptionClickListener
import factor.BackButtonClickListener
import listeners.ChequePaymentSubmitClickListener
import datepicker.DatePickerHelper
import selection.ChequePaymentBookClickListener
import treasurymodel.TreasuryItem
import types.ChequeOption
import com.cyridex.gheyasintegrated.data.model.OperationType
import payment.SourceType
import textwatcher.TextWatcherAdapter

class ChequePaymentActivity : BaseActivity() {
  val viewModel: ChequePaymentActivityViewModel by viewModels { defaultViewModelProviderFactory }
  lateinit var binding: ActivityChequePaymentBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_cheque_payment)
    binding.lifecycleOwner = this
    binding.viewModel = viewModel

    intent.extras?.let {
      // When present, trsType sets the operation type, which later picks the code table and is
      // copied into the result.
      it.getSerializable("trsType")?.let { viewModel.paymentMode.value = it as OperationType }
    }
    intent.extras?.let { intentExtras ->
      intentExtras.getInt("sum").let {
        // A non-zero sum swaps which remainder label is visible and is stored in pageNumber;
        // getInt yields 0 for a missing key, so this branch is then skipped.
        if (it != 0) {
          binding.remainedFromInvoice.visibility = View.VISIBLE
          binding.remainedFromPerson.visibility = View.GONE
          viewModel.pageNumber.value = it
        }
      }
    }

    intent.extras?.let {
      // A missing remained key sets pageCount to 0.
      it.getInt("remained").let { viewModel.pageCount.value = it }
    }
    intent.extras?.let {
      it.getSerializable("tarafH")?.let {
        viewModel.tarafState.value = it as TarafH
      }
    }
    binding.actionButton.setOnClickListener(ChequePaymentTodayClickListener(25, this))
    binding.amountEditText.addTextChangedListener(
      TextWatcherAdapter(
        binding.amountEditText,
        onChange = ChequeAmountChangeListener(17, this),
      ),
    )
    binding.backButton.setOnClickListener(BackButtonClickListener(0, this))
    binding.submitButton.setOnClickListener(ChequePaymentSubmitClickListener(1, this))
    binding.cancelButton.setOnClickListener(BackButtonClickListener(3, this))

    // The adapter gets a mapped list of names built once here, so later changes to tarafLazy do
    // not refresh the dropdown.
    val chequeBookPropList: List<DASTACHAK> = viewModel.tarafLazy.value
    val chequeBookPropNamesList = chequeBookPropList.map { it.name }
    val adapter = ArrayAdapter(this, R.layout.simple_item, chequeBookPropNamesList)
    binding.chequeBookDropdown.adapter = adapter
    binding.chequeBookDropdown.onItemClickListener = ChequePaymentBookClickListener(this, 1)

    DatePickerHelper.getInstance().setupCurrentDateColumn(fragmentManager, binding.dateEditText)
    // Every ChequeOption value is offered, in declaration order.
    val chequeOptions = ChequeOption.entries

    val rizItemViewAdapter =
      ChequePaymentListAdapter(this, chequeOptions)
    binding.chequeOptionDropdown.adapter = rizItemViewAdapter
    binding.chequeOptionDropdown.onItemClickListener = ChequePaymentOptionClickListener(this, 1)
  }

  // Completes the voucher and cheque from the form and returns them to the caller.
  inner class SaveChequeResultAction(private val activity: ChequePaymentActivity) : () -> Unit {
    override fun invoke() =
      activity.run() {
        val resultIntent = Intent().apply {
          viewModel.rizsanadState.value?.run {
            // With no cheque item the amount falls back to 0, while the party and operation codes
            // become null.
            mablagh = viewModel.chequeItems.value?.amount ?: 0
            codeTarafHesab = viewModel.chequeItems.value?.tarafCode
            codeNoeAmaliyat = viewModel.paymentMode.value?.code
          }

          viewModel.chequeItems.value?.run {
            // next code after the last one stored in the matching table
            code = when (viewModel.paymentMode.value) {
              OperationType.Pay ->
                (viewModel.bll.Max(CHAK.tablename, "Code", null, String::class.java) as? String)
                  ?.toInt()?.plus(1) ?: 1

              else ->
                (viewModel.bll.Max(HS_ChequeProps.tablename, "Code", null, String::class.java) as? String)
                  ?.toInt()?.plus(1) ?: 1
            }
          }

          // The cheque description carries the date field's text.
          viewModel.chequeItems.value?.description = binding.dateEditText.text.toString()

          putExtra("data", TreasuryItem(SourceType.Cheque).apply {
              // rizsanadState must hold a value here, or the !! throws before any result is set.
              this.rizsanad = viewModel.rizsanadState.value!!
              this.chequeItem = viewModel.chequeItems.value
              this.operationType = viewModel.paymentMode.value
          })
        }
        setResult(RESULT_OK, resultIntent)
        finish()
      }
  }
}
