/*
 * Shows one help text in a padded TextView.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import com.cyridex.shop.R

/** The invoice list's help screen, opened by its help button: the list's buttons in words. */
class MadadingoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            // Padding is in raw pixels, not dp.
            setPadding(32, 32, 32, 32)
            setText(R.string.k_detail_help)
        })
    }
}
