/*
 * Maps the clicked display name back to a bank in the adapter's list and stores that bank's code
 * on the current bank state. A name with no match sets the code to null, and a null state makes
 * the click a no-op.
 */
package ui

import android.view.View
import android.widget.AdapterView
import adapters.IranBankAdapter
import com.cyridex.gheyasintegrated.presentation.treasury.DefineBankAccountActivity

/** A bank picked in the bank account form becomes the account's bank (BANK.IrBankCode). */
class BankItemClickListener(private val activity: DefineBankAccountActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val bank = (parent.adapter as IranBankAdapter).getItem(position)
        val picked = (parent.adapter as IranBankAdapter).banks.firstOrNull { it.displayName == bank }
        activity.viewModel.bankState.value?.irBankCode = picked?.code
    }
}
