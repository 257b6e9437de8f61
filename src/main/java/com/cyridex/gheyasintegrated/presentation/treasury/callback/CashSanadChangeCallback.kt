/*
 * Observes the chosen operation type and writes its code into the current payment row. A null type
 * clears the code, and if there is no row yet nothing changes.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.callback

import androidx.lifecycle.Observer
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.CashPaymentActivityViewModel

/** The cash payment screen's operation type (index 2) becomes its row's operation. */
class CashSanadChangeCallback(private val viewModel: CashPaymentActivityViewModel, private val index: Int) :
    Observer<OperationType?> {
    override fun onChanged(value: OperationType?) {
        viewModel.rizsanadState.value?.codeNoeAmaliyat = value?.code
    }
}
