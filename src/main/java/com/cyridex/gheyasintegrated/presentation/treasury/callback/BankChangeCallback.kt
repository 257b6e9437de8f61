/*
 * Observes the picked bank and copies its code into the current payment row, or null when the bank
 * is cleared. If there is no row yet, nothing happens.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.callback

import androidx.lifecycle.Observer
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.BankPaymentActivityViewModel

/** The bank picked in the bank payment screen (index 3) is the one its row is paid through. */
class BankChangeCallback(private val index: Int, private val viewModel: BankPaymentActivityViewModel) : Observer<BANK?> {
    override fun onChanged(value: BANK?) {
        viewModel.rizsanadState.value?.codeBank = value?.code
    }
}
