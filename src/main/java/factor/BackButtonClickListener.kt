/*
 * Click handler that only finishes the given activity.
 */
package factor

import android.app.Activity
import android.view.View

/**
 * The back, close and cancel buttons of the program's forms (the product discount, the product
 * categories, a category's definition and the products to choose for it, the bank, cheque and cash
 * payments, the bank account, cheque book and cash desk forms): closes the screen, saving and
 * handing back nothing.
 */
class BackButtonClickListener(private val index: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // No setResult is called, so a caller that started this screen for a result gets
        // RESULT_CANCELED.
        activity.finish()
    }
}
