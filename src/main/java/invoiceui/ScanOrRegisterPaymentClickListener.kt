package invoiceui

import android.content.Intent
import android.view.View
import com.cyridex.gheyasintegrated.presentation.BarcodeScannerActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.InvoiceRegisterActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.SaveErrorDialogFirst

/**
 * 0 (scan): opens the barcode scanner; the product of the code it reads joins the cart
 * (PickerResultCallback). 1 (register payment): once the party is filled, saves the invoice and
 * opens the payment of it.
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
        viewModel.saveFactor(false, {
            activity.startActivity(Intent(activity, InvoiceRegisterActivity::class.java).apply {
                putExtra("sterialId", viewModel.factor.value?.code)
                putExtra("invoiceTypeWrapper", viewModel.currentTransaction.value)
            })
            activity.finish()
        }, SaveErrorDialogFirst(activity))
    }
}
