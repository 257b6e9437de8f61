/*
 * Click handler that either toggles the price details or reveals the register panel with the other
 * payment buttons.
 */
package invoiceui

import android.view.View
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity

/**
 * 0 (price details): opens or closes the tax and discount details. 1 (payment option): the other
 * ways of payment, shown as the cash and multiple-payment buttons of the register panel.
 */
class PriceDetailsOrPaymentOptionClickListener(
    private val activity: FactorRegisterActivity,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (which == 0) {
            activity.toggleMoreDetails()
        } else {
            // This only shows the panel; this listener never hides it again.
            activity.binding.linRegisterFactor.visibility = View.VISIBLE
        }
    }
}
