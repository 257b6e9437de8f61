/*
 * The bank is found by matching the shown name against the view model's bank list, not by
 * position, so the first bank with that name wins.
 */
package listener

import android.view.View
import android.widget.AdapterView
import com.cyridex.gheyasintegrated.presentation.treasury.BankPaymentActivity

/**
 * A bank picked in the bank payment screen's drop-down ([names] as shown) becomes the payment's
 * bank; the placeholder shown when there is no bank picks nothing.
 */
class PaymentBankClickListener(private val names: List<String?>, private val activity: BankPaymentActivity) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val name = parent?.getItemAtPosition(position) ?: return
        // A name with no matching bank, or a list that is not loaded, returns before bankState
        // changes.
        val bank = activity.viewModel.bankList.value?.firstOrNull { it.name == name } ?: return
        activity.viewModel.bankState.value = bank
    }
}
