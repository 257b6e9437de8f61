/*
 * Repository over BllDataAccess that runs parameterised SQL for invoices, their lines and parties.
 * getTotal sums every line from getRizFactors, so an invoice with no lines totals 0.0. A line with
 * sum 100000, discount 5000, tax 9000 and toll 2000 adds 106000.
 */
package g6

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.bll.selectWithArgs
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.gheyasintegrated.data.source.local.db.model.RizFactor
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import date.DateHelper

/** Saved invoices (Factor) and their lines (RizFactor), by code within a fiscal year. */
class FactorRepository(private val bll: BllDataAccess) {

    /** The current fiscal year: the year of today's Persian date, as invoices are saved under. */
    fun getFiscalYear(): Int = DateHelper.getInstance().year

    /** The invoice of [code] in the current fiscal year, or null. */
    fun getFactor(code: Int): Factor? =
        bll.selectWithArgs(Factor::class.java, "SELECT * FROM Factor WHERE Code = ? AND SalMali = ?", code, getFiscalYear())
            .firstOrNull()

    /**
     * Uses the invoice's own salMali rather than today's year, so the lines of an older invoice
     * are found; the LEFT JOIN keeps a line whose product is missing, with no name.
     */
    fun getRizFactors(factor: Factor): List<RizFactor> =
        bll.selectWithArgs(
            RizFactor::class.java,
            "SELECT r.*, k.Name AS V_kalaName FROM RizFactor r LEFT JOIN Kala k ON k.Code = r.Code_kala " +
                "WHERE r.Factor_No = ? AND r.SalMali = ? ORDER BY r.Code",
            factor.code, factor.salMali
        )

    /** The party of [code], or null. */
    fun getTarafH(code: Int?): TarafH? =
        code?.let { bll.selectWithArgs(TarafH::class.java, "SELECT * FROM TarafH WHERE Code = ?", it).firstOrNull() }

    /** What the invoice comes to: its lines' sums less their discounts, plus their tax and toll. */
    fun getTotal(factor: Factor): Double =
        getRizFactors(factor).sumOf { it.sumMablagh - it.takhfif_Riz + it.mablaghMaliyat + it.mablaghAvarez }
}
