/*
 * TabLayoutMediator calls this once per tab to give it a title from the activity's string
 * resources.
 */
package com.example.fullmodulelist

import com.cyridex.gheyasintegrated.presentation.report.ReportActivity
import com.cyridex.shop.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The tab titles of ReportActivity: invoices, then products. */
class TabConfigurationCallback(
    private val which: Int,
    private val activity: ReportActivity
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 gets the invoices title, and any other position gets the products one.
        tab.text = activity.getString(if (position == 0) R.string.report_invoices else R.string.report_products)
    }
}
