/*
 * Composes an invoice's printout as plain text once, when the screen opens. The send button hands
 * exactly that shown text to any app that accepts plain text, through a system chooser.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import com.cyridex.shop.R
import formatting.PriceFormatter
import g6.FactorRepository
import javax.inject.Inject

/**
 * The printout of an invoice, opened by FactorInsertedActivity with "factorCode" and "isSells"
 * (sale or purchase heading): its number, party, date, lines and total as text, which the print
 * button hands to a printing (or sharing) app.
 */
class PrintOptionsActivity : BaseActivity() {
    @Inject
    lateinit var factorRepository: FactorRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_print_options)
        val text = findViewById<TextView>(R.id.print_text)!!
        // Built once here; the send button reuses the shown text instead of composing it again.
        text.text = printout()
        findViewById<TextView>(R.id.print_send)!!.setOnClickListener {
            startActivity(Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.text.toString()),
                getString(R.string.print_button)
            ))
        }
    }

    fun printout(): String {
        // An unknown or missing code gives an empty printout, and sending it shares empty text.
        val factor = factorRepository.getFactor(intent.getIntExtra("factorCode", 0)) ?: return ""
        val format = PriceFormatter.getInstance()
        // A missing "isSells" defaults to true, giving the sale heading.
        val heading = getString(if (intent.getBooleanExtra("isSells", true)) R.string.print_sale else R.string.print_purchase)
        val lines = factorRepository.getRizFactors(factor).joinToString("\n") {
            "${it.kalaName ?: it.code_kala} × ${format.format(it.qty, false)}  ${format.format(it.sumMablagh - it.takhfif_Riz, true)}"
        }
        val party = factorRepository.getTarafH(factor.code_Tarafh)?.name ?: ""
        // Order: heading and invoice number, party, date, a blank line, the lines, a blank line,
        // then the total. An unknown party prints as an empty line.
        return "$heading ${factor.code}\n$party\n${factor.dateF}\n\n$lines\n\n" +
            getString(R.string.total_amount_text) + ": " + format.format(factorRepository.getTotal(factor), true)
    }
}
