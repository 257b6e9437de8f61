/*
 * Click handler that either edits the invoice's delivery address in a dialog or shows the selected
 * party's details, both through the activity's view model.
 */
package invoiceui

import android.view.View
import android.widget.EditText
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity
import com.cyridex.shop.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * 0 (address): asks for the delivery address of the invoice. 1 (party details): shows the name,
 * mobile number and address of the invoice's party.
 */
class AddressOrTarafHDetailsClickListener(
    private val activity: FactorRegisterActivity,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = activity.getViewModel()
        if (which == 0) {
            val field = EditText(activity).apply { setText(viewModel.deliveryAddress.value) }
            MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.txt_address)
                .setView(field)
                .setPositiveButton(R.string.confirm) { _, _ -> viewModel.deliveryAddress.value = field.text.toString() }
                .setNegativeButton(R.string.cancel, null)
                .show()
            return
        }
        // With no party chosen, nothing is shown.
        val party = viewModel.selectedTaraf.value ?: return
        MaterialAlertDialogBuilder(activity)
            .setTitle(party.name)
            .setMessage(listOfNotNull(party.mobileNo, party.address).joinToString("\n"))
            .show()
    }
}
