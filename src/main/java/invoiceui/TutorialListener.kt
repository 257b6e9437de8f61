/*
 * Finishing and cancelling the walkthrough are handled alike: both toggle the price details back
 * and store the seen flag, while single steps do nothing.
 */
package invoiceui

import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence

/**
 * End of the invoice screen's walkthrough: the price details it opened are closed and the flag
 * "register-invoice-walkthrough" is stored, so that it is not shown again.
 */
class TutorialListener(private val activity: FactorRegisterActivity) : TapTargetSequence.Listener {
    override fun onSequenceFinish() {
        activity.toggleMoreDetails()
        activity.prefsHolder.sharedPreferences.edit().putBoolean("register-invoice-walkthrough", true).apply()
    }

    override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {}

    /**
     * Cancelling part-way also marks the walkthrough as seen, so skipping it keeps it from coming
     * back.
     */
    override fun onSequenceCanceled(lastTarget: TapTarget?) = onSequenceFinish()
}
