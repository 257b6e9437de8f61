package activityresults

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.InsertedPaidFactorAction
import com.cyridex.gheyasintegrated.presentation.invoicing.SaveErrorDialogThird

/**
 * A payment registered from FactorRegisterActivity (MultipleTypeBalanceActivity has saved the
 * treasury documents of the party's invoices chosen): the invoice is saved, then shown with the
 * paid amount. A cancelled payment saves nothing.
 */
class RegisterResultCallback(
    private val which: Int,
    private val activity: FactorRegisterActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        activity.getViewModel().saveFactor(false, InsertedPaidFactorAction(activity, result), SaveErrorDialogThird(activity))
    }
}
