/*
 * Lets the user edit a TreasuryState filter and returns it to the caller as the "filter" extra of
 * the result. The state comes in through the starting intent and is kept in the view model's
 * filterLiveData. Each input writes straight into that one object: party and counterparty through
 * a two-step pick (kind, then item), operation through a dropdown, amounts through formatting
 * watchers, and dates through pickers or a separate range screen. Apply returns the edited state
 * with RESULT_OK. Clear also returns RESULT_OK, but with a null filter.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.TreasuryFilterActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityTreasuryFilterBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import datepicker.DatePickerHelper
import com.cyridex.gheyasintegrated.data.model.OperationType
import enums.Side
import filter.TreasuryState
import watcher.FormattingTextWatcher

class TreasuryFilterActivity : BaseActivity() {
    val viewModel: TreasuryFilterActivityViewModel by viewModels()

    /** The party picker last opened. */
    private var mDialog: DialogFragment? = null
    private lateinit var binding: ActivityTreasuryFilterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_treasury_filter)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The extra is cast to TreasuryState without a check. Every later write uses `value?.`, so
        // edits are silently dropped while filterLiveData holds null.
        intent.extras?.let {
            it.getSerializable("filter")?.let {
                viewModel.filterLiveData.value = it as TreasuryState
            }
        }

        // The incoming intent is reused as the result, so any other extras the caller sent come
        // back unchanged. Only "filter" is overwritten with null, which tells the caller to drop
        // its filter.
        binding.clearButton.setOnClickListener {
            intent.putExtra("filter", null as TreasuryState?)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Each date field is bound through the shared DatePickerHelper instance using the platform
        // fragmentManager. The party pickers use supportFragmentManager instead.
        DatePickerHelper.getInstance().bind(fragmentManager, binding.fromDate)

        DatePickerHelper.getInstance().bind(fragmentManager, binding.toDate)

        DatePickerHelper.getInstance().bind(fragmentManager, binding.dueDate)

        // The filter object is mutated in place and no new value is set, so filterLiveData
        // observers are not notified. The side reported with the pick tells which type obj has, so
        // each cast matches the picker that produced it.
        binding.partyInput.setOnClickListener {
            showPartySelectDialog(
                title = getString(R.string.party),
                listener = { obj: Any, transactionSide: Side ->
                    viewModel.filterLiveData.value?.party = obj

                    when (transactionSide) {
                        Side.CORRESPONDENT -> {
                            obj as TarafH
                            binding.partyInput.setText(obj.name)
                        }
                        Side.SANDOGH -> {
                            obj as Khz_Sandogh
                            binding.partyInput.setText(obj.name)
                        }
                        Side.BANK -> {
                            obj as BANK
                            binding.partyInput.setText(obj.name)
                        }
                    }
                },
            )
        }

        // Works the same way as party but fills counterparty. The two may be picked from different
        // kinds, for example a bank against a cash desk.
        binding.counterpartyInput.setOnClickListener {
            showPartySelectDialog(
                title = getString(R.string.counterparty),
                listener = { obj: Any, transactionSide: Side ->
                    viewModel.filterLiveData.value?.counterparty = obj

                    when (transactionSide) {
                        Side.CORRESPONDENT -> {
                            obj as TarafH
                            binding.counterpartyInput.setText(obj.name)
                        }
                        Side.SANDOGH -> {
                            obj as Khz_Sandogh
                            binding.counterpartyInput.setText(obj.name)
                        }
                        Side.BANK -> {
                            obj as BANK
                            binding.counterpartyInput.setText(obj.name)
                        }
                    }
                }
            )
        }

        // Labels are listed in enum order. The filter stores the chosen label string, not the enum
        // constant.
        val list = OperationType.entries.map { it.label }
        val adp = ArrayAdapter(this, R.layout.simple_item, list)

        binding.operationInput.setAdapter(adp)
        binding.operationInput.setOnItemClickListener { adapterView, view, position, id ->

            viewModel.filterLiveData.value?.operation = adapterView.getItemAtPosition(position) as String

        }


        // A freshly built Intent has no extras, so a new Bundle is always used here. It carries
        // the current filter to the range screen, and the reply is handled in onActivityResult
        // under request code 2.
        binding.dateRangeButton.setOnClickListener {
            val intent = Intent(this, DateRangePickerActivity::class.java)

            (intent.extras ?: Bundle()).let {
                it.putSerializable("filter", viewModel.filterLiveData.value)
                intent.putExtras(it)
            }

            startActivityForResult(intent, 2)

        }

        binding.applyButton.setOnClickListener {
            intent.putExtra("filter", viewModel.filterLiveData.value)
            setResult(RESULT_OK, intent)
            finish()
        }

        // The value the watcher passes on is stored as the user types, so no separate apply step
        // is needed for amounts.
        binding.amountFromInput.addTextChangedListener(FormattingTextWatcher(binding.amountFromInput) {
            viewModel.filterLiveData.value?.amountFrom = it
        })

        binding.amountToInput.addTextChangedListener(FormattingTextWatcher(binding.amountToInput) {
            viewModel.filterLiveData.value?.amountTo = it
        })

    }

    /** The date range picked (request 2) becomes the filter's. */
    @Deprecated("The filter screen starts the range picker with startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fromDate and toDate are taken from the reply, and every other field of the current
        // filter is kept. Reassigning the same object still makes LiveData dispatch, so bound
        // views refresh.
        val range = data?.getSerializableExtra("filter") as TreasuryState?
        if (requestCode == 2 && resultCode == RESULT_OK && range != null) {
            viewModel.filterLiveData.value = viewModel.filterLiveData.value?.apply {
                fromDate = range.fromDate
                toDate = range.toDate
            }
        }
    }

    /**
     * The list positions follow arr: 0 is correspondent, 1 is cash desk, 2 is bank. Each choice
     * opens the matching picker and wraps listener so it also receives the Side. Reordering arr
     * without changing the when branches would pair labels with the wrong picker.
     */
    private fun showPartySelectDialog(title: String, listener: (item: Any, side: Side) -> Unit) {

        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(title)

        val arr = arrayOf(
            getString(R.string.correspondent),
            getString(R.string.cash_desk),
            getString(R.string.bank),
        )

        builder.setItems(arr) { dialog, position ->

            when(position) {
                0 -> {

                    mDialog = correspondentPickerDialog { item ->
                        listener(item, Side.CORRESPONDENT)
                    }

                    // The picker is shown with an empty tag.
                    mDialog?.show(supportFragmentManager, "")
                }
                1 -> {

                    mDialog = sandoghPickerDialog { item ->
                        listener(item, Side.SANDOGH)
                    }

                    mDialog?.show(supportFragmentManager, "")
                }

                2 -> {

                    mDialog = bankPickerDialog { item ->
                        listener(item, Side.BANK)
                    }

                    mDialog?.show(supportFragmentManager, "")
                }
            }

        }

        builder.show()

    }
}
