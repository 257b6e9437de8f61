/*
 * Matches the clicked item against the view model's bank names and writes that bank's code to the
 * current cheque book.
 */
package ui

import android.view.View
import android.widget.AdapterView
import com.cyridex.gheyasintegrated.presentation.treasury.DefineChequeBookActivity

/** A bank account picked in the cheque book form (by the name picked) owns the book. */
class ChequeBookBankClickListener(private val activity: DefineChequeBookActivity, private val id: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
        // The item is compared with equals to each name, so it must be the name string itself. A
        // missing item or an unmatched name changes nothing.
        val name = parent?.getItemAtPosition(position) ?: return
        val bank = activity.viewModel.banks.firstOrNull { it.name == name } ?: return
        activity.viewModel.chequeBook.value?.codeBank = bank.code
    }
}
