/*
 * Keeps each fiscal year's tax and toll percentages as two rows of Sl_DefaultElements, told apart
 * by TypeName, with the rate in Qty as text such as "9%". getTaxes folds a year's two rows into
 * one Tax. save updates each row and then inserts it only where it is missing. delete removes both
 * rows.
 */
package taxes

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.Tax

/** The tax rates of each fiscal year, read from and written to Sl_DefaultElements. */
class TaxRepository(private val bll: BllDataAccess) {

    fun getTaxes(): List<Tax> {
        // LinkedHashMap keeps the query's order, so the list comes out newest fiscal year first.
        val taxes = LinkedHashMap<Int, Tax>()
        bll.readableDatabase.rawQuery(
            "SELECT SalMali, TypeName, Qty FROM Sl_DefaultElements WHERE TypeName IN (?, ?) ORDER BY SalMali DESC",
            arrayOf(TAX, TOLL)
        ).use { c ->
            while (c.moveToNext()) {
                // The year's first row creates its Tax, and the second row fills in the other rate
                // on that same object.
                val tax = taxes.getOrPut(c.getInt(0)) { Tax(c.getInt(0)) }
                // "9%" reads as 9; null, empty or non-integer text such as "9.5%" reads as 0.
                val percent = c.getString(2).orEmpty().replace("%", "").trim().toIntOrNull() ?: 0
                // The IN filter admits only the two names, so any row that is not TAX is TOLL.
                if (c.getString(1) == TAX) tax.percentMaliat = percent else tax.percentAvarez = percent
            }
        }
        return taxes.values.toList()
    }

    /** Writes both rates of the year, adding its rows where it has none. */
    fun save(tax: Tax) {
        val db = bll.writableDatabase
        for ((name, percent) in listOf(TAX to tax.percentMaliat, TOLL to tax.percentAvarez)) {
            // The percent sign is stored with the number, matching what getTaxes strips. The same
            // args serve both statements.
            val args = arrayOf<Any>("$percent%", tax.salMali, name)
            db.execSQL("UPDATE Sl_DefaultElements SET Qty = ? WHERE SalMali = ? AND TypeName = ?", args)
            // NOT EXISTS makes this a no-op when the UPDATE above found the row. Otherwise the new
            // row takes one above the table's largest CodeRiz (1 on an empty table) for both
            // CodeRiz and Radif. ?1, ?2 and ?3 reuse args as rate, year and name.
            db.execSQL(
                "INSERT INTO Sl_DefaultElements (CodeRiz, Radif, TypeName, Qty, StateSabt, SalMali) " +
                    "SELECT next, next, ?3, ?1, 1, ?2 FROM (SELECT IFNULL(MAX(CodeRiz), 0) + 1 AS next FROM Sl_DefaultElements) " +
                    "WHERE NOT EXISTS (SELECT 1 FROM Sl_DefaultElements WHERE SalMali = ?2 AND TypeName = ?3)",
                args
            )
        }
    }

    fun delete(tax: Tax) {
        bll.writableDatabase.execSQL(
            "DELETE FROM Sl_DefaultElements WHERE SalMali = ? AND TypeName IN (?, ?)",
            arrayOf<Any>(tax.salMali, TAX, TOLL)
        )
    }

    companion object {
        const val TAX = "مالیات"
        const val TOLL = "عوارض"
    }
}
