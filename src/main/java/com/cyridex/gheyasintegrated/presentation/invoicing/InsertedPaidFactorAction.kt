/*
 * Opens FactorInsertedActivity for the current factor after a payment result, passing its code,
 * the invoice type and the result's paid value. It then finishes the register screen.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.content.Intent
import androidx.activity.result.ActivityResult

class InsertedPaidFactorAction(
    private val activity: FactorRegisterActivity,
    private val result: ActivityResult
) : () -> Unit {
    override fun invoke() {
        Intent(activity, FactorInsertedActivity::class.java).apply {
            putExtra(
                "factorCode",
                activity.getViewModel().factor.value?.code
            )
            putExtra(
                "invoiceTypeWrapper",
                activity.getViewModel().currentTransaction.value
            )
            putExtra(
                "paid",
                result.data?.getStringExtra("paid")
            )
            activity.startActivity(this)
            activity.finish()
        }
    }
}
