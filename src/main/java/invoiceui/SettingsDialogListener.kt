/*
 * Whichever dialog button triggers it, the listener starts the settings screen by its class name
 * and then finishes the invoice screen, so back from settings does not return to the blocked
 * invoice.
 */
package invoiceui

import android.content.DialogInterface
import android.content.Intent
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity

/** "Go to settings" of the free-invoice limit dialog: opens the settings, where the full version is bought. */
class SettingsDialogListener(
    private val which: Int,
    private val activity: FactorRegisterActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, button: Int) {
        activity.startActivity(Intent().setClassName(activity, "com.cyridex.gheyasintegrated.presentation.settings.SettingsActivity"))
        activity.finish()
    }
}
