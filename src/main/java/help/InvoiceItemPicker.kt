/*
 * Dialog fragment that shows the help text for picking the invoice line in a refund, with one
 * confirm button.
 */
package help

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.cyridex.shop.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Help of the refund of an invoice: how to pick the line whose goods come back. */
class InvoiceItemPicker : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.please_select_invoice_item)
            .setMessage(R.string.help_pick_item)
            .setPositiveButton(R.string.confirm, null)
            .create()
}
