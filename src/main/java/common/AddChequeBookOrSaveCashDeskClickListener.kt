/*
 * Chooses its action from id at click time: one id opens a screen, the other saves through the
 * screen's view model and closes it, and any other id does nothing.
 */
package common

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cyridex.gheyasintegrated.presentation.treasury.DefineCashDeskActivity
import com.cyridex.gheyasintegrated.presentation.treasury.DefineChequeBookActivity

/**
 * Click handlers of the treasury's screens, by [id]: 26 opens the cheque book form (cheque book
 * list's add button); 27 saves the cash desk of the cash desk form and closes it.
 */
class AddChequeBookOrSaveCashDeskClickListener(private val id: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            26 -> activity.startActivity(Intent(activity, DefineChequeBookActivity::class.java))
            // The activity must be a DefineCashDeskActivity here; when saveSandogh returns false,
            // the form stays open with no result set.
            27 -> {
                val screen = activity as DefineCashDeskActivity
                if (screen.viewModel.saveSandogh()) {
                    screen.setResult(Activity.RESULT_OK)
                    screen.finish()
                }
            }
        }
    }
}
