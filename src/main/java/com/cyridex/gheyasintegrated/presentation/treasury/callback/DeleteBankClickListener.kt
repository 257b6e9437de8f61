/*
 * Deletes the account held in the bank screen's view model on the IO dispatcher, then closes the
 * screen back on the main thread.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.callback

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cyridex.gheyasintegrated.presentation.treasury.BankDetailActivity
import com.cyridex.gheyasintegrated.presentation.treasury.FinishActivityAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Delete button of the bank account screen (id 28): removes the account and closes the screen. */
class DeleteBankClickListener(private val id: Int, private val activity: BankDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When no account is loaded, the tap does nothing.
        val bank = activity.viewModel.bankState.get() ?: return
        activity.lifecycleScope.launch {
            // withContext suspends until the delete finishes, so the screen closes only
            // afterwards. The coroutine belongs to the activity's scope.
            withContext(Dispatchers.IO) { activity.viewModel.repo.delete(bank, bank.code) }
            FinishActivityAction(activity).invoke()
        }
    }
}
