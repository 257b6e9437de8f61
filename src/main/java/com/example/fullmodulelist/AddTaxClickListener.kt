/*
 * Click handler for the tax list's add button, starting the tax detail screen. Both constructor
 * values are kept, but only the activity is read.
 */
package com.example.fullmodulelist

import android.content.Intent
import android.view.View
import com.cyridex.gheyasintegrated.presentation.invoicing.TaxDetailActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.TaxListActivity

/** The add button of TaxListActivity: opens TaxDetailActivity with no tax, for the current year's rates. */
class AddTaxClickListener(
    private val which: Int,
    private val activity: TaxListActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The Intent carries no extras, and the screen is started without waiting for a result.
        activity.startActivity(Intent(activity, TaxDetailActivity::class.java))
    }
}
