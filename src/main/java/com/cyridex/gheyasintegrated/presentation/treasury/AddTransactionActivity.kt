/*
 * Has no layout of its own. It shows a dialog listing every OperationType by its label, starts the
 * article form with the chosen type, and finishes in either case.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.model.OperationType

/**
 * Adds a treasury article, from the treasury lists' add buttons: asks whether money is received
 * or paid, and opens the article form of that operation.
 */
class AddTransactionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog's positions follow values(), so which indexes straight back into this same
        // array.
        val operations = OperationType.values()
        AlertDialog.Builder(this)
            .setItems(operations.map { it.label }.toTypedArray()) { _, which ->
                startActivity(Intent(this, TreasuryAddArticleActivity::class.java)
                    .putExtra("noeAmaliyat", operations[which]))
                // Finishes right after starting the form, and the cancel listener also closes this
                // empty activity.
                finish()
            }
            .setOnCancelListener { finish() }
            .show()
    }
}
