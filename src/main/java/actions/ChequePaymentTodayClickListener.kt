package actions

import android.view.View
import com.cyridex.gheyasintegrated.presentation.treasury.ChequePaymentActivity
import date.DateHelper

/** The cheque payment screen's action button (25): the cheque's date becomes today. */
class ChequePaymentTodayClickListener(private val id: Int, private val activity: ChequePaymentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.dateEditText.setText(DateHelper().currentDate)
    }
}
