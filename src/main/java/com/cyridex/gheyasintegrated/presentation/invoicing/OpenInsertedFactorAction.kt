/*
 * Opens FactorInsertedActivity with the current factor's code and invoice type, then finishes the
 * register screen. Unlike InsertedPaidFactorAction, it sends no paid extra.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.content.Intent

class OpenInsertedFactorAction(
    private val activity: FactorRegisterActivity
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
            activity.startActivity(this)
            activity.finish()
        }
    }
}
