/*
 * Reads and writes invoices through BllDataAccess: a Factor row and its RizFactor lines, always
 * matched by code and SalMali together. insert and update run their writes between
 * bll.transaction() and either commit or rollback. Every list goes through factors(), which adds
 * the party's name and each invoice's computed sum.
 */
package repositories

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.bll.selectWithArgs
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.gheyasintegrated.data.source.local.db.model.RizFactor
import enums.InvoiceStatusColor
import invoice.InvoiceType

/**
 * Saved invoices: a Factor row with its RizFactor lines, in the fiscal year (SalMali) of each.
 * Lists come with the party's name and the invoice's sum (lines less discount, plus tax and toll).
 */
class InvoiceRepository(private val bll: BllDataAccess) {

    /** Saves a new invoice and its lines; false (bll.Error tells why) when a row is refused. */
    fun insert(factor: Factor, lines: List<RizFactor>): Boolean {
        // The transaction opens before the header is written, so a refused line also undoes the
        // header.
        bll.transaction()
        // all() stops at the first refused line; the rollback then drops the header and any lines
        // written before it.
        if (!bll.insert(factor) || !lines.all { bll.insert(it) }) return false.also { bll.rollback() }
        bll.commit()
        return true
    }

    /** Writes an edited invoice in the place of its row and lines. */
    fun update(factor: Factor, lines: List<RizFactor>): Boolean {
        // Both the code and SalMali select the rows to replace, as in every query of this class.
        val key = arrayOf<Any?>(factor.code, factor.salMali)
        val db = bll.transaction()
        // The lines are deleted first, then the header. insert() then writes the new header and
        // lines under the same key.
        db.execSQL("DELETE FROM RizFactor WHERE Factor_No = ? AND SalMali = ?", key)
        db.execSQL("DELETE FROM Factor WHERE Code = ? AND SalMali = ?", key)
        // When insert() fails, rollback is called here as well and update returns false.
        if (!insert(factor, lines)) return false.also { bll.rollback() }
        bll.commit()
        return true
    }

    /**
     * The lines come ordered by their own Code. V_kalaName is null where no Kala matches, because
     * of the LEFT JOIN.
     */
    fun getRizFactors(factor: Factor): List<RizFactor> =
        bll.selectWithArgs(
            RizFactor::class.java,
            "SELECT r.*, k.Name AS V_kalaName FROM RizFactor r LEFT JOIN Kala k ON k.Code = r.Code_kala " +
                "WHERE r.Factor_No = ? AND r.SalMali = ? ORDER BY r.Code",
            factor.code, factor.salMali
        )

    /** The invoices of [type] (all invoices for none), newest first. */
    fun getFactorsByType(type: InvoiceType?): List<Factor> =
        if (type?.type == null) factors("1 = 1") else factors("f.State = ?", type.type.state)

    /**
     * The invoices of [type] on [date] (yyyy/MM/dd), or in its month when [date] is yyyy/MM, of the
     * party [tarafH] when given.
     */
    fun getInvoices(date: String, tarafH: Int?, type: InvoiceStatusColor): List<Factor> =
        if (tarafH == null) factors("f.State = ? AND f.DateF LIKE ?", type.state, "$date%")
        else factors("f.State = ? AND f.DateF LIKE ? AND f.Code_Tarafh = ?", type.state, "$date%", tarafH)

    /** The invoices of the party [tarafH], newest first. */
    fun getInvoicesOfTaraf(tarafH: Int): List<Factor> = factors("f.Code_Tarafh = ?", tarafH)

    /** The codes of the invoices that hold the product [kalaCode] in a line. */
    fun getFactorCodesWithProduct(kalaCode: Int): Set<Int> =
        bll.readableDatabase.rawQuery("SELECT DISTINCT Factor_No FROM RizFactor WHERE Code_kala = ?", arrayOf(kalaCode.toString()))
            .use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toSet() }

    /**
     * The where clause is pasted into the SQL text, and the values in args are bound to its ?
     * marks. V_SumMablagh adds up each line's amount less its discount plus tax and toll, and
     * casts the sum to an integer; an invoice with no lines gets 0. For example, lines of 500 and
     * 300, a discount of 50 and a tax of 45 give 795. Rows are sorted by DateF and then by code,
     * both descending.
     */
    private fun factors(where: String, vararg args: Any): List<Factor> =
        bll.selectWithArgs(
            Factor::class.java,
            "SELECT f.*, t.Name AS V_NameTarafH, (SELECT CAST(IFNULL(SUM(r.SumMablagh - IFNULL(r.Takhfif_Riz, 0) + " +
                "IFNULL(r.MablaghMaliyat, 0) + IFNULL(r.MablaghAvarez, 0)), 0) AS INTEGER) FROM RizFactor r " +
                "WHERE r.Factor_No = f.Code AND r.SalMali = f.SalMali) AS V_SumMablagh " +
                "FROM Factor f LEFT JOIN TarafH t ON t.Code = f.Code_Tarafh WHERE $where " +
                "ORDER BY f.DateF DESC, f.Code DESC",
            *args
        )
}
