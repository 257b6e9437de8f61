/*
 * Shows one report row: a title, a sum in rials and an optional count in brackets. Each of the
 * three can be set from XML attributes or later in code, and the views update through the property
 * setters.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyridex.shop.R
import display.DisplayUtils

class DailyReportItem(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0, 0) {

    var count: Int = 0
        set(value) {
            field = value
            // A zero count shows nothing; a count of 3 shows "(3 عدد)".
            countField.text = if (count == 0) "" else "($value عدد)"
        }

    var sum: Float = 0f
        set(value) {
            field = value
            // The sum is formatted through DisplayUtils, and the rial word is appended.
            sumField.text = "${DisplayUtils.getInstance().formatNumber(value, true)} ریال"
        }

    var title: String = ""
        set(value) {
            field = value
            titleField.text = value
        }

    val countField: TextView
    val sumField: TextView
    val titleField: TextView

    init {
        // Inflating has to come before findViewById, and both must run before the setters below,
        // which write to these views. The initial property values do not run the setters.
        LayoutInflater.from(context).inflate(R.layout.daily_report_item, this)

        countField = findViewById(R.id.count_sale_invoice)
        sumField = findViewById(R.id.sum)
        titleField = findViewById(R.id.count_sale_invoice_title)

        // Attribute indices: 0 = count, 1 = sum, 2 = title
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.DailyReportItem)
        count = styledAttrs.getInt(0, 0)
        sum = styledAttrs.getFloat(1, 0f)
        title = styledAttrs.getString(2) ?: ""
        // The typed array is recycled only after all three values have been read.
        styledAttrs.recycle()
    }
}
