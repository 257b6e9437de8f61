/*
 * On losing focus, the listener rewrites the amount text in the view model with grouping, passing
 * an unset value as empty text; gaining focus changes nothing.
 */
package listener

import android.view.View
import com.cyridex.gheyasintegrated.presentation.invoicing.ProductDiscountActivity
import display.DisplayUtils

/** 0: leaving the amount field shows the discount amount grouped by thousands. */
class AmountFocusListener(private val index: Int, private val activity: ProductDiscountActivity) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) return
        val amount = activity.viewModel.amountText
        amount.value = DisplayUtils.getInstance().formatNumber(amount.value ?: "", true)
    }
}
