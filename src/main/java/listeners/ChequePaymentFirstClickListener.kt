package listeners

import android.view.View
import com.cyridex.gheyasintegrated.presentation.treasury.ChequePaymentActivity

/** The cheque payment screen's back button: leaves the screen, handing nothing back (0). */
class ChequePaymentFirstClickListener(private val id: Int, private val activity: ChequePaymentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
