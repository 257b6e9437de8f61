/*
 * Click handler that either empties the shared cart or lists the view model's parties and passes
 * the picked one to SelectTarafHAction.
 */
package invoiceui

import android.view.View
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.SelectTarafHAction
import com.cyridex.shop.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import utils.ProductBasket

/**
 * 0 (reset): empties the cart of FactorRegisterActivity. 1 (party field): lists the parties of the
 * view model by name; the one picked becomes the invoice's party.
 */
class ResetOrTarafHClickListener(
    private val activity: FactorRegisterActivity,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (which == 0) {
            ProductBasket.items.value = arrayListOf()
            return
        }
        // Null entries are dropped first, so the dialog's index points at the same party in this
        // list.
        val parties = activity.getViewModel().tarafList.value.orEmpty().filterNotNull()
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.choose_party)
            .setItems(parties.map { it.name ?: "" }.toTypedArray()) { _, index ->
                SelectTarafHAction(activity).invoke(parties[index])
            }
            .show()
    }
}
