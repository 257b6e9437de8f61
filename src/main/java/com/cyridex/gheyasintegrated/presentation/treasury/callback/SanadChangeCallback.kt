/*
 * Writes each observed value into a treasury view model, choosing the branch by the view model's
 * runtime class. For the bank payment view model, an operation type's code goes onto the pending
 * row; for the main list, a list of articles is handed to showSanads.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.callback

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.BankPaymentActivityViewModel
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.TreasuryMainFragmentViewModel

/**
 * Follows the treasury's articles for a view model, by [index]: 2, a payment screen's operation type
 * becomes its row's operation; 3, the main treasury list's articles are turned into its rows and sums.
 */
class SanadChangeCallback(private val viewModel: ViewModel, private val index: Int) : Observer<Any?> {
    /**
     * Generics are erased, so the cast to a list of articles cannot be checked when it runs. A
     * list of another element type would fail only when its elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // With no value in rizsanadState nothing is written, and a null operation type writes a
        // null code. Any other view model class leaves the value unused.
        when (viewModel) {
            is BankPaymentActivityViewModel ->
                viewModel.rizsanadState.value?.codeNoeAmaliyat = (value as OperationType?)?.code
            is TreasuryMainFragmentViewModel -> viewModel.showSanads(value as List<Trs_SanadS>)
        }
    }
}
