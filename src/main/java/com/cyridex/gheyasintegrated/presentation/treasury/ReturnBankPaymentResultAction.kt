/*
 * Builds a Bank-sourced TreasuryItem from the payment view model's current values, returns it
 * under "data" with RESULT_OK, then finishes. setResult must run before finish, or the caller does
 * not receive the result.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.app.Activity
import android.content.Intent
import treasurymodel.TreasuryItem
import payment.SourceType

class ReturnBankPaymentResultAction(private val activity: BankPaymentActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("data", TreasuryItem(SourceType.Bank).apply {
            rizsanad = activity.viewModel.rizsanadState.value
            taraf = activity.viewModel.tarafState.value
            bank = activity.viewModel.bankState.value
        }))
        activity.finish()
    }
}
