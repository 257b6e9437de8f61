/*
 * Each click creates a fresh SaveChequeResultAction bound to the screen and invokes it at once, so
 * no action state carries over between clicks.
 */
package listeners

import android.view.View
import com.cyridex.gheyasintegrated.presentation.treasury.ChequePaymentActivity

/** The cheque payment screen's submit button (1): hands the cheque back to the screen that asked for it. */
class ChequePaymentSubmitClickListener(private val id: Int, private val activity: ChequePaymentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.SaveChequeResultAction(activity).invoke()
    }
}
