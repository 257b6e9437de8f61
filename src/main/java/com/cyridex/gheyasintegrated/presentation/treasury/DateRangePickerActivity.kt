/*
 * Builds two date fields and an apply button in code and fills the fields from the incoming
 * TreasuryState. Apply returns that same state with both dates replaced.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import base.BaseActivity
import com.cyridex.shop.R
import datepicker.DatePickerHelper
import filter.TreasuryState

/**
 * Picks the date range of the treasury filter: from and to, each through the date picker; apply
 * hands back the filter (extra "filter") with the range set.
 */
class DateRangePickerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = intent.getSerializableExtra("filter") as TreasuryState? ?: TreasuryState()
        val from = EditText(this).apply { hint = getString(R.string.treasury_from_date); setText(filter.fromDate) }
        val to = EditText(this).apply { hint = getString(R.string.treasury_to_date); setText(filter.toDate) }
        // Both fields are bound through the date picker helper using the activity's
        // fragmentManager.
        DatePickerHelper.getInstance().bind(fragmentManager, from)
        DatePickerHelper.getInstance().bind(fragmentManager, to)
        val apply = Button(this).apply { setText(R.string.treasury_apply) }
        apply.setOnClickListener {
            // The text is copied as typed, so an empty field becomes an empty date string.
            filter.fromDate = from.text.toString()
            filter.toDate = to.text.toString()
            // The launching intent itself goes back with the filter put into it, so any other
            // extras it came with are returned too.
            setResult(RESULT_OK, intent.putExtra("filter", filter))
            finish()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(from)
            addView(to)
            addView(apply)
        })
    }
}
