/*
 * Runs the save of the form picked by id and closes the screen with RESULT_OK only when the save
 * returns true. Any other id does nothing. The activity must be that form's class, or the cast
 * throws.
 */
package ui

import android.app.Activity
import android.view.View
import com.cyridex.gheyasintegrated.presentation.treasury.DefineBankAccountActivity
import com.cyridex.gheyasintegrated.presentation.treasury.DefineChequeBookActivity

/**
 * Save buttons of the treasury forms, by [id]: 1 saves the bank account form's account, 2 the cheque
 * book form's cheque book; the form closes with RESULT_OK once saved.
 */
class SaveBankOrChequeBookClickListener(private val id: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val saved = when (id) {
            1 -> (activity as DefineBankAccountActivity).viewModel.saveBank()
            2 -> (activity as DefineChequeBookActivity).viewModel.saveChequeBook()
            else -> false
        }
        if (saved) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
