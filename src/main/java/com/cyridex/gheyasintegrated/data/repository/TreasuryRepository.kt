package com.cyridex.gheyasintegrated.data.repository

import android.content.Context
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.bll.selectWithArgs
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import utils.InvoiceTables

/** Treasury documents (Trs_SanadS) with their rows (Trs_Rizsanad): money received or paid. */
class TreasuryRepository(private val context: Context, private val bll: BllDataAccess) {

    /** Saves a document and its rows; false (bll.Error tells why) when a row is refused. */
    fun saveSanad(sanad: Trs_SanadS, rows: List<Trs_Rizsanad>): Boolean {
        InvoiceTables.ensure(context, bll)
        if (!bll.insert(sanad)) return false
        return rows.all { bll.insert(it) }
    }

    /** The sum of the rows of the documents of invoice [factorCode]. */
    fun getPaidForFactor(factorCode: Int): Int {
        InvoiceTables.ensure(context, bll)
        return bll.readableDatabase.rawQuery(
            "SELECT IFNULL(SUM(r.Mablagh), 0) FROM Trs_Rizsanad r JOIN Trs_SanadS s ON s.Code = r.CodeSanads WHERE s.FactorCode = ?",
            arrayOf(factorCode.toString())
        ).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
    }

    /** The codes of the invoices whose documents have a row through the bank [bankCode]. */
    fun getFactorCodesPaidThroughBank(bankCode: Int): Set<Int> {
        InvoiceTables.ensure(context, bll)
        return bll.readableDatabase.rawQuery(
            "SELECT DISTINCT s.FactorCode FROM Trs_SanadS s JOIN Trs_Rizsanad r ON r.CodeSanads = s.Code WHERE r.CodeBank = ?",
            arrayOf(bankCode.toString())
        ).use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toSet() }
    }

    /** The document of invoice [factorCode], or an empty one when none is saved. */
    fun getSanadByFactorCode(factorCode: Int): Trs_SanadS {
        InvoiceTables.ensure(context, bll)
        return bll.selectWithArgs(Trs_SanadS::class.java, "SELECT * FROM Trs_SanadS WHERE FactorCode = ? ORDER BY Code", factorCode)
            .firstOrNull() ?: Trs_SanadS()
    }

    /** The rows of [sanad]; none for a document not saved. */
    fun getRizsanads(sanad: Trs_SanadS): List<Trs_Rizsanad> {
        val code = sanad.code ?: return listOf()
        return bll.selectWithArgs(Trs_Rizsanad::class.java, "SELECT * FROM Trs_Rizsanad WHERE CodeSanads = ? ORDER BY CodeRiz", code)
    }
}
