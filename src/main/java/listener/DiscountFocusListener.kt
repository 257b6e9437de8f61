/*
 * Unlike the amount field, this listener reads and writes the edit text itself rather than the
 * view model.
 */
package listener

import android.view.View
import com.cyridex.gheyasintegrated.presentation.invoicing.ProductDiscountActivity
import display.DisplayUtils

/** Leaving the discount field shows its number grouped by thousands. */
class DiscountFocusListener(private val activity: ProductDiscountActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) return
        val field = activity.binding.discountEditText
        val shown = DisplayUtils.getInstance().formatNumber(field.text?.toString() ?: "", true)
        // setText runs only when the formatted text differs, so an already formatted field fires
        // no text-change callbacks.
        if (shown != field.text?.toString()) field.setText(shown)
    }
}
