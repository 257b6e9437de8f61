/*
 * Handles the result of the bank payment screen by saving the returned treasury row as a Pay
 * article and reporting the outcome in a snackbar. The extra is read before the result code is
 * checked, so a result without a "data" extra ends at once, whatever its code. The save runs on
 * the IO dispatcher inside the activity's lifecycleScope, so it is cancelled if the activity is
 * destroyed. The snackbar is shown back on the main thread, with "saved" when saveArticle returns
 * non-null and "operation failed" otherwise.
 */
package callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.presentation.treasury.BankDetailActivity
import com.cyridex.gheyasintegrated.presentation.treasury.ShowSnackbarAction
import com.cyridex.shop.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import treasurymodel.TreasuryItem

/**
 * Result of the bank payment opened from a bank account (kind 17): the payment comes back as a
 * treasury row (extra "data") and is saved as an article of its own; the screen tells it was saved.
 */
class BankPaymentResultCallback(private val kind: Int, private val activity: BankDetailActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val item = result.data?.getSerializableExtra("data") as TreasuryItem? ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        activity.lifecycleScope.launch {
            val saved = withContext(Dispatchers.IO) {
                // The row's taraf is passed as the party, and the row is the article's only line.
                activity.viewModel.repo.saveArticle(OperationType.Pay, item.taraf, listOf(item), null) != null
            }
            ShowSnackbarAction(activity.binding.root)
                .invoke(activity.getString(if (saved) R.string.saved else R.string.operation_failed))
        }
    }
}
