/*
 * Copies the code of a picked party or cash desk onto the pending row of the payment view model it
 * was built with, choosing by that view model's runtime class.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.callback

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.BankPaymentActivityViewModel
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.ChequePaymentActivityViewModel

/**
 * Follows a payment screen's choice into its row, by [index]: 2, the bank payment's party; 3, the
 * cheque payment's cash desk.
 */
class StateChangeCallback(private val viewModel: ViewModel, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // With no row in rizsanadState nothing is written, and a null pick writes a null code.
        // Other view model classes are ignored.
        when (viewModel) {
            is BankPaymentActivityViewModel -> viewModel.rizsanadState.value?.codeTarafHesab = (value as TarafH?)?.code
            is ChequePaymentActivityViewModel -> viewModel.rizsanadState.value?.codeSandog = (value as Khz_Sandogh?)?.code
        }
    }
}
