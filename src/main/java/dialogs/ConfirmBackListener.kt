/*
 * Dialog confirm handler that replaces the shared cart with an empty list and then finishes the
 * invoice activity.
 */
package dialogs

import android.content.DialogInterface
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity
import utils.ProductBasket

/** Leaving the invoice screen with a filled cart, confirmed: the cart is emptied and the screen closes. */
class ConfirmBackListener(
    private val activity: FactorRegisterActivity,
    private val which: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, button: Int) {
        // The cart is held outside the activity, so it is emptied before the screen closes.
        ProductBasket.items.value = arrayListOf()
        activity.finish()
    }
}
