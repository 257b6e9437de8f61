package com.cyridex.gheyasintegrated.presentation.treasury

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH

/**
 * A list of [names] to pick one from; the pick goes to [onPick] by its position. Re-created by the
 * system (rotation, process restore), it has neither and closes.
 */
class ListPickerDialog(private val names: List<String?> = emptyList(), private val onPick: (Int) -> Unit = {}) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(names.map { it ?: "" }.toTypedArray()) { _, position -> onPick(position) }
            .create()
}

/** Picks one of the parties for the filter. */
fun TreasuryFilterActivity.correspondentPickerDialog(listener: (TarafH) -> Unit): DialogFragment {
    val parties = viewModel.tarafList ?: emptyList()
    return ListPickerDialog(parties.map { it.name }) { listener(parties[it]) }
}

/** Picks one of the cash desks for the filter. */
fun TreasuryFilterActivity.sandoghPickerDialog(listener: (Khz_Sandogh) -> Unit): DialogFragment {
    val desks = viewModel.sandoghList ?: emptyList()
    return ListPickerDialog(desks.map { it.name }) { listener(desks[it]) }
}

/** Picks one of the bank accounts for the filter. */
fun TreasuryFilterActivity.bankPickerDialog(listener: (BANK) -> Unit): DialogFragment {
    val banks = viewModel.bankList ?: emptyList()
    return ListPickerDialog(banks.map { it.name }) { listener(banks[it]) }
}
