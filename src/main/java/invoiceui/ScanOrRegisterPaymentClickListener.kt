/*
 * One listener serves both buttons through which: 0 only launches the scanner and returns, while
 * any other value validates first and launches the settlement screen only when validation passes.
 * Results come back through the activity's own launchers, so this class keeps no state.
 */
package invoiceui

import android.content.Intent
import android.view.View
import com.cyridex.gheyasintegrated.presentation.BarcodeScannerActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.MultipleTypeBalanceActivity

/**
 * 0 (scan): opens the barcode scanner; the product of the code it reads joins the cart
 * (PickerResultCallback). 1 (register payment): once the party is filled, opens the settlement
 * of the party's invoices with the invoice's sum (MultipleTypeBalanceActivity); the invoice is
 * saved when it is done (RegisterResultCallback).
 */
class ScanOrRegisterPaymentClickListener(
    private val activity: FactorRegisterActivity,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (which == 0) {
            activity.pickerLauncher.launch(Intent(activity, BarcodeScannerActivity::class.java))
            return
        }
        if (!activity.validateInput()) return
        val viewModel = activity.getViewModel()
        activity.registerLauncher.launch(Intent(activity, MultipleTypeBalanceActivity::class.java).apply {
            putExtra("invoiceType", viewModel.currentTransaction.value?.type)
            // The sum is read from the total's text view as it is shown, formatting included, not
            // from a numeric value in the view model.
            putExtra("sum", activity.binding.txtTotalPrice.text.toString())
            putExtra("tarafH", viewModel.selectedTaraf.value)
            putExtra("factorCode", viewModel.factor.value?.code)
        })
    }
}
