/*
 * Index 0 only switches the discount type to percentage. Any other index empties the edit text and
 * both stored texts, whatever the current type.
 */
package listener

import android.view.View
import com.cyridex.gheyasintegrated.presentation.invoicing.ProductDiscountActivity
import enums.DiscountType

/** 0: the discount is typed as a percentage; 1: clears the discount typed and its amount. */
class PercentOrClearClickListener(private val activity: ProductDiscountActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 0) {
            activity.viewModel.discountType.value = DiscountType.Percentage
        } else {
            // All three are cleared so that neither a stale percentage nor a stale amount remains
            // for the apply button.
            activity.binding.discountEditText.setText("")
            activity.viewModel.percentText.value = ""
            activity.viewModel.amountText.value = ""
        }
    }
}
