package com.cyridex.gheyasintegrated.presentation.invoicing

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.MultipleTypeBalanceActivityViewModel
import com.cyridex.shop.R

import display.DisplayUtils

import base.BaseActivity

import java.io.Serializable

import k5.BalanceInvoiceAdapter

import enums.InvoiceStatusColor
import com.cyridex.gheyasintegrated.data.model.OperationType

import com.cyridex.shop.databinding.ActivityMultipleTypeBalanceBinding

/**
 * An activity for settling an invoice of one party (`TarafH`) through several ways of payment.
 *
 * It displays four lists, one a way: cash, cheque, bank transfer and POS; what is left to pay
 * follows the amounts entered.
 */
class MultipleTypeBalanceActivity : BaseActivity() {
    companion object {
        /**
         * Equals Activity.RESULT_CANCELED (0), so a picker closed with back returns this code. It
         * also marks "factorCode" as absent, so a real factor code of 0 is ignored.
         */
        const val NO_VALUE = 0
    }

    // View binding for the activity's layout.
    lateinit var binding: ActivityMultipleTypeBalanceBinding

    // ViewModel for managing the activity's data and business logic.
    val viewModel: MultipleTypeBalanceActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_type_balance)
        binding.viewModel = viewModel
        // The binding needs a lifecycle owner so that LiveData it reads from viewModel updates the
        // layout.
        binding.lifecycleOwner = this

        // Get parameters from intent
        intent.getSerializableExtra("invoiceType")?.let {
            // Purchase statuses map to Receive and sale statuses to Pay. The cast throws if
            // "invoiceType" holds any other type. If the extra is absent, operationType keeps
            // whatever value it already had.
            viewModel.operationType.value =
                when (it as InvoiceStatusColor) {
                    InvoiceStatusColor.SaleFactor -> OperationType.Receive
                    InvoiceStatusColor.BuyFactor -> OperationType.Pay
                    InvoiceStatusColor.ReturnBuyFactor -> OperationType.Receive
                    InvoiceStatusColor.ReturnSaleFactor -> OperationType.Pay
                    InvoiceStatusColor.PreFactor -> OperationType.Receive
                }
        }

        intent.getStringExtra("sum")?.let {
            viewModel.sum.value =
                DisplayUtils.parseNumber(it)
        }

        intent.getSerializableExtra("tarafH")?.let {
            viewModel.tarafH = it as TarafH
        }

        // 0 is the default when the extra is missing, so factorCode is only overwritten by a
        // non-zero code.
        intent.getIntExtra("factorCode", NO_VALUE).let {
            if (it != NO_VALUE) viewModel.factorCode = it
        }

        // Must run after sum, tarafH and factorCode are read from the intent so the remaining
        // amount uses them.
        viewModel.recalculateRemaining()

        // Invoice lists setup
        binding.rvOldestInvoices.layoutManager = LinearLayoutManager(this)
        binding.rvOldInvoices.layoutManager = LinearLayoutManager(this)
        binding.rvFutureInvoices.layoutManager = LinearLayoutManager(this)
        binding.rvCurrentInvoices.layoutManager = LinearLayoutManager(this)

        // The !! throws if operationType has no value at this point. Each adapter receives the
        // enum value as it is now, so later changes to operationType.value do not reach the four
        // adapters.
        val oldestAdapter = BalanceInvoiceAdapter(
            viewModel.cashTransactions,
            viewModel.operationType.value!!
        ) { invoice, opType -> viewModel.updateInvoiceOpType(invoice, opType) }
        binding.rvOldestInvoices.adapter = oldestAdapter
        val oldAdapter = BalanceInvoiceAdapter(
            viewModel.checkTransactions,
            viewModel.operationType.value!!
        ) { invoice, opType -> viewModel.updateInvoiceOpType(invoice, opType) }
        binding.rvOldInvoices.adapter = oldAdapter
        val currentAdapter = BalanceInvoiceAdapter(
            viewModel.receiveTransactions,
            viewModel.operationType.value!!
        ) { invoice, opType -> viewModel.updateInvoiceOpType(invoice, opType) }
        binding.rvCurrentInvoices.adapter = currentAdapter
        val futureAdapter = BalanceInvoiceAdapter(
            viewModel.payTransactions,
            viewModel.operationType.value!!
        ) { invoice, opType -> viewModel.updateInvoiceOpType(invoice, opType) }
        binding.rvFutureInvoices.adapter = futureAdapter

        /* Listeners */
        binding.btnBack.setOnClickListener { finish() }
        // save gets a success callback that returns the result and closes, and a failure callback
        // that shows a snackbar.
        binding.btnConfirm.setOnClickListener { viewModel.save(FinishWithResult(), ShowErrorSnackbar()) }
        binding.btnRefundFactor.setOnClickListener { pickRefundFactorCode() }
    }

    private fun pickRefundFactorCode() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.setClass(this, RefundFactorListActivity::class.java)
        intent.putExtra(
            "tarafH",
            viewModel.tarafH as Serializable
        )
        startActivity(intent)
        // This screen is replaced by the refund list rather than kept in the back stack, and it
        // returns no result to its caller.
        finish()
    }

    private inner class ShowErrorSnackbar : () -> Unit {
        override fun invoke() {
            Snackbar.make(
                binding.root,
                binding.root.resources.getText(R.string.operation_failed),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    private inner class FinishWithResult() : () -> Unit {
        override fun invoke() {
            val data = Intent()
            // "paid" is sent as its string form, so the receiver has to parse it back.
            data.putExtra("paid", viewModel.paid.toString())
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
