/*
 * Presents five single-character text fields as one code. The getter joins the field texts in
 * order, and the setter writes one character into each field from the start. Every field gets a
 * text watcher and a key listener that receive its index and this view.
 */
package com.cyridex.gheyasintegrated.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyridex.shop.R
import com.google.android.material.textfield.TextInputEditText
import listeners.OtpKeyListener
import listeners.OtpTextWatcher

class OtpField(context : Context, attrs: AttributeSet? ) : ConstraintLayout(context, attrs, 0, 0) {

    companion object {
        const val DEFAULT_INT = 0
    }

    val view: View = LayoutInflater.from(context).inflate(R.layout.otp_field, this, true)
    val fields = arrayOf<TextInputEditText>(
        view.findViewById(R.id.first),
        view.findViewById(R.id.second),
        view.findViewById(R.id.third),
        view.findViewById(R.id.forth),
        view.findViewById(R.id.fifth),
    )

    val doOnInputComplete: (() -> Unit)? = null

    var code: String
        get() {
            // For example, fields holding "1", "2", "", "4", "5" give "1245", because empty fields
            // add nothing.
            return StringBuilder().apply {
                fields.forEach {
                    append(it.text)
                }
            }.toString()
        }
        set(value) {
            // Characters go into the fields by position. "123" fills only the first three fields
            // and leaves the last two as they were, while a sixth character indexes past the array
            // and throws.
            value.apply {
                forEachIndexed { index, c ->
                    fields[index].setText(c.toString())
                }
            }
        }

    init {
        // Forced left-to-right so the fields keep their index order on screen in right-to-left
        // locales.
        layoutDirection = LAYOUT_DIRECTION_LTR

        // The index tells each listener which field it belongs to.
        fields.forEachIndexed { index, field ->
            field.addTextChangedListener( OtpTextWatcher(index , this))
            field.setOnKeyListener( OtpKeyListener(index , this))
        }
    }

}
