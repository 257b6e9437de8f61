/*
 * Loads the invoice, shows its total minus what has already been paid, and waits for an amount.
 * Saving builds one treasury document and one row, each numbered one past the table's current
 * maximum. The row ties the amount to the invoice's party and to the operation type of the invoice
 * type. Both are handed to `saveSanad` together.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import base.BaseActivity
import calendar.PersianDate
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import com.cyridex.shop.R
import formatting.PriceFormatter
import g6.FactorRepository
import invoice.InvoiceType
import javax.inject.Inject

/**
 * A payment of a saved invoice, opened by FactorInsertedActivity with the invoice's code
 * ("sterialId") and type ("invoiceTypeWrapper"): shows what is left to pay and saves the amount
 * paid now as a treasury document of the invoice, received or paid as its type says.
 */
class InvoiceRegisterActivity : BaseActivity() {
    @Inject
    lateinit var factorRepository: FactorRepository

    @Inject
    lateinit var treasuryRepository: TreasuryRepository

    @Inject
    lateinit var bll: BllDataAccess

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_register)
        // An unknown code, including the default 0 when the extra is missing, closes the screen at
        // once.
        val factor = factorRepository.getFactor(intent.getIntExtra("sterialId", 0)) ?: return finish()
        // The total is truncated to Int before subtracting. For example, a total of 150000.7 with
        // 50000 already paid shows 100000. Overpayment shows a negative amount.
        val remaining = factorRepository.getTotal(factor).toInt() - treasuryRepository.getPaidForFactor(factor.code)
        findViewById<TextView>(R.id.register_remaining)!!.text =
            getString(R.string.remaining_amount_text) + ": " + PriceFormatter.getInstance().format(remaining, true)
        val amount = findViewById<EditText>(R.id.register_amount)!!
        findViewById<TextView>(R.id.register_save)!!.setOnClickListener {
            // `toIntOrNull` gives null for empty, non-numeric or out-of-range text. Zero and
            // negatives are refused too, but an amount above what remains is accepted.
            val paid = amount.text.toString().toIntOrNull()
            if (paid == null || paid <= 0) {
                amount.error = getString(R.string.field_required)
                return@setOnClickListener
            }
            // Read at save time. A missing or wrong-typed extra leaves the row's operation type
            // null.
            val type = intent.getSerializableExtra("invoiceTypeWrapper") as? InvoiceType
            val sanad = Trs_SanadS().apply {
                // The next code is the table's maximum plus 1. An empty table, whose maximum is
                // not an Int, starts at 1.
                code = ((bll.Max("Trs_SanadS", "Code", null, Int::class.java) as? Int) ?: 0) + 1
                date = PersianDate().today()
                regDate = date
                factorCode = factor.code
            }
            val row = Trs_Rizsanad().apply {
                // Row codes are numbered the same way, independently of the document's code.
                codeRiz = ((bll.Max("Trs_Rizsanad", "CodeRiz", null, Int::class.java) as? Int) ?: 0) + 1
                codeSanads = sanad.code
                // Cash box 1 is always used.
                codeSandog = 1
                codeTarafHesab = factor.code_Tarafh
                codeNoeAmaliyat = type?.operationType?.code
                mablagh = paid
            }
            // On success the screen closes; on failure it stays open with the typed amount and an
            // error shown.
            if (treasuryRepository.saveSanad(sanad, listOf(row))) finish()
            else amount.error = getString(R.string.operation_failed)
        }
    }
}
