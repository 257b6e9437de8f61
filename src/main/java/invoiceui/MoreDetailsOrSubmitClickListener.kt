/*
 * Click handler that either toggles the price details or, once the activity has validated its
 * input, saves the invoice through the view model.
 */
package invoiceui

import android.view.View
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.OpenInsertedFactorAction
import com.cyridex.gheyasintegrated.presentation.invoicing.SaveErrorDialogFirst

/**
 * 0: opens or closes the price details of FactorRegisterActivity. 1: the submit button of a
 * pre-invoice, which is saved once its party is filled, with no payment.
 */
class MoreDetailsOrSubmitClickListener(
    private val activity: FactorRegisterActivity,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (which == 0) {
            activity.toggleMoreDetails()
        } else if (activity.validateInput()) {
            // False is the flag SaveOrCashPaymentClickListener passes for a save without a cash
            // document; on success the inserted invoice opens.
            activity.getViewModel().saveFactor(false, OpenInsertedFactorAction(activity), SaveErrorDialogFirst(activity))
        }
    }
}
