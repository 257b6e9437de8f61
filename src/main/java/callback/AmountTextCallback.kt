/*
 * Copies typed text into the view model's amount text, and writes only a changed text, so
 * observers are not told again of a value they already hold.
 */
package callback

import com.cyridex.gheyasintegrated.presentation.invoicing.ProductDiscountActivity

/** 12: the discount amount typed on the product discount screen is the view model's amount text. */
class AmountTextCallback(private val index: Int, private val activity: ProductDiscountActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        val amount = activity.viewModel.amountText
        if (amount.value != text) amount.value = text
    }
}
