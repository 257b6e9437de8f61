/*
 * Parses the typed amount, stores it on the payment state and recomputes what remains.
 */
package com.example.fullmodulelist

import com.cyridex.gheyasintegrated.presentation.treasury.BankPaymentActivity

/**
 * The amount typed in the bank payment screen (kind 9): it becomes the row's amount, and what then
 * remains of the invoice (pageNumber, the invoice's sum) is shown in pageCount.
 */
class ValueChangeListener(private val kind: Int, private val activity: BankPaymentActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        val viewModel = activity.viewModel
        // Commas are dropped, and text that is not a whole number counts as 0, so "1,250,000"
        // gives 1250000.
        val amount = text.replace(",", "").trim().toIntOrNull() ?: 0
        viewModel.rizsanadState.value = viewModel.rizsanadState.value?.apply { mablagh = amount }
        val sum = viewModel.pageNumber.value ?: 0
        // A sum of 5,000,000 with 1,250,000 typed leaves 3,750,000, a larger amount shows 0, and a
        // sum of 0 leaves pageCount unchanged.
        if (sum != 0) viewModel.pageCount.value = maxOf(0, sum - amount)
    }
}
