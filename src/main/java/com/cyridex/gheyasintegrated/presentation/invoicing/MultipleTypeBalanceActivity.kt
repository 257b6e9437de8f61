package com.cyridex.gheyasintegrated.presentation.invoicing

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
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

import n5.InvoiceStatusColor
import n5.OperationType

import com.cyridex.shop.databinding.ActivityMultipleTypeBalanceBinding

/**
 * An activity for settling several invoices of one party (`TarafH`) at once.
 *
 * It displays four lists of invoices: Oldest, Old, Current, and Future. Users can filter
 * these lists to select invoices to be paid or received.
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

    /**
     * Launchers are registered at construction because registration must happen before the
     * activity is started.
     */
    val pickTarafLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Cancelled picker: the filters stay unchanged. Codes not listed in the when are
                // ignored in the same way.
                NO_VALUE -> {}

                FilterInvoicesByTarafActivity.OLDEST_INVOICES ->
                    viewModel.filterByOldestTaraf()

                FilterInvoicesByTarafActivity.OLD_INVOICES ->
                    viewModel.filterByOldTaraf()

                FilterInvoicesByTarafActivity.CURRENT_INVOICES ->
                    viewModel.filterByCurrentTaraf()

                FilterInvoicesByTarafActivity.FUTURE_INVOICES ->
                    viewModel.filterByFutureTaraf()
            }
        }

    val pickSumLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                NO_VALUE -> {}

                FilterInvoicesBySumActivity.LESS_THAN_SUM ->
                    viewModel.filterInvoicesLessThanSum()

                FilterInvoicesBySumActivity.MORE_THAN_SUM ->
                    viewModel.filterInvoicesMoreThanSum()
            }
        }

    val pickItemLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                NO_VALUE -> {}

                // Without result data the lambda returns early and no filter is applied.
                FilterInvoicesByItemActivity.THAT_HAS_ITEM -> viewModel.filterInvoicesThatHaveItem(
                    result.data ?: return@registerForActivityResult
                )

                FilterInvoicesByItemActivity.THAT_DO_NOT_HAVE_ITEM ->
                    viewModel.filterInvoicesThatDoNotHaveItem(
                        result.data ?: return@registerForActivityResult
                    )
            }
        }

    val pickBankLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                NO_VALUE -> {}

                PickBanksActivity.THAT_HAS_BANKS -> viewModel.filterInvoicesThatHaveBank(
                    result.data ?: return@registerForActivityResult
                )

                PickBanksActivity.THAT_DO_NOT_HAVE_BANK -> viewModel.filterInvoicesThatDoNotHaveBank(
                    result.data ?: return@registerForActivityResult
                )
            }
        }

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
                    InvoiceStatusColor.RedPurchase -> OperationType.Receive
                    InvoiceStatusColor.RedSale -> OperationType.Pay
                    InvoiceStatusColor.OrangePurchase -> OperationType.Receive
                    InvoiceStatusColor.OrangeSale -> OperationType.Pay
                    InvoiceStatusColor.YellowPurchase -> OperationType.Receive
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

        // Pick contact (taraf) button setup.
        binding.btnPickTaraf.setOnClickListener { showPickTarafDialog() }

        // Invoice lists setup
        binding.rvOldestInvoices.layoutManager = LinearLayoutManager(this)
        binding.rvOldInvoices.layoutManager = LinearLayoutManager(this)
        binding.rvFutureInvoices.layoutManager = LinearLayoutManager(this)
        binding.rvCurrentInvoices.layoutManager = LinearLayoutManager(this)

        // The !! throws if operationType has no value at this point. Each adapter receives the
        // enum value as it is now, so later changes to operationType.value do not reach the four
        // adapters.
        val oldestAdapter = BalanceInvoiceAdapter(
            viewModel.oldestInvoices,
            viewModel.operationType.value!!
        ) { invoice, opType -> viewModel.updateInvoiceOpType(invoice, opType) }
        binding.rvOldestInvoices.adapter = oldestAdapter
        val oldAdapter = BalanceInvoiceAdapter(
            viewModel.oldInvoices,
            viewModel.operationType.value!!
        ) { invoice, opType -> viewModel.updateInvoiceOpType(invoice, opType) }
        binding.rvOldInvoices.adapter = oldAdapter
        val currentAdapter = BalanceInvoiceAdapter(
            viewModel.currentInvoices,
            viewModel.operationType.value!!
        ) { invoice, opType -> viewModel.updateInvoiceOpType(invoice, opType) }
        binding.rvCurrentInvoices.adapter = currentAdapter
        val futureAdapter = BalanceInvoiceAdapter(
            viewModel.futureInvoices,
            viewModel.operationType.value!!
        ) { invoice, opType -> viewModel.updateInvoiceOpType(invoice, opType) }
        binding.rvFutureInvoices.adapter = futureAdapter

        /* Listeners */
        binding.btnBack.setOnClickListener { finish() }
        binding.btnPickSum.setOnClickListener { showPickSumDialog() }
        binding.btnPrevious.setOnClickListener { viewModel.previousMonth() }
        // save gets a success callback that returns the result and closes, and a failure callback
        // that shows a snackbar.
        binding.btnConfirm.setOnClickListener { viewModel.save(FinishWithResult(), ShowErrorSnackbar()) }
        binding.btnRefundFactor.setOnClickListener { pickRefundFactorCode() }
        binding.btnFilterByItem.setOnClickListener { showFilterByItemDialog() }
        binding.btnPickBank.setOnClickListener { showPickBankDialog() }
    }

    private fun pickRefundFactorCode() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.setClass(this, RefundInvoiceListActivity::class.java)
        intent.putExtra(
            "tarafH",
            viewModel.tarafH as Serializable
        )
        startActivity(intent)
        // This screen is replaced by the refund list rather than kept in the back stack, and it
        // returns no result to its caller.
        finish()
    }

    private fun showPickBankDialog() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.setClass(this, PickBanksActivity::class.java)
        intent.putExtra(
            "opType",
            viewModel.operationType.value as Serializable
        )
        pickBankLauncher.launch(intent)
    }

    private fun showFilterByItemDialog() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.setClass(this, FilterInvoicesByItemActivity::class.java)
        pickItemLauncher.launch(intent)
    }

    private fun showPickSumDialog() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.setClass(this, FilterInvoicesBySumActivity::class.java)
        intent.putExtra(
            "sum",
            viewModel.sum.value
        )
        pickSumLauncher.launch(intent)
    }

    private fun showPickTarafDialog() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.setClass(this, FilterInvoicesByTarafActivity::class.java)
        pickTarafLauncher.launch(intent)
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
