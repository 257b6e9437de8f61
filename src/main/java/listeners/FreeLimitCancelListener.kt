/*
 * Finishing the activity is the only action, so whatever the invoice screen held unsaved is
 * dropped.
 */
package listeners

import android.content.DialogInterface
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity

/** "Cancel" of the free-invoice limit dialog: no invoice can be saved, so the invoice screen closes. */
class FreeLimitCancelListener(
    private val which: Int,
    private val activity: FactorRegisterActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, button: Int) {
        activity.finish()
    }
}
