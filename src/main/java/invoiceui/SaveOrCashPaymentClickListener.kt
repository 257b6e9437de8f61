/*
 * Click handler that validates the invoice form and saves through the view model, choosing the
 * cash flag and the success and error actions by which.
 */
package invoiceui

import android.view.View
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.OpenInsertedFactorAction
import com.cyridex.gheyasintegrated.presentation.invoicing.OpenInsertedFactorFallbackAction
import com.cyridex.gheyasintegrated.presentation.invoicing.SaveErrorDialogFirst
import com.cyridex.gheyasintegrated.presentation.invoicing.SaveErrorDialogSecond

/**
 * Saves the invoice of FactorRegisterActivity once its party is filled: 0 (save button) saves it
 * alone, 1 (cash payment) saves it with a treasury document of its sum paid in cash. Either way the
 * inserted-invoice screen follows.
 */
class SaveOrCashPaymentClickListener(
    private val activity: FactorRegisterActivity,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Invalid input stops here, so neither save runs.
        if (!activity.validateInput()) return
        if (which == 0) {
            activity.getViewModel().saveFactor(false, OpenInsertedFactorAction(activity), SaveErrorDialogFirst(activity))
        } else {
            // Any value of which other than 0 takes this branch, and the cash save uses its own
            // pair of actions, OpenInsertedFactorFallbackAction and SaveErrorDialogSecond.
            activity.getViewModel().saveFactor(true, OpenInsertedFactorFallbackAction(activity), SaveErrorDialogSecond(activity))
        }
    }
}
