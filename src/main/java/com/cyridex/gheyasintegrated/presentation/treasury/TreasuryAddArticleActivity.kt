package com.cyridex.gheyasintegrated.presentation.treasury

import adapter.TreasuryArticleAdapter

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.viewModels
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
import date.DatePickerHelper

import enums.OperationType

import invoice.InvoiceType

class TreasuryAddArticleActivity : BaseActivity() {

    val viewModel: TreasuryAddArticleActivityViewModel by viewModels()

    lateinit var binding: ActivityTreasuryAddArticleBinding

    /**
     * A blank party name counts as no party. On failure the field shows an error, the view scrolls
     * up and focus is cleared. On success any earlier error is removed.
     */
    fun checkTarafSelected(): Boolean {
        if (viewModel.party.value?.name.isNullOrBlank()) {
            binding.partyInputLayout.error = getString(com.cyridex.shop.R.string.field_required)
            binding.scrollView.e(View.FOCUS_UP)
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

        // These run in order, so a later extra overrides an earlier one. The "noeAmaliyat" extra
        // replaces the operation type derived from "invoiceType".
        intent.extras?.apply {
            val tempInvType = getSerializable("invoiceType") as InvoiceType?
            tempInvType?.apply {
                // An invoice type id of 2 maps to Pay, and every other id maps to Receive.
                if (id == 2L)
                    viewModel.sanad.value = OperationType.Pay
                else viewModel.sanad.value = OperationType.Receive
            }
            val tempSanadType = getSerializable("noeAmaliyat") as OperationType?
            tempSanadType?.apply {
                viewModel.sanad.value = this
            }
            val tempTarafH = getSerializable("tarafH") as TarafH?
            tempTarafH?.apply {
                viewModel.party.value = tempTarafH
            }

            // The current date is used only when extras exist but carry no "date". Without any
            // extras this block is skipped and the field keeps its layout value.
            val dateValue = getString("date") ?: DateHelper().getCurrentDate()
            binding.dateEditText.setText(dateValue)

            val tempSanadS = getSerializable("sanad") as Trs_SanadS?
            tempSanadS?.apply {
                viewModel.sanadS.value = tempSanadS
            }
        }

        fragmentManager.apply {
            DatePickerHelper.getInstance().attach(this, binding.dateEditText)
        }

        binding.addRizButton.setOnClickListener {
            // Every add action and save is gated on a selected party, so no article is created
            // without one.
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
        binding.addOtherButton.setOnClickListener {
            if (!checkTarafSelected()) return@setOnClickListener
            // Anything other than Pay, including a null type, is treated as receive.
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

        // This is a one-time snapshot of the party names. An absent list yields an empty dropdown,
        // and later list changes are not mapped here.
        val arr = viewModel.partyList.value?.map {
            it.name
        } ?: emptyList()
        val adapter = ArrayAdapter(this, com.cyridex.shop.R.layout.simple_item, arr)
        binding.partyAutoComplete.setAdapter(adapter)
        binding.partyAutoComplete.setOnItemClickListener { parent, _, position, _ ->
            val name = parent.getItemAtPosition(position)
            // Matching is by name, so with duplicate names the first party wins. No match sets the
            // party to null.
            viewModel.party.value = viewModel.partyList.value?.firstOrNull { it.name == name }
        }

        binding.rizRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.pardakhtRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.otherRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.chequeRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The operation type must already be set from the extras here, or the non-null assertion
        // throws. Each adapter receives the type value once, at creation.
        binding.rizRecycler.adapter = TreasuryArticleAdapter(
            viewModel.rizItems, viewModel.sanad.value!!, object : TreasuryArticleAdapter.OnItemListener {
                override fun onOperationLongClicked(item: Trs_SanadS) {
                }

                override fun onOperationClicked(item: Trs_SanadS) {
                }
            })
        binding.pardakhtRecycler.adapter = TreasuryArticleAdapter(
            viewModel.pardakhtItems, viewModel.sanad.value!!, object : TreasuryArticleAdapter.OnItemListener {
                override fun onOperationLongClicked(item: Trs_SanadS) {
                }

                override fun onOperationClicked(item: Trs_SanadS) {
                }
            })
        binding.chequeRecycler.adapter = TreasuryArticleAdapter(
            viewModel.chequeItems, viewModel.sanad.value!!, object : TreasuryArticleAdapter.OnItemListener {
                override fun onOperationLongClicked(item: Trs_SanadS) {
                }

                override fun onOperationClicked(item: Trs_SanadS) {
                }
            })
        binding.otherRecycler.adapter = TreasuryArticleAdapter(
            viewModel.otherItems, viewModel.sanad.value!!, object : TreasuryArticleAdapter.OnItemListener {
                override fun onOperationLongClicked(item: Trs_SanadS) {
                    // Only items in the "other" list can be deleted by long-click. A toast appears
                    // only when the removal callback reports false.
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

                override fun onOperationClicked(item: Trs_SanadS) {
                }
            })

        viewModel.isLoading.observe(
            this
        ) {
            // One loading flag drives all five indicators together.
            if (it) {
                binding.saveLoading.c()
                binding.rizLoading.c()
                binding.pardakhtLoading.c()
                binding.chequeLoading.c()
                binding.otherLoading.c()
            } else {
                binding.saveLoading.a()
                binding.rizLoading.a()
                binding.pardakhtLoading.a()
                binding.chequeLoading.a()
                binding.otherLoading.a()
            }
        }

        viewModel.hasAmount.observe(
            this
        ) {
            // An enabled save button still depends on the party check in its click handler.
            binding.saveButton.isEnabled = it
        }

        binding.addPartyButton
            .setOnClickListener {
                viewModel.addNewParty()
            }
    }

    /**
     * Result launchers are registered as property initializers because registration must happen
     * before the activity is started.
     */
    private val pickTarafLauncher = registerForActivityResult(g.g_2()) {
        if (it != null) {
            // The party is replaced only when id or cId differs, so picking the same party does
            // not re-notify observers.
            if (viewModel.party.value?.id != it.id || viewModel.party.value?.cId != it.cId) {
                viewModel.party.value = it
            }
        }
    }

    private val pickNoeLauncher = registerForActivityResult(g.g_2()) {
        if (it != null) {
            // The operation type is replaced only when its id changes.
            if (viewModel.sanad.value?.id != it.id) {
                viewModel.sanad.value = it
            }
        }
    }

    private val pickItemLauncher = registerForActivityResult(g.g_2()) {
        if (it != null) {
            if (viewModel.target.value?.id != it.id) {
                viewModel.target.value = it
            }
        }
    }

    private val pickFileLauncher = registerForActivityResult(g.g_2()) {
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
