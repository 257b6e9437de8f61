/*
 * Applying converts only a percentage; when the type is already an amount, index 1 changes
 * nothing.
 */
package listener

import android.view.View
import com.cyridex.gheyasintegrated.presentation.invoicing.ProductDiscountActivity
import display.DisplayUtils
import enums.DiscountType

/**
 * 0: the discount is typed as an amount; 1: applies the discount typed: a percentage becomes that
 * share of the total price (10 of 50,000 gives 5,000), an amount stays as typed.
 */
class PriceOrApplyClickListener(private val activity: ProductDiscountActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = activity.viewModel
        if (index == 0) {
            viewModel.discountType.value = DiscountType.Price
        } else if (viewModel.discountType.value === DiscountType.Percentage) {
            // Grouping commas are removed before parsing, and text that still is not a number, or
            // an unset value, counts as zero percent.
            val percent = viewModel.percentText.value.orEmpty().replace(",", "").toDoubleOrNull() ?: 0.0
            // discountValue is the base the percentage is taken of, and an unset base gives a zero
            // amount; for example, 12.5 of 80,000 gives 10,000.
            val amount = percent / 100.0 * (viewModel.discountValue.value ?: 0.0)
            viewModel.amountText.value = DisplayUtils.getInstance().formatNumber(amount, true)
        }
    }
}
