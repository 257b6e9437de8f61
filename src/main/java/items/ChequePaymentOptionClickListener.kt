/*
 * The picked row's position indexes ChequeOption.entries directly, so the drop-down's rows must
 * follow the enum's declaration order; with no cheque loaded, the choice is dropped.
 */
package items

import android.view.View
import android.widget.AdapterView
import com.cyridex.gheyasintegrated.presentation.treasury.ChequePaymentActivity
import types.ChequeOption

/** The way of handing over picked in the cheque payment screen is the cheque's. */
class ChequePaymentOptionClickListener(private val activity: ChequePaymentActivity, private val id: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
        activity.viewModel.chequeItems.value?.option = ChequeOption.entries[position]
    }
}
