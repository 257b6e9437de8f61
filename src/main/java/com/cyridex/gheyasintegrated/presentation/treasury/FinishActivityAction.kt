/*
 * When invoked, finishes the BankDetailActivity it holds.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

class FinishActivityAction(private val activity: BankDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
