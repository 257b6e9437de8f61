/*
 * Dialog fragment that shows the help text for picking the invoice in a refund, with one confirm
 * button.
 */
package help

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.cyridex.shop.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Help of the refund's invoice list: how to pick the invoice that goods come back from. */
class FactorPicker : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.please_select_factor)
            .setMessage(R.string.help_pick_factor)
            .setPositiveButton(R.string.confirm, null)
            .create()
}
