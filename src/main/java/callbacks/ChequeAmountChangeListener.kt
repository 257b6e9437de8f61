/*
 * Turns the typed cheque amount into a number and writes it, with the party's code, onto the
 * cheque being edited. It then shows what is left of the invoice sum.
 */
package callbacks

import com.cyridex.gheyasintegrated.presentation.treasury.ChequePaymentActivity

/**
 * The amount typed in the cheque payment screen (17): it becomes the cheque's amount, the cheque is
 * the party's, and what then remains of the invoice (pageNumber, its sum) is shown in pageCount.
 */
class ChequeAmountChangeListener(private val id: Int, private val activity: ChequePaymentActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        val viewModel = activity.viewModel
        // Digit grouping commas are dropped before parsing; text that still isn't an integer, or
        // is empty, gives null.
        val amount = text.replace(",", "").trim().toIntOrNull()
        viewModel.chequeItems.value?.let {
            it.amount = amount
            it.tarafCode = viewModel.tarafState.value?.code
        }
        val sum = viewModel.pageNumber.value ?: 0
        // Example: a sum of 500000 and a typed 200,000 leave 300000. An amount above the sum shows
        // 0, and a sum of 0 leaves pageCount untouched.
        if (sum != 0) viewModel.pageCount.value = maxOf(0, sum - (amount ?: 0))
    }
}
