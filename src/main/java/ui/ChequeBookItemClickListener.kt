package ui

import android.view.View
import android.widget.AdapterView
import com.cyridex.gheyasintegrated.presentation.treasury.DefineChequeBookActivity

/** A bank account picked in the cheque book form (position in the view model's banks) owns the book. */
class ChequeBookItemClickListener(private val activity: DefineChequeBookActivity, private val id: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
        activity.viewModel.chequeBook.value?.codeBank = activity.viewModel.banks[position].code
    }
}
