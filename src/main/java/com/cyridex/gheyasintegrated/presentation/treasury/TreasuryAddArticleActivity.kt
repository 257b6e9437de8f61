/*
 * Collects the articles (line items) of one treasury operation for a chosen party. It seeds the
 * view model from launch extras, then wires the add buttons, four item lists and the pickers to
 * it. Most buttons first require a selected party and then call a view-model action. That action
 * can post a payment request, which opens another screen; the item it returns is added to the view
 * model and every list is refreshed. Observers toggle the spinners, enable saving and finish the
 * screen with RESULT_OK once the view model reports it saved.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import adapter.TreasuryArticleAdapter

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import treasurymodel.TreasuryItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.BaseActivity

import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.TreasuryAddArticleActivityViewModel

import com.cyridex.shop.databinding.ActivityTreasuryAddArticleBinding

import date.DateHelper
import datepicker.DatePickerHelper

import com.cyridex.gheyasintegrated.data.model.OperationType

import invoice.InvoiceType

class TreasuryAddArticleActivity : BaseActivity() {

    val viewModel: TreasuryAddArticleActivityViewModel by viewModels()

    lateinit var binding: ActivityTreasuryAddArticleBinding

    /**
     * Acts as the gate for every add and save button. A party with a null or blank name counts as
     * unselected: the field shows an error, the form scrolls to the top so the error is visible,
     * focus is dropped and false is returned. On success any earlier error is cleared.
     */
    fun checkTarafSelected(): Boolean {
        if (viewModel.party.value?.name.isNullOrBlank()) {
            binding.partyInputLayout.error = getString(com.cyridex.shop.R.string.field_required)
            binding.scrollView.fullScroll(View.FOCUS_UP)
            this.currentFocus?.clearFocus()
            return false
        }
        binding.partyInputLayout.error = null
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, com.cyridex.shop.R.layout.activity_treasury_add_article
        )
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // If the activity starts with no extras at all, this whole block is skipped, and the date
        // field is not filled either.
        intent.extras?.apply {
            val tempInvType = getSerializable("invoiceType") as InvoiceType?
            tempInvType?.apply {
                // Invoice type id 2 maps to Pay; any other id maps to Receive. For example, id 5
                // gives Receive.
                if (id == 2L)
                    viewModel.sanad.value = OperationType.Pay
                else viewModel.sanad.value = OperationType.Receive
            }
            // Read after the invoice type on purpose, so an explicit noeAmaliyat extra overrides
            // the type derived from it.
            val tempSanadType = getSerializable("noeAmaliyat") as OperationType?
            tempSanadType?.apply {
                viewModel.sanad.value = this
            }
            val tempTarafH = getSerializable("tarafH") as TarafH?
            tempTarafH?.apply {
                viewModel.party.value = tempTarafH
            }

            // A missing date extra falls back to the current date from DateHelper.
            val dateValue = getString("date") ?: DateHelper().getCurrentDate()
            binding.dateEditText.setText(dateValue)

            val tempSanadS = getSerializable("sanad") as Trs_SanadS?
            tempSanadS?.apply {
                viewModel.sanadS.value = tempSanadS
            }
        }

        fragmentManager.apply {
            DatePickerHelper.getInstance().bind(this, binding.dateEditText)
        }

        // All add handlers stop early when no party is selected, so the view model is never asked
        // to add an article without a party.
        binding.addRizButton.setOnClickListener {
            if (!checkTarafSelected()) return@setOnClickListener
            viewModel.addRiz()
        }
        binding.addPardakhtButton.setOnClickListener {
            if (!checkTarafSelected()) return@setOnClickListener
            viewModel.addPardakht()
        }
        binding.addChequeButton.setOnClickListener {
            if (!checkTarafSelected()) return@setOnClickListener
            viewModel.addCheque()
        }
        // The "other" button branches on the operation type: only Pay uses addOtherPay; Receive
        // and any other value use addOtherRece.
        binding.addOtherButton.setOnClickListener {
            if (!checkTarafSelected()) return@setOnClickListener
            if (viewModel.sanad.value == OperationType.Pay)
                viewModel.addOtherPay()
            else
                viewModel.addOtherRece()
        }
        binding.addCashButton.setOnClickListener {
            if (!checkTarafSelected()) return@setOnClickListener
            viewModel.addCash()
        }
        binding.addTransferButton.setOnClickListener {
            if (!checkTarafSelected()) return@setOnClickListener
            viewModel.addTransfer()
        }
        binding.addFileButton.setOnClickListener {
            if (!checkTarafSelected()) return@setOnClickListener
            viewModel.addFile()
        }
        binding.saveButton.setOnClickListener {
            if (!checkTarafSelected()) return@setOnClickListener
            viewModel.saveOperation()
        }

        // The party names are copied once, at creation. Parties loaded into partyList later will
        // not appear in the dropdown.
        val arr = viewModel.partyList.value?.map {
            it.name
        } ?: emptyList()
        val adapter = ArrayAdapter(this, com.cyridex.shop.R.layout.simple_item, arr)
        binding.partyAutoComplete.setAdapter(adapter)
        binding.partyAutoComplete.setOnItemClickListener { parent, _, position, _ ->
            val name = parent.getItemAtPosition(position)
            // The party is found by name, so with duplicate names the first match wins. A name
            // with no match sets the party to null.
            viewModel.party.value = viewModel.partyList.value?.firstOrNull { it.name == name }
        }

        binding.rizRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.pardakhtRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.otherRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.chequeRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Each adapter receives the operation type at construction through a non-null assertion.
        // The type must therefore be set by this point, from the extras or by the view model, or
        // creation throws. A type changed later is not passed to these adapters.
        binding.rizRecycler.adapter = TreasuryArticleAdapter(
            viewModel.rizItems, viewModel.sanad.value!!, object : TreasuryArticleAdapter.OnItemListener {
                override fun onOperationLongClicked(item: TreasuryItem) {
                }

                override fun onOperationClicked(item: TreasuryItem) {
                }
            })
        binding.pardakhtRecycler.adapter = TreasuryArticleAdapter(
            viewModel.pardakhtItems, viewModel.sanad.value!!, object : TreasuryArticleAdapter.OnItemListener {
                override fun onOperationLongClicked(item: TreasuryItem) {
                }

                override fun onOperationClicked(item: TreasuryItem) {
                }
            })
        binding.chequeRecycler.adapter = TreasuryArticleAdapter(
            viewModel.chequeItems, viewModel.sanad.value!!, object : TreasuryArticleAdapter.OnItemListener {
                override fun onOperationLongClicked(item: TreasuryItem) {
                }

                override fun onOperationClicked(item: TreasuryItem) {
                }
            })
        // Only the "other" list supports deleting: a long press opens a confirmation dialog. On
        // confirm, the view model removes the item and reports success through the callback. A
        // failed removal shows a long toast.
        binding.otherRecycler.adapter = TreasuryArticleAdapter(
            viewModel.otherItems, viewModel.sanad.value!!, object : TreasuryArticleAdapter.OnItemListener {
                override fun onOperationLongClicked(item: TreasuryItem) {
                    val message = AlertDialog.Builder(this@TreasuryAddArticleActivity).setMessage("حذف شود؟")
                            .setPositiveButton(getString(com.cyridex.shop.R.string.delete)) { _, _ ->
                                viewModel.removeSanadItem(item) {
                                    if (!it) {
                                        Toast.makeText(this@TreasuryAddArticleActivity,
                                                        getString(com.cyridex.shop.R.string.error_delete),
                                                        Toast.LENGTH_LONG)
                                                .show()
                                    }
                                }
                            }.setNegativeButton(getString(com.cyridex.shop.R.string.cancel), null)
                            .create()
                    if (!message.isShowing) message.show()
                }

                override fun onOperationClicked(item: TreasuryItem) {
                }
            })

        // A single loading flag drives all five progress indicators together.
        viewModel.isLoading.observe(
            this
        ) {
            if (it) {
                binding.saveLoading.show()
                binding.rizLoading.show()
                binding.pardakhtLoading.show()
                binding.chequeLoading.show()
                binding.otherLoading.show()
            } else {
                binding.saveLoading.hide()
                binding.rizLoading.hide()
                binding.pardakhtLoading.hide()
                binding.chequeLoading.hide()
                binding.otherLoading.hide()
            }
        }

        // Saving is allowed only while the view model reports an amount.
        viewModel.hasAmount.observe(
            this
        ) {
            binding.saveButton.isEnabled = it
        }

        binding.addPartyButton
            .setOnClickListener {
                viewModel.addNewParty()
            }

        // The add buttons ask for a payment screen; the row it hands back joins the form.
        viewModel.paymentRequest.observe(this) { request ->
            if (request != null) paymentLauncher.launch(Intent(this, request.screen)
                .putExtra("trsType", viewModel.sanad.value).putExtra("data", viewModel.sanad.value)
                .putExtra("tarafH", viewModel.party.value))
        }
        viewModel.fileRequest.observe(this) {
            if (it) {
                // The flag is reset before the picker opens. Otherwise a later re-delivery of
                // true, for example after recreation, would open the picker again.
                viewModel.fileRequest.value = false
                pickFileLauncher.launch("*/*")
            }
        }
        // Returns RESULT_OK to the caller and closes the screen once the view model reports the
        // operation saved.
        viewModel.saved.observe(this) {
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Result launchers are registered as field initialisers because registration has to happen
     * before the activity is started. Assigning the party only when its code or name differs
     * avoids a redundant emission to the party observers.
     */
    private val pickTarafLauncher = registerForActivityResult(PickResult<TarafH>()) {
        if (it != null) {
            if (viewModel.party.value?.code != it.code || viewModel.party.value?.name != it.name) {
                viewModel.party.value = it
            }
        }
    }

    /**
     * A picked operation type replaces the current one only when its id differs.
     */
    private val pickNoeLauncher = registerForActivityResult(PickResult<OperationType>()) {
        if (it != null) {
            if (viewModel.sanad.value?.id != it.id) {
                viewModel.sanad.value = it
            }
        }
    }

    /**
     * The target is compared by code only, so a pick with the same code but a different name is
     * ignored.
     */
    private val pickItemLauncher = registerForActivityResult(PickResult<TarafH>()) {
        if (it != null) {
            if (viewModel.target.value?.code != it.code) {
                viewModel.target.value = it
            }
        }
    }

    /**
     * The returned item is read from the "data" extra. It is added only on RESULT_OK with a
     * non-null item; any other outcome clears the pending payment request.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val item = it.data?.getSerializableExtra("data") as TreasuryItem?
        if (it.resultCode == RESULT_OK && item != null) {
            viewModel.addItem(item)
            // Every list is refreshed because the item may belong to any of the four lists.
            for (list in arrayOf(binding.rizRecycler, binding.pardakhtRecycler, binding.chequeRecycler, binding.otherRecycler))
                list.adapter?.notifyDataSetChanged()
        } else viewModel.paymentRequest.value = null
    }

    private val pickFileLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
