/*
 * Returns a cash TreasuryItem from CashPaymentActivity. It copies the view model's rizsanad value,
 * puts the item under "data" with RESULT_OK, and finishes the activity. As a () -> Unit, it runs
 * through invoke().
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.app.Activity
import android.content.Intent
import payment.SourceType
import treasurymodel.TreasuryItem

class CashPaymentResultSender(private val activity: CashPaymentActivity) : () -> Unit {
    override fun invoke() {
        val data = TreasuryItem(sourceType = SourceType.Cash)
        data.rizsanad = activity.viewModel.rizsanadState.value
        val intent = Intent()
        intent.putExtra("data", data)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
