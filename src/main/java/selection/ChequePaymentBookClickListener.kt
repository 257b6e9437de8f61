/*
 * Copies the code of the tapped cheque book into the cheque being edited in the view model.
 */
package selection

import android.view.View
import android.widget.AdapterView
import com.cyridex.gheyasintegrated.presentation.treasury.ChequePaymentActivity

/** A cheque book picked in the cheque payment screen (its position in the books) is the cheque's book. */
class ChequePaymentBookClickListener(private val activity: ChequePaymentActivity, private val id: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
        // A position beyond the list yields null from getOrNull, and the tap is ignored.
        val book = activity.viewModel.tarafLazy.value.getOrNull(position) ?: return
        // If no cheque item is held, the safe call sets nothing.
        activity.viewModel.chequeItems.value?.chequeBookCode = book.code
    }
}
