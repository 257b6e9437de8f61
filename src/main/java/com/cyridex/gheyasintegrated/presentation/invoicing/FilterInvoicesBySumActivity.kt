package com.cyridex.gheyasintegrated.presentation.invoicing

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import com.cyridex.shop.R
import formatting.PriceFormatter

/**
 * Picks, for MultipleTypeBalanceActivity, the invoices to keep by what they have left to pay
 * against the amount of the payment ("sum"): less or more; the choice is the result code.
 */
class FilterInvoicesBySumActivity : BaseActivity() {
    companion object {
        const val LESS_THAN_SUM = 1
        const val MORE_THAN_SUM = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_by_sum)
        val sum = PriceFormatter.getInstance().format(intent.getLongExtra("sum", 0), true)
        mapOf(
            R.id.filter_less to (R.string.filter_less_than_sum to LESS_THAN_SUM),
            R.id.filter_more to (R.string.filter_more_than_sum to MORE_THAN_SUM)
        ).forEach { (id, choice) ->
            findViewById<TextView>(id)!!.apply {
                text = getString(choice.first, sum)
                setOnClickListener {
                    setResult(choice.second)
                    finish()
                }
            }
        }
    }
}
