/*
 * Passes the factor code (null when no factor is set) and the invoice type to
 * FactorInsertedActivity, then finishes the register screen, exactly as OpenInsertedFactorAction
 * does.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.content.Intent

class OpenInsertedFactorFallbackAction(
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
