/*
 * A tap returns the screen's discount amount as an OK result and closes the screen.
 */
package com.example.fullmodulelist

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cyridex.gheyasintegrated.presentation.invoicing.ProductDiscountActivity

/** 13: the product discount's OK button, handing the discount amount back (extra "discount"). */
class OkClickListener(private val index: Int, private val activity: ProductDiscountActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // setResult comes first because the caller receives whatever result is set when the
        // activity finishes.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("discount", activity.viewModel.discountAmount))
        activity.finish()
    }
}
