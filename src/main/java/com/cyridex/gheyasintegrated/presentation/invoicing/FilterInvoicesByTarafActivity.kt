/*
 * Maps four buttons to four result codes and closes on the first tap.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.cyridex.shop.R

/**
 * Picks, for MultipleTypeBalanceActivity, the invoices of the party to keep by their age: the
 * oldest, the old, the current or the future ones; the choice is the result code.
 */
class FilterInvoicesByTarafActivity : BaseActivity() {
    companion object {
        /**
         * The codes run from 1 to 4, so none collides with RESULT_CANCELED (0) or RESULT_OK (-1).
         */
        const val OLDEST_INVOICES = 1
        const val OLD_INVOICES = 2
        const val CURRENT_INVOICES = 3
        const val FUTURE_INVOICES = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_by_taraf)
        mapOf(
            R.id.filter_oldest to OLDEST_INVOICES,
            R.id.filter_old to OLD_INVOICES,
            R.id.filter_current to CURRENT_INVOICES,
            R.id.filter_future to FUTURE_INVOICES
        ).forEach { (id, code) ->
            findViewById<View>(id)!!.setOnClickListener {
                setResult(code)
                finish()
            }
        }
    }
}
